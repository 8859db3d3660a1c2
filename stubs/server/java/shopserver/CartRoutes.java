package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.dbl;
import static shopserver.Store.integer;
import static shopserver.Store.lng;
import static shopserver.Store.str;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cart: each line {cartId, userId, goodsId, specId, goodsNum, isSelected, type (0 bought, else a
 * free item)}; names, images and prices come from the goods.
 */
final class CartRoutes {

    private CartRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        // The checkout area's own seed: cart lines of the second user.
        store.cart.addAll(Store.list(Store.obj(store.seed, "checkout"), "cart"));

        // ShoppingFragment2: CartListBean{shoppingCartList[CartGoodsEntity]}; state 1 marks a line
        // whose goods are off the shelf or out of stock.
        server.route("api/mall/shoppingCartList", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            List<Object> lines = new ArrayList<>();
            for (Map<String, Object> line : store.cart) {
                Map<String, Object> item = store.goods.get(lng(line, "goodsId"));
                if (!userId.equals(str(line, "userId")) || item == null) {
                    continue;
                }
                Map<String, Object> spec = Store.spec(item, lng(line, "specId"));
                boolean invalid = !Store.bool(item, "onShelf") || integer(spec, "storage") <= 0;
                lines.add(map(
                        "cartId", lng(line, "cartId"),
                        "goodsId", lng(item, "goodsId"),
                        "goodsName", str(item, "goodsName"),
                        "goodsImages", store.img(item.get("image")),
                        "specId", lng(spec, "specId"),
                        "specName", str(spec, "specName"),
                        "price", dbl(spec, "price"),
                        "goodsNum", integer(line, "goodsNum"),
                        "isSelected", integer(line, "isSelected"),
                        "type", integer(line, "type"),
                        "state", invalid ? 1 : 0));
            }
            return ok(map("shoppingCartList", lines));
        });

        // ShoppingFragment2 (+, -, check box): keeps the line's quantity, spec and selection.
        server.route("api/mall/upShoppingCart", req -> {
            Map<String, Object> line = line(store, req.getLong("cartId", 0));
            if (line == null) {
                return fail(1, "购物车中没有该商品");
            }
            int goodsNum = req.getInt("goodsNum", 0);
            if (goodsNum < 1) {
                return fail(1, "商品数量不能小于1");
            }
            Map<String, Object> item = store.goods.get(lng(line, "goodsId"));
            long specId = req.getLong("specId", lng(line, "specId"));
            if (item != null && lng(Store.spec(item, specId), "specId") == specId) {
                line.put("specId", specId);
            }
            line.put("goodsNum", goodsNum);
            line.put("isSelected", req.getInt("isSelected", 0) == 1 ? 1 : 0);
            return ok(null);
        });

        // ShoppingFragment2 (delete, clear invalid goods): removes the lines of the comma-joined ids.
        server.route("api/mall/delShoppingCart", req -> {
            List<Long> ids = new ArrayList<>();
            for (String id : req.get("cartIds").split(",")) {
                try {
                    ids.add(Long.parseLong(id.trim()));
                } catch (NumberFormatException e) {
                    return fail(1, "请选择您要删除的商品");
                }
            }
            store.cart.removeIf(line -> ids.contains(lng(line, "cartId")));
            return ok(null);
        });

        // Staff: takes goods off the shelf (onShelf 0) or puts them back (1); cart lines of goods
        // off the shelf show as invalid.
        server.route("staff/setOnShelf", req -> {
            Map<String, Object> item = store.goods.get(req.getLong("goodsId", 0));
            if (item == null) {
                return fail(1, "商品不存在");
            }
            item.put("onShelf", req.getInt("onShelf", 1) == 1);
            return ok(true);
        });
    }

    /** The cart line with this id, or null. */
    static Map<String, Object> line(Store store, long cartId) {
        for (Map<String, Object> line : store.cart) {
            if (lng(line, "cartId") == cartId) {
                return line;
            }
        }
        return null;
    }
}
