package shopserver;

import static shopserver.Store.integer;
import static shopserver.Store.lng;
import static shopserver.Store.str;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.bool;
import static shopserver.Store.dbl;
import static shopserver.Store.list;
import static shopserver.Store.values;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Coupons, red packets and the new-user gift pack. A held coupon counts as expired (isUse 2) once
 * its end time has passed; a coupon kind is for the goods the seed's couponGoods lists for it, else
 * for all goods on the shelf. A coupon code gives its coupon once; a red packet, claimed once per
 * user before its end, adds its amount to the balance.
 */
final class CouponRoutes {

    private CouponRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // Staff (time passing): the user's unused coupons expire.
        server.route("staff/expireCoupons", req -> {
            int expired = 0;
            for (Map<String, Object> held : store.userCoupons) {
                if (req.get("userId").equals(str(held, "userId")) && integer(held, "isUse") == 0) {
                    held.put("isUse", 2);
                    expired++;
                }
            }
            return ok(expired);
        });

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

        List<Map<String, Object>> redPackets = list(store.seed, "redPackets");
        // Red packets claimed {userId, id}.
        List<Map<String, Object>> claimed = new ArrayList<>();

        // RedCouponActivity: ShowCouponsData{couponsNumber = the user's unused coupons,
        // redPacketNumber = red packets not claimed, couponsList = the kinds to claim, couponIsused 1
        // where the user holds an unused one}.
        server.route("api/coupons/showCoupons", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            List<Object> kinds = new ArrayList<>();
            for (Map<String, Object> coupon : store.coupons.values()) {
                boolean held = false;
                for (Map<String, Object> mine : store.userCoupons) {
                    if (userId.equals(str(mine, "userId")) && lng(mine, "couponsId") == lng(coupon, "couponsId") && state(mine) == 0) {
                        held = true;
                    }
                }
                long now = System.currentTimeMillis();
                kinds.add(map("id", lng(coupon, "couponsId"), "couponsId", lng(coupon, "couponsId"),
                        "name", str(coupon, "name"), "balance", dbl(coupon, "balance"), "xeBalance", dbl(coupon, "xeBalance"),
                        "startTime", now, "endTime", now + lng(coupon, "days") * 24 * 3600_000L, "couponIsused", held ? 1 : 0));
            }
            return ok(map("couponsNumber", count(store, userId, 0), "redPacketNumber", redPackets(store, redPackets, claimed, userId).size(),
                    "couponsList", kinds));
        });

        // RedCouponActivity2: UserCouponCountData{userCouponCount{num0 unused, num1 used, num2 expired}}.
        server.route("api/usercoupon/findMyCouponsNumber", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            return ok(map("userCouponCount", map("num0", count(store, userId, 0), "num1", count(store, userId, 1),
                    "num2", count(store, userId, 2))));
        });

        // Coupon tabs: List<CouponsBean{id, couponsId, name, balance, xeBalance, startTime, endTime}>
        // of the user's coupons in state isUse.
        server.route("api/usercoupon/myCoupons", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            int isUse = req.getInt("isUse", 0);
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> held : store.userCoupons) {
                if (userId.equals(str(held, "userId")) && state(held) == isUse) {
                    Map<String, Object> coupon = store.coupons.get(lng(held, "couponsId"));
                    mine.add(map("id", lng(held, "id"), "couponsId", lng(held, "couponsId"), "name", str(coupon, "name"),
                            "balance", dbl(coupon, "balance"), "xeBalance", dbl(coupon, "xeBalance"),
                            "startTime", lng(held, "startTime"), "endTime", lng(held, "endTime")));
                }
            }
            return ok(mine);
        });

        Map<String, Map<String, Object>> codes = new LinkedHashMap<>();
        for (Map<String, Object> code : list(store.seed, "couponCodes")) {
            codes.put(str(code, "code"), new LinkedHashMap<>(code));
        }

        // RedCouponActivity2: redeems a coupon code; true when it gave the user its coupon.
        server.route("api/usercoupon/setConponByCouponCode", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            Map<String, Object> code = codes.get(req.get("couponCode").trim());
            if (code == null) {
                return fail(1, "优惠券码不存在");
            }
            if (!str(code, "usedBy").isEmpty()) {
                return fail(1, "优惠券码已被使用");
            }
            code.put("usedBy", userId);
            store.giveCoupon(userId, lng(code, "couponsId"));
            return ok(true);
        });

        Map<Long, List<Object>> couponGoods = new LinkedHashMap<>();
        for (Map<String, Object> entry : list(store.seed, "couponGoods")) {
            couponGoods.put(lng(entry, "couponsId"), values(entry, "goodsIds"));
        }

        // CounpGoodsActivity: List<QueryGoodsData> of the goods the coupon is for, named like
        // goodsName, sorted by conditions (1 all, 2 newest, 3 best-selling, 4 price by oby asc/desc),
        // a page of row.
        server.route("api/mall/getCouponsGoodsList", req -> {
            List<Object> only = couponGoods.get(req.getLong("couponsId", 0));
            String name = req.get("goodsName").trim();
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : store.goods.values()) {
                if (bool(item, "onShelf") && (only == null || only.contains(((Number) item.get("goodsId")).intValue()))
                        && str(item, "goodsName").contains(name)) {
                    items.add(item);
                }
            }
            CatalogRoutes.sort(items, req);
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> item : Store.page(items, req.getInt("page", 1), req.getInt("row", 10))) {
                page.add(CatalogRoutes.queryGoods(store, item));
            }
            return ok(page);
        });

        // RedReceiveActivity: List<RedPackeData{id, balance, endTime}>, the red packets the user has
        // not claimed, while they last.
        server.route("redpacket/getRedPackeList", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            return ok(redPackets(store, redPackets, claimed, userId));
        });

        // RedReceiveActivity: claims the red packet; its amount goes to the balance. False when it
        // was claimed already or has ended.
        server.route("userRedPacket/getRedPacketByUserId", req -> {
            String userId = req.get("userId");
            Map<String, Object> user = store.user(userId);
            if (user == null) {
                return noUser();
            }
            long id = req.getLong("redPacketId", 0);
            for (Map<String, Object> packet : redPackets(store, redPackets, claimed, userId)) {
                if (lng(packet, "id") == id) {
                    claimed.add(map("userId", userId, "id", id));
                    store.moveBalance(user, dbl(packet, "balance"), "领取红包");
                    return ok(true);
                }
            }
            return ok(false);
        });
    }

    /** The held coupon's state: 0 unused, 1 used, 2 expired (also an unused one past its end). */
    private static int state(Map<String, Object> held) {
        int isUse = integer(held, "isUse");
        return isUse == 0 && lng(held, "endTime") < System.currentTimeMillis() ? 2 : isUse;
    }

    private static int count(Store store, String userId, int state) {
        int count = 0;
        for (Map<String, Object> held : store.userCoupons) {
            if (userId.equals(str(held, "userId")) && state(held) == state) {
                count++;
            }
        }
        return count;
    }

    /** RedPackeData{id, balance, endTime} of the red packets the user can still claim. */
    private static List<Map<String, Object>> redPackets(Store store, List<Map<String, Object>> redPackets,
                                                        List<Map<String, Object>> claimed, String userId) {
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> packet : redPackets) {
            long endTime = store.startTime + lng(packet, "days") * 24 * 3600_000L;
            boolean taken = false;
            for (Map<String, Object> claim : claimed) {
                if (userId.equals(str(claim, "userId")) && lng(claim, "id") == lng(packet, "id")) {
                    taken = true;
                }
            }
            if (!taken && endTime > System.currentTimeMillis()) {
                open.add(map("id", lng(packet, "id"), "balance", dbl(packet, "balance"), "endTime", endTime));
            }
        }
        return open;
    }
}
