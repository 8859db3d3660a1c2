package shopserver;

import static shopserver.Store.integer;
import static shopserver.Store.lng;
import static shopserver.Store.str;
import static shopserver.ShopServer.fail;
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

        // QuanDialog and RedCouponActivity: claims a coupon of that kind; false when the user
        // already holds an unused one of it.
        server.route("api/usercoupon/addCoupon", req -> {
            String userId = req.get("userId");
            long couponsId = req.getLong("couponsId", 0);
            if (store.user(userId) == null) {
                return noUser();
            }
            if (!store.coupons.containsKey(couponsId)) {
                return fail(1, "优惠券不存在");
            }
            for (Map<String, Object> held : store.userCoupons) {
                if (userId.equals(str(held, "userId")) && lng(held, "couponsId") == couponsId && integer(held, "isUse") == 0) {
                    return ok(false);
                }
            }
            store.giveCoupon(userId, couponsId);
            return ok(true);
        });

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
