/*
 * Walks the personal centre's forms into each refusal they give, checking the toast or tip text
 * and, where it matters, that the server kept its data. Navigation comes from ProfileJobsTest's
 * me, tap, pickRegion, pickPicture and picture helpers; the private confirm overloads tap a button
 * with clickAgain, wait and look for the expected toast. A form is filled one field at a time so
 * each check fires in turn, and later steps rely on the fields typed before them. The WeChat test
 * sets a test identity on UMShareAPI, which noWeChatIdentity clears after each test.
 */
package com.calrovel.dedamall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calrovel.dedamall.ui.activity.authentication.AuthenticationActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPayPwdActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.UpPayPwd2Activity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.UpPayPwdActivity;
import com.calrovel.dedamall.ui.activity.setting.safetyphone.ChangePhoneSafetyActivity;
import com.calrovel.share.Share;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.calrovel.dedamall.ProfileJobsTest.me;
import static com.calrovel.dedamall.ProfileJobsTest.meAsUser2;
import static com.calrovel.dedamall.ProfileJobsTest.pickPicture;
import static com.calrovel.dedamall.ProfileJobsTest.pickRegion;
import static com.calrovel.dedamall.ProfileJobsTest.picture;
import static com.calrovel.dedamall.ProfileJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The checks and error paths of the personal centre's screens: the address form, the real-name
 * form, the pay-password screens, the safety phone's answers, the empty nickname and feedback.
 */
public class ProfileChecksTest extends AppTest {

