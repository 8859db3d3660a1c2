package shopserver;

import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.integer;
import static shopserver.Store.str;

import java.util.Map;

/**
 * Wallet, points and growth: the member grade follows from the user's growth value and the seeded
 * grade table (ordered by minGrow).
 */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // MyWallet, Balance, OrderPay: WalletInfoData{availablePredeposit = balance,
        // availableCommission = share commission, integral = health beans}.
        server.route("api/user/getMyWalletInfo", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            return ok(map("availablePredeposit", Store.dbl(user, "balance"),
                    "availableCommission", Store.dbl(user, "commission"), "integral", integer(user, "integral")));
        });

        // PersonInfoFragment (logged in): MyGrowData{memberGrow, grade, shortGrow = growth still
        // needed for the next grade, gradeName}.
        server.route("api/mywallet/findMyGrow", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            int grow = integer(user, "memberGrow");
            Map<String, Object> grade = null;
            Map<String, Object> next = null;
            for (Map<String, Object> level : store.grades) {
                if (integer(level, "minGrow") <= grow) {
                    grade = level;
                } else if (next == null) {
                    next = level;
                }
            }
            return ok(map("memberGrow", grow,
                    "grade", grade == null ? 0 : integer(grade, "grade"),
                    "shortGrow", next == null ? 0 : integer(next, "minGrow") - grow,
                    "gradeName", grade == null ? "" : str(grade, "gradeName")));
        });
    }
}
