// Stand-in for the QiYu (Unicorn) customer service SDK's ImageLoaderListener: the answer to an
// asynchronous image load.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}
