/*
 * Search-details screen that sets its title, closes when the back icon is tapped, and reads the
 * search text passed in its start bundle. All setup happens in initViewsAndEvents.
 */
package com.calrovel.dedamall.ui.activity.searchdetails;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;

import rx.functions.Action1;

/**
 * 搜索
 */

public class SearchDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String searchText;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("搜索");
        // Every click emitted by eventClick for the back icon calls close.
        eventClick(iv_back).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                close();
            }
        });
        // Without a bundle searchText stays null. With a bundle that lacks the key, getString also
        // returns null.
        if(getBundle() != null){
            searchText = getBundle().getString("searchText");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_details;
    }

}
