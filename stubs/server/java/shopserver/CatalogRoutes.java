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
