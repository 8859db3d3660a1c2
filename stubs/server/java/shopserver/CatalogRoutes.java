package shopserver;

import static shopserver.ShopServer.map;
import static shopserver.ShopServer.ok;
import static shopserver.Store.dbl;
import static shopserver.Store.integer;
import static shopserver.Store.list;
import static shopserver.Store.lng;
import static shopserver.Store.str;
import static shopserver.Store.values;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Catalogue: the category tree, the recommended groups of sub-categories, goods lists by category
 * or name, the hot search words, and goods the staff put on the shelf.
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
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> item : Store.page(items, req.getInt("page", 1), req.getInt("row", 10))) {
                page.add(queryGoods(store, item));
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

        // MoreGoodsActivity: List<QueryGoodsData>, the goods on the shelf in category gcId (none =
        // all; isBigClass 1 = a top-level category and its sub-categories) whose names contain
        // goodsName, sorted by conditions (1 as listed, 2 newest, 3 most sold, 4 price, oby "asc"
        // or "desc"), a page (from 1) of row.
        server.route("api/mall/findByGcIdQueryGoods", req -> {
            long gcId = req.getLong("gcId", 0);
            boolean bigClass = req.getInt("isBigClass", 0) == 1;
            String name = req.get("goodsName").trim();
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : store.goods.values()) {
                Map<String, Object> category = store.categories.get(lng(item, "gcId"));
                boolean inCategory = gcId == 0 || lng(item, "gcId") == gcId
                        || (bigClass && category != null && lng(category, "parentId") == gcId);
                if (Store.bool(item, "onShelf") && inCategory && str(item, "goodsName").contains(name)) {
                    items.add(item);
                }
            }
            sort(items, req);
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> item : Store.page(items, req.getInt("page", 1), Math.max(1, req.getInt("row", 10)))) {
                page.add(withActivity(store, queryGoods(store, item)));
            }
            return ok(page);
        });

        // SearchGoodsActivity: KeyWordsData{names[{name}]}, the hot search words.
        List<Object> keyWords = values(store.seed, "keyWords");
        server.route("api/mall/getGoodsKeyWords", req -> {
            List<Object> names = new ArrayList<>();
            for (Object word : keyWords) {
                names.add(map("name", word));
            }
            return ok(map("names", names));
        });

        // Staff: puts a new goods item on the shelf {goodsName, gcId, price, storage} with one spec;
        // returns its goodsId.
        server.route("staff/addGoods", req -> {
            long goodsId = store.nextId();
            Map<String, Object> spec = map("specId", store.nextId(), "specName", "默认",
                    "price", Double.parseDouble(req.get("price")), "storage", req.getInt("storage", 100));
            List<Object> specs = new ArrayList<>();
            specs.add(spec);
            store.goods.put(goodsId, map("goodsId", goodsId, "goodsName", req.get("goodsName"),
                    "image", "goods-" + goodsId, "gcId", req.getLong("gcId", 0), "onShelf", true, "sold", 0,
                    "specs", specs));
            return ok(map("goodsId", goodsId));
        });
    }

    /**
     * Marks a QueryGoodsData as in a running flash sale (isActivity 1, activityPrice, activltyType 1)
     * or a running pre-order (isReserve 1).
     */
    static Map<String, Object> withActivity(Store store, Map<String, Object> data) {
        for (Map<String, Object> activity : store.activities.values()) {
            if (!store.running(activity)) {
                continue;
            }
            for (Map<String, Object> entry : list(activity, "goods")) {
                if (lng(entry, "goodsId") != lng(data, "goodsId")) {
                    continue;
                }
                if ("flash".equals(str(activity, "type"))) {
                    data.put("isActivity", 1);
                    data.put("activityPrice", dbl(entry, "activityPrice"));
                    data.put("activltyType", 1);
                } else if ("reserve".equals(str(activity, "type"))) {
                    data.put("isReserve", 1);
                }
            }
        }
        return data;
    }

    /** Sorts a goods list by the request's conditions (1 as listed, 2 newest, 3 most sold, 4 price, oby "asc" or "desc"). */
    static void sort(List<Map<String, Object>> items, ShopServer.Request req) {
        int conditions = req.getInt("conditions", 1);
        if (conditions == 2) {
            items.sort((a, b) -> Long.compare(lng(b, "goodsId"), lng(a, "goodsId")));
        } else if (conditions == 3) {
            items.sort((a, b) -> Long.compare(lng(b, "sold"), lng(a, "sold")));
        } else if (conditions == 4) {
            items.sort(Comparator.comparingDouble(item -> dbl(Store.spec(item, 0), "price")));
            if (!"asc".equals(req.get("oby"))) {
                Collections.reverse(items);
            }
        }
    }

    /** QueryGoodsData of a goods item, priced by its first spec; activltyType 2 = plain goods. */
    static Map<String, Object> queryGoods(Store store, Map<String, Object> item) {
        Map<String, Object> spec = Store.spec(item, 0);
        return map("goodsId", lng(item, "goodsId"), "goodsImage", store.img(item.get("image")),
                "goodsName", str(item, "goodsName"), "goodsDescription", str(item, "description"),
                "isActivity", 0, "specGoodsPrice", Store.dbl(spec, "price"), "activityPrice", 0.0,
                "isReserve", 0, "activltyType", 2);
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
