package shopserver;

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
 * Cart: each line {cartId, userId, goodsId, specId, goodsNum, isSelected}; names, images and
 * prices come from the goods.
 */
final class CartRoutes {

    private CartRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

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
                        "type", 0,
                        "state", invalid ? 1 : 0));
            }
            return ok(map("shoppingCartList", lines));
        });
    }
}
