package com.calrovel.utils;

import android.content.Context;
import android.os.Environment;

import com.calrovel.base.AppHolder;
import com.calrovel.util.NumberFormat;

import java.io.File;

/**
 * 应用缓存（内部 cache 目录和外部 cache 目录）的大小统计与清除
 */
public class FileTools {

    private FileTools() {
    }

    /**
     * 缓存总大小，保留两位小数，例如 "0.00KB"、"12.50MB"
     */
    public static String getTotalCacheSize() {
        Context context = AppHolder.app();
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 清除缓存：删除 cache 目录中的内容，目录本身保留
     */
    public static void cleanCacheData() {
        Context context = AppHolder.app();
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Folders are emptied but kept, so a cache that still holds one (e.g. Glide's) can
            // write into it again.
            if (child.isDirectory()) {
                deleteContents(child);
            } else {
                child.delete();
            }
        }
    }

    /**
     * 字节数转为 KB/MB/GB，两位小数；不足 1KB 也按 KB 显示
     */
    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1024) {
            return NumberFormat.dTs(kb) + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return NumberFormat.dTs(mb) + "MB";
        }
        return NumberFormat.dTs(mb / 1024) + "GB";
    }
}
