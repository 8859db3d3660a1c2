/*
 * Glide-backed image loading for the banner library, plus a lookup of the disk file Glide cached
 * for a key. getCacheFile turns the key into Glide's safe key, opens the disk cache directory
 * under the app cache dir, reads the first file of the entry and closes the cache, returning null
 * on a miss or an IOException.
 */
package com.calrovel.manager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.signature.EmptySignature;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.io.IOException;

public class GlideImageLoader extends ImageLoader {

      @Override public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .into(imageView);
      }

    public static File getCacheFile(Context context, String cacheKey){
        OriginalKey originalKey = new OriginalKey(cacheKey, EmptySignature.obtain());
        String safeKey = new SafeKeyGenerator().getSafeKey(originalKey);
        File file = null;
        try {
            DiskLruCache diskLruCache = DiskLruCache.open(new File(context.getCacheDir(), "image_manager_disk_cache"),
                    1, 1, 250 * 1024 * 1024);
            try {
                DiskLruCache.Value value = diskLruCache.get(safeKey);
                if (value != null){
                    file = value.getFile(0);
                }
            } finally {
                diskLruCache.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
