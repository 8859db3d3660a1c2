/*
 * Lets the user change their nickname. After injection and view binding, the screen sets its title
 * and right-hand button text. A tap on that button trims the input, rejects an empty result, and
 * sends the name to the server through the injected Api. Only when the call succeeds is the name
 * saved in Share, posted as an Event.NickName on EventBus so other screens can update, and the
 * screen finished. The back icon closes without saving.
 */
package com.calrovel.dedamall.ui.activity.userinfo;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.share.Event;
import com.calrovel.share.Share;
import com.calrovel.widget.FilterEditText;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class NicknameActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.fet_nick_name)
    FilterEditText fet_nick_name;
    @Inject
    Api api;

    /**
     * 依赖注入的入口
     */
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nickname;
    }

    /**
     * 初始化控件和事件
     */
    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("修改昵称");
        tv_right.setText("完成");
        fet_nick_name.isSupportChinese(true);
        eventClick(iv_back).subscribe(aVoid -> close());
        eventClick(tv_right).subscribe(aVoid -> {
            final String nickName = fet_nick_name.getText().toString().trim();
            // Because the text is trimmed first, input made only of spaces is rejected here too.
            if (TextUtils.isEmpty(nickName)) {
                showMessage2("昵称不能为空", 2);
                return;
            }
            // The request is kept in subscription, and the nickname is the only profile argument
            // filled; the two other profile arguments are passed as null.
            subscription = api.upUserInfo(Share.get().getUserId(),
                    null,
                    nickName,
                    null, new HttpOnNextListener() {
                        @Override
                        public void onNext(Object o) {
                            Share.get().saveUserName(nickName);
                            EventBus.getDefault().post(new Event.NickName(nickName));
                            finish();
                        }
                    });
        });
    }
}
