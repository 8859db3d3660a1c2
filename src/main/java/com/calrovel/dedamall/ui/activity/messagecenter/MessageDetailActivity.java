/*
 * Shows one message. The title comes from the launch bundle, and the body is fetched from the
 * server by message id and rendered as HTML into the introduction view. The back button closes the
 * screen.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.FindDisCountData;
import com.zzhoujay.richtext.RichText;

import javax.inject.Inject;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_introduction)
    TextView tv_introduction;

    @Inject
    Api api;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        // Without a bundle no title is set and nothing is fetched; only the back button is wired.
        if (null != getBundle()) {
            String title = getBundle().getString("title", "");
            // A missing id falls back to 0, and that 0 is still sent to the server.
            long msgId = getBundle().getLong("msgId", 0);
            tv_title.setText(title);
            // The request is kept in the inherited subscription field, and the callback receives
            // an untyped object that is cast to FindDisCountData.
            subscription = api.findDiscountsInfo(msgId, o -> {
                FindDisCountData data = (FindDisCountData) o;
                // An empty or null body leaves the introduction view as the layout defines it.
                if (!TextUtils.isEmpty(data.getMsgContent())) {
                    // html text
                    RichText.fromHtml(data.getMsgContent()).into(tv_introduction);
                }

            });
        }
        eventClick(iv_back).subscribe(aVoid -> close());
    }
}
