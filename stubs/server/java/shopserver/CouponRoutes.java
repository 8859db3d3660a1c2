package shopserver;

import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.bool;

import java.util.Map;

/**
 * Coupons, red packets and the new-user gift pack.
 */
final class CouponRoutes {

    private CouponRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // HomeFragment (logged in): LqlbQueryData{flag "1" while the user has not taken the gift
        // pack, else "0"; image of the pack}.
        server.route("api/userLb/isLqlb", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            boolean available = !bool(user, "giftPackTaken");
            return ok(map("flag", available ? "1" : "0", "image", store.img(store.giftPack.get("image"))));
        });
    }
}
