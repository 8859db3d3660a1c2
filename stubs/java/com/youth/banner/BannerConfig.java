// Stand-in for the youth banner library's BannerConfig: the banner styles.
package com.youth.banner;

public class BannerConfig {
    /** No page indicator. */
    public static final int NOT_INDICATOR = 0;
    /** A row of dots, the one for the current page highlighted (the default). */
    public static final int CIRCLE_INDICATOR = 1;

    private BannerConfig() {
    }
}
