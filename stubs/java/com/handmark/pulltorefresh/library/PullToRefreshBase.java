// Stand-in for the (customised) PullToRefresh library's PullToRefreshBase: a vertical LinearLayout
// holding a refresh indicator at the top, the refreshable view and a loading indicator at the
// bottom. A drag that starts pulling while the view is at its top (or bottom) and goes further than
// PULL_THRESHOLD_DP before the finger lifts starts a refresh, if the Mode allows that end; the
// indicator stays shown until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Fewer modes than the library, which also has PULL_FROM_END and MANUAL_REFRESH_ONLY.
     */
    public enum Mode {
        /** No pulling. */
        DISABLED,
        /** Pull down at the top only. */
        PULL_FROM_START,
        /** Pull down at the top and pull up at the bottom. */
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final int PULL_THRESHOLD_DP = 60;

    private final T refreshableView;
    private final TextView headerView;
    private final TextView footerView;
    private final float pullThreshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener;
    private boolean refreshing;
    private CharSequence lastUpdatedLabel;
    private float lastY;
    private float pullDistance;

    private final ILoadingLayout loadingLayout = new ILoadingLayout() {
        @Override
        public void setLastUpdatedLabel(CharSequence label) {
            lastUpdatedLabel = label;
            updateHeaderText();
        }
    };

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pullThreshold = PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density;
        headerView = createIndicator(context);
        footerView = createIndicator(context);
        footerView.setText("正在加载...");
        refreshableView = createRefreshableView(context, attrs);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateHeaderText();
    }

    private static TextView createIndicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setVisibility(GONE);
        return view;
    }

    /** Makes the view that scrolls and is refreshed. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view is scrolled to its top, so a pull down may start. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view is scrolled to its bottom, so a pull up may start. */
    protected abstract boolean isReadyForPullEnd();

    /** The indicator views and the refreshable view, as opposed to children added from XML. */
    boolean isOwnView(View child) {
        return child == headerView || child == refreshableView || child == footerView;
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.onRefreshListener = listener;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return loadingLayout;
    }

    public void onRefreshComplete() {
        refreshing = false;
        headerView.setVisibility(GONE);
        footerView.setVisibility(GONE);
    }

    private void updateHeaderText() {
        headerView.setText(lastUpdatedLabel == null
                ? "正在刷新..." : "正在刷新...\n最后更新：" + lastUpdatedLabel);
    }

    /**
     * This only measures the drag. The content never follows the finger, unlike the library, which
     * pulls the indicator out during the drag and refreshes on release.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                pullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // Only the part of the drag made while the view cannot scroll further counts.
                if ((dy > 0 && pullDistance >= 0 && isReadyForPullStart())
                        || (dy < 0 && pullDistance <= 0 && isReadyForPullEnd())) {
                    pullDistance += dy;
                } else if (dy != 0) {
                    pullDistance = 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pullDistance > pullThreshold && mode != Mode.DISABLED) {
                    startRefresh(true);
                } else if (pullDistance < -pullThreshold && mode == Mode.BOTH) {
                    startRefresh(false);
                }
                pullDistance = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                pullDistance = 0;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startRefresh(boolean fromStart) {
        if (refreshing || onRefreshListener == null) {
            return;
        }
        refreshing = true;
        if (fromStart) {
            headerView.setVisibility(VISIBLE);
            onRefreshListener.onPullDownToRefresh(this);
        } else {
            footerView.setVisibility(VISIBLE);
            onRefreshListener.onPullUpToRefresh(this);
        }
    }
}
