// Stand-in for the QiYu (Unicorn) customer service SDK's UnicornImageLoader: the app's image
// loader handed to the SDK.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
