package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;
import static shopserver.Store.str;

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

        // Register, BindWx, Safetyphone: a code to any phone.
        server.route("user/sendRegisterSmsCode", req -> sms(store, req.get("account"), "register", false));
        // Login by SMS code and the password reset: a code to a registered phone only.
        server.route("user/sendLoginSmsCode", req -> sms(store, req.get("account"), "login", true));
        server.route("user/sendForgetPwdSmsCode", req -> sms(store, req.get("account"), "forgetPwd", true));

        // Register, BindWx: true while no account has this phone.
        server.route("user/verifyAccountState", req -> ok(byAccount(store, req.get("account")) == null));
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
