package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.dbl;
import static shopserver.Store.integer;
import static shopserver.Store.lng;
import static shopserver.Store.list;
import static shopserver.Store.str;
import static shopserver.Store.values;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Home, content and system settings: splash image, banners, home icons, article headlines, the
 * home sections, new releases, the company introduction, the new-member gift pack and the app
 * version.
 */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // SplashActivity: List<SplashData{resUrl}>, the first one is shown.
        server.route("api/banner/findStartBannen", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> splash : store.splash) {
                list.add(map("resUrl", store.img(splash.get("image"))));
            }
            return ok(list);
        });

        // HomeFragment: List<BannerData{icon, target}> of one place (showIndex 1 = home).
        server.route("api/banner", req -> {
            int showIndex = req.getInt("showIndex", 1);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> banner : store.banners) {
                if (integer(banner, "showIndex") == showIndex) {
                    list.add(map("icon", store.img(banner.get("image")), "target", str(banner, "target")));
                }
            }
            return ok(list);
        });

        // HomeFragment: IconListData{iconList[{name, iconPath}]}, in the order the app expects.
        server.route("api/mall/iconList", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> icon : store.icons) {
                list.add(map("name", str(icon, "name"), "iconPath", store.img(icon.get("image"))));
            }
            return ok(map("iconList", list));
        });

        // HomeFragment: ArticlesData{articels[{title}]}, one page (page from 1, rows per page).
        server.route("api/article/getArticels", req -> {
            int page = Math.max(1, req.getInt("page", 1));
            int rows = Math.max(1, req.getInt("rows", 10));
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * rows; i < Math.min(store.articles.size(), page * rows); i++) {
                list.add(map("title", str(store.articles.get(i), "title")));
            }
            return ok(map("articels", list));
        });

        // HomeFragment: List<HomeListData>; serverTime (added to every reply) drives the countdowns.
        server.route("api/mall/getHomeList", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> section : store.homeSections) {
                list.add(section(store, section));
            }
            return ok(list);
        });

        // MainActivity: UpdateVersionData{attributeNote = version number, attributeValue = download URL}.
        server.route("api/sys/findVersionNumber", req ->
                ok(map("attributeNote", str(store.version, "number"), "attributeValue", str(store.version, "url"))));

        // Staff: publishes a new app version {number, url}.
        server.route("staff/publishVersion", req -> {
            store.version.put("number", req.get("number"));
            store.version.put("url", req.get("url"));
            return ok(null);
        });

        // Staff: moves an activity's window to start and end that many seconds from now.
        server.route("staff/setActivityTime", req -> {
            Map<String, Object> activity = store.activities.get(req.getLong("actId", 0));
            if (activity == null) {
                return fail(1, "活动不存在");
            }
            long now = System.currentTimeMillis();
            activity.put("startTime", now + req.getLong("startSeconds", 0) * 1000);
            activity.put("endTime", now + req.getLong("endSeconds", 0) * 1000);
            return ok(null);
        });

        // NewGoodsFirstSaleActivity: List<GetNewGoodsData>, the goods of the home's new-goods sections.
        server.route("api/mall/getNewGoods", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> section : store.homeSections) {
                if (!"new".equals(str(section, "kind"))) {
                    continue;
                }
                for (Object id : values(section, "goodsIds")) {
                    Map<String, Object> item = store.goods.get(((Number) id).longValue());
                    if (item != null && Store.bool(item, "onShelf")) {
                        Map<String, Object> data = CatalogRoutes.withActivity(store, CatalogRoutes.queryGoods(store, item));
                        list.add(map("goodsId", data.get("goodsId"), "goodsName", data.get("goodsName"),
                                "goodsDescription", data.get("goodsDescription"), "showImg", data.get("goodsImage"),
                                "goodsPrice", data.get("specGoodsPrice"), "activityPrice", data.get("activityPrice"),
                                "isActivity", data.get("isActivity")));
                    }
                }
            }
            return ok(list);
        });

        // NewGoodsFirstSaleActivity: ReserveNewData{reserveImg, newGoodsImg}, the covers of the home's
        // pre-order and new-goods sections.
        server.route("api/mall/getReserveAndNew", req -> {
            Map<String, Object> data = map("reserveImg", "", "newGoodsImg", "");
            for (Map<String, Object> section : store.homeSections) {
                if ("reserve".equals(str(section, "kind"))) {
                    data.put("reserveImg", store.img(section.get("cover")));
                } else if ("new".equals(str(section, "kind"))) {
                    data.put("newGoodsImg", store.img(section.get("cover")));
                }
            }
            return ok(data);
        });

        // CompanyIntroductionActivity: IntroduceData{content (HTML)}.
        Map<String, Object> introduce = Store.obj(store.seed, "introduce");
        server.route("api/article/getIntroduce", req -> ok(map("content", str(introduce, "content"))));

        // GiftGetActivity: LqlbData{couponsList[{name, balance, xeBalance}], attributeVO{attributeValue =
        // background image}}, the coupons of the new-member gift pack.
        Map<String, Object> giftPackContents = Store.obj(store.seed, "giftPackContents");
        server.route("api/userLb/getLb", req -> {
            List<Object> coupons = new ArrayList<>();
            for (Object id : values(giftPackContents, "couponsIds")) {
                Map<String, Object> coupon = store.coupons.get(((Number) id).longValue());
                coupons.add(map("name", str(coupon, "name"), "balance", integer(coupon, "balance"),
                        "xeBalance", integer(coupon, "xeBalance")));
            }
            return ok(map("couponsList", coupons,
                    "attributeVO", map("attributeValue", store.img(giftPackContents.get("background")))));
        });

        // GiftGetActivity: gives the user the gift pack's coupons, once (isLqlb then answers "0").
        server.route("api/userLb/userLqlb", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            if (Store.bool(user, "giftPackTaken")) {
                return fail(1, "您已领取过新人礼包");
            }
            for (Object id : values(giftPackContents, "couponsIds")) {
                store.giveCoupon(str(user, "userId"), ((Number) id).longValue());
            }
            user.put("giftPackTaken", true);
            return ok(true);
        });
    }

    private static Map<String, Object> section(Store store, Map<String, Object> section) {
        String kind = str(section, "kind");
        Map<String, Object> data = map(
                "recommendId", lng(section, "recommendId"),
                "recommImg", store.img(section.get("image")),
                "recommendInfo", str(section, "recommendInfo"),
                "showNum", integer(section, "showNum"),
                "isPublish", "new".equals(kind) ? 1 : 0,
                "isReserve", "reserve".equals(kind) ? 1 : 0,
                "isActivity", "activity".equals(kind) ? 1 : 0,
                "gcBigId", lng(section, "gcBigId"),
                "gcBigName", "",
                "coverImg", store.img(section.get("cover")),
                "titleColor", str(section, "titleColor"),
                "newGoods", Collections.emptyList(),
                "goodsAct", Collections.emptyList(),
                "goodsList", Collections.emptyList());
        if ("new".equals(kind)) {
            List<Object> newGoods = new ArrayList<>();
            for (Object id : values(section, "goodsIds")) {
                Map<String, Object> item = store.goods.get(((Number) id).longValue());
                if (item != null && Store.bool(item, "onShelf")) {
                    newGoods.add(map("goodsId", lng(item, "goodsId"), "goodsName", str(item, "goodsName"),
                            "hasBeen", integer(item, "sold")));
                }
            }
            data.put("newGoods", newGoods);
        } else if ("activity".equals(kind) || "reserve".equals(kind)) {
            Map<String, Object> activity = store.activities.get(lng(section, "actId"));
            if (activity != null && System.currentTimeMillis() < lng(activity, "endTime")) {
                data.put("goodsAct", Collections.singletonList(goodsAct(store, activity)));
            }
        } else {
            long bigId = lng(section, "gcBigId");
            Map<String, Object> big = store.categories.get(bigId);
            data.put("gcBigName", big == null ? "" : str(big, "gcName"));
            List<Object> goodsList = new ArrayList<>();
            for (Map<String, Object> item : store.goods.values()) {
                Map<String, Object> category = store.categories.get(lng(item, "gcId"));
                if (Store.bool(item, "onShelf") && category != null && lng(category, "parentId") == bigId) {
                    goodsList.add(goodsListBean(store, item));
                }
            }
            data.put("goodsList", goodsList);
        }
        return data;
    }

    /** GoodsActBean{activityStartTime, activityEndTime, actGoods[ActGoodsEntity]}. */
    private static Map<String, Object> goodsAct(Store store, Map<String, Object> activity) {
        List<Object> actGoods = new ArrayList<>();
        for (Map<String, Object> entry : list(activity, "goods")) {
            Map<String, Object> item = store.goods.get(lng(entry, "goodsId"));
            if (item == null) {
                continue;
            }
            Map<String, Object> spec = Store.spec(item, lng(entry, "specId"));
            actGoods.add(map(
                    "goodsId", lng(item, "goodsId"),
                    "goodsSpecId", lng(spec, "specId"),
                    "goodsName", str(item, "goodsName"),
                    "goodsImage", store.img(item.get("image")),
                    "specPrice", dbl(spec, "price"),
                    "activityPrice", dbl(entry, "activityPrice"),
                    "activityRepertory", integer(entry, "repertory"),
                    "onePayPrice", dbl(entry, "onePayPrice"),
                    "twoPayPrice", dbl(entry, "twoPayPrice"),
                    "hasBeen", integer(entry, "sold")));
        }
        return map("activityStartTime", lng(activity, "startTime"), "activityEndTime", lng(activity, "endTime"),
                "actGoods", actGoods);
    }

    /** GoodsListBean: the first spec's price, and the flash-sale price while a flash sale runs. */
    private static Map<String, Object> goodsListBean(Store store, Map<String, Object> item) {
        long goodsId = lng(item, "goodsId");
        Map<String, Object> data = map(
                "goodsId", goodsId,
                "goodsName", str(item, "goodsName"),
                "goodsImage", store.img(item.get("image")),
                "specGoodsPrice", dbl(Store.spec(item, 0), "price"),
                "isActivity", 0,
                "activityPrice", 0.0);
        for (Map<String, Object> activity : store.activities.values()) {
            if (!"flash".equals(str(activity, "type")) || !store.running(activity)) {
                continue;
            }
            for (Map<String, Object> entry : list(activity, "goods")) {
                if (lng(entry, "goodsId") == goodsId) {
                    data.put("isActivity", 1);
                    data.put("activityPrice", dbl(entry, "activityPrice"));
                }
            }
        }
        return data;
    }
}
