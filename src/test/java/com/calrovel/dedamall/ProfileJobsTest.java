/*
 * Drives the personal-centre screens end to end under Robolectric. Each test starts the app as
 * user 1 or user 2 through me or meAsUser2, then walks the UI by chaining tap calls: each tap
 * clicks, polls for a started activity and returns the next screen. It then checks the result in
 * three places: the screen, Share, and the ShopServer when queried directly. The static helpers at
 * the end stand in for device parts: pictures on disk, the picker's result, the region selector
 * and long presses. The WeChat identity set on UMShareAPI is static state that the @After method
 * clears after every test.
 */
package com.calrovel.dedamall;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calrovel.dedamall.ui.activity.address.AddressActivity;
import com.calrovel.dedamall.ui.activity.addupaddress.AddUpAddressActivity;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationActivity;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationFailActivity;
import com.calrovel.dedamall.ui.activity.authentication.AuthenticationSuccessActivity;
import com.calrovel.dedamall.ui.activity.collection.CollectionActivity;
import com.calrovel.dedamall.ui.activity.goodsdetail.GoodsDetailActivity;
import com.calrovel.dedamall.ui.activity.goodsqa.QuestionDetailActivity;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.member.GrowthRecordActivity;
import com.calrovel.dedamall.ui.activity.member.MemberActivity;
import com.calrovel.dedamall.ui.activity.qa.AnswerFragment;
import com.calrovel.dedamall.ui.activity.qa.QAndAActivity;
import com.calrovel.dedamall.ui.activity.qa.QuestionFragment;
import com.calrovel.dedamall.ui.activity.setting.SettingActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.PayPwdSetSuccessActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPayPwdActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetSuccessActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.UpPayPwd2Activity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.UpPayPwdActivity;
import com.calrovel.dedamall.ui.activity.setting.safetyphone.ChangePhoneSafetyActivity;
import com.calrovel.dedamall.ui.activity.setting.safetyphone.SafetyphoneActivity;
import com.calrovel.dedamall.ui.activity.userinfo.NicknameActivity;
import com.calrovel.dedamall.ui.activity.userinfo.UserInfoActivity;
import com.calrovel.dedamall.ui.activity.withdraw.GetCashActivity;
import com.calrovel.share.Share;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal centre's jobs, each from the app's start through the me tab or the
 * settings to its result on screen, in Share and in the shop server's state.
 */
public class ProfileJobsTest extends AppTest {

    /**
     * Resetting the identity to null after every test keeps a WeChat identity set by one binding
     * test out of the next test's login or binding.
     */
    @After
    public void noWeChatIdentity() {
        UMShareAPI.setTestIdentity(null);
    }

    @Test
    public void personalCentreShowsOrdersGrowthAndGrade() throws Exception {
        Activity main = me();
        // Waits on both the growth label and the evaluate badge, so the order counts and the
        // growth value are on screen before any of them is compared.
        until(() -> text(main, R.id.tv_growth_value).endsWith("成长值") && main.findViewById(R.id.rtv_evaluate_num).getVisibility() == View.VISIBLE);
        // The expected badge numbers come from the server rather than fixed values, so the test
        // follows the seeded orders; each value is turned into text with String.valueOf before it
        // is compared with the badge.
        Map<String, Object> counts = data(server.call("api/mall/getOrderCount", "userId", "1"));
        assertEquals(String.valueOf(counts.get("notPaymentNum")), text(main, R.id.rtv_buy_num));
        assertEquals(String.valueOf(counts.get("notDeliverGoods")), text(main, R.id.rtv_deliver_num));
        assertEquals(String.valueOf(counts.get("notSignFor")), text(main, R.id.rtv_sign_num));
        assertEquals(String.valueOf(counts.get("notEvaluate")), text(main, R.id.rtv_evaluate_num));
        // User 1's 120 is the sum of the two growth records checked below: +100 for 购物获得 and +20
        // for 注册赠送.
        assertEquals("120成长值", text(main, R.id.tv_growth_value));
        assertEquals("普通会员", text(main, R.id.tv_user_grade));

        Activity member = tap(main, R.id.tv_user_grade);
        assertEquals(MemberActivity.class, member.getClass());
        // The member screen reports 380 still needed, so with 120 already earned the next grade is
        // reached at 120 + 380 = 500 growth.
        until(() -> texts(member).contains("距下一等级还差380成长值"));
        assertTrue(texts(member).contains("距下一等级还差380成长值"));
        Activity growth = tap(member, R.id.tv_grow_record);
        assertEquals(GrowthRecordActivity.class, growth.getClass());
        // The growth list is filled after a reply, so the rows are read only once at least one
        // child exists; reading them earlier would give an empty list and fail on get(0).
        until(() -> ((RecyclerView) growth.findViewById(R.id.rcv_grow)).getChildCount() > 0);
        List<String> rows = texts(growth.findViewById(R.id.rcv_grow));
        assertEquals("购物获得", rows.get(0));
        assertTrue(rows.containsAll(java.util.Arrays.asList("+100", "注册赠送", "+20")));
    }

