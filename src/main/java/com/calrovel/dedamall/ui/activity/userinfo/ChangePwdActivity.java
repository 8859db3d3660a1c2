/*
 * Lets a logged-in user change the password. Three masked fields hold the old password, the new
 * one and its confirmation, and each has an eye icon that switches between masked and plain text.
 * The confirm button trims all three inputs and runs a chain of checks that stops at the first
 * failure with a message. Only then does it send the old and new password with the stored login
 * name and user id through the injected Api. On success it closes; a link opens the
 * forgotten-password screen.
 */
package com.calrovel.dedamall.ui.activity.userinfo;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdActivity;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.share.Share;
import com.calrovel.util.StringUtil;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

public class ChangePwdActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_old_open)
    ImageView iv_old_open;
    @BindView(R.id.fet_old_pwd)
    FilterEditText fet_old_pwd;
    @BindView(R.id.iv_new_open)
    ImageView iv_new_open;
    @BindView(R.id.fet_new_pwd)
    FilterEditText fet_new_pwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;
    @BindView(R.id.rtv_confrim)
    RoundTextView rtv_confrim;
    @BindView(R.id.iv_new_open_sure)
    ImageView iv_new_open_sure;
    @BindView(R.id.fet_new_pwd_sure)
    FilterEditText fet_new_pwd_sure;

    /**
     * Filled by activityComponent().inject in injectDagger, which must run before the confirm
     * handler uses it.
     */
    @Inject
    Api api;

    /**
     * One visibility flag per field, all starting false; each click handler reads its flag before
     * flipping it.
     */
    private boolean oldSee, newSee,newSeeSure;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("修改密码");

        // 密码进行加密显示
        fet_old_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        fet_new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        fet_new_pwd_sure.setTransformationMethod(PasswordTransformationMethod.getInstance());
        eventClick(iv_back).subscribe(o -> {
            close();
        });

        eventClick(iv_old_open, 100).subscribe(o -> {
            // The branch follows the flag's value before this click: true switches to plain text
            // with the open-eye icon, false to masked text with the closed-eye icon, and the flag
            // is inverted afterwards.
            if(oldSee){
                fet_old_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                iv_old_open.setImageResource(R.mipmap.ic_e_eye_open);
            }else {
                fet_old_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                iv_old_open.setImageResource(R.mipmap.ic_e_eye_close);
            }
            // Puts the cursor back at the end of the text after the transformation change.
            fet_old_pwd.setSelection(fet_old_pwd.getText().length());
            oldSee = !oldSee;
        });

        eventClick(iv_new_open, 100).subscribe(o -> {
            // Same toggle as for the old password, driven by newSee.
            if(newSee){
                fet_new_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                iv_new_open.setImageResource(R.mipmap.ic_e_eye_open);
            }else {
                fet_new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                iv_new_open.setImageResource(R.mipmap.ic_e_eye_close);
            }
            fet_new_pwd.setSelection(fet_new_pwd.getText().length());
            newSee = !newSee;
        });

        eventClick(iv_new_open_sure, 100).subscribe(o -> {
            // Same toggle again, driven by newSeeSure.
            if(newSeeSure){
                fet_new_pwd_sure.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                iv_new_open_sure.setImageResource(R.mipmap.ic_e_eye_open);
            }else {
                fet_new_pwd_sure.setTransformationMethod(PasswordTransformationMethod.getInstance());
                iv_new_open_sure.setImageResource(R.mipmap.ic_e_eye_close);
            }
            fet_new_pwd_sure.setSelection(fet_new_pwd_sure.getText().length());
            newSeeSure = !newSeeSure;
        });

        eventClick(tv_forget_pwd).subscribe(o -> {
            startActivity(ForgetPwdActivity.class);
        });

        eventClick(rtv_confrim).subscribe(o -> {
            // Inputs are trimmed, so surrounding spaces neither count toward length nor take part
            // in the comparisons.
            String oldPwd = fet_old_pwd.getText().toString().trim();
            String newPwd = fet_new_pwd.getText().toString().trim();
            String newPwdSure = fet_new_pwd_sure.getText().toString().trim();
            if(TextUtils.isEmpty(oldPwd)){
                showMessage2("原密码不能为空",2.0);
                return;
            }
            if(TextUtils.isEmpty(newPwd)){
                showMessage2("新密码不能为空",2.0);
                return;
            }
            // Compared after trimming, so " abc123" and "abc123" count as the same password here.
            if(oldPwd.equals(newPwd)){
                showMessage2("新密码不能与原密码相同",2.0);
                return;
            }
            if(TextUtils.isEmpty(newPwdSure)){
                showMessage2("确认密码栏不能为空",2.0);
                return;
            }
            // Length is checked on the trimmed value: "abc12" has 5 characters and stops here,
            // while "abc123" passes on to the character-class checks.
            if(newPwd.length()<6){
                showMessage2("密码长度不能小于6位数",3.0);
                return;
            }
            if(StringUtil.rexCheckNum(newPwd)){
                showMessage2("密码长度不能是纯数字",3.0);
                return;
            }
            if(StringUtil.rexCheckChar(newPwd)){
                showMessage2("密码长度不能是纯字母",3.0);
                return;
            }
            if(StringUtil.rexCheckNum(newPwd)){
                showMessage2("密码长度不能是纯符号",3.0);
                return;
            }
            // The confirmation is compared only after the new password passes every rule, so a
            // mismatch is reported last.
            if(!StringUtil.rexCheckPassword(newPwd)){
                showMessage2("请设置正确的密码",3.0);
                return;
            }
            if(!newPwd.equals(newPwdSure)){
                showMessage2("新密码两次输入必须一致",3.0);
                return;
            }
            // Only onNext is overridden, so success shows a message and closes the screen; a
            // failed request is left to HttpOnNextListener.
            api.updatePwd(oldPwd, newPwd, Share.get().getLoginName(), Share.get().getUserId(), new HttpOnNextListener() {
                @Override
                public void onNext(Object o) {
                    showMessage2("修改密码成功",2.0);
                    close();
                }
            });


        });


    }
}
