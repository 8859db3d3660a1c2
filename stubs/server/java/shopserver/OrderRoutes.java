package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.bool;
import static shopserver.Store.dbl;
import static shopserver.Store.integer;
import static shopserver.Store.list;
import static shopserver.Store.lng;
import static shopserver.Store.round;
import static shopserver.Store.str;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders: each order has orderId, userId, orderState (0 cancelled, 1 unpaid, 2 paid, 3 shipped,
 * 4 received) and evaluated (true once the buyer has commented on it); deleted hides it from the
 * buyer's lists.
 */
final class OrderRoutes {

    private static final long HOUR = 3600_000L;
    /** How long after it was placed an unpaid order may be paid; its cancelOrderTime counts down to it. */
    private static final long PAY_WINDOW = 24 * HOUR;

    private OrderRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        // Pre-orders (deposit, then balance within its window) from the seed's reserveOrders; times
        // are relative to the server's start.
        for (Map<String, Object> order : list(store.seed, "reserveOrders")) {
            order.put("createTime", store.startTime - lng(order, "hoursAgo") * HOUR);
            order.put("twoPayStartTime", store.startTime + lng(order, "twoPayStartHours") * HOUR);
            order.put("twoPayEndTime", store.startTime + lng(order, "twoPayEndHours") * HOUR);
            store.orders.put(str(order, "orderId"), order);
        }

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
                if (userId.equals(str(order, "userId")) && state > 0 && state <= 4 && !bool(order, "deleted")
                        && !(state == 4 && bool(order, "evaluated"))) {
                    counts[state]++;
                }
            }
            return ok(map("notPaymentNum", counts[1], "notDeliverGoods", counts[2],
                    "notSignFor", counts[3], "notEvaluate", counts[4]));
        });

        // The order tabs: OrdersDataNew{orders[OrderNewBean]} of the user, newest first. orderStatus
        // 0 lists every order, else only those in that state; evaluateState 1 keeps those not yet
        // evaluated. page counts from 1, row orders a page.
        server.route("api/mall/getOrders", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            int status = req.getInt("orderStatus", 0);
            boolean toEvaluate = req.getInt("evaluateState", 0) == 1;
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> order : store.orders.values()) {
                if (userId.equals(str(order, "userId")) && !bool(order, "deleted")
                        && (status == 0 || integer(order, "orderState") == status)
                        && !(toEvaluate && bool(order, "evaluated"))) {
                    found.add(order);
                }
            }
            found.sort((a, b) -> Long.compare(lng(b, "createTime"), lng(a, "createTime")));
            int row = Math.max(1, req.getInt("row", 20));
            int from = Math.max(0, req.getInt("page", 1) - 1) * row;
            List<Object> orders = new ArrayList<>();
            for (int i = from; i < Math.min(found.size(), from + row); i++) {
                orders.add(orderBean(store, found.get(i)));
            }
            return ok(map("orders", orders));
        });

        // OrderDetailsActivity: OrdersDetailData{orderInfo}.
        server.route("api/mall/getOrderInfo", req -> {
            Map<String, Object> order = store.orders.get(req.get("orderId"));
            if (order == null || bool(order, "deleted")) {
                return fail(1, "订单不存在");
            }
            return ok(map("orderInfo", orderBean(store, order)));
        });

        // The cart badge: CartGoodsNumData{cartNum = the user's cart lines}.
        server.route("api/mall/getCartGoodsNum", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            int lines = 0;
            for (Map<String, Object> line : store.cart) {
                if (userId.equals(str(line, "userId"))) {
                    lines++;
                }
            }
            return ok(map("cartNum", lines));
        });

        // orderStatus 0 cancels an unpaid order (its stock, coupon and beans come back), 4 confirms the
        // receipt of a shipped one.
        server.route("api/mall/upOrderStatus", req -> {
            Map<String, Object> order = store.orders.get(req.get("orderId"));
            if (order == null || bool(order, "deleted")) {
                return fail(1, "订单不存在");
            }
            int state = integer(order, "orderState");
            int to = req.getInt("orderStatus", -1);
            if (to == 0 && state == 1) {
                for (Map<String, Object> line : list(order, "goods")) {
                    Map<String, Object> item = store.goods.get(lng(line, "goodsId"));
                    if (item != null) {
                        Map<String, Object> spec = Store.spec(item, lng(line, "specId"));
                        spec.put("storage", integer(spec, "storage") + integer(line, "goodsNum"));
                    }
                }
                Map<String, Object> coupon = heldCoupon(store, order);
                if (coupon != null) {
                    coupon.put("isUse", 0);
                }
                if (integer(order, "poinPrice") > 0) {
                    store.moveIntegral(store.user(str(order, "userId")), integer(order, "poinPrice"), "订单取消 " + str(order, "orderSn"));
                }
            } else if (!(to == 4 && state == 3)) {
                return fail(1, "订单当前状态不能进行该操作");
            }
            order.put("orderState", to);
            return ok(null);
        });

        // A cancelled or received order leaves the buyer's lists.
        server.route("api/mall/delOrder", req -> {
            Map<String, Object> order = store.orders.get(req.get("orderId"));
            if (order == null || bool(order, "deleted")) {
                return fail(1, "订单不存在");
            }
            int state = integer(order, "orderState");
            if (state != 0 && state != 4) {
                return fail(1, "该订单不能删除");
            }
            order.put("deleted", true);
            return ok(null);
        });

        // LogisticsActivity and OrderDetailsActivity (absolute mall-api URL), by orderSn:
        // LogisticsData{ShipperCode, LogisticCode, ShipperMobile, State 2 in transit / 3 signed,
        // Traces oldest first}; values the order lacks stay empty.
        server.route("api/mall/logistics", req -> {
            Map<String, Object> order = null;
            for (Map<String, Object> candidate : store.orders.values()) {
                if (str(candidate, "orderSn").equals(req.get("orderNumber"))) {
                    order = candidate;
                }
            }
            if (order == null) {
                return fail(1, "订单不存在");
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            List<Object> traces = new ArrayList<>();
            for (Map<String, Object> trace : list(order, "traces")) {
                long time = trace.containsKey("time") ? lng(trace, "time") : store.startTime - lng(trace, "hoursAgo") * HOUR;
                traces.add(map("AcceptTime", format.format(new Date(time)), "AcceptStation", str(trace, "station")));
            }
            return ok(map("EBusinessID", "", "ShipperCode", str(order, "shipperCode"), "Success", "true",
                    "LogisticCode", str(order, "logisticCode"), "ShipperMobile", str(order, "shipperMobile"),
                    "State", integer(order, "orderState") == 4 ? 3 : 2, "Traces", traces));
        });

        // CommentActivity (OkHttp form post): goodsComments = {"evaluate":[{goodsId, gevalContent,
        // gevalScore, gevalImage, specInfo, comment, ...}]}; stores one evaluation per goods and
        // marks the order evaluated.
        server.route("api/mall/addGoodsComment", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            Map<String, Object> order = store.orders.get(req.get("orderId"));
            if (order == null || !userId.equals(str(order, "userId")) || integer(order, "orderState") != 4) {
                return fail(1, "订单不能评价");
            }
            if (bool(order, "evaluated")) {
                return fail(1, "该订单已评价");
            }
            List<Map<String, Object>> evaluate;
            try {
                @SuppressWarnings("unchecked")
                Map<String, Object> comments = new ObjectMapper().readValue(req.get("goodsComments"), Map.class);
                evaluate = list(comments, "evaluate");
            } catch (IOException e) {
                return fail(1, "评价内容有误");
            }
            for (Map<String, Object> comment : evaluate) {
                Map<String, Object> evaluation = new LinkedHashMap<>();
                evaluation.put("id", store.nextId());
                evaluation.put("goodsId", Long.parseLong(str(comment, "goodsId")));
                evaluation.put("orderId", str(order, "orderId"));
                evaluation.put("userId", userId);
                evaluation.put("userName", req.get("userName"));
                evaluation.put("userImg", req.get("userImg"));
                evaluation.put("content", str(comment, "gevalContent"));
                evaluation.put("score", Integer.parseInt(str(comment, "gevalScore")));
                // The app sends the text "null" for goods without pictures.
                String images = "null".equals(str(comment, "gevalImage")) ? "" : str(comment, "gevalImage");
                evaluation.put("images", images.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(images.split(","))));
                evaluation.put("thumbUpNumber", 0);
                evaluation.put("createTime", System.currentTimeMillis());
                store.evaluations.add(0, evaluation);
            }
            order.put("evaluated", true);
            return ok(null);
        });

        // Buy again: the order's goods go (back) into the user's cart; a line of the same spec
        // grows by the order's number.
        server.route("api/mall/addRecourToCart", req -> {
            Map<String, Object> order = store.orders.get(req.get("orderId"));
            if (order == null) {
                return fail(1, "订单不存在");
            }
            for (Map<String, Object> goods : list(order, "goods")) {
                Map<String, Object> line = null;
                for (Map<String, Object> candidate : store.cart) {
                    if (str(candidate, "userId").equals(str(order, "userId")) && lng(candidate, "specId") == lng(goods, "specId")) {
                        line = candidate;
                    }
                }
                if (line == null) {
                    line = new LinkedHashMap<>();
                    line.put("cartId", store.nextId());
                    line.put("userId", str(order, "userId"));
                    line.put("goodsId", lng(goods, "goodsId"));
                    line.put("specId", lng(goods, "specId"));
                    line.put("goodsNum", 0);
                    line.put("isSelected", 1);
                    store.cart.add(line);
                }
                line.put("goodsNum", integer(line, "goodsNum") + integer(goods, "goodsNum"));
            }
            return ok(null);
        });

        // Staff: ships a paid order with a carrier (shipperCode), a waybill number (logisticCode),
        // optionally the carrier's phone (shipperMobile) and a first trace (station).
        server.route("staff/shipOrder", req -> {
            Map<String, Object> order = store.orders.get(req.get("orderId"));
            if (order == null || integer(order, "orderState") != 2) {
                return fail(1, "订单不是待发货状态");
            }
            order.put("orderState", 3);
            order.put("shipperCode", req.get("shipperCode"));
            order.put("logisticCode", req.get("logisticCode"));
            order.put("shipperMobile", req.get("shipperMobile"));
            List<Map<String, Object>> traces = new ArrayList<>(list(order, "traces"));
            traces.add(map("time", System.currentTimeMillis(), "station", req.get("station").isEmpty() ? "已发货" : req.get("station")));
            order.put("traces", traces);
            return ok(null);
        });

        // Staff: a new trace on a shipped order's way.
        server.route("staff/addTrace", req -> {
            Map<String, Object> order = store.orders.get(req.get("orderId"));
            if (order == null || integer(order, "orderState") != 3) {
                return fail(1, "订单不是已发货状态");
            }
            List<Map<String, Object>> traces = new ArrayList<>(list(order, "traces"));
            traces.add(map("time", System.currentTimeMillis(), "station", req.get("station")));
            order.put("traces", traces);
            return ok(null);
        });
    }

    /** The coupon the order used, as the user holds it, or null. */
    static Map<String, Object> heldCoupon(Store store, Map<String, Object> order) {
        long couponId = lng(order, "couponId");
        for (Map<String, Object> held : store.userCoupons) {
            if (couponId != 0 && str(held, "userId").equals(str(order, "userId"))
                    && (lng(held, "id") == couponId || lng(held, "couponsId") == couponId) && integer(held, "isUse") == 1) {
                return held;
            }
        }
        return null;
    }

    /** The order as the app reads it (OrderNewBean), its goods as OrderDetailsNewEntity. */
    static Map<String, Object> orderBean(Store store, Map<String, Object> order) {
        double goodsAmount = 0;
        int state = integer(order, "orderState");
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> line : list(order, "goods")) {
            Map<String, Object> item = store.goods.get(lng(line, "goodsId"));
            Map<String, Object> spec = item == null ? Collections.<String, Object>emptyMap() : Store.spec(item, lng(line, "specId"));
            goodsAmount += dbl(line, "price") * integer(line, "goodsNum");
            goods.add(map("recId", lng(line, "recId"), "orderId", str(order, "orderId"), "orderSn", str(order, "orderSn"),
                    "goodsId", lng(line, "goodsId"), "goodsName", item == null ? "" : str(item, "goodsName"),
                    "goodsImage", item == null ? "" : store.img(item.get("image")), "specName", str(spec, "specName"),
                    "goodsPrice", dbl(line, "price"), "goodsNum", integer(line, "goodsNum"),
                    "status", integer(line, "csState"), "csApplyId", line.get("csApplyId")));
        }
        double discount;
        if (order.containsKey("discount")) {
            discount = dbl(order, "discount");
        } else {
            Map<String, Object> held = heldCoupon(store, order);
            Map<String, Object> coupon = held == null ? null : store.coupons.get(lng(held, "couponsId"));
            discount = (coupon == null ? 0 : dbl(coupon, "balance")) + lng(order, "poinPrice") / 100.0;
        }
        double orderAmount = order.containsKey("orderAmount") ? dbl(order, "orderAmount")
                : Math.max(0, goodsAmount + dbl(order, "freight") - discount);
        long now = System.currentTimeMillis();
        Map<String, Object> bean = map("orderId", str(order, "orderId"), "orderSn", str(order, "orderSn"),
                "orderStatus", state, "orderState", state, "refundState", integer(order, "refundState"),
                "evaluateState", bool(order, "evaluated") ? 1 : 0, "createTime", lng(order, "createTime"),
                "cancelOrderTime", state == 1 ? Math.max(0, lng(order, "createTime") + PAY_WINDOW - now) : 0,
                "goodsAmount", round(goodsAmount), "freight", dbl(order, "freight"), "discount", round(discount),
                "orderAmount", round(orderAmount), "newTime", now,
                "addres", store.addresses.get(lng(order, "addressId")), "orderGoods", goods);
        for (String key : new String[]{"isReserve", "oneIsPay", "reserveOneAmount", "reserveTwoAmount",
                "twoPayStartTime", "twoPayEndTime", "predictTime"}) {
            if (order.containsKey(key)) {
                bean.put(key, order.get(key));
            }
        }
        if (integer(order, "isInvoice") == 1) {
            bean.put("orderInvoice", map("invCode", str(order, "invCode"), "invTitle", str(order, "invTitle")));
        }
        return bean;
    }
}
