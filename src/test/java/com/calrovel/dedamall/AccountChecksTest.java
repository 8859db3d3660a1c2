/*
 * Drives the login, WeChat, bind, register, reset, change-password and older forgot-password
 * screens with bad or refused input, and asserts the toast or on-screen message each check gives.
 * Each test types into fields, clicks, and checks ShadowToast. Several run a table of
 * input/message rows in order, where every row keeps the field values left by the rows before it.
 * The picture code of VerifyCode is read by reflection so a test can get past it, and real SMS
 * codes come from server.smsCode. The literal 000000 is typed wherever the server is expected to
 * refuse the code. Server state is checked through server.call, where a "code" of 0 means the
 * login worked and 1 that it was refused.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calrovel.camerascanner.MessageHandler;
import com.calrovel.dedamall.ui.activity.bindwx.BindWxActivity;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwd2Activity;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwd3Activity;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdActivity;
import com.calrovel.dedamall.ui.activity.forgetpwd2.ForgetPwdN2Activity;
import com.calrovel.dedamall.ui.activity.forgetpwd2.ForgetPwdNActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.main.QRCodeSaoActivity;
import com.calrovel.dedamall.ui.activity.register.Register2Activity;
import com.calrovel.dedamall.ui.activity.register.Register3Activity;
import com.calrovel.dedamall.ui.activity.register.RegisterBindActivity;
import com.calrovel.dedamall.ui.activity.setting.SettingActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPwdNewActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetSuccessActivity;
import com.calrovel.dedamall.ui.activity.userinfo.ChangePwdActivity;
import com.calrovel.dedamall.ui.dialog.AgreementDialog;
import com.calrovel.manager.AppManager;
import com.calrovel.share.Share;
import com.calrovel.widget.VerifyCode;
import com.google.zxing.Result;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The checks of the start, login and account screens: empty fields, phone and password rules, the
 * agreement, wrong SMS and picture codes, a registered phone, and the server's failing answers.
 */
public class AccountChecksTest extends AppTest {

    @Before
    public void noScreensLeft() {
        // JUnit calls this before every test in the class, so AppExit runs ahead of each test's
        // first start() or open().
        AppManager.get().AppExit(null);
    }

    @After
    public void noWeChatIdentity() {
        // Clears any identity a test set with setTestIdentity. weChatChecks relies on this,
        // because its first WeChat tap is expected to fail with 授权失败 (authorization failed) while
        // no identity is set.
        UMShareAPI.setTestIdentity(null);
    }

