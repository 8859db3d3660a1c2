package shopserver;

import static shopserver.ShopServer.map;
import static shopserver.ShopServer.ok;
import static shopserver.Store.integer;
import static shopserver.Store.lng;
import static shopserver.Store.str;
import static shopserver.Store.values;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Catalogue: the category tree and the recommended groups of sub-categories.
 */
final class CatalogRoutes {

    private CatalogRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // RecommendGoodsFragment: the best-selling goods on the shelf (conditions 3 = popularity),
        // a page of row.
        server.route("api/mall/getCartRecommend", req -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : store.goods.values()) {
                if (Store.bool(item, "onShelf")) {
                    items.add(item);
                }
            }
            items.sort((a, b) -> Long.compare(lng(b, "sold"), lng(a, "sold")));
            int row = req.getInt("row", 10);
            int from = Math.max(0, (req.getInt("page", 1) - 1) * row);
            List<Object> page = new ArrayList<>();
            for (int i = from; i < Math.min(items.size(), from + row); i++) {
                page.add(queryGoods(store, items.get(i)));
            }
            return ok(page);
        });

        // ClassificationFragment: CategoryListData{goodsClassList[CategoryListBean{gcId, gcName, gcPic,
        // goodsList = sub-categories}]}.
        server.route("api/mall/getListGoodsClass", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> top : children(store, 0)) {
                List<Object> subs = new ArrayList<>();
                for (Map<String, Object> sub : children(store, lng(top, "gcId"))) {
                    subs.add(clazz(store, sub));
                }
                list.add(map("gcId", lng(top, "gcId"), "gcName", str(top, "gcName"),
                        "gcPic", store.img(top.get("gcPic")), "goodsList", subs));
            }
            return ok(map("goodsClassList", list));
        });

        // ClassRecommendFragment: List<ClassifyRecommendData{name, twoGoodsClass[ClazzHasGoodsListBean]}>.
        server.route("api/mall/findClassifyRecommend", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> group : store.classifyRecommend) {
                List<Object> classes = new ArrayList<>();
                for (Object id : values(group, "gcIds")) {
                    Map<String, Object> category = store.categories.get(((Number) id).longValue());
                    if (category != null) {
                        classes.add(clazz(store, category));
                    }
                }
                list.add(map("name", str(group, "name"), "twoGoodsClass", classes));
            }
            return ok(list);
        });
    }

    /** The categories under parentId (0 = top level), in their sort order. */
    /** QueryGoodsData of a goods item, priced by its first spec; activltyType 2 = plain goods. */
    static Map<String, Object> queryGoods(Store store, Map<String, Object> item) {
        Map<String, Object> spec = Store.spec(item, 0);
        return map("goodsId", lng(item, "goodsId"), "goodsImage", store.img(item.get("image")),
                "goodsName", str(item, "goodsName"), "goodsDescription", str(item, "description"),
                "isActivity", 0, "specGoodsPrice", Store.dbl(spec, "price"), "activityPrice", 0.0,
                "isReserve", 0, "activltyType", 2);
    }

    private static List<Map<String, Object>> children(Store store, long parentId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> category : store.categories.values()) {
            if (lng(category, "parentId") == parentId) {
                list.add(category);
            }
        }
        list.sort(Comparator.comparingInt(category -> integer(category, "gcSort")));
        return list;
    }

    /** ClazzHasGoodsListBean{gcId, gcName, gcPic, gcSort, parentId}. */
    private static Map<String, Object> clazz(Store store, Map<String, Object> category) {
        return map("gcId", lng(category, "gcId"), "gcName", str(category, "gcName"),
                "gcPic", store.img(category.get("gcPic")), "gcSort", str(category, "gcSort"),
                "parentId", str(category, "parentId"));
    }
}
