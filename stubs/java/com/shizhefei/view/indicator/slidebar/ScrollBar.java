// Stand-in for the shizhefei ViewPagerIndicator library's ScrollBar: what an indicator draws under
// the current tab.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

public interface ScrollBar {
    /**
     * Draws the bar for a tab spanning left..right in an indicator of the given height (while the
     * pages scroll, the span lies between two tabs).
     */
    void draw(Canvas canvas, int left, int right, int height);
}
