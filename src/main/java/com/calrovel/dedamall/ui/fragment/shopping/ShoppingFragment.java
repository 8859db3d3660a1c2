/*
 * Cart fragment that supplies its layout and leaves its injection and view setup hooks empty.
 */
package com.calrovel.dedamall.ui.fragment.shopping;

import android.view.View;

import com.calrovel.base.BaseFragment;
import com.calrovel.dedamall.R;
import com.calrovel.share.Event;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ShoppingFragment extends BaseFragment {
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_shopping;
    }

    @Override
    protected void initDagger() {

    }

    @Override
    protected void initViewsAndEvents(View mView) {

    }

    /**
     * EventBus delivers Event.CartRefish posts to this method on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void selectUpdata(Event.CartRefish refish) {
    }


}
