// Stand-in for the customised PullToRefresh library's PullToRefreshScrollView: pull-to-refresh
// around an ObservableScrollView. The children written inside it in XML are moved into that
// scroll view once inflated (a ScrollView takes one child).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PullToRefreshScrollView extends PullToRefreshBase<ObservableScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ObservableScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ObservableScrollView scrollView = new ObservableScrollView(context);
        scrollView.setFillViewport(true);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ObservableScrollView scrollView = getRefreshableView();
        View content = scrollView.getChildAt(0);
        // With no child this stub reports the bottom as reached, so a pull up may start; the
        // PullToRefresh library's PullToRefreshScrollView returns false in that case.
        return content == null
                || scrollView.getScrollY() + scrollView.getHeight() >= content.getHeight();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> xmlChildren = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isOwnView(child)) {
                xmlChildren.add(child);
            }
        }
        for (View child : xmlChildren) {
            removeView(child);
            getRefreshableView().addView(child, child.getLayoutParams());
        }
    }
}