    @Test
    public void avatarFromTheCameraIsUploaded() throws Exception {
        // Stores avatar.png where the picker looks, and grants camera and image permissions up
        // front so the camera route is not stopped by a permission prompt.
        picture("avatar.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Activity info = tap(me(), R.id.iv_user_head);
        assertEquals(UserInfoActivity.class, info.getClass());
        click(info, R.id.rrl_user_icon);
        Dialog selector = dialog();
        assertTrue(texts(selector.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("头像", "相机", "相册")));
        // tv_first is the first entry of the 头像 selector; pickPicture with gallery false then
        // takes the started picker's own result without choosing a list item.
        click(selector.findViewById(R.id.tv_first));
        pickPicture(info, false);
        // Share's icon holds an /upload/ path only once the upload reply has been stored, so the
        // wait ends after the round trip; the icon must then point at this server and match the
        // server's userIcon.
        until(() -> Share.get().getUserIcon().contains("/upload/"));
        String icon = Share.get().getUserIcon();
        assertTrue(icon, icon.startsWith(server.url() + "/upload/"));
        assertEquals(icon, data(server.call("api/user/getUserInfoVo", "userId", "1")).get("userIcon"));
    }

    @Test
    public void nicknameChanges() throws Exception {
        Activity main = me();
        Activity info = tap(main, R.id.iv_user_head);
        Activity nickname = tap(info, R.id.rrl_user_name);
        assertEquals(NicknameActivity.class, nickname.getClass());
        type(nickname, R.id.fet_nick_name, "小明");
        click(nickname, R.id.tv_right);
        // Saving finishes the nickname screen; the new name must then show up in Share, on the
        // user-info screen, on the me tab and on the server, so every holder of the name is
        // checked.
        until(nickname::isFinishing);
        assertTrue(nickname.isFinishing());
        assertEquals("小明", Share.get().getUserName());
        assertEquals("小明", text(info, R.id.tv_user_name));
        assertEquals("小明", text(main, R.id.tv_user_name));
        assertEquals("小明", data(server.call("api/user/getUserInfoVo", "userId", "1")).get("nickName"));
    }

    @Test
    public void sexChanges() throws Exception {
        Activity info = tap(me(), R.id.iv_user_head);
        click(info, R.id.rrl_user_sex);
        Dialog selector = dialog();
        assertEquals("性别", ((TextView) selector.findViewById(R.id.tv_title)).getText().toString());
        // tv_second picks the second option of the 性别 selector; it is shown as 女 and stored on the
        // server as sex value 2.
        click(selector.findViewById(R.id.tv_second));
        until(() -> "女".equals(text(info, R.id.tv_user_sex)));
        assertEquals("女", text(info, R.id.tv_user_sex));
        assertEquals("女", Share.get().getUserSex());
        assertEquals(2, data(server.call("api/user/getUserInfoVo", "userId", "1")).get("sex"));
    }

    @Test
    public void weChatIsBoundAndThenSignsIn() throws Exception {
        Map<String, String> identity = new HashMap<>();
        identity.put("unionid", "union-g5");
        identity.put("openid", "open-g5");
        // This map is the identity the WeChat login hands back during the test; unionid is the key
        // the server binds to the account.
        UMShareAPI.setTestIdentity(identity);
        Activity info = tap(me(), R.id.iv_user_head);
        assertEquals("未绑定", text(info, R.id.tv_user_account));
        click(info, R.id.rrl_user_account);
        // The first dialog starts the binding and the second asks for confirmation; both ok
        // buttons must be clicked before any request is made.
        click(dialog().findViewById(R.id.rtv_ok));
        Dialog tip = dialog();
        assertEquals("确定将微信绑定此账号？", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        click(tip.findViewById(R.id.rtv_ok));
        run(1000);
        assertTrue("绑定微信成功", toasted("绑定微信成功"));
        assertEquals("已绑定", text(info, R.id.tv_user_account));
        assertEquals("union-g5", Share.get().getUnionId());
        // Looking up the bound unionid with wxlogin returns user 1, so the binding exists on the
        // server and that WeChat identity now signs in as this account.
        assertEquals("1", data(server.call("api/user/wxlogin", "unionid", "union-g5")).get("userId"));
    }

    @Test
    public void weChatIsBoundFromTheWithdrawal() throws Exception {
        Map<String, String> identity = new HashMap<>();
        identity.put("unionid", "union-g5-cash");
        identity.put("openid", "open-g5-cash");
        UMShareAPI.setTestIdentity(identity);
        // The withdrawal screen is reached as user 2 through my bag and then withdrawals, with a
        // separate unionid so this binding cannot collide with the binding made by the other test.
        Activity cash = tap(tap(meAsUser2(), R.id.rtv_my_bag), R.id.rtv_withdrawals);
        assertEquals(GetCashActivity.class, cash.getClass());
        click(cash, R.id.tv_bind);
        run(1000);
        assertTrue(toasted("绑定微信成功"));
        assertEquals("union-g5-cash", Share.get().getUnionId());
        assertEquals("2", data(server.call("api/user/wxlogin", "unionid", "union-g5-cash")).get("userId"));
        // Real time passes before the second tap on tv_bind; because the account is now bound,
        // that tap must only show the already-bound toast and not bind again.
        Thread.sleep(600);
        click(cash, R.id.tv_bind);
        assertTrue(toasted("您的账号已经绑定微信,无需再次绑定"));
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() throws Exception {
        // User 1 starts with one seeded address, 张三, which the add, edit and delete steps below
        // are measured against.
        Activity list = tap(me(), R.id.rtv_addres);
        assertEquals(AddressActivity.class, list.getClass());
        assertTrue(texts(list).contains("张三"));

        Activity form = tap(list, R.id.iv_right);
        assertEquals("新建地址", text(form, R.id.tv_title));
        type(form, R.id.fet_user, "王五");
        type(form, R.id.et_tel, "13700000001");
        click(form, R.id.ll_area);
        // The selector walks province, city and district; 上海市 is picked twice because the province
        // and the city have the same name, and the three names are joined into tv_area.
        pickRegion("上海市");
        pickRegion("上海市");
        pickRegion("徐汇区");
        assertEquals("上海市上海市徐汇区", text(form, R.id.tv_area));
        type(form, R.id.fet_addr, "漕溪北路2号");
        type(form, R.id.fet_postcode, "200030");
        ((com.kyleduo.switchbutton.SwitchButton) form.findViewById(R.id.sb_default)).setChecked(true);
        click(form, R.id.rtv_confirm);
        run(1000);
        assertTrue("保存地址成功", toasted("保存地址成功"));
        assertTrue(form.isFinishing());
        // After the save there are two addresses: the new default comes first with status 0, and
        // the earlier 张三 now has status 1.
        List<Map<String, Object>> addresses = addresses();
        assertEquals(2, addresses.size());
        Map<String, Object> added = addresses.get(0);
        assertEquals("王五", added.get("person"));
        assertEquals(0, added.get("status"));
        // Region ids are compared through Number.longValue because the reply map may hold them as
        // any numeric type; 徐汇区 maps to 310104 under city 310100 and province 310000.
        assertEquals(310000L, ((Number) added.get("provinceId")).longValue());
        assertEquals(310100L, ((Number) added.get("cityId")).longValue());
        assertEquals(310104L, ((Number) added.get("areaId")).longValue());
        assertEquals(1, addresses.get(1).get("status"));
        until(() -> texts(list).contains("王五"));
        // The first row of the list view must be the new default, matching the server's order.
        assertEquals("王五", ((TextView) ((ListView) list.findViewById(R.id.lv_address)).getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        click(list, "王五");
        // Tapping an existing row opens the same form in edit mode, titled 修改地址, and saving it
        // updates that address in place.
        Activity edit = next();
        assertEquals("修改地址", text(edit, R.id.tv_title));
        type(edit, R.id.fet_user, "王小五");
        click(edit, R.id.rtv_confirm);
        run(1000);
        assertTrue("更新地址成功", toasted("更新地址成功"));
        assertEquals("王小五", addresses().get(0).get("person"));
        until(() -> texts(list).contains("王小五"));
        assertTrue(texts(list).contains("王小五"));

        click(list, "王小五");
        Activity delete = next();
        // In the edit form tv_right is the delete action; the deletion runs only after the
        // confirmation dialog's ok.
        click(delete, R.id.tv_right);
        Dialog tip = dialog();
        assertEquals("确认删除此收货地址吗？", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        click(tip.findViewById(R.id.rtv_ok));
        run(1000);
        assertTrue("删除地址成功", toasted("删除地址成功"));
        // One address is left after the delete, the seeded one.
        assertEquals(1, addresses().size());
        until(() -> !texts(list).contains("王小五"));
        assertFalse(texts(list).contains("王小五"));
    }

    @Test
    public void pickModeTakesTheFirstAddressAdded() throws Exception {
        // User 2 starts with no address.
        server.call("api/mall/delShoppingAddress", "idStr", "2");
        meAsUser2();
        // The pick extra opens the address list in pick mode; in that mode saving the first
        // address must also finish the list, asserted below.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("pick", true);
        Activity list = open(pick);
        run(1000);
        // tv_nodata being visible confirms that the list starts empty, so the address saved next
        // is the first one.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_nodata).getVisibility());
        Activity form = tap(list, R.id.iv_right);
        type(form, R.id.fet_user, "李四");
        type(form, R.id.et_tel, "13900000000");
        click(form, R.id.ll_area);
        pickRegion("北京市");
        pickRegion("北京市");
        pickRegion("海淀区");
        type(form, R.id.fet_addr, "中关村大街1号");
        type(form, R.id.fet_postcode, "100080");
        click(form, R.id.rtv_confirm);
        run(1500);
        assertTrue(toasted("保存地址成功"));
        until(list::isFinishing);
        assertTrue(list.isFinishing());
        // The server now holds exactly one address for user 2, the one just added.
        assertEquals(1, ((List<?>) data(server.call("api/mall/shoppingAddressList", "userId", "2")).get("shoppingAddressList")).size());
    }

    @Test
    public void realNameIsSubmittedAuditedAndShown() throws Exception {
        // The ID photos are taken from id.png, which pickPicture with gallery true picks as the
        // first row of the picker's list, once for the front and once for the back.
        picture("id.png");
        Activity main = me();
        Activity form = tap(main, R.id.rtv_shiming);
        assertEquals(AuthenticationActivity.class, form.getClass());
        type(form, R.id.fet_name, "张三");
        type(form, R.id.fet_id_num, "110101199003077777");
        click(form, R.id.iv_id_front);
        pickPicture(form, true);
        click(form, R.id.iv_id_back);
        pickPicture(form, true);
        click(form, R.id.rtv_confrim);
        run(2000);
        assertTrue("认证资料提交成功，正在审核后中", toasted("认证资料提交成功，正在审核后中"));
        assertTrue(form.isFinishing());
        Map<String, Object> realName = data(server.call("api/user/getRealName", "userId", "1"));
        // After the submission the server marks the real-name record as submitted with isSub 1
        // while it waits for review.
        assertEquals(1, ((Map<?, ?>) realName.get("realNameVo")).get("isSub"));

        // Each tap on rtv_shiming opens a new screen chosen by the current review state: submitted
        // shows the pending success screen, rejected shows the fail screen, and approved shows the
        // success screen with the passed text.
        Activity pending = tap(main, R.id.rtv_shiming);
        assertEquals(AuthenticationSuccessActivity.class, pending.getClass());
        assertEquals("认证资料已提交，正在审核中", text(pending, R.id.tv_state));
        server.call("staff/rejectRealName", "userId", "1");
        assertEquals(AuthenticationFailActivity.class, tap(main, R.id.rtv_shiming).getClass());
        server.call("staff/approveRealName", "userId", "1");
        Activity passed = tap(main, R.id.rtv_shiming);
        assertEquals(AuthenticationSuccessActivity.class, passed.getClass());
        assertEquals("您已通过实名认证", text(passed, R.id.tv_state));
    }

    @Test
    public void payPasswordIsSetAfterTheRealNameCheck() throws Exception {
        // Marks user 1's real-name check as passed on the server first, since the pay-password
        // form asks for the same name and ID number.
        realNamePassed(server, "1", "张三", "110101199003077777");
        Activity settings = tap(me(), R.id.rtv_settings);
        // User 1 has no pay password yet, so the entry reads 设置支付密码; after the flow it must read
        // 修改支付密码 and Share's update state must be "1".
        assertEquals("设置支付密码", text(settings, R.id.rtv_pay_pwd));
        Activity form = tap(settings, R.id.rtv_pay_pwd);
        assertEquals(ResetPayPwdActivity.class, form.getClass());
        assertEquals("设置支付密码", text(form, R.id.tv_title));
        type(form, R.id.fet_name, "张三");
        type(form, R.id.fet_card_num, "110101199003077777");
        type(form, R.id.fet_user, "13800000000");
        click(form, R.id.rtv_send);
        run(500);
        assertTrue("验证码发送成功", toasted("验证码发送成功"));
        // The code typed here is the one the server sent to this phone for amendPwd, read by
        // polling once the app has requested it.
        type(form, R.id.fet_code, sms(server, "13800000000", "amendPwd"));
        Activity step2 = tap(form, R.id.rtv_confirm);
        assertEquals(UpPayPwd2Activity.class, step2.getClass());
        type(step2, R.id.fet_pwd1, "654321");
        type(step2, R.id.fet_pwd2, "654321");
        Activity done = tap(step2, R.id.rtv_confirm);
        assertEquals(PayPwdSetSuccessActivity.class, done.getClass());
        assertEquals("设置支付密码成功", text(done, R.id.tv_hint));
        assertEquals("1", Share.get().getUpdatePwState());
        assertEquals("修改支付密码", text(settings, R.id.rtv_pay_pwd));
        // verifyIsAlterPwd returns code 0 for the new password together with the same name and ID
        // number, so the new password is stored on the server.
        assertEquals(0, server.call("api/user/verifyIsAlterPwd", "userId", "1", "payPwd", "654321",
                "name", "张三", "cardId", "110101199003077777").get("code"));
    }

    @Test
    public void payPasswordIsReset() throws Exception {
        Activity settings = tap(meAsUser2(), R.id.rtv_settings);
        // User 2 already has a pay password, so the settings entry reads 修改支付密码 and the form opens
        // in reset mode, titled 重置支付密码.
        assertEquals("修改支付密码", text(settings, R.id.rtv_pay_pwd));
        Activity form = tap(settings, R.id.rtv_pay_pwd);
        assertEquals("重置支付密码", text(form, R.id.tv_title));
        type(form, R.id.fet_name, "李四");
        type(form, R.id.fet_card_num, "110101199001011234");
        type(form, R.id.fet_user, "13900000000");
        click(form, R.id.rtv_send);
        run(500);
        type(form, R.id.fet_code, sms(server, "13900000000", "amendPwd"));
        Activity step2 = tap(form, R.id.rtv_confirm);
        type(step2, R.id.fet_pwd1, "888888");
        type(step2, R.id.fet_pwd2, "888888");
        Activity done = tap(step2, R.id.rtv_confirm);
        assertEquals("重置支付密码成功", text(done, R.id.tv_hint));
        assertEquals(0, server.call("api/user/verifyIsAlterPwd", "userId", "2", "payPwd", "888888",
                "name", "李四", "cardId", "110101199001011234").get("code"));
    }

    @Test
    public void payPasswordIsChangedWithTheOldOne() throws Exception {
        meAsUser2();
        // UpPayPwdActivity is opened straight from an intent after user 2 is signed in; this route
        // checks the old password 123456 instead of an SMS code.
        Activity form = open(new Intent(RuntimeEnvironment.getApplication(), UpPayPwdActivity.class));
        type(form, R.id.fet_name, "李四");
        type(form, R.id.fet_card_num, "110101199001011234");
        type(form, R.id.fet_old_pwd, "123456");
        Activity step2 = tap(form, R.id.rtv_confirm);
        assertEquals(UpPayPwd2Activity.class, step2.getClass());
        assertEquals("修改支付密码", text(step2, R.id.tv_title));
        type(step2, R.id.fet_pwd1, "112233");
        type(step2, R.id.fet_pwd2, "112233");
        Activity done = tap(step2, R.id.rtv_confirm);
        assertEquals("修改支付密码成功", text(done, R.id.tv_hint));
        assertEquals(0, server.call("api/user/verifyIsAlterPwd", "userId", "2", "payPwd", "112233",
                "name", "李四", "cardId", "110101199001011234").get("code"));
    }

    @Test
    public void safetyPhoneIsChanged() throws Exception {
        Activity settings = tap(me(), R.id.rtv_settings);
        Activity old = tap(settings, R.id.rtv_safety_phone);
        assertEquals(SafetyphoneActivity.class, old.getClass());
        // The phone is masked by keeping the first three and last three digits: 13800000000
        // becomes 138*****000.
        assertEquals("138*****000", text(old, R.id.rtv_phone));
        click(old, R.id.rtv_send);
        // Both the old and the new phone are verified with codes for the register purpose, each
        // read from the server after the app asked for it.
        type(old, R.id.fet_code, sms(server, "13800000000", "register"));
        Activity change = tap(old, R.id.rtv_confirm);
        assertEquals(ChangePhoneSafetyActivity.class, change.getClass());
        type(change, R.id.fet_user, "13700000000");
        click(change, R.id.rtv_send);
        type(change, R.id.fet_code, sms(server, "13700000000", "register"));
        Activity done = tap(change, R.id.rtv_confirm);
        assertEquals(ResetSuccessActivity.class, done.getClass());
        assertEquals("修改安全手机成功", text(done, R.id.tv_hint));
        assertEquals("13700000000", data(server.call("api/user/getUserInfoVo", "userId", "1")).get("userMobile"));
        click(done, R.id.iv_back);
        // Leaving the success screen leaves Share with an empty user id, so changing the safety
        // phone ends the session.
        assertEquals("", Share.get().getUserId());
    }

    @Test
    public void settingsClearCacheAboutAndFeedback() throws Exception {
        // Writes 4096 bytes into the cache directory so that the shown cache size cannot start at
        // 0.00KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "g11.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        Activity settings = tap(me(), R.id.rtv_settings);
        assertFalse(text(settings, R.id.tv_app_cache).equals("0.00KB"));
        click(settings, R.id.rrl_clear_cache);
        click(dialog().findViewById(R.id.rtv_ok));
        assertEquals("0.00KB", text(settings, R.id.tv_app_cache));
        // Clearing must both reset the label and delete the file itself, so the label is not just
        // reset with the files left in place.
        assertFalse(cached.exists());

        Activity about = tap(settings, R.id.rrl_about_shopping);
        assertEquals("关于商城", text(about, R.id.tv_title));
        assertEquals("示例商城6.2", text(about, R.id.tv_code_name));
        click(about, R.id.tv_help);
        // getNextStartedActivity takes the intent off the queue, so each later check reads the
        // activity started by its own click.
        assertEquals("user_protocol", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("agreetype"));
        about.findViewById(R.id.rtv_sw_update).performClick();
        assertTrue(shows(about, "当前版本已是最新版本"));
        click(about, R.id.rtv_micro_blog);
        Intent blog = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("官方微博", blog.getStringExtra("title"));
        assertEquals("http://weibo.com/example", blog.getStringExtra("url"));
        click(about, R.id.rtv_mark);
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The rating link is a market URI built from the app's own package name.
        assertEquals("market://details?id=" + about.getPackageName(), market.getDataString());

        Activity feedback = tap(about, R.id.rrl_feedback);
        type(feedback, R.id.et_feedback, "希望多上新品");
        click(feedback, R.id.rtv_confirm);
        run(1000);
        assertTrue("感谢您的反馈", toasted("感谢您的反馈"));
        assertTrue(feedback.isFinishing());
        // The feedback is read back through the staff endpoint, and its first entry must hold the
        // text just sent.
        List<Map<String, Object>> stored = list(server.call("staff/feedbacks"));
        assertEquals("希望多上新品", stored.get(0).get("content"));
    }

    @Test
    public void favouritesAreListedOpenedAndDeleted() throws Exception {
        Activity favourites = tap(me(), R.id.rtv_collection);
        assertEquals(CollectionActivity.class, favourites.getClass());
        RecyclerView rows = favourites.findViewById(R.id.rc_view_collection);
        // User 1 has exactly one favourite: goods 106, priced ￥129.00, which tapping passes to the
        // goods detail as goodsId.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.tv_goods_name)).getText().toString();
        assertFalse(name.isEmpty());
        assertEquals("￥129.00", ((TextView) row.findViewById(R.id.tv_goods_price)).getText().toString());

        click(row);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(106L, detail.getLongExtra("goodsId", 0));

        // A held press opens the swipe menu in a popup; the menu's first child is the delete
        // action.
        longPress(rows, row);
        View menu = popup().getContentView();
        click(((ViewGroup) menu).getChildAt(0));
        until(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.ll_collection_null).getVisibility());
        // After the delete the server's favourites for user 1 are empty, while the screen shows
        // the empty-state layout.
        assertTrue(list(server.call("api/mall/collectGoodsList", "userId", "1", "page", "1", "rows", "100")).isEmpty());
    }

    @Test
    public void myQuestionsOpenTheirDetailWithoutInput() throws Exception {
        Activity qa = tap(meAsUser2(), R.id.rtv_quesans);
        assertEquals(QAndAActivity.class, qa.getClass());
        // The question list is read from QuestionFragment's own view, since the Q&A screen holds
        // more than one fragment.
        View questions = fragment(qa, QuestionFragment.class).getView();
        assertTrue(texts(questions).containsAll(java.util.Arrays.asList("燕麦营养粉", "适合老人吃吗？", "共有1人回答")));
        click(questions, "适合老人吃吗？");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A question opened from My Questions hides the detail's bottom input through isHideBottom
        // and passes goodsId 101.
        assertTrue(detail.getBooleanExtra("isHideBottom", false));
        assertEquals(101L, detail.getLongExtra("goodsId", 0));
    }

    @Test
    public void myAnswersListTheQuestionsAnswered() throws Exception {
        Activity qa = tap(me(), R.id.rtv_quesans);
        View answers = fragment(qa, AnswerFragment.class).getView();
        assertTrue(texts(answers).containsAll(java.util.Arrays.asList("适合老人吃吗？", "共有1人回答")));
        // User 1 has answers but no questions, so the question tab shows its empty layout while
        // the answer tab lists the answered question.
        assertEquals(View.VISIBLE, fragment(qa, QuestionFragment.class).getView().findViewById(R.id.ll_no_question).getVisibility());
    }

    // ---- helpers ----

    /** Starts the app as user 1 and opens the me tab. */
    static Activity me() throws Exception {
        // Waits 1000 after opening the tab so the tab's data can be requested and shown before the
        // test reads it.
        Activity main = startLoggedIn();
        click(main, R.id.ll_my);
        run(1000);
        return main;
    }

    /**
     * Same as me, but signed in as user 2, which has a pay password, a question and no WeChat
     * binding checked by the tests.
     */
    static Activity meAsUser2() throws Exception {
        Activity main = startAsUser2();
        click(main, R.id.ll_my);
        run(1000);
        return main;
    }

    /** The SMS code the server sent to the phone for the purpose, waiting for the app's request. */
    static String sms(ShopServer server, String phone, String purpose) throws InterruptedException {
        // Polls at most 60 times with run(50) until the server holds a code for this phone and
        // purpose; if none arrives the method returns null and the test fails when typing or
        // confirming.
        for (int i = 0; i < 60 && server.smsCode(phone, purpose) == null; i++) {
            run(50);
        }
        return server.smsCode(phone, purpose);
    }

    /** Taps the view and opens the screen it started. */
    static Activity tap(Activity screen, int id) throws Exception {
        click(screen, id);
        // peekNextStartedActivity only looks at the queue, so the intent is still there for
        // next(); after 60 tries without a started activity next() is called anyway.
        for (int i = 0; i < 60 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            run(50);
        }
        return next();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> reply) {
        // The reply's data entry is cast unchecked to a list of row maps; a missing entry gives
        // null.
        return (List<Map<String, Object>>) reply.get("data");
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> addresses() {
        // Reads user 1's addresses straight from the server, in the server's order, so tests can
        // check status and region ids.
        return (List<Map<String, Object>>) data(server.call("api/mall/shoppingAddressList", "userId", "1")).get("shoppingAddressList");
    }

    /** Puts a small picture in the app's Pictures folder, where the picker looks. */
    static void picture(String name) throws Exception {
        // mkdirs makes the Pictures folder on first use; a folder that already exists is left as
        // it is.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // Writes an 8 by 8 ARGB bitmap as PNG, a format that ignores the quality argument of
            // 100.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Opens the picker the screen started, picks the first picture (gallery) and hands the result back. */
    static void pickPicture(Activity screen, boolean gallery) throws Exception {
        // Takes the picker intent the screen started, and fails at once if the screen started
        // none.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        Activity picker = open(intent);
        if (gallery) {
            ListView pictures = find(picker.getWindow().getDecorView(), ListView.class);
            // The gallery route clicks the first row of the picker's list; the camera route relies
            // on the picker finishing by itself.
            pictures.performItemClick(null, 0, 0);
        }
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and data back to the screen under the original intent, as
        // the screen's activity result, then waits for it to be handled.
        shadowOf(screen).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        run(500);
    }

    /** Picks the entry with that name in the address selector's current list. */
    static void pickRegion(String name) throws Exception {
        // Waits before reading so the selector's current level is loaded, and again after each
        // pick so the next level can replace it.
        run(800);
        ListView regions = find(root(dialog()), ListView.class);
        for (int i = 0; i < regions.getAdapter().getCount(); i++) {
            // Rows are matched by String.valueOf of the adapter item, so a row's text must equal
            // the name exactly; if no row matches, an AssertionError names the missing region.
            if (name.equals(String.valueOf(regions.getAdapter().getItem(i)))) {
                regions.performItemClick(null, i, i);
                run(800);
                return;
            }
        }
        throw new AssertionError("no region " + name);
    }

    /** Presses the row long enough for the swipe-menu list to open its menu. */
    static void longPress(RecyclerView list, View row) throws Exception {
        // Aims at the row's centre in the list's own coordinates, since the events are sent to the
        // list and not to the row.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        list.dispatchTouchEvent(down);
        run(1000);
        // Ending with ACTION_CANCEL after holding the press for 1000 leaves only the long press,
        // so the release is not taken as a tap that would open the goods.
        MotionEvent up = MotionEvent.obtain(now, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0);
        list.dispatchTouchEvent(up);
    }

    static <T extends Fragment> Fragment fragment(Activity screen, Class<T> type) {
        // Returns the first attached fragment of the given type, and throws an AssertionError
        // naming the type when there is none.
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Sets the user's real-name check as passed on the server, as after AuthenticationActivity and the staff's approval. */
    static void realNamePassed(ShopServer server, String userId, String name, String idcard) {
        // Submits the real-name data with placeholder image strings and then approves it as staff;
        // both replies must carry code 0, or the test stops here.
        assertEquals(0, server.call("api/user/realName", "userId", userId, "userName", name, "idcard", idcard,
                "idcardImgx", "AAAA", "idcardImgy", "AAAA").get("code"));
        assertEquals(0, server.call("staff/approveRealName", "userId", userId).get("code"));
    }
}