    // Login: the button waits for both fields, the agreement must be accepted, and the server
    // refuses a wrong password, an unknown account and a wrong SMS code.
    @Test
    public void loginChecks() throws Exception {
        Activity login = start();
        // Cancels the agreement dialog that start() leaves open. The agreement is then still
        // unaccepted when the filled-in login is tried below, so the AgreementDialog comes back.
        click(dialog().findViewById(R.id.rtv_cancel));
        View button = login.findViewById(R.id.rtv_login);
        // The button stays disabled until both user and password hold text. A click while it is
        // disabled is still expected to name the missing field in a toast (请输入用户名/邮箱/手机号, enter
        // user name/email/phone).
        assertFalse(button.isEnabled());
        clickAgain(button);
        assertTrue(ShadowToast.showedToast("请输入用户名/邮箱/手机号"));
        type(login, R.id.fet_user, "13800000000");
        assertFalse(button.isEnabled());
        clickAgain(button);
        assertTrue(ShadowToast.showedToast("请输入密码"));
        type(login, R.id.fet_pwd, "123456");
        assertTrue(button.isEnabled());
        clickAgain(button);
        // With both fields filled but the agreement declined, the login tap reopens the agreement
        // dialog instead of reaching the server. The WeChat tap below does the same.
        assertTrue(dialog() instanceof AgreementDialog);
        click(dialog().findViewById(R.id.rtv_cancel));
        clickAgain(login.findViewById(R.id.ll_login_wx));
        assertTrue(dialog() instanceof AgreementDialog);
        // Accepting here lets every later tap in this test reach the server.
        click(dialog().findViewById(R.id.rtv_ok));

        // 654321 is not the password of 13800000000; its password is 123456, which the final
        // assert of forgetPasswordOldScreensChecks shows still logs in.
        type(login, R.id.fet_pwd, "654321");
        clickAgain(button);
        assertTrue(ShadowToast.showedToast("账号或密码错误"));
        // 13711112222 has no account, so the answer is 该账号未注册 (account not registered) rather than
        // the wrong-password toast.
        type(login, R.id.fet_user, "13711112222");
        clickAgain(button);
        assertTrue(ShadowToast.showedToast("该账号未注册"));

        // Switches Login to SMS mode, where the same rtv_login button submits phone plus SMS code.
        // The user field is emptied first to test the get-code button's own empty check.
        click(login, R.id.tv_sms_login);
        type(login, R.id.fet_user, "");
        clickAgain(login.findViewById(R.id.tv_get_sms_code));
        assertTrue(ShadowToast.showedToast("请输入手机号"));
        type(login, R.id.fet_user, "13711112222");
        clickAgain(login.findViewById(R.id.tv_get_sms_code));
        // Getting a code is refused for an unregistered phone before any code is sent.
        assertTrue(ShadowToast.showedToast("该手机号未注册"));
        type(login, R.id.fet_user, "13800000000");
        clickAgain(login.findViewById(R.id.tv_get_sms_code));
        // A code is requested for the registered phone, but 000000 is typed instead of
        // server.smsCode, so the server answers 验证码错误 (wrong code).
        type(login, R.id.edit_sms_code, "000000");
        clickAgain(button);
        assertTrue(ShadowToast.showedToast("验证码错误"));
        // After all these failures, no user id is stored and no screen has been started.
        assertEquals("", Share.get().getUserId());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // WeChat login: sign-in failing, giving no unionid, or cancelled.
    @Test
    public void weChatChecks() throws Exception {
        // start() shows the agreement dialog, which is confirmed here so the WeChat taps go
        // through.
        Activity login = start();
        click(dialog().findViewById(R.id.rtv_ok));
        clickAgain(login.findViewById(R.id.ll_login_wx));
        // No test identity is set yet, so the sign-in itself fails.
        assertTrue(ShadowToast.showedToast("授权失败，请检查是否安装微信"));
        // An identity with a name but no unionid signs in, yet yields 获取用户微信信息失败 (failed to get
        // WeChat user info).
        UMShareAPI.setTestIdentity(Collections.singletonMap("name", "微信用户"));
        clickAgain(login.findViewById(R.id.ll_login_wx));
        assertTrue(ShadowToast.showedToast("获取用户微信信息失败"));
        // The cancel path is driven by reading LoginActivity's private authListener field by
        // reflection and calling its onCancel directly. Renaming that field breaks this line with
        // NoSuchFieldException.
        Field listener = LoginActivity.class.getDeclaredField("authListener");
        listener.setAccessible(true);
        ((UMAuthListener) listener.get(login)).onCancel(SHARE_MEDIA.WEIXIN, 0);
        assertTrue(ShadowToast.showedToast("用户取消登录"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // BindWx: phone format, the confirm button's conditions, the new account's password rules
    // and a wrong SMS code.
    @Test
    public void bindWeChatChecks() throws Exception {
        // No account has this unionid yet, so the WeChat tap opens BindWxActivity.
        UMShareAPI.setTestIdentity(Collections.singletonMap("unionid", "wx-union-8"));
        Activity login = start();
        click(dialog().findViewById(R.id.rtv_ok));
        click(login, R.id.ll_login_wx);
        Activity bind = next();
        assertEquals(BindWxActivity.class, bind.getClass());
        // 1380000 has only 7 digits, too short for a phone number.
        type(bind, R.id.fet_user, "1380000");
        clickAgain(bind.findViewById(R.id.rtv_send));
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"));
        // 13700000008 is unregistered, so sending the code reveals the password row rll_pwd for
        // the new account.
        type(bind, R.id.fet_user, "13700000008");
        clickAgain(bind.findViewById(R.id.rtv_send));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.rll_pwd).getVisibility());
        View confirm = bind.findViewById(R.id.rtv_confirm);
        type(bind, R.id.fet_code, "000000");
        // Confirm stays disabled, even with phone and code filled, until the service checkbox is
        // ticked.
        assertFalse(confirm.isEnabled());
        ((CheckBox) bind.findViewById(R.id.cb_service)).setChecked(true);
        assertTrue(confirm.isEnabled());
        // The rows run in order against the same fields. Empty gives 请输入密码. abc1 has 4 characters,
        // under 6. 123456789 is 9 digits, all digits and under 10. abcdefg is 7 letters, all
        // letters and under 10. abc 12345 holds a space. abc12345 passes every local rule and
        // reaches the server, which refuses the typed 000000.
        String[][] rules = {{"", "请输入密码"}, {"abc1", "密码长度不能小于6位数"},
                {"123456789", "密码长度不能是10位以下纯数字"}, {"abcdefg", "密码长度不能是10位以下纯字母"},
                {"abc 12345", "请设置正确的密码"}, {"abc12345", "验证码错误"}};
        for (String[] rule : rules) {
            type(bind, R.id.fet_pwd, rule[0]);
            clickAgain(confirm);
            assertTrue(rule[1], ShadowToast.showedToast(rule[1]));
        }
        // The bind screen stays open, and login with the new phone answers 1, so no account was
        // created.
        assertFalse(bind.isFinishing());
        assertEquals(1, server.call("user/login", "account", "13700000008", "loginPwd", "abc12345").get("code"));
    }

    // Register: terms and phone format on step 1, a registered phone, the code on step 2, sex and
    // password on step 3, and a wrong code refused by the server.
    @Test
    public void registerChecks() throws Exception {
        Activity login = start();
        click(dialog().findViewById(R.id.rtv_ok));
        click(login, R.id.tv_regist);
        Activity register = next();
        View confirm = register.findViewById(R.id.rtv_confirm);
        // 12345 is not a valid phone, yet the checkbox alone enables confirm; the format is only
        // checked on the click.
        type(register, R.id.fet_user, "12345");
        assertFalse(confirm.isEnabled());
        ((CheckBox) register.findViewById(R.id.cb_service)).setChecked(true);
        assertTrue(confirm.isEnabled());
        clickAgain(confirm);
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"));

        // 13800000000 already has an account, so confirm opens RegisterBindActivity showing that
        // phone instead of sending a code.
        type(register, R.id.fet_user, "13800000000");
        clickAgain(confirm);
        Activity registered = next();
        assertEquals(RegisterBindActivity.class, registered.getClass());
        assertEquals("13800000000", ((TextView) registered.findViewById(R.id.tv_user_phone)).getText().toString());
        // Its reset button opens ResetPwdNewActivity with upOrReset 1, the same extra that
        // Settings' change-password passes in AccountJobsTest.
        click(registered, R.id.rtv_reset);
        Activity reset = next();
        assertEquals(ResetPwdNewActivity.class, reset.getClass());
        assertEquals(1, reset.getIntent().getIntExtra("upOrReset", 0));
        reset.finish();
        // Confirm on RegisterBind finishes both it and the register screen, leaving Login, from
        // which registration restarts below.
        click(registered, R.id.rtv_confirm);
        assertTrue(registered.isFinishing() && register.isFinishing());

        click(login, R.id.tv_regist);
        register = next();
        type(register, R.id.fet_user, "13700000009");
        ((CheckBox) register.findViewById(R.id.cb_service)).setChecked(true);
        click(register, R.id.rtv_confirm);
        // Cancelling the send dialog must not send a code: the server holds none for 13700000009
        // under the register purpose.
        click(dialog().findViewById(R.id.rtv_cancel));
        assertNull(server.smsCode("13700000009", "register"));
        clickAgain(register.findViewById(R.id.rtv_confirm));
        click(dialog().findViewById(R.id.rtv_ok));
        Activity step2 = next();
        assertEquals(Register2Activity.class, step2.getClass());
        // Step 2's confirm is disabled while the code is empty, though a click still gives 请输入验证码.
        assertFalse(step2.findViewById(R.id.rtv_confirm).isEnabled());
        clickAgain(step2.findViewById(R.id.rtv_confirm));
        assertTrue(ShadowToast.showedToast("请输入验证码"));
        // Step 2 accepts 000000 locally and moves on; the wrong code is only refused by the server
        // when step 3 submits.
        type(step2, R.id.fet_code, "000000");
        clickAgain(step2.findViewById(R.id.rtv_confirm));
        Activity step3 = next();
        assertEquals(Register3Activity.class, step3.getClass());
        type(step3, R.id.fet_pwd, "abc12345");
        clickAgain(step3.findViewById(R.id.rtv_confirm));
        // Step 3 checks the sex choice before the password. This message is asserted with
        // shows(step3, …) instead of ShadowToast.
        assertTrue(shows(step3, "请选择您的性别"));
        ((RadioButton) step3.findViewById(R.id.rb_sex_male)).setChecked(true);
        // These are the bind screen's password rows without the empty one. Male is now picked, so
        // only the password check fires.
        String[][] rules = {{"abc1", "密码长度不能小于6位数"}, {"123456789", "密码长度不能是10位以下纯数字"},
                {"abcdefg", "密码长度不能是10位以下纯字母"}, {"abc 12345", "请设置正确的密码"}};
        for (String[] rule : rules) {
            type(step3, R.id.fet_pwd, rule[0]);
            clickAgain(step3.findViewById(R.id.rtv_confirm));
            assertTrue(rule[1], shows(step3, rule[1]));
        }
        // A valid password sends everything to the server, which refuses the code. Step 3 stays
        // open, and login with the new phone answers 1.
        type(step3, R.id.fet_pwd, "abc12345");
        clickAgain(step3.findViewById(R.id.rtv_confirm));
        assertTrue(ShadowToast.showedToast("验证码错误"));
        assertFalse(step3.isFinishing());
        assertEquals(1, server.call("user/login", "account", "13700000009", "loginPwd", "abc12345").get("code"));
    }

    // ResetPwdNew: the fields in order, the password rules, and after the server refuses a wrong
    // code, the picture code that becomes mandatory.
    @Test
    public void resetPasswordChecks() throws Exception {
        Activity login = start();
        click(dialog().findViewById(R.id.rtv_ok));
        click(login, R.id.tv_forget);
        Activity reset = next();
        // Send with an empty phone gives 请输入手机号.
        clickAgain(reset.findViewById(R.id.rtv_send));
        assertTrue(ShadowToast.showedToast("请输入手机号"));
        View confirm = reset.findViewById(R.id.rtv_confirm);
        // Each row holds a field name, the text and the expected toast, applied in order to the
        // same screen, so a row's message only shows once earlier rows have filled the fields
        // before it. With user and code set, 12345678 (8 digits) and abcdefgh (8 letters) break
        // the under-10 all-digit and all-letter rules. abc12345 then asks for the repeat, which
        // abc12346 fails to match.
        String[][] steps = {{"fet_user", "", "请输入手机号"}, {"fet_user", "13800000000", "请输入验证码"},
                {"fet_code", "000000", "请输入新密码"}, {"fet_pwd", "abc1", "密码长度不能小于6位数"},
                {"fet_pwd", "12345678", "密码长度不能是10位以下纯数字"}, {"fet_pwd", "abcdefgh", "密码长度不能是10位以下纯字母"},
                {"fet_pwd", "abc 12345", "请设置正确的密码"}, {"fet_pwd", "abc12345", "请再次输入新密码"},
                {"fet_pwd2", "abc12346", "输入的两次密码不一样"}};
        for (String[] step : steps) {
            // id() turns the row's field name into its R.id value.
            type(reset, id(step[0]), step[1]);
            clickAgain(confirm);
            assertTrue(step[2], ShadowToast.showedToast(step[2]));
        }
        // The picture-code row is still hidden, since no code has yet been refused by the server.
        assertEquals(View.GONE, reset.findViewById(R.id.ll_img_code).getVisibility());
        // A code is sent for 13800000000, but fet_code still holds 000000 from the table, so the
        // next confirm is refused and the picture-code row appears.
        clickAgain(reset.findViewById(R.id.rtv_send));
        type(reset, R.id.fet_pwd2, "abc12345");
        clickAgain(confirm);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.ll_img_code).getVisibility());
        assertFalse(reset.isFinishing());
        // Once shown, the empty picture code is reported before anything else is sent.
        clickAgain(confirm);
        assertTrue(ShadowToast.showedToast("请输入图形码"));
        // 0000 can never match, because VerifyCode's alphabet has no 0.
        type(reset, R.id.fet_code2, "0000");
        clickAgain(confirm);
        assertTrue(ShadowToast.showedToast("图形验证码输入错误"));
        // With the drawn code and the real forgetPwd SMS code typed in, the reset reaches the
        // success screen.
        type(reset, R.id.fet_code2, pictureCode(reset.findViewById(R.id.vfc_code)));
        type(reset, R.id.fet_code, server.smsCode("13800000000", "forgetPwd"));
        clickAgain(confirm);
        assertEquals(ResetSuccessActivity.class, next().getClass());
    }

