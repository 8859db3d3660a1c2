/*
 * Shrinks an image file by sample-rate decoding and turns it into Base64 JPEG text: bitmapToString
 * calls getSmallBitmap, which reads only the bounds first, asks calculateInSampleSize for a
 * divisor, then decodes the pixels.
 */
package com.calrovel.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtils {
    /**
     * 根据路径读取图片并按采样率压缩，返回用于显示的bitmap，
     * 避免加载大图时内存溢出
     * @param filePath
     * @return
     */
    public static Bitmap getSmallBitmap(String filePath){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; //只解码图片的宽高，不生成位图
        BitmapFactory.decodeFile(filePath,options); //解码图片

        /* 计算采样率 */
        options.inSampleSize = calculateInSampleSize(options,480,800);


        /* 按采样率真正解码图片 */

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath,options);
    }

    /**
     * Takes the smaller of the rounded height and width ratios so the decoded image stays roughly
     * at least the requested size on both sides; e.g. 1600 high and 1200 wide against 800 by 480
     * gives ratios 2 and round(2.5)=3, so 2. Images within both bounds keep 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth,int reqHeight){
        int height = options.outHeight;
        int weight = options.outWidth;
        int inSampleSize = 1;
        if(height>reqHeight||weight>reqWidth){
            int heightRadio = Math.round((float)height/(float)reqHeight);
            int widthRadio = Math.round((float)weight/(float)reqWidth);
            inSampleSize = heightRadio<widthRadio?heightRadio:widthRadio;
        }
        return inSampleSize;
    }

    public static String bitmapToString(String filePath){
        /* 根据路径压缩图片 */
        Bitmap bitmap = getSmallBitmap(filePath);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 40 trades detail for a smaller payload; Base64.DEFAULT below also inserts line
        // breaks into the text.
        bitmap.compress(Bitmap.CompressFormat.JPEG,40,byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(bytes,Base64.DEFAULT);
    }

}
