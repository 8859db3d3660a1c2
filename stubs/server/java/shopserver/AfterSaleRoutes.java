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
import static shopserver.Store.obj;
import static shopserver.Store.round;
import static shopserver.Store.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * After-sale: service applications for order goods, whole-order refunds, their progress and return logistics.
 * An application {csApplyId, csNumber, userId, orderId, recId (0 for a whole-order refund), csType
 * (0 repair, 1 return, 2 exchange, 3 whole-order refund), csReasonId, remarks, photo, consignee,
 * addresseePhn, receivingAddress, userAmount, refundAmount, tpState (0 submitted, 1 approved,
 * 2 goods back, 3 processing, 4 done, 5 cancelled, 6 rejected), progress[{auditContent,
 * updateDate}], courier fields, createDate}; an order line's csState is 0 (may apply), 1 (applying)
 * or 2 (served).
 */
final class AfterSaleRoutes {

    /** What each step of the progress says; the app shows the part after the first space. */
    private static final String[] STEPS = {"审核中 您的服务单已提交，等待商家审核", "审核通过 请将商品寄回并填写物流信息",
            "已收货 商家已收到您寄回的商品", "处理中 商家正在处理您的服务单", "已完成 您的服务单已完成",
            "已取消 您的服务单已取消", "审核驳回 "};
    private static final String[] PAY_TYPES = {"", "支付宝", "微信", "银联", "余额"};

    private AfterSaleRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        List<Map<String, Object>> applies = new ArrayList<>();