    // ChangePwd: each field, the password rules, the confirmation, and a wrong old password.
    @Test
    public void changePasswordChecks() throws Exception {
        startLoggedIn();
        // ChangePwdActivity is opened directly by Intent after startLoggedIn. rtv_confrim is the
        // button's id as the code spells it.
        Activity change = open(new Intent(RuntimeEnvironment.getApplication(), ChangePwdActivity.class));
        View confirm = change.findViewById(R.id.rtv_confrim);
        // The rows start with old 654321 and empty new and confirm fields, and each row keeps
        // earlier values. Emptying old gives 原密码不能为空. Old 123456 then asks for a new one. New
        // 123456 equals the old. New abc1 with an empty confirm asks for the confirm. Confirm x
        // makes the 4-character abc1 fail the 6 minimum. 12345678901 (11 digits) and abcdefghijk
        // (11 letters) fail the all-digit and all-letter rules despite their length. abc 12345 has
        // a space. abc12345 against confirm x fails the match.
        String[][] steps = {{"fet_old_pwd", "", "原密码不能为空"}, {"fet_old_pwd", "123456", "新密码不能为空"},
                {"fet_new_pwd", "123456", "新密码不能与原密码相同"}, {"fet_new_pwd", "abc1", "确认密码栏不能为空"},
                {"fet_new_pwd_sure", "x", "密码长度不能小于6位数"}, {"fet_new_pwd", "12345678901", "密码长度不能是纯数字"},
                {"fet_new_pwd", "abcdefghijk", "密码长度不能是纯字母"}, {"fet_new_pwd", "abc 12345", "请设置正确的密码"},
                {"fet_new_pwd", "abc12345", "新密码两次输入必须一致"}};
        // These fields hold a wrong old password and matching valid new ones, so the server
        // refuses with 原密码错误 and the screen stays open.
        type(change, R.id.fet_old_pwd, "654321");
        type(change, R.id.fet_new_pwd, "abc12345");
        type(change, R.id.fet_new_pwd_sure, "abc12345");
        clickAgain(confirm);
        assertTrue(ShadowToast.showedToast("原密码错误"));
        assertFalse(change.isFinishing());
        // New and confirm are emptied so the table starts from an empty new password; old keeps
        // 654321 until the first row.
        type(change, R.id.fet_new_pwd, "");
        type(change, R.id.fet_new_pwd_sure, "");
        for (String[] step : steps) {
            type(change, id(step[0]), step[1]);
            clickAgain(confirm);
            assertTrue(step[2], ShadowToast.showedToast(step[2]));
        }
    }

