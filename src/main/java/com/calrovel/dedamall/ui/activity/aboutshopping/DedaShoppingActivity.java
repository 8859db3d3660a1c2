/*
 * Builds the About screen: it sets the title and version text and wires each row to its action.
 * These actions are the agreement pages, feedback, a web page shown in TermActivity, the
 * app-market listing, a share panel and an update check. The update check reads the server's
 * version note as an integer and, when it exceeds 62, offers a dialog that opens the returned
 * download URL through a browser chooser; otherwise a snackbar on coorlayout says the app is
 * current. Share outcomes go to shareListener.
 */
package com.calrovel.dedamall.ui.activity.aboutshopping;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseApp;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.AgreeMentDetailActivity;
import com.calrovel.dedamall.ui.activity.term.TermActivity;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.UpdateVersionData;
import com.calrovel.utils.SnackbarShow;
import com.calrovel.widget.RoundRelativeLayout;
import com.calrovel.widget.RoundTextView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * 关于商城界面
 */
public class DedaShoppingActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_code_name)
    TextView tv_code_name;
    @BindView(R.id.rtv_sw_update)
    RoundTextView rtv_sw_update;  //版本更新
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.agree_tx)
    TextView agree_tx;  //服务协议
    @BindView(R.id.rrl_feedback)
    RoundRelativeLayout rrl_feedback;   //意见反馈
    @BindView(R.id.rtv_micro_blog)
    RoundTextView rtv_micro_blog;    //官方微博
    @BindView(R.id.rtv_mark)
    RoundTextView rtv_mark;   //给个好评
    @BindView(R.id.rtv_app_share)
    RoundTextView rtv_app_share;  //应用分享

    /**
     * Anchor view for the "already latest" snackbar shown by checkUpdate.
     */
    @BindView(R.id.coorlayout)
    LinearLayout coorlayout;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_deda_shopping;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }
    @Override
    protected void initViewsAndEvents() {
        // Both agreement rows open the same activity and differ only in the agreetype extra
        // passed, user_protocol here and service_agreement below.
        eventClick(tv_help).subscribe(o -> {
            Intent intent=new Intent(this,AgreeMentDetailActivity.class);
            intent.putExtra("agreetype","user_protocol");
            startActivity(intent);
        });
        agree_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(DedaShoppingActivity.this,AgreeMentDetailActivity.class);
                intent.putExtra("agreetype","service_agreement");
                DedaShoppingActivity.this.startActivity(intent);
            }
        });
        tv_title.setText("关于商城");
        // Whatever getVersion() returns is appended directly after the app name, with no
        // separator.
        tv_code_name.setText("示例商城"+ getVersion());
        eventClick(iv_back).subscribe(o -> close());
        eventClick(rrl_feedback).subscribe(o -> startActivity(FeedBackActivity.class));
        //官方微博
        eventClick(rtv_micro_blog).subscribe(o -> {
            // TermActivity receives the page address and its title through a Bundle under the keys
            // url and title.
            Bundle bundle=new Bundle();
            bundle.putString("url","http://weibo.com/example");
            bundle.putString("title","官方微博");
            startActivity(TermActivity.class,bundle);
        });
        //给个好评
        eventClick(rtv_mark).subscribe(o -> {
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this,"您的手机没有安装Android应用市场",Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });
        //应用分享
        eventClick(rtv_app_share).subscribe(o -> {
            // The share card points at a download page for this package; setDisplayList limits the
            // panel to four targets, and shareListener receives the outcome.
            UMWeb web = new UMWeb("http://a.app.qq.com/o/simple.jsp?pkgname=com.calrovel.dedamall");
            web.setTitle("示例商城");//标题
            web.setDescription("示例商城电商平台系统消除中间运营商环节，缩短物流周期，商品的直观展示，新品众筹预定、厂家直接售后服务更实时更惠民近民，提升盈利多样化、购物体验好。系统采用分布式部署安全性高稳定性好：多层级安全机制与超强的大数据承载力，让平台运营在大促等关键词时刻淡然处之，多层的安全防范措施让交易更放心。");//描述
            new ShareAction(this)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,SHARE_MEDIA.SINA)
                    .setCallback(shareListener)
                    .open();
        });
        //版本更新
        eventClick(rtv_sw_update).subscribe(o -> {
            checkUpdate();
        });
    }

    /**
     * Builds a new Api on each tap, reusing the app-wide OkHttpClient, so repeated taps each send
     * their own request.
     */
    private void checkUpdate() {
        Api api=new Api(BaseApp.get(this).getAppComponent().getOkHttpClient(),this);
        // Held in subscription, so leaving the screen before the answer cancels the request.
        subscription = api.updateVersion(new HttpOnNextListener<UpdateVersionData>() {
            @Override
            public void onNext(UpdateVersionData updateVersionData) {
                // The version number arrives as text in attributeNote and the download URL in
                // attributeValue.
                String versionCode=updateVersionData.getAttributeNote(); //版本
                try {
                  // Example: a note of "75" parses to 75, above 62, so the dialog appears if the
                  // URL is non-empty; "62" or lower shows the snackbar. A null or non-numeric note
                  // throws NumberFormatException, which the catch below swallows, so the user sees
                  // nothing.
                  int  version=Integer.parseInt(versionCode);
                if(version>62){
                    final String url = updateVersionData.getAttributeValue();
                    // A newer version without a URL is dropped silently rather than reported as
                    // current.
                    if(TextUtils.isEmpty(url)){
                        return;
                    }
                    //进行更新
                    showNormalDialog(DedaShoppingActivity.this, "发现新版本", "是否更新最新版本？",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(url);
                                    intent.setData(content_url);
                                    // 先验证手机是否有浏览器应用
                                    if (intent.resolveActivity(getPackageManager()) != null) {
                                        intent.resolveActivity(getPackageManager());
                                        // The chooser lets the user pick among installed browsers
                                        // on every update.
                                        startActivity(Intent.createChooser(intent, "请选择浏览器"));
                                    } else {//若无浏览器则提示下载
                                        showMessage2("请先下载浏览器",3.0);
                                    }
                                }
                            }, null);
                }else{
                    SnackbarShow.sbShow(coorlayout,"当前版本已是最新版本");
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /*
     * 需要两个按钮的对话框，一个确定，一个取消
     */
    public static void showNormalDialog(Context context,
                                        String title,
                                        String context_tx,
                                        DialogInterface.OnClickListener submit,
                                       DialogInterface.OnClickListener close) {
        // setCancelable(false) keeps Back and outside taps from dismissing the dialog, so only a
        // button closes it. A null listener, as checkUpdate passes for the negative button, still
        // dismisses on click. The button labels are fixed update wording, so callers control only
        // the title and message.
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(context);
        normalDialog.setCancelable(false);
        normalDialog.setTitle(title).setMessage(context_tx);
        normalDialog.setPositiveButton("立即更新",submit);
        normalDialog.setNegativeButton("稍后更新",close);
        // 显示
        normalDialog.create().show();
    }

    //分享回调
    private UMShareListener shareListener = new UMShareListener() {
        // None of the four callbacks changes UI or state, so share success, failure and
        // cancellation are not shown to the user.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (platform.equals(SHARE_MEDIA.SINA)||platform.equals(SHARE_MEDIA.QQ)||platform.equals(SHARE_MEDIA.WEIXIN)) {
            } else if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            }
        }

        /**
         * @param platform 平台类型
         * @desc 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @param platform 平台类型
         * @param t        错误原因
         * @desc 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @param platform 平台类型
         * @desc 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
