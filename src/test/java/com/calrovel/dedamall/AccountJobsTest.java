/*
 * Runs the account jobs end to end as a user would: opening the app, reading agreements, logging
 * in by password, SMS code or WeChat, binding WeChat to an old or new phone, registering,
 * resetting or changing the password, logging out, cancelling the account and scan-to-login. Each
 * test starts from start(), startLoggedIn() or a screen opened by Intent, and moves on through
 * screens reached with next() and dialog(). It then checks what Share stores and what the server
 * answers through server.call, where a "code" of 0 means the login worked and 1 that it was
 * refused. SMS codes are read back with server.smsCode by phone and purpose (login, register,
 * forgetPwd). The picture code and the scanner are reached by reflection on private fields. A
 * WeChat identity is set with UMShareAPI.setTestIdentity and removed after every test.
 */
package com.calrovel.dedamall;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calrovel.camerascanner.MessageHandler;
import com.calrovel.dedamall.ui.activity.AgreeMentDetailActivity;
import com.calrovel.dedamall.ui.activity.SplashActivity;
import com.calrovel.dedamall.ui.activity.bindwx.BindWxActivity;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwd2Activity;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwd3Activity;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdActivity;
import com.calrovel.dedamall.ui.activity.forgetpwd2.ForgetPwdN2Activity;
import com.calrovel.dedamall.ui.activity.forgetpwd2.ForgetPwdNActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.main.QRCodeSaoActivity;
import com.calrovel.dedamall.ui.activity.register.Register2Activity;
import com.calrovel.dedamall.ui.activity.register.Register3Activity;
import com.calrovel.dedamall.ui.activity.register.RegisterActivity;
import com.calrovel.dedamall.ui.activity.setting.SettingActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPwdNewActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetSuccessActivity;
import com.calrovel.dedamall.ui.activity.term.TermActivity;
import com.calrovel.dedamall.ui.activity.userinfo.ChangePwdActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.share.Share;
import com.calrovel.widget.VerifyCode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, login and account jobs, each from the app's start as a user would run it.
 */
public class AccountJobsTest extends AppTest {

    @Before
    public void noScreensLeft() {
        // JUnit calls this before every test, so AppExit runs ahead of each test's first screen.
        AppManager.get().AppExit(null);
    }

    @After
    public void noWeChatIdentity() {
        // Removes the WeChat test identity so the next test starts without one.
        UMShareAPI.setTestIdentity(null);
    }

