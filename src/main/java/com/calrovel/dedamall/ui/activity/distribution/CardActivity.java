/*
 * Runs the card screen in two steps. On start, one request fetches the card data and Glide loads
 * its poster, avatar and QR code into three image views. A tap on share makes a second request for
 * the share link and opens a share panel. Both requests are stored in the inherited subscription
 * field, so the share request takes the place of the first one there.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import javax.inject.Inject;

/**
 * description：我的名片：分销海报、头像和二维码；分享时再取分享链接（小程序链接）
 */
public class CardActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_share_img)
    ImageView iv_share_img;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @Inject
    Api api;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_card;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("我的名片");
        eventClick(iv_back).subscribe(aVoid -> close());
        eventClick(tv_share).subscribe(aVoid -> share());
        // When data is null, nothing is loaded and the three image views keep whatever the layout
        // gives them.
        subscription = api.getCard(data -> {
            if (data != null) {
                Glide.with(mContext).load(data.getShareImg()).into(iv_share_img);
                Glide.with(mContext).load(data.getUserDefaultIcon()).into(iv_icon);
                Glide.with(mContext).load(data.getQRCode()).into(iv_qr_code);
            }
        });
    }

    /**
     * 取分享信息，分享链接为空时提示
     */
    private void share() {
        subscription = api.getCardShare(card -> {
            // A null response and an empty link both end here with the short message, so the share
            // panel never opens without a URL.
            if (card == null || TextUtils.isEmpty(card.getShareBusinessLink())) {
                showMessage2("暂无分享链接", 2);
                return;
            }
            UMWeb web = new UMWeb(card.getShareBusinessLink());
            web.setTitle("我的名片");
            // The thumbnail comes from this second response's share image, not from the poster
            // already loaded on screen.
            web.setThumb(new UMImage(mContext, card.getShareImg()));
            // The panel offers exactly the four targets listed here, and the ShareAction is bound
            // to this activity.
            new ShareAction(this)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                    .open();
        });
    }
}