        // ServiceApplyFragment: the user's received orders, their goods with status 0 (申请售后) or
        // 1 (申请中) and csApplyId; paged like getOrders.
        server.route("api/mall/getCSOrders", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> order : store.orders.values()) {
                if (userId.equals(str(order, "userId")) && !bool(order, "deleted") && integer(order, "orderState") == 4) {
                    found.add(order);
                }
            }
            found.sort((a, b) -> Long.compare(lng(b, "createTime"), lng(a, "createTime")));
            List<Object> orders = new ArrayList<>();
            for (Map<String, Object> order : Store.page(found, req.getInt("page", 1), Math.max(1, req.getInt("row", 20)))) {
                orders.add(OrderRoutes.orderBean(store, order));
            }
            return ok(map("orders", orders));
        });

        // ApplyAfterSaleActivity: GetCyApplyGoods for the order line (orderGoodsId = recId): the
        // goods, the most that can be refunded (the line and the freight), the order's address and
        // the service types allowed.
        server.route("api/mall/getCyApplyGoods", req -> {
            Map<String, Object> order = orderOfLine(store, req.getLong("orderGoodsId", 0));
            if (order == null) {
                return fail(1, "订单商品不存在");
            }
            Map<String, Object> line = line(order, req.getLong("orderGoodsId", 0));
            Map<String, Object> item = store.goods.get(lng(line, "goodsId"));
            Map<String, Object> address = store.addresses.get(lng(order, "addressId"));
            address = address == null ? new LinkedHashMap<String, Object>() : address;
            return ok(map("goodsImage", item == null ? "" : store.img(item.get("image")),
                    "goodsName", item == null ? "" : str(item, "goodsName"), "goodsNum", integer(line, "goodsNum"),
                    "orderAmount", maxRefund(order, line), "freight", dbl(order, "freight"),
                    "consignee", str(address, "person"), "addresseePhn", str(address, "phone"),
                    "receivingAddress", str(address, "area") + str(address, "address"), "csTypes", new int[]{0, 1, 2}));
        });

        // CsReasonsData{csReasons[{csReasonId, reason}]} for reasonType 0 repair, 1 exchange, 2 return or refund.
        server.route("api/mall/getCsReasons", req ->
                ok(map("csReasons", list(obj(store.seed, "csReasons"), req.get("reasonType")))));

        // ApplyAfterSaleActivity: a repair (0), return (1) or exchange (2) of a received order's line.
        server.route("api/mall/addApply", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            Map<String, Object> order = store.orders.get(req.get("orderId"));
            long recId = req.getLong("orderGoodsId", 0);
            if (order == null || !userId.equals(str(order, "userId")) || integer(order, "orderState") != 4 || line(order, recId) == null) {
                return fail(1, "订单商品不存在");
            }
            Map<String, Object> line = line(order, recId);
            if (integer(line, "csState") != 0) {
                return fail(1, "该商品已申请售后");
            }
            int csType = req.getInt("csType", -1);
            double userAmount = csType == 1 ? Double.parseDouble("0" + req.get("userAmount").trim()) : 0;
            if (csType < 0 || csType > 2) {
                return fail(1, "请选择服务类型");
            }
            if (userAmount > maxRefund(order, line)) {
                return fail(1, "退款金额超出可退金额");
            }
            Map<String, Object> apply = newApply(store, order, recId, csType, req.get("remarks"), userAmount, req);
            apply.put("photo", req.get("photo"));
            apply.put("returnMode", req.getInt("returnMode", 0));
            applies.add(0, apply);
            line.put("csState", 1);
            line.put("csApplyId", str(apply, "csApplyId"));
            return ok(null);
        });

        // ServiceRecordFragment: the user's applications, newest first (AfterSaleOrderData{orders}).
        server.route("api/mall/getCsApplyList", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> apply : applies) {
                if (userId.equals(str(apply, "userId"))) {
                    found.add(apply);
                }
            }
            List<Object> orders = new ArrayList<>();
            for (Map<String, Object> apply : Store.page(found, req.getInt("page", 1), Math.max(1, req.getInt("row", 20)))) {
                Map<String, Object> order = store.orders.get(str(apply, "orderId"));
                List<Map<String, Object>> lines = list(order, "goods");
                Map<String, Object> line = lng(apply, "recId") == 0 ? lines.get(0) : line(order, lng(apply, "recId"));
                int goodsNum = 0;
                for (Map<String, Object> each : lines) {
                    goodsNum += lng(apply, "recId") == 0 || each == line ? integer(each, "goodsNum") : 0;
                }
                Map<String, Object> item = store.goods.get(lng(line, "goodsId"));
                orders.add(map("csApplyId", str(apply, "csApplyId"), "csNumber", str(apply, "csNumber"),
                        "goodsImage", item == null ? "" : store.img(item.get("image")), "goodsName", item == null ? "" : str(item, "goodsName"),
                        "goodsNum", goodsNum, "tpState", integer(apply, "tpState"), "csType", integer(apply, "csType"),
                        "auditContent", auditContent(apply), "createDate", lng(apply, "createDate")));
            }
            return ok(map("orders", orders));
        });

        // ApplyDetailedOne/TwoActivity: ServicesSpeedData of the application.
        server.route("api/mall/csApplyById", req -> {
            Map<String, Object> apply = find(applies, req.get("csApplyId"));
            return apply == null ? fail(1, "服务单不存在") : ok(speedData(store, apply));
        });

        // RefundProgressActivity: the latest whole-order refund of the order.
        server.route("api/mall/csApplyByOrderId", req -> {
            for (Map<String, Object> apply : applies) {
                if (integer(apply, "csType") == 3 && str(apply, "orderId").equals(req.get("orderId"))
                        && str(apply, "userId").equals(req.get("userId"))) {
                    return ok(speedData(store, apply));
                }
            }
            return fail(1, "没有退款申请");
        });

        // Cancels an application still under way: its goods (or order) may be applied for again.
        server.route("api/mall/cancelCsApply", req -> {
            Map<String, Object> apply = find(applies, req.get("csApplyId"));
            if (apply == null || integer(apply, "tpState") >= 4) {
                return fail(1, "服务单不能取消");
            }
            step(apply, 5, STEPS[5]);
            Map<String, Object> order = store.orders.get(str(apply, "orderId"));
            if (integer(apply, "csType") == 3) {
                order.put("refundState", 1);
            } else {
                Map<String, Object> line = line(order, lng(apply, "recId"));
                line.put("csState", 0);
                line.remove("csApplyId");
            }
            return ok(null);
        });

        // ReturnLogisticsInfoActivity: CourierInfoData, isCourier "1" once the return was sent.
        server.route("api/mall/getCsApplyCourierNumber", req -> {
            Map<String, Object> apply = find(applies, req.get("csApplyId"));
            if (apply == null) {
                return fail(1, "服务单不存在");
            }
            return ok(map("csApplyId", str(apply, "csApplyId"), "courierCompany", str(apply, "courierCompany"),
                    "courierNumber", str(apply, "courierNumber"), "courierCode", str(apply, "courierCode"),
                    "isCourier", apply.containsKey("courierNumber") ? "1" : "0"));
        });

        server.route("api/mall/udpateCsApplyCourierNumber", req -> {
            Map<String, Object> apply = find(applies, req.get("csApplyId"));
            if (apply == null) {
                return fail(1, "服务单不存在");
            }
            if (req.get("courierCompany").isEmpty() || req.get("courierNumber").isEmpty()) {
                return fail(1, "请填写物流公司和运单号");
            }
            apply.put("courierCompany", req.get("courierCompany"));
            apply.put("courierNumber", req.get("courierNumber"));
            apply.put("courierCode", req.get("courierCode"));
            return ok(null);
        });

        // ApplyRefundActivity: a refund of a whole paid order (refundState 1) for a reason of type 2;
        // the order's refundState becomes 3.
        server.route("api/mall/orderRefund", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            Map<String, Object> order = store.orders.get(req.get("orderId"));
            Map<String, Object> last = null;
            for (Map<String, Object> apply : applies) {
                if (last == null && integer(apply, "csType") == 3 && str(apply, "orderId").equals(req.get("orderId"))) {
                    last = apply;
                }
            }
            // A rejected refund may be applied for again (重新申请).
            boolean again = last != null && integer(last, "tpState") == 6;
            if (order == null || !userId.equals(str(order, "userId")) || integer(order, "orderState") != 2
                    || !(integer(order, "refundState") == 1 || integer(order, "refundState") == 3 && again)) {
                return fail(1, "该订单不能申请退款");
            }
            String reason = null;
            for (Map<String, Object> each : list(obj(store.seed, "csReasons"), "2")) {
                if (str(each, "csReasonId").equals(req.get("csReasonId"))) {
                    reason = str(each, "reason");
                }
            }
            if (reason == null) {
                return fail(1, "请选择退款原因");
            }
            double amount = (Double) OrderRoutes.orderBean(store, order).get("orderAmount");
            applies.add(0, newApply(store, order, 0, 3, reason, amount, req));
            order.put("refundState", 3);
            return ok(null);
        });

        // Staff: moves an application on to tpState (1 approved, 2 goods back, 3 processing, 4 done,
        // 6 rejected), with an optional reviewMessage; when done, refundAmount (default what the
        // user asked for) and causeDifference. A refund to a balance-paid order goes back to the
        // balance.
        server.route("staff/moveCsApply", req -> {
            Map<String, Object> apply = find(applies, req.get("csApplyId"));
            int to = req.getInt("tpState", -1);
            if (apply == null || integer(apply, "tpState") >= 4 || !(to > integer(apply, "tpState") && to <= 4 || to == 6)) {
                return fail(1, "服务单不能进行该操作");
            }
            if (!req.get("reviewMessage").isEmpty()) {
                apply.put("reviewMessage", req.get("reviewMessage"));
            }
            Map<String, Object> order = store.orders.get(str(apply, "orderId"));
            Map<String, Object> line = line(order, lng(apply, "recId"));
            if (to == 6) {
                step(apply, 6, STEPS[6] + (req.get("reviewMessage").isEmpty() ? "不符合售后条件" : req.get("reviewMessage")));
                if (line != null) {
                    line.put("csState", 0);
                    line.remove("csApplyId");
                }
                return ok(null);
            }
            for (int state = integer(apply, "tpState") + 1; state <= to; state++) {
                step(apply, state, STEPS[state]);
            }
            if (to == 4) {
                double refund = req.get("refundAmount").isEmpty() ? dbl(apply, "userAmount") : Double.parseDouble(req.get("refundAmount"));
                apply.put("refundAmount", refund);
                apply.put("causeDifference", req.get("causeDifference"));
                if (line != null) {
                    line.put("csState", 2);
                }
                if (refund > 0 && integer(order, "payType") == 4) {
                    store.moveBalance(store.user(str(order, "userId")), refund, "订单退款");
                }
            }
            return ok(null);
        });
    }

    private static Map<String, Object> newApply(Store store, Map<String, Object> order, long recId, int csType,
                                                String remarks, double userAmount, ShopServer.Request req) {
        Map<String, Object> apply = new LinkedHashMap<>();
        long id = store.nextId();
        apply.put("csApplyId", String.valueOf(id));
        apply.put("csNumber", "CS" + str(order, "orderSn") + id);
        apply.put("userId", str(order, "userId"));
        apply.put("orderId", str(order, "orderId"));
        apply.put("recId", recId);
        apply.put("csType", csType);
        apply.put("csReasonId", req.get("csReasonId"));
        apply.put("remarks", remarks);
        apply.put("consignee", req.get("consignee"));
        apply.put("addresseePhn", req.get("addresseePhn"));
        apply.put("receivingAddress", req.get("receivingAddress"));
        apply.put("userAmount", userAmount);
        apply.put("refundAmount", 0.0);
        apply.put("createDate", System.currentTimeMillis());
        apply.put("progress", new ArrayList<Map<String, Object>>());
        step(apply, 0, STEPS[0]);
        return apply;
    }

    /** Moves the application to the state and adds the step to its progress. */
    private static void step(Map<String, Object> apply, int state, String auditContent) {
        apply.put("tpState", state);
        list(apply, "progress").add(map("auditContent", auditContent, "updateDate", System.currentTimeMillis()));
    }

    private static String auditContent(Map<String, Object> apply) {
        List<Map<String, Object>> progress = list(apply, "progress");
        return str(progress.get(progress.size() - 1), "auditContent");
    }

    private static Map<String, Object> speedData(Store store, Map<String, Object> apply) {
        Map<String, Object> order = store.orders.get(str(apply, "orderId"));
        int payType = integer(order, "payType");
        return map("csApplyId", str(apply, "csApplyId"), "csNumber", str(apply, "csNumber"), "userId", str(apply, "userId"),
                "remarks", str(apply, "remarks"), "csType", integer(apply, "csType"), "refundAmount", dbl(apply, "refundAmount"),
                "reviewMessage", str(apply, "reviewMessage"), "tpState", integer(apply, "tpState"),
                "createDate", lng(apply, "createDate"), "payType", payType > 0 && payType < PAY_TYPES.length ? PAY_TYPES[payType] : "",
                "auditContent", auditContent(apply), "causeDifference", str(apply, "causeDifference"),
                "csApplyProgressList", list(apply, "progress"));
    }

    private static Map<String, Object> find(List<Map<String, Object>> applies, String csApplyId) {
        for (Map<String, Object> apply : applies) {
            if (str(apply, "csApplyId").equals(csApplyId)) {
                return apply;
            }
        }
        return null;
    }

    private static Map<String, Object> line(Map<String, Object> order, long recId) {
        for (Map<String, Object> line : list(order, "goods")) {
            if (lng(line, "recId") == recId) {
                return line;
            }
        }
        return null;
    }

    private static Map<String, Object> orderOfLine(Store store, long recId) {
        for (Map<String, Object> order : store.orders.values()) {
            if (line(order, recId) != null) {
                return order;
            }
        }
        return null;
    }

    /** The most a return of the line refunds: the line's price and the order's freight. */
    private static double maxRefund(Map<String, Object> order, Map<String, Object> line) {
        return round(dbl(line, "price") * integer(line, "goodsNum") + dbl(order, "freight"));
    }

}
