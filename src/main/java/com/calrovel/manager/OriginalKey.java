package com.calrovel.manager;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Glide 原图缓存的 key：源地址加签名。
 * It writes the same bytes as Glide's own source-data key (url, then signature), so
 * SafeKeyGenerator gives the name of Glide's disk-cache entry.
 */
public class OriginalKey implements Key {

    private final String id;
    private final Key signature;

    public OriginalKey(String id, Key signature) {
        this.id = id;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // CHARSET comes from Glide's Key. id and signature must be non-null, or this method and
        // equals throw.
        messageDigest.update(id.getBytes(CHARSET));
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OriginalKey)) {
            return false;
        }
        OriginalKey other = (OriginalKey) o;
        return id.equals(other.id) && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        // This uses the same two fields as equals, so equal keys hash alike.
        return 31 * id.hashCode() + signature.hashCode();
    }
}
