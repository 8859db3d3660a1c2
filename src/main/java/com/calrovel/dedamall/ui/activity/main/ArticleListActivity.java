/*
 * Hosts a web page inside ll_root through BaseAgentWebActivity, with a title bar. The back icon
 * first walks back through the web history and closes the screen only when none is left. The
 * right-hand icon opens a MorePopup whose item index selects message center, return to
 * MainActivity, or favorites when logged in. No fields are injected, so injectDagger stays empty.
 */
package com.calrovel.dedamall.ui.activity.main;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseAgentWebActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.messagecenter.MessageCenterActivity;
import com.calrovel.dedamall.ui.dialog.MorePopup;
import com.calrovel.manager.AppManager;
import com.calrovel.share.Event;

import de.greenrobot.event.EventBus;

/**
 * 早报页面
 */

public class ArticleListActivity extends BaseAgentWebActivity  {
    @BindView(R.id.ll_root)//根布局
     LinearLayout ll_root;
    @BindView(R.id.iv_back)//返回
     ImageView iv_back;
    @BindView(R.id.tv_title)//标题
     TextView tv_title;
    @BindView(R.id.iv_right)//右图片
     ImageView iv_right;


    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        //设置标题
        tv_title.setText("商城头条");
        //返回上级
        eventClick(iv_back).subscribe(o -> {
            // back() steps the web history back one page and returns false when there is none, in
            // which case the activity closes.
            if (!mAgentWeb.back()) {
                close();
            }
        });

        //显示右侧更多
        iv_right.setVisibility(View.VISIBLE);
        // The icon is hidden by default in the shared title layout, so it is made visible before
        // its image is set.
        iv_right.setImageResource(R.mipmap.ic_more_white_59x12);

        //更多操作
        eventClick(iv_right).subscribe(o -> {//跳转到更多弹出窗
            // Each tap builds a new popup, so the item listener is attached again every time.
            MorePopup morePopup = new MorePopup(this);
            // The negative offsets shift the dropdown left by x20 and up by y30, anchored to the
            // end edge of the icon.
            morePopup.showAsDropDown(iv_right,
                    -getResources().getDimensionPixelSize(R.dimen.x20),
                    -getResources().getDimensionPixelSize(R.dimen.y30), Gravity.END);
            morePopup.setOnMorePopItemClick(menuType -> {
                // Only indexes 0 to 2 are handled. Any other menuType does nothing.
                switch (menuType) {
                    case 0://消息中心
                        startActivity(MessageCenterActivity.class);
                        break;
                    case 1://返回首页
                        // The event is posted before the activity stack is trimmed down to
                        // MainActivity, with "home" as its argument.
                        EventBus.getDefault().post(new Event.startToMainActivity("home"));
                        AppManager.get().finishAllToActivity(this, MainActivity.class);
                        break;
                    case 2://我的收藏
                        // Favorites open only when isLogin returns true. Otherwise nothing is
                        // started here.
                        if (isLogin()) {
                            startActivity(CollectionActivity.class);
                        }
                        break;
                }
            });
        });
    }
    @Override
    protected String setAgentWebUrl() {
        return "https://www.shop.example/web/message/morning_paper.html?hidden=1";
    }

    @Override
    protected LinearLayout setAgentWebView() {
        // The web view is placed inside the root LinearLayout bound from the layout.
        return ll_root;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_article_list;
    }
}