    @Test
    public void addressFormChecks() throws Exception {
        // The address list's iv_right button opens an empty form.
        Activity list = tap(me(), R.id.rtv_addres);
        Activity form = tap(list, R.id.iv_right);
        // Confirming before each new field proves the order of the checks: name, phone, phone
        // format, province, city, district, detail, postcode.
        confirm(form, "请填写收货人姓名");
        type(form, R.id.fet_user, "王五");
        confirm(form, "请填写手机号码");
        type(form, R.id.et_tel, "1234");
        confirm(form, "请填写正确的手机号码");
        type(form, R.id.et_tel, "13700000001");
        confirm(form, "请选择省级");
        click(form, R.id.ll_area);
        // Choosing only 台湾省 sets a province without a city, so the city check fires; 香港 takes two
        // picks and stops at the district check.
        pickRegion("台湾省");
        confirm(form, "请选择市级");
        click(form, R.id.ll_area);
        pickRegion("香港特别行政区");
        pickRegion("香港");
        confirm(form, "请选择区级");
        click(form, R.id.ll_area);
        // 北京市 takes three picks: province, the city of the same name and a district.
        pickRegion("北京市");
        pickRegion("北京市");
        pickRegion("海淀区");
        confirm(form, "请填写详细地址");
        type(form, R.id.fet_addr, "中关村大街1号");
        confirm(form, "请填写邮政编码");
        // Stopping at the postcode check leaves the server with its one seeded address.
        assertEquals(1, ((java.util.List<?>) data(server.call("api/mall/shoppingAddressList", "userId", "1"))
                .get("shoppingAddressList")).size());

        click(list, "张三");
        Activity edit = next();
        // Going back from the edit form of 张三's address asks before closing, though nothing was
        // edited, and ok finishes the screen.
        edit.onBackPressed();
        run(500);
        Dialog tip = dialog();
        assertEquals("修改的信息还未保存，\n确认现在关闭吗？", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        click(tip.findViewById(R.id.rtv_ok));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void realNameFormChecks() throws Exception {
        // picture("id.png") runs before the form opens so the picker has a file to choose later.
        picture("id.png");
        Activity form = tap(me(), R.id.rtv_shiming);
        assertEquals(AuthenticationActivity.class, form.getClass());
        confirm(form, R.id.rtv_confrim, "请输入您的姓名");
        type(form, R.id.fet_name, "张三");
        confirm(form, R.id.rtv_confrim, "请输入您的身份证号");
        type(form, R.id.fet_id_num, "1101011990");
        confirm(form, R.id.rtv_confrim, "请上传身份证照片");
        click(form, R.id.iv_id_front);
        pickPicture(form, true);
        // A front photo alone is not enough; the photo message repeats until the back is picked
        // too.
        confirm(form, R.id.rtv_confrim, "请上传身份证照片");
        click(form, R.id.iv_id_back);
        pickPicture(form, true);
        // With both photos the 10-digit id fails the format check, and the server's isSub stays 0.
        confirm(form, R.id.rtv_confrim, "请输入正确的身份证号");
        assertEquals(0, ((java.util.Map<?, ?>) data(server.call("api/user/getRealName", "userId", "1"))
                .get("realNameVo")).get("isSub"));

        type(form, R.id.fet_id_num, "110101199003077777");
        // Stopping the server makes the submit fail, giving the retry message while the form stays
        // open.
        server.stop();
        confirm(form, R.id.rtv_confrim, "提交失败,请重试");
        assertFalse(form.isFinishing());
    }

    @Test
    public void payPasswordChecks() throws Exception {
        Activity settings = tap(me(), R.id.rtv_settings);
        click(settings, R.id.rtv_pay_pwd);
        run(500);
        Dialog tip = dialog();
        // User 1 gets the real-name tip before any pay password screen, and ok starts the
        // authentication screen.
        assertEquals("设置支付密码前，您需要完成实名认证！", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        click(tip.findViewById(R.id.rtv_ok));
        assertEquals(AuthenticationActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The reset form is opened directly with resetPayPwdStatue 2; send and confirm both check
        // name, id and phone, confirm then checks the code, and 000000 is refused.
        Activity form = open(new Intent(RuntimeEnvironment.getApplication(), ResetPayPwdActivity.class).putExtra("resetPayPwdStatue", 2));
        confirm(form, R.id.rtv_send, "请输入姓名");
        type(form, R.id.fet_name, "李四");
        confirm(form, R.id.rtv_send, "请输入持卡人身份证号");
        type(form, R.id.fet_card_num, "110101199001011234");
        confirm(form, R.id.rtv_send, "请输入手机号");
        confirm(form, R.id.rtv_confirm, "请输入手机号");
        type(form, R.id.fet_user, "13800000000");
        confirm(form, R.id.rtv_confirm, "请输入验证码");
        type(form, R.id.fet_code, "000000");
        confirm(form, R.id.rtv_confirm, "验证码错误");

        Activity step2 = open(new Intent(RuntimeEnvironment.getApplication(), UpPayPwd2Activity.class).putExtra("resetPayPwdStatue", 2));
        // Step two needs two six-digit entries, and 111111 and 222222 do not match.
        confirm(step2, R.id.rtv_confirm, "请输入6位数新密码");
        type(step2, R.id.fet_pwd1, "111111");
        confirm(step2, R.id.rtv_confirm, "请输入确认6位数新密码");
        type(step2, R.id.fet_pwd2, "222222");
        confirm(step2, R.id.rtv_confirm, "两次输入的密码不一致");

        Activity change = open(new Intent(RuntimeEnvironment.getApplication(), UpPayPwdActivity.class));
        confirm(change, R.id.rtv_confirm, "请输入您的姓名");
        type(change, R.id.fet_name, "张三");
        confirm(change, R.id.rtv_confirm, "请输入持卡人身份证号");
        type(change, R.id.fet_card_num, "110101199003077777");
        confirm(change, R.id.rtv_confirm, "请输入原始支付密码");
        type(change, R.id.fet_old_pwd, "123456");
        // The change form checks the old password is present, then refuses 张三 with that id as not
        // matching the real-name data.
        confirm(change, R.id.rtv_confirm, "姓名或身份证号与实名认证信息不符");
    }

    @Test
    public void safetyPhoneAnswersWrongCodeAndBoundPhone() throws Exception {
        Activity old = tap(tap(me(), R.id.rtv_settings), R.id.rtv_safety_phone);
        // The safety phone's first step reports errors in tv_error_tip instead of a toast.
        TextView tip = old.findViewById(R.id.tv_error_tip);
        click(old, R.id.rtv_confirm);
        assertEquals(View.VISIBLE, tip.getVisibility());
        click(old, R.id.rtv_send);
        type(old, R.id.fet_code, "000000");
        // Thread.sleep(600) lets more than the half-second tap throttle pass in real time before
        // confirm is tapped again.
        Thread.sleep(600);
        click(old, R.id.rtv_confirm);
        run(500);
        assertEquals("请输入正确的验证码", tip.getText().toString());
        // ProfileJobsTest.sms fetches the code the server issued for the bound number, so this
        // confirm passes on to the change screen.
        type(old, R.id.fet_code, ProfileJobsTest.sms(server, "13800000000", "register"));
        Thread.sleep(600);
        Activity change = tap(old, R.id.rtv_confirm);
        assertEquals(ChangePhoneSafetyActivity.class, change.getClass());

        type(change, R.id.fet_user, "1370000");
        confirm(change, R.id.rtv_send, "手机号码不正确");
        type(change, R.id.fet_user, "13900000000");
        type(change, R.id.fet_code, "123456");
        // A short number fails on the screen, while an already bound number is refused by the
        // server whatever the code.
        confirm(change, R.id.rtv_confirm, "手机号已被绑定");
        type(change, R.id.fet_user, "13700000000");
        click(change, R.id.rtv_send);
        type(change, R.id.fet_code, "000000");
        confirm(change, R.id.rtv_confirm, "验证码错误");
        // After all these refusals user 1's mobile is still the original.
        assertEquals("13800000000", data(server.call("api/user/getUserInfoVo", "userId", "1")).get("userMobile"));
    }

    @Test
    public void emptyNicknameAndFeedbackAreRefused() throws Exception {
        Activity main = me();
        Activity nickname = tap(tap(main, R.id.iv_user_head), R.id.rrl_user_name);
        // A nickname of spaces counts as empty.
        type(nickname, R.id.fet_nick_name, "  ");
        confirm(nickname, R.id.tv_right, "昵称不能为空");
        assertFalse(nickname.isFinishing());

        Activity feedback = tap(tap(tap(main, R.id.rtv_settings), R.id.rrl_about_shopping), R.id.rrl_feedback);
        confirm(feedback, R.id.rtv_confirm, "反馈内容不能为空");
        assertFalse(feedback.isFinishing());
        // No feedback reached the server.
        assertTrue(ProfileJobsTest.list(server.call("staff/feedbacks")).isEmpty());
    }

    @Test
    public void weChatBindFailures() throws Exception {
        Activity info = tap(me(), R.id.iv_user_head);
        // With no identity the authorisation fails, an openid alone fails the user-info step, and
        // a unionid already bound to another user fails the bind.
        bindWeChat(info, "授权失败，请检查是否安装微信");
        java.util.Map<String, String> identity = new java.util.HashMap<>();
        identity.put("openid", "open-only");
        UMShareAPI.setTestIdentity(identity);
        bindWeChat(info, "获取用户微信信息失败");
        // Binds union-taken to user 2 on the server so user 1's bind collides with it.
        server.call("api/user/updateWeCartBind", "userId", "2", "unionid", "union-taken", "openId", "open-taken", "state", "1");
        identity.put("unionid", "union-taken");
        bindWeChat(info, "绑定微信失败");
        // After every failure the account row still reads 未绑定 and Share holds an empty union id.
        assertEquals("未绑定", text(info, R.id.tv_user_account));
        assertEquals("", Share.get().getUnionId());
    }

    @After
    public void noWeChatIdentity() {
        // Clears the test identity so the next test starts without one.
        UMShareAPI.setTestIdentity(null);
    }

    /** Confirms the agreement and the tip of UserInfoActivity's WeChat row and expects the message. */
    private static void bindWeChat(Activity info, String message) throws Exception {
        // Resets toasts so earlier messages do not count; the row's tap raises two dialogs, each
        // closed with ok, before the bind runs.
        ShadowToast.reset();
        clickAgain(info.findViewById(R.id.rrl_user_account));
        click(dialog().findViewById(R.id.rtv_ok));
        click(dialog().findViewById(R.id.rtv_ok));
        run(700);
        assertTrue(message + " not in " + toast(), toasted(message));
    }

    /** Taps the address form's confirm button and expects the message. */
    private static void confirm(Activity form, String message) throws Exception {
        // The address form's button is rtv_confirm.
        confirm(form, R.id.rtv_confirm, message);
    }

    /** Taps the button (after the app's tap throttle has passed) and expects the message. */
    private static void confirm(Activity screen, int button, String message) throws Exception {
        // Resets toasts first so a message left by an earlier tap cannot satisfy the check;
        // run(700) leaves time for the answer.
        ShadowToast.reset();
        clickAgain(screen.findViewById(button));
        run(700);
        assertTrue(message + " not in " + toast(), toasted(message));
    }
}
