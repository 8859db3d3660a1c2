package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.obj;
import static shopserver.Store.str;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sign-in, registration and passwords: login by password, SMS code or WeChat, binding, password
 * resets, account cancel and QR-code login. SMS codes are kept per phone and purpose, the purpose
 * being the name of the route that sent them ("login", "register", "forgetPwd").
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        // QR-code logins: the scanned code and the user who confirmed it, by code.
        Map<String, String> qrLogins = new LinkedHashMap<>();

        // Register, BindWx, Safetyphone: a code to any phone.
        server.route("user/sendRegisterSmsCode", req -> sms(store, req.get("account"), "register", false));
        // Login by SMS code and the password reset: a code to a registered phone only.
        server.route("user/sendLoginSmsCode", req -> sms(store, req.get("account"), "login", true));
        server.route("user/sendForgetPwdSmsCode", req -> sms(store, req.get("account"), "forgetPwd", true));

        // Register, BindWx: true while no account has this phone.
        server.route("user/verifyAccountState", req -> ok(byAccount(store, req.get("account")) == null));

        // AgreeMentDetail: the agreement of that key (seed "agreements"), its HTML and its title.
        server.route("api/sys/attribute", req -> {
            Map<String, Object> agreement = obj(obj(store.seed, "agreements"), req.get("key"));
            if (agreement.isEmpty()) {
                return fail(1, "没有该协议");
            }
            return ok(map("attributeValue", str(agreement, "attributeValue"),
                    "attributeNote", str(agreement, "attributeNote")));
        });

        // Login: account (phone) and password.
        server.route("user/login", req -> {
            Map<String, Object> user = byAccount(store, req.get("account"));
            if (user == null) {
                return fail(1, "该账号未注册");
            }
            if (!req.get("loginPwd").equals(str(user, "loginPwd"))) {
                return fail(1, "账号或密码错误");
            }
            user.put("cid", req.get("cid"));
            return ok(UserRoutes.loginData(store, user));
        });

        // Login: phone and the code sent by user/sendLoginSmsCode.
        server.route("user/vCodeLogin", req -> {
            String account = req.get("account");
            Map<String, Object> user = byAccount(store, account);
            if (user == null) {
                return fail(1, "该手机号未注册");
            }
            if (!store.checkSms(account, "login", req.get("smsCode"))) {
                return fail(1, "验证码错误");
            }
            user.put("cid", req.get("cid"));
            return ok(UserRoutes.loginData(store, user));
        });

        // Register3 and BindWx (new phone): a new account with the code sent by
        // user/sendRegisterSmsCode; from BindWx it carries the WeChat identity.
        server.route("user/register", req -> {
            String account = req.get("account");
            if (!account.matches("1\\d{10}")) {
                return fail(1, "请输入正确的手机号");
            }
            if (byAccount(store, account) != null) {
                return fail(1, "该手机号已注册");
            }
            if (req.get("loginPwd").isEmpty()) {
                return fail(1, "请输入密码");
            }
            if (!store.checkSms(account, "register", req.get("smsCode"))) {
                return fail(1, "验证码错误");
            }
            String nickName = req.get("nickName");
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", String.valueOf(store.nextId()));
            user.put("account", account);
            user.put("loginPwd", req.get("loginPwd"));
            user.put("nickName", nickName.isEmpty() ? "用户" + account.substring(7) : nickName);
            user.put("userIcon", req.get("userIcon"));
            user.put("sex", req.getInt("memberSex", 0));
            user.put("unionid", req.get("unionid"));
            user.put("openId", req.get("openId"));
            user.put("cid", req.get("cid"));
            user.put("updatePwState", 0);
            user.put("balance", 0.0);
            store.users.put(str(user, "userId"), user);
            return ok(UserRoutes.loginData(store, user));
        });

        // BindWx (registered phone): links the WeChat identity to the account of that phone, with
        // the code sent by user/sendRegisterSmsCode.
        server.route("api/user/unionidAndPhone", req -> {
            String phone = req.get("phone");
            String unionid = req.get("unionid");
            Map<String, Object> user = byAccount(store, phone);
            if (user == null) {
                return fail(1, "该手机号未注册");
            }
            if (unionid.isEmpty()) {
                return fail(1, "获取用户微信信息失败");
            }
            if (!store.checkSms(phone, "register", req.get("smsCode"))) {
                return fail(1, "验证码错误");
            }
            user.put("unionid", unionid);
            user.put("openId", req.get("openId"));
            if (str(user, "userIcon").isEmpty()) {
                user.put("userIcon", req.get("userIcon"));
            }
            return ok(UserRoutes.loginData(store, user));
        });

        // ResetPwdNew, ForgetPwd3, ForgetPwdN2: a new password with the code sent by
        // user/sendForgetPwdSmsCode.
        server.route("user/forgetPwd", req -> {
            String account = req.get("account");
            Map<String, Object> user = byAccount(store, account);
            if (user == null) {
                return fail(1, "该手机号未注册");
            }
            if (req.get("newPwd").isEmpty()) {
                return fail(1, "请输入新密码");
            }
            if (!store.checkSms(account, "forgetPwd", req.get("smsCode"))) {
                return fail(1, "验证码错误");
            }
            user.put("loginPwd", req.get("newPwd"));
            return ok(null);
        });

        // ChangePwd: a new password for the old one.
        server.route("api/user/updatePwd", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null || !req.get("loginName").equals(str(user, "account"))) {
                return noUser();
            }
            if (!req.get("oldPwd").equals(str(user, "loginPwd"))) {
                return fail(1, "原密码错误");
            }
            if (req.get("newPwd").isEmpty()) {
                return fail(1, "新密码不能为空");
            }
            user.put("loginPwd", req.get("newPwd"));
            return ok(null);
        });

        // Settings: the account is removed; its phone can register again.
        server.route("api/user/cancelAccount", req -> {
            if (store.users.remove(req.get("userId")) == null) {
                return noUser();
            }
            return ok("账号已注销");
        });

        // Home's scan: the user confirms the login that the scanned code stands for.
        server.route("user/loginCode", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            if (req.get("loginCode").isEmpty()) {
                return fail(1, "二维码无效");
            }
            qrLogins.put(req.get("loginCode"), userId);
            return ok(null);
        });

        // For tests: the user who confirmed the login of this scanned code, or a failure.
        server.route("staff/qrLogin", req -> {
            String userId = qrLogins.get(req.get("loginCode"));
            if (userId == null) {
                return fail(1, "该二维码未被扫描");
            }
            return ok(map("loginCode", req.get("loginCode"), "userId", userId));
        });
    }

    private static Map<String, Object> sms(Store store, String phone, String purpose, boolean registered) {
        if (!phone.matches("1\\d{10}")) {
            return fail(1, "请输入正确的手机号");
        }
        if (registered && byAccount(store, phone) == null) {
            return fail(1, "该手机号未注册");
        }
        store.sendSms(phone, purpose);
        return ok(null);
    }

    /** The user whose account (phone) this is, or null. */
    static Map<String, Object> byAccount(Store store, String account) {
        for (Map<String, Object> user : store.users.values()) {
            if (!account.isEmpty() && account.equals(str(user, "account"))) {
                return user;
            }
        }
        return null;
    }
}
