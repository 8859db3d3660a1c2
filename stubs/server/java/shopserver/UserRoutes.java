package shopserver;

import static shopserver.ShopServer.map;
import static shopserver.ShopServer.ok;
import static shopserver.Store.integer;
import static shopserver.Store.str;

import java.util.Map;

/**
 * Accounts: sign-in and the user's own data. A user is {userId, account, loginPwd, nickName,
 * userIcon, sex, unionid, openId, updatePwState, …}.
 */
final class UserRoutes {

    private UserRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // LoginPresent.wxlogin: the user bound to this WeChat unionid, or no data when none is
        // bound yet (the app then asks for a phone number to bind).
        server.route("api/user/wxlogin", req -> {
            String unionid = req.get("unionid");
            for (Map<String, Object> user : store.users.values()) {
                if (!unionid.isEmpty() && unionid.equals(str(user, "unionid"))) {
                    return ok(loginData(store, user));
                }
            }
            return ok(null);
        });
    }

    /** LoginData as the app reads it. */
    static Map<String, Object> loginData(Store store, Map<String, Object> user) {
        return map("userId", str(user, "userId"), "nickName", str(user, "nickName"),
                "userMobile", str(user, "account"), "userIcon", icon(store, str(user, "userIcon")),
                "sex", integer(user, "sex"), "unionid", str(user, "unionid"),
                "updatePwState", integer(user, "updatePwState"));
    }

    /** URL of the user's icon: a seeded image name on this server, or the URL it came with (WeChat, uploads). */
    static String icon(Store store, String icon) {
        return icon.startsWith("http") ? icon : store.img(icon);
    }
}
