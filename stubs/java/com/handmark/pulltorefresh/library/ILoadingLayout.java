// Stand-in for the (customised) PullToRefresh library's ILoadingLayout: the refresh indicator's
// texts.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);
}