    // The splash shows the server's image, then opens Login (no user) or Main (stored user).
    @Test
    public void openTheApp() throws Exception {
        // Robolectric's setup() runs create, start and resume, so the image view exists but has no
        // drawable yet.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView image = splash.findViewById(R.id.iv_splash);
        assertNull(image.getDrawable());
        // Waits 2500 ms, then up to 50 more steps of 100 ms until the image arrives: at most 7500
        // ms of simulated time in all.
        run(2500);
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            run(100);
        }
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        // By then the splash has finished, and with no stored user, Login comes next.
        assertTrue(splash.isFinishing());
        assertEquals(LoginActivity.class, next().getClass());
        // With user id 1 stored, a fresh start reaches Main instead.
        Share.get().saveUserId("1");
        assertEquals(MainActivity.class, start().getClass());
    }

    // The agreement dialog's links and 帮助 show the server's agreements; the terms page gets its URL.
    @Test
    public void readTheAgreements() throws Exception {
        Activity login = start();
        // start() leaves the agreement dialog open, and its content text carries clickable spans
        // for the two agreements.
        TextView content = dialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Sorting by start offset makes links[0] the first link in the text and links[1] the
        // second, whatever order getSpans returns.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        assertEquals("《服务协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(content);
        Activity service = next();
        assertEquals(AgreeMentDetailActivity.class, service.getClass());
        assertEquals("示例商城服务协议", text(service, R.id.tv_title));
        // The detail screen shows the service agreement's title and body from the server.
        assertTrue(text(service, R.id.content_text).contains("服务内容"));

        links[1].onClick(content);
        Activity privacy = next();
        // The second link opens the same kind of screen with agreetype user_protocol, the privacy
        // policy.
        assertEquals("user_protocol", privacy.getIntent().getStringExtra("agreetype"));
        assertEquals("示例商城隐私政策", text(privacy, R.id.tv_title));
        assertTrue(text(privacy, R.id.content_text).contains("收集的信息"));

        agree();
        click(login, R.id.tv_regist);
        Activity register = next();
        // On the register screen, ll_service opens TermActivity, and the test checks which page
        // the WebView under ll_root loaded.
        click(register, R.id.ll_service);
        Activity term = next();
        assertEquals(TermActivity.class, term.getClass());
        assertEquals("示例商城隐私政策", text(term, R.id.tv_title));
        assertEquals("https://www.shop.example/api/protocol.html",
                shadowOf(find(term.findViewById(R.id.ll_root), WebView.class)).getLastLoadedUrl());
    }

    // Account and password log in; Share holds the user, Main opens.
    @Test
    public void logInWithPassword() throws Exception {
        Activity login = start();
        agree();
        type(login, R.id.fet_user, "13800000000");
        type(login, R.id.fet_pwd, "123456");
        click(login, R.id.rtv_login);
        // A successful login opens Main and finishes Login.
        assertEquals(MainActivity.class, next().getClass());
        assertTrue(login.isFinishing());
        // Share now holds user 1's fields: the icon is server.url() plus /img/avatar-1.png, and
        // the update-password state is "0".
        assertEquals("1", Share.get().getUserId());
        assertEquals("示例用户", Share.get().getUserName());
        assertEquals("13800000000", Share.get().getLoginName());
        assertEquals(server.url() + "/img/avatar-1.png", Share.get().getUserIcon());
        assertEquals("男", Share.get().getUserSex());
        assertEquals("0", Share.get().getUpdatePwState());
    }

    // An SMS code from the server logs in; the button counts down 60 s.
    @Test
    public void logInWithSmsCode() throws Exception {
        Activity login = start();
        agree();
        click(login, R.id.tv_sms_login);
        // In SMS mode, the toggle reads 账户密码登录 (log in with account and password).
        assertEquals("账户密码登录", text(login, R.id.tv_sms_login));
        type(login, R.id.fet_user, "13900000000");
        click(login, R.id.tv_get_sms_code);
        assertTrue(ShadowToast.showedToast("验证码发送成功"));
        TextView getCode = login.findViewById(R.id.tv_get_sms_code);
        // After a send, the button shows 重新发送（ (resend, with a countdown) and is disabled.
        assertTrue(getCode.getText().toString().startsWith("重新发送（"));
        assertFalse(getCode.isEnabled());
        // Advancing the main looper 61 s, one past the 60 s countdown, brings back 获取验证码 (get
        // code) and enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // The code the server recorded for 13900000000 under login logs in as user 2, stored as
        // female.
        type(login, R.id.edit_sms_code, server.smsCode("13900000000", "login"));
        click(login, R.id.rtv_login);
        assertEquals(MainActivity.class, next().getClass());
        assertEquals("2", Share.get().getUserId());
        assertEquals("女", Share.get().getUserSex());
    }

    // An unbound WeChat identity opens BindWx with its data; a bound one logs in.
    @Test
    public void logInWithWeChat() throws Exception {
        // Identity wx-union-1 belongs to no account yet, so the tap opens BindWx.
        UMShareAPI.setTestIdentity(identity("wx-union-1", "微信用户"));
        Activity login = start();
        agree();
        click(login, R.id.ll_login_wx);
        Activity bind = next();
        assertEquals(BindWxActivity.class, bind.getClass());
        // BindWx gets unionid, openid, iconurl and name from the identity as intent extras.
        assertEquals("wx-union-1", bind.getIntent().getStringExtra("unionid"));
        assertEquals("openid-wx-union-1", bind.getIntent().getStringExtra("openid"));
        assertEquals("https://wx.example/wx-union-1.png", bind.getIntent().getStringExtra("iconurl"));
        assertEquals("微信用户", bind.getIntent().getStringExtra("name"));
        bind.finish();

        // Binds the identity to 13800000000 directly on the server: a register code is sent, then
        // the unionid, phone, that code and the openid go to api/user/unionidAndPhone.
        server.call("user/sendRegisterSmsCode", "account", "13800000000");
        server.call("api/user/unionidAndPhone", "unionid", "wx-union-1", "phone", "13800000000",
                "smsCode", server.smsCode("13800000000", "register"), "openId", "openid-wx-union-1");
        Thread.sleep(500);
        // Now that the identity is bound, the same tap logs in as user 1 and stores the unionid.
        click(login, R.id.ll_login_wx);
        assertEquals(MainActivity.class, next().getClass());
        assertEquals("1", Share.get().getUserId());
        assertEquals("wx-union-1", Share.get().getUnionId());
    }

    // Binding to a registered phone links the identity, and Login's WeChat login goes on to Main.
    @Test
    public void bindWeChatToRegisteredPhone() throws Exception {
        Activity bind = bindScreen("wx-union-2", "微信老用户");
        type(bind, R.id.fet_user, "13900000000");
        click(bind, R.id.rtv_send);
        // For a registered phone, the send shows this tip (already registered, tap bind-login to
        // bind) and a send-success toast.
        assertEquals("当前手机号已注册，点击绑定登录即可绑定成功", text(bind, R.id.tv_tip));
        assertTrue(ShadowToast.showedToast("发送验证码成功"));
        ((CheckBox) bind.findViewById(R.id.cb_service)).setChecked(true);
        // The bind uses the code sent under the register purpose, even for an existing account.
        type(bind, R.id.fet_code, server.smsCode("13900000000", "register"));
        click(bind, R.id.rtv_confirm);
        assertTrue(ShadowToast.showedToast("绑定成功"));
        assertTrue(bind.isFinishing());
        assertEquals(MainActivity.class, next().getClass());
        assertEquals("2", Share.get().getUserId());
        // After binding, the server's wxlogin for this unionid returns user 2.
        assertEquals("2", data(server.call("api/user/wxlogin", "unionid", "wx-union-2")).get("userId"));
    }

    // Binding to a new phone registers an account with the WeChat identity, then logs in.
    @Test
    public void bindWeChatToNewPhone() throws Exception {
        Activity bind = bindScreen("wx-union-3", "微信新人");
        type(bind, R.id.fet_user, "13700000003");
        click(bind, R.id.rtv_send);
        // For a new phone, the password row appears, since the new account needs a password.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.rll_pwd).getVisibility());
        ((CheckBox) bind.findViewById(R.id.cb_service)).setChecked(true);
        type(bind, R.id.fet_code, server.smsCode("13700000003", "register"));
        type(bind, R.id.fet_pwd, "abc12345");
        click(bind, R.id.rtv_confirm);
        assertTrue(bind.isFinishing());
        assertEquals(MainActivity.class, next().getClass());
        assertEquals("13700000003", Share.get().getLoginName());
        // The new account takes its name and icon from the WeChat identity, and its password
        // abc12345 logs in with code 0.
        assertEquals("微信新人", Share.get().getUserName());
        assertEquals("https://wx.example/wx-union-3.png", Share.get().getUserIcon());
        assertEquals(0, server.call("user/login", "account", "13700000003", "loginPwd", "abc12345").get("code"));
    }

    // Phone, code and password register an account; back on Login it logs in.
    @Test
    public void registerWithPhone() throws Exception {
        Activity login = start();
        agree();
        click(login, R.id.tv_regist);
        Activity register = next();
        assertEquals(RegisterActivity.class, register.getClass());
        type(register, R.id.fet_user, "13700000007");
        ((CheckBox) register.findViewById(R.id.cb_service)).setChecked(true);
        click(register, R.id.rtv_confirm);
        TextView tip = dialog().findViewById(R.id.tv_content);
        // Confirm first opens a dialog naming the phone after a line break; the code is sent only
        // after it is accepted.
        assertEquals("我们将发送短信/语音验证码至:\n13700000007", tip.getText().toString());
        click(dialog().findViewById(R.id.rtv_ok));
        assertTrue(ShadowToast.showedToast("发送验证码成功"));
        Activity step2 = next();
        assertEquals(Register2Activity.class, step2.getClass());
        assertEquals("请输入13700000007收到的验证码", text(step2, R.id.tv_tip));
        // Step 2 names the phone in its tip and takes the code the server recorded under register.
        type(step2, R.id.fet_code, server.smsCode("13700000007", "register"));
        click(step2, R.id.rtv_confirm);
        Activity step3 = next();
        assertEquals(Register3Activity.class, step3.getClass());
        ((RadioButton) step3.findViewById(R.id.rb_sex_female)).setChecked(true);
        type(step3, R.id.fet_pwd, "abc12345");
        click(step3, R.id.rtv_confirm);
        // Finishing step 3 closes all three register screens and leaves Login open.
        assertTrue(step3.isFinishing());
        assertTrue(step2.isFinishing());
        assertTrue(register.isFinishing());
        assertFalse(login.isFinishing());

        // The new account then logs in from Login, and female is stored as its sex.
        type(login, R.id.fet_user, "13700000007");
        type(login, R.id.fet_pwd, "abc12345");
        click(login, R.id.rtv_login);
        assertEquals(MainActivity.class, next().getClass());
        assertEquals("13700000007", Share.get().getLoginName());
        assertEquals("女", Share.get().getUserSex());
    }

    // Login's 忘记密码 resets the password by SMS; the success screen returns to Login, where
    // the new password works and the old one no longer does.
    @Test
    public void resetPasswordBySms() throws Exception {
        Activity login = start();
        agree();
        click(login, R.id.tv_forget);
        Activity reset = next();
        assertEquals(ResetPwdNewActivity.class, reset.getClass());
        assertEquals("重置密码", text(reset, R.id.tv_title));
        type(reset, R.id.fet_user, "13800000000");
        click(reset, R.id.rtv_send);
        assertTrue(ShadowToast.showedToast("验证码发送成功"));
        // The send button is disabled after a successful send.
        assertFalse(reset.findViewById(R.id.rtv_send).isEnabled());
        type(reset, R.id.fet_code, server.smsCode("13800000000", "forgetPwd"));
        type(reset, R.id.fet_pwd, "newpass99");
        type(reset, R.id.fet_pwd2, "newpass99");
        click(reset, R.id.rtv_confirm);
        Activity success = next();
        assertEquals(ResetSuccessActivity.class, success.getClass());
        assertEquals("重置密码成功", text(success, R.id.tv_hint));
        click(success, R.id.rtv_confirm);
        assertTrue(success.isFinishing());
        assertFalse(login.isFinishing());
        // A reset does not log in: no user id is stored, and Login remains open.
        assertEquals("", Share.get().getUserId());

        type(login, R.id.fet_user, "13800000000");
        type(login, R.id.fet_pwd, "123456");
        click(login, R.id.rtv_login);
        // The old password 123456 is refused after the reset.
        assertTrue(ShadowToast.showedToast("账号或密码错误"));
        type(login, R.id.fet_pwd, "newpass99");
        Thread.sleep(500);
        click(login, R.id.rtv_login);
        assertEquals(MainActivity.class, next().getClass());
        assertEquals("1", Share.get().getUserId());
    }

    // Settings' 修改密码 opens the same reset, for the logged-in user.
    @Test
    public void resetPasswordFromSettings() throws Exception {
        Activity settings = settings();
        click(settings, R.id.rtv_change_pwd);
        Activity reset = next();
        // Opened from Settings, the reset screen gets upOrReset 1.
        assertEquals(1, reset.getIntent().getIntExtra("upOrReset", 0));
        type(reset, R.id.fet_user, "13800000000");
        click(reset, R.id.rtv_send);
        type(reset, R.id.fet_code, server.smsCode("13800000000", "forgetPwd"));
        type(reset, R.id.fet_pwd, "changed123");
        type(reset, R.id.fet_pwd2, "changed123");
        click(reset, R.id.rtv_confirm);
        Activity success = next();
        // Going back from the success screen clears the stored user and opens Login, and the new
        // password logs in with code 0.
        click(success, R.id.iv_back);
        assertEquals("", Share.get().getUserId());
        assertEquals(LoginActivity.class, next().getClass());
        assertEquals(0, server.call("user/login", "account", "13800000000", "loginPwd", "changed123").get("code"));
    }

    // ChangePwd (nothing starts it) changes the password with the old one.
    @Test
    public void changePasswordWithOldOne() throws Exception {
        // ChangePwdActivity is opened directly by Intent as user 1.
        startLoggedIn();
        Activity change = open(new Intent(RuntimeEnvironment.getApplication(), ChangePwdActivity.class));
        type(change, R.id.fet_old_pwd, "123456");
        type(change, R.id.fet_new_pwd, "abc12345");
        type(change, R.id.fet_new_pwd_sure, "abc12345");
        click(change, R.id.rtv_confrim);
        assertTrue(ShadowToast.showedToast("修改密码成功"));
        assertTrue(change.isFinishing());
        // Code 0 for the new password and 1 for the old shows the change took effect on the
        // server.
        assertEquals(0, server.call("user/login", "account", "13800000000", "loginPwd", "abc12345").get("code"));
        assertEquals(1, server.call("user/login", "account", "13800000000", "loginPwd", "123456").get("code"));
    }

    // ChangePwd's 忘记密码 leads through the older ForgetPwd screens (picture code, SMS, new password).
    @Test
    public void forgetPasswordOldScreens() throws Exception {
        startLoggedIn();
        Activity change = open(new Intent(RuntimeEnvironment.getApplication(), ChangePwdActivity.class));
        // ChangePwd's forgot link leads into the older ForgetPwd flow.
        click(change, R.id.tv_forget_pwd);
        Activity forget = next();
        assertEquals(ForgetPwdActivity.class, forget.getClass());
        type(forget, R.id.fet_user, "13800000000");
        // The drawn picture code is read by reflection and typed in, as a user would read it off
        // the screen.
        type(forget, R.id.fet_code, pictureCode(forget.findViewById(R.id.vfc_code)));
        click(forget, R.id.rtv_confirm);
        // Confirming the send dialog sends the code under the forgetPwd purpose.
        click(dialog().findViewById(R.id.rtv_ok));
        assertTrue(ShadowToast.showedToast("发送验证码成功"));
        Activity step2 = next();
        assertEquals(ForgetPwd2Activity.class, step2.getClass());
        type(step2, R.id.fet_code, server.smsCode("13800000000", "forgetPwd"));
        click(step2, R.id.rtv_confirm);
        Activity step3 = next();
        assertEquals(ForgetPwd3Activity.class, step3.getClass());
        type(step3, R.id.fet_pwd, "forgot123");
        click(step3, R.id.rtv_confirm);
        assertTrue(ShadowToast.showedToast("重置密码成功，请登录"));
        // All three screens finish, and the stored user is cleared even though the test began
        // logged in.
        assertTrue(step3.isFinishing() && step2.isFinishing() && forget.isFinishing());
        assertEquals("", Share.get().getUserId());
        assertEquals(0, server.call("user/login", "account", "13800000000", "loginPwd", "forgot123").get("code"));
    }

    // The ForgetPwdN screens (nothing starts them) reset the password by SMS.
    @Test
    public void forgetPasswordNScreens() throws Exception {
        startLoggedIn();
        // ForgetPwdNActivity is opened directly by Intent.
        Activity forget = open(new Intent(RuntimeEnvironment.getApplication(), ForgetPwdNActivity.class));
        type(forget, R.id.fet_user, "13900000000");
        click(forget, R.id.rtv_send);
        assertTrue(ShadowToast.showedToast("发送验证码成功"));
        type(forget, R.id.fet_code, server.smsCode("13900000000", "forgetPwd"));
        click(forget, R.id.rtv_confirm);
        Activity step2 = next();
        assertEquals(ForgetPwdN2Activity.class, step2.getClass());
        type(step2, R.id.fet_pwd1, "another12");
        type(step2, R.id.fet_pwd2, "another12");
        click(step2, R.id.rtv_confirm);
        assertTrue(ShadowToast.showedToast("重置密码成功，请登录"));
        assertTrue(step2.isFinishing() && forget.isFinishing());
        // The reset took effect: another12 logs 13900000000 in with code 0.
        assertEquals(0, server.call("user/login", "account", "13900000000", "loginPwd", "another12").get("code"));
    }

    // Settings' 退出登录 clears the stored user; the next start reaches Login.
    @Test
    public void logOut() throws Exception {
        Activity settings = settings();
        click(settings, R.id.rtv_login_out);
        // The logout confirm dialog reads 确定要退出吗？ (are you sure you want to log out?).
        assertEquals("确定要退出吗？", ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        click(dialog().findViewById(R.id.rtv_ok));
        // Confirming finishes Settings and clears the user id and login name, so start() then
        // reaches Login.
        assertTrue(settings.isFinishing());
        assertEquals("", Share.get().getUserId());
        assertEquals("", Share.get().getLoginName());
        assertEquals(LoginActivity.class, start().getClass());
    }

    // Settings' 注销账号 removes the account on the server; logging in with it then fails.
    @Test
    public void cancelAccount() throws Exception {
        Activity settings = settings();
        click(settings, R.id.rtv_cancel_account);
        // The cancel dialog warns that all of the user's information will be cleared.
        assertEquals("注销将会清除您所有的信息，确定要注销账号吗？",
                ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        click(dialog().findViewById(R.id.rtv_ok));
        // With 账号已注销 (account cancelled), Settings finishes and the stored id is cleared.
        assertTrue(ShadowToast.showedToast("账号已注销"));
        assertTrue(settings.isFinishing());
        assertEquals("", Share.get().getUserId());

        Activity login = start();
        agree();
        type(login, R.id.fet_user, "13800000000");
        type(login, R.id.fet_pwd, "123456");
        click(login, R.id.rtv_login);
        // Logging in with the removed account gets the unregistered-account toast and starts no
        // screen.
        assertTrue(ShadowToast.showedToast("该账号未注册"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // Home's scan icon asks for the camera, the scanner reads a QR code, and the server records
    // the scanned login code for the user.
    @Test
    public void scanToLogIn() throws Exception {
        Activity main = startLoggedIn();
        click(main, R.id.iv_sao);
        // Tapping scan requests CAMERA. The test grants it and hands the result to Main's
        // onRequestPermissionsResult itself.
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Activity scan = next();
        assertEquals(QRCodeSaoActivity.class, scan.getClass());
        assertEquals("扫码登录", text(scan, R.id.tv_title));

        // The scanner's MessageHandler decodes a bitmap of the QR code in place of a camera frame.
        // run(1000) lets the login request complete and the scan screen finish.
        scanner(scan).decode(qrImage("pc-login-7f3a"));
        run(1000);
        assertTrue(scan.isFinishing());
        // The server now links login code pc-login-7f3a to user 1.
        Map<String, Object> scanned = data(server.call("staff/qrLogin", "loginCode", "pc-login-7f3a"));
        assertEquals("1", scanned.get("userId"));
    }

    /** Confirms the agreement dialog that Login shows. */
    private static void agree() throws InterruptedException {
        // Accepting the agreement dialog is what loginChecks in AccountChecksTest shows a login
        // tap needs before it reaches the server.
        click(dialog().findViewById(R.id.rtv_ok));
    }

    /**
     * Builds the map setTestIdentity takes. openid is openid- plus the unionid, and iconurl ends
     * in the unionid plus .png, so wx-union-1 gives openid-wx-union-1; logInWithWeChat checks
     * these values on BindWx.
     */
    private static Map<String, String> identity(String unionid, String name) {
        Map<String, String> identity = new HashMap<>();
        identity.put("unionid", unionid);
        identity.put("openid", "openid-" + unionid);
        identity.put("iconurl", "https://wx.example/" + unionid + ".png");
        identity.put("name", name);
        return identity;
    }

    /** BindWx as reached from Login's WeChat login with an identity no account has yet. */
    private Activity bindScreen(String unionid, String name) throws Exception {
        // The identity is set before start(), so the WeChat tap on Login uses it.
        UMShareAPI.setTestIdentity(identity(unionid, name));
        Activity login = start();
        agree();
        click(login, R.id.ll_login_wx);
        Activity bind = next();
        assertEquals(BindWxActivity.class, bind.getClass());
        return bind;
    }

    /** Settings, reached as user 1 through the 我的 tab. */
    private static Activity settings() throws Exception {
        // Starts logged in as user 1 and reaches Settings through the 我的 (mine) tab.
        Activity main = startLoggedIn();
        click(main, R.id.ll_my);
        click(main, R.id.rtv_settings);
        Activity settings = next();
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    /** The code the picture shows, as the user reads it off the screen. */
    private static String pictureCode(VerifyCode picture) throws Exception {
        // Reads VerifyCode's private code field by reflection, as in AccountChecksTest; renaming
        // the field throws NoSuchFieldException.
        Field code = VerifyCode.class.getDeclaredField("code");
        code.setAccessible(true);
        return (String) code.get(picture);
    }

    /** The scanner of the scan screen: without a camera, it decodes a picture handed to it. */
    private static MessageHandler scanner(Activity scan) throws Exception {
        // Reads QRCodeSaoActivity's private messageHandler by reflection. The not-null assert
        // fails early if the screen has not created it.
        Field handler = QRCodeSaoActivity.class.getDeclaredField("messageHandler");
        handler.setAccessible(true);
        MessageHandler scanner = (MessageHandler) handler.get(scan);
        assertNotNull(scanner);
        return scanner;
    }

    /** A picture of the QR code of the text, as a camera would see it. */
    private static Bitmap qrImage(String text) throws Exception {
        // Encodes the text as a QR bit matrix, asked for at 240 by 240 pixels.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Pixels go row by row at index y·width + x, so in a 240-wide matrix (x 3, y 2)
                // lands at 2·240 + 3 = 483. Set modules become opaque black and the rest opaque
                // white.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        // Builds an ARGB_8888 bitmap of the matrix's own size from that array.
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
