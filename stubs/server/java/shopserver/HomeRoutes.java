package shopserver;

import static shopserver.ShopServer.map;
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
 * home sections and the app version.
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
