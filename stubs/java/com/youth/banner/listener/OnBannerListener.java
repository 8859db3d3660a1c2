// Stand-in for the youth banner library's OnBannerListener: a tap on a banner image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
