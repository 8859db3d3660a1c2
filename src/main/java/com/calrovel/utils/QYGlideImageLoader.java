/*
 * Adapts Glide to the UnicornImageLoader interface: loadImage fetches a bitmap asynchronously and
 * hands it to the listener, while loadImageSync returns null.
 */
package com.calrovel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class QYGlideImageLoader  implements UnicornImageLoader{
    private Context context;

    public QYGlideImageLoader(Context context) {
        // Storing the application context instead of the one passed in means this object never
        // keeps a reference to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener)  {
        // The width and height arguments are not passed to Glide, and the listener hears back only
        // on success, since no failure callback is overridden.
        Glide.with(context).asBitmap().load(uri).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if(listener != null){
                    listener.onLoadComplete(resource);
                }
            }
        });
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }
}