    // The older forgot-password screens: picture code, phone format, an unregistered phone, the
    // empty code, the password rules and a wrong code; ForgetPwdN's phone and mismatch checks.
    @Test
    public void forgetPasswordOldScreensChecks() throws Exception {
        // The older ForgetPwd screens are opened directly by Intent, each given its extras.
        Activity forget = open(new Intent(RuntimeEnvironment.getApplication(), ForgetPwdActivity.class));
        View confirm = forget.findViewById(R.id.rtv_confirm);
        type(forget, R.id.fet_user, "12345");
        // The picture code is checked first: 0000 can never match, so this error comes before the
        // invalid phone 12345 is reported.
        type(forget, R.id.fet_code, "0000");
        clickAgain(confirm);
        assertTrue(ShadowToast.showedToast("图像验证码输入错误"));
        type(forget, R.id.fet_code, pictureCode(forget.findViewById(R.id.vfc_code)));
        clickAgain(confirm);
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"));
        // With a correct picture code, the unregistered 13711112222 passes the local checks. The
        // refusal arrives only after the send dialog is confirmed, and nothing is started.
        type(forget, R.id.fet_user, "13711112222");
        clickAgain(confirm);
        click(dialog().findViewById(R.id.rtv_ok));
        assertTrue(ShadowToast.showedToast("该手机号未注册"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Activity step2 = open(new Intent(RuntimeEnvironment.getApplication(), ForgetPwd2Activity.class)
                .putExtra("account", "13800000000"));
        clickAgain(step2.findViewById(R.id.rtv_confirm));
        assertTrue(ShadowToast.showedToast("请输入验证码"));
        // Step 3 gets code 000000 as an extra, so the final row passes the local password rules
        // and is refused by the server.
        Activity step3 = open(new Intent(RuntimeEnvironment.getApplication(), ForgetPwd3Activity.class)
                .putExtra("account", "13800000000").putExtra("code", "000000"));
        String[][] rules = {{"abc1", "密码长度不能小于6位数"}, {"123456789", "密码长度不能是10位以下纯数字"},
                {"abcdefg", "密码长度不能是10位以下纯字母"}, {"abc 12345", "请设置正确的密码"}, {"abc12345", "验证码错误"}};
        for (String[] rule : rules) {
            type(step3, R.id.fet_pwd, rule[0]);
            clickAgain(step3.findViewById(R.id.rtv_confirm));
            assertTrue(rule[1], ShadowToast.showedToast(rule[1]));
        }

        Activity forgetN = open(new Intent(RuntimeEnvironment.getApplication(), ForgetPwdNActivity.class));
        type(forgetN, R.id.fet_user, "12345");
        clickAgain(forgetN.findViewById(R.id.rtv_send));
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"));
        Activity stepN2 = open(new Intent(RuntimeEnvironment.getApplication(), ForgetPwdN2Activity.class)
                .putExtra("account", "13800000000").putExtra("code", "000000"));
        // Both new fields hold 12345678, 8 digits, so the all-digit rule fires before the match
        // check.
        type(stepN2, R.id.fet_pwd1, "12345678");
        type(stepN2, R.id.fet_pwd2, "12345678");
        clickAgain(stepN2.findViewById(R.id.rtv_confirm));
        assertTrue(ShadowToast.showedToast("密码长度不能是10位以下纯数字"));
        // Only pwd1 changes and pwd2 stays 12345678, so the pair no longer matches.
        type(stepN2, R.id.fet_pwd1, "abc12345");
        clickAgain(stepN2.findViewById(R.id.rtv_confirm));
        assertTrue(ShadowToast.showedToast("两次输入的密码不一致"));
        // Login with the original 123456 still answers 0, so none of these screens changed the
        // password.
        assertEquals(0, server.call("user/login", "account", "13800000000", "loginPwd", "123456").get("code"));
    }

    // Logged out by 设置 → 退出登录, a login-only tap on home (the scan icon) opens the login.
    @Test
    public void loggedOutTapOpensLogin() throws Exception {
        // Logs out through Settings' 退出登录 (log out), with Main still open behind it.
        Activity main = startLoggedIn();
        click(main, R.id.ll_my);
        click(main, R.id.rtv_settings);
        click(next(), R.id.rtv_login_out);
        click(dialog().findViewById(R.id.rtv_ok));
        click(main, R.id.ll_home);
        // While logged out, the scan icon opens Login and asks for no permission; scanToLogIn in
        // AccountJobsTest shows it asking for the camera when logged in.
        click(main, R.id.iv_sao);
        assertEquals(LoginActivity.class.getName(), lastStartedIntent().getComponent().getClassName());
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    // Server failures: no network on login and on the reset; a user the server no longer knows
    // cancelling the account or scanning a code.
    @Test
    public void serverFailures() throws Exception {
        // User 99 is stored locally but unknown to the server, so start() opens Main while the
        // server refuses requests for that id.
        Share.get().saveUserId("99");
        Share.get().saveLoginName("13799999999");
        Activity main = start();
        click(main, R.id.ll_my);
        click(main, R.id.rtv_settings);
        Activity settings = next();
        assertEquals(SettingActivity.class, settings.getClass());
        click(settings, R.id.rtv_cancel_account);
        // Toasts are cleared before the confirm, so the assert below can only match a toast raised
        // by the cancel-account request.
        ShadowToast.reset();
        click(dialog().findViewById(R.id.rtv_ok));
        assertTrue(ShadowToast.showedToast("用户不存在"));
        // On the refusal, the settings screen stays open and the stored id is kept.
        assertFalse(settings.isFinishing());
        assertEquals("99", Share.get().getUserId());

        Activity scan = open(new Intent(RuntimeEnvironment.getApplication(), QRCodeSaoActivity.class));
        ShadowToast.reset();
        ((MessageHandler.OnCodeResult) scan).getCodeResult(
                new Result("pc-login-0001", null, null, null));
        run(1000);
        assertTrue(ShadowToast.showedToast("用户不存在"));
        // The server recorded the code for no one, so querying it answers 1.
        assertEquals(1, server.call("staff/qrLogin", "loginCode", "pc-login-0001").get("code"));

        // Clearing the id makes start() open Login.
        Share.get().saveUserId("");
        Activity login = start();
        click(dialog().findViewById(R.id.rtv_ok));
        // The server is stopped and the field is replaced by a new ShopServer. The login that
        // follows is expected to get 网络连接失败 (network connection failed).
        server.stop();
        server = ShopServer.start(0);
        type(login, R.id.fet_user, "13800000000");
        type(login, R.id.fet_pwd, "123456");
        click(login, R.id.rtv_login);
        run(1000);
        assertTrue(ShadowToast.showedToast("网络连接失败，请稍后重试"));
        click(login, R.id.tv_forget);
        Activity reset = next();
        type(reset, R.id.fet_user, "13800000000");
        type(reset, R.id.fet_code, "123456");
        type(reset, R.id.fet_pwd, "abc12345");
        type(reset, R.id.fet_pwd2, "abc12345");
        // The reset submit fails the same way, and afterwards the picture-code row is shown, as it
        // is after a refused code.
        click(reset, R.id.rtv_confirm);
        run(1000);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.ll_img_code).getVisibility());
    }

    private static int id(String name) throws Exception {
        // Reads the R.id field with this name by reflection. getInt(null) works because the field
        // is static, and an unknown name throws NoSuchFieldException.
        return R.id.class.getField(name).getInt(null);
    }

    /** The code the picture shows, as the user reads it off the screen. */
    private static String pictureCode(VerifyCode picture) throws Exception {
        // Reads VerifyCode's private code field by reflection; renaming that field makes this
        // throw NoSuchFieldException.
        Field code = VerifyCode.class.getDeclaredField("code");
        code.setAccessible(true);
        return (String) code.get(picture);
    }
}
