package shopserver;

import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.bool;
import static shopserver.Store.integer;
import static shopserver.Store.str;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Orders: each order has orderId, userId, orderState (0 cancelled, 1 unpaid, 2 paid, 3 shipped,
 * 4 received) and evaluated (true once the buyer has commented on it).
 */
final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // CommentActivity and ApplyAfterSaleActivity (OkHttp form posts): stores the comma-joined
        // base64 images; ImgPathParent{data{imgpath = their URLs, comma-joined}}.
        server.route("api/mall/saveImage", req -> {
            List<String> urls = new ArrayList<>();
            for (String image : req.get("images").split(",")) {
                if (!image.trim().isEmpty()) {
                    urls.add(store.saveUpload(image.trim()));
                }
            }
            if (urls.isEmpty()) {
                return ShopServer.fail(1, "没有图片");
            }
            return ok(map("imgpath", String.join(",", urls)));
        });

        // PersonInfoFragment: CountsData{notPaymentNum, notDeliverGoods, notSignFor, notEvaluate}.
        server.route("api/mall/getOrderCount", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            int[] counts = new int[5];
            for (Map<String, Object> order : store.orders.values()) {
                int state = integer(order, "orderState");
                if (userId.equals(str(order, "userId")) && state > 0 && state <= 4
                        && !(state == 4 && bool(order, "evaluated"))) {
                    counts[state]++;
                }
            }
            return ok(map("notPaymentNum", counts[1], "notDeliverGoods", counts[2],
                    "notSignFor", counts[3], "notEvaluate", counts[4]));
        });
    }
}
