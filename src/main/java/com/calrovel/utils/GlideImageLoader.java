/*
 * Loads the image at a URL string into an ImageView through Glide, with the request tied to the
 * given Context.
 */
package com.calrovel.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader {

    public static void setImage(Context context, String url, ImageView img) {
        Glide.with(context)
                .load(url)
                .into(img);
    }
}
