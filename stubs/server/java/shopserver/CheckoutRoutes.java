/*
 * Builds checkout and payment responses for a shop app from in-memory data, so the payment
 * parameters below are assembled locally instead of coming from the payment services, and no real
 * payment is ever created.
 */
package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.dbl;
import static shopserver.Store.integer;
import static shopserver.Store.list;
import static shopserver.Store.lng;
import static shopserver.Store.obj;
import static shopserver.Store.round;
import static shopserver.Store.str;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Checkout and payment: order prices, freight, placing orders, paying them. Prices come from the
 * goods' specs, the running flash sale (isLimitTime 1) or pre-order (isReserve 1); free goods
 * (type 1) cost nothing. Freight and the coupon given for a paid order follow the rules of the
 * seed's "checkout" section.
 */
final class CheckoutRoutes {

    private static final long DAY = 24 * 3600_000L;

    private CheckoutRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        Map<String, Object> checkout = obj(store.seed, "checkout");
        for (Map<String, Object> address : list(checkout, "addresses")) {
            store.addresses.put(lng(address, "addressId"), address);
        }
        Map<String, Object> freightRule = obj(checkout, "freight");
        Map<String, Object> payCoupon = obj(checkout, "payCoupon");

        // Cart and buy-now checkout: FreightBean{freight}; free from the rule's goods amount on,
        // else the fee (the remote provinces' fee there).
        server.route("api/mall/getOrderFreight", req -> {
            double amount = 0;
            if (!req.get("cartIds").isEmpty()) {
                List<Map<String, Object>> lines = cartLines(store, null, req.get("cartIds"));
                if (lines == null) {
                    return fail(1, "购物车中没有该商品");
                }
                for (Map<String, Object> line : lines) {
                    amount += dbl(priced(store, lng(line, "goodsId"), lng(line, "specId"), integer(line, "goodsNum"),
                            0, 0, integer(line, "type")), "goodsPrice");
                }
            } else {
                Map<String, Object> item = priced(store, req.getLong("goodsId", 0), req.getLong("specId", 0),
                        req.getInt("goodsNum", 1), 0, 0, req.getInt("type", 0));
                if (item.containsKey("error")) {
                    return fail(1, str(item, "error"));
                }
                amount = dbl(item, "goodsPrice");
            }
            return ok(map("id", 1, "freighName", "满" + money(dbl(freightRule, "freeFrom")) + "元包邮",
                    "billing", "按商品金额", "freight", freight(freightRule, amount, req.get("cityName"))));
        });

        // Checkout: OrderPriceData{integral = the user's health beans, listMap[goodsId, goodsNum,
        // goodsPrice = the line's amount, onePayPrice / twoPayPrice / pledgePrice for a pre-order]}.
        server.route("api/mall/getOrderPrice", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            List<Object> listMap = new ArrayList<>();
            if (!req.get("cartIds").isEmpty()) {
                List<Map<String, Object>> lines = cartLines(store, str(user, "userId"), req.get("cartIds"));
                if (lines == null) {
                    return fail(1, "购物车中没有该商品");
                }
                for (Map<String, Object> line : lines) {
                    listMap.add(priced(store, lng(line, "goodsId"), lng(line, "specId"), integer(line, "goodsNum"),
                            0, 0, integer(line, "type")));
                }
            } else {
                Map<String, Object> item = priced(store, req.getLong("goodsId", 0), req.getLong("goodsSpecId", 0),
                        req.getInt("goodsNum", 1), req.getInt("isLimitTime", 0), req.getInt("isReserve", 0),
                        req.getInt("type", 0));
                if (item.containsKey("error")) {
                    return fail(1, str(item, "error"));
                }
                listMap.add(item);
            }
            return ok(map("integral", integer(user, "integral"), "listMap", listMap));
        });

        // Checkout: the user's unused coupons that have not run out (OrderCouponsData).
        server.route("api/coupons/findOrderUseCoupon", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> held : store.userCoupons) {
                if (userId.equals(str(held, "userId")) && integer(held, "isUse") == 0
                        && lng(held, "endTime") > System.currentTimeMillis()) {
                    Map<String, Object> kind = store.coupons.get(lng(held, "couponsId"));
                    double least = dbl(kind, "xeBalance");
                    list.add(map("id", lng(held, "id"), "couponsId", lng(held, "couponsId"), "name", str(kind, "name"),
                            "balance", dbl(kind, "balance"), "xeBalance", least,
                            "xeBalanceStr", least > 0 ? "满" + money(least) + "元可用" : "无门槛",
                            "startTime", lng(held, "startTime"), "endTime", lng(held, "endTime"),
                            "isUse", 0, "ifUse", 0, "couponsType", 0, "smallImg", ""));
                }
            }
            return ok(list);
        });

        // CartOrderDirectlyActivity: an order of the chosen cart lines, which leave the cart;
        // BuyGoodsData{orderSn}.
        server.route("api/mall/cartBuyGoods", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            List<Map<String, Object>> lines = cartLines(store, str(user, "userId"), req.get("cartIdStr"));
            if (lines == null || lines.isEmpty()) {
                return fail(1, "请选择您要购买的商品");
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> line : lines) {
                Map<String, Object> item = store.goods.get(lng(line, "goodsId"));
                Map<String, Object> spec = Store.spec(item, lng(line, "specId"));
                if (!Store.bool(item, "onShelf") || integer(spec, "storage") < integer(line, "goodsNum")) {
                    return fail(1, str(item, "goodsName") + "库存不足");
                }
                items.add(priced(store, lng(line, "goodsId"), lng(line, "specId"), integer(line, "goodsNum"),
                        0, 0, integer(line, "type")));
            }
            Object order = placeOrder(store, freightRule, user, items, req, 0);
            if (order instanceof String) {
                return fail(1, (String) order);
            }
            store.cart.removeAll(lines);
            return ok(map("orderSn", str((Map<String, Object>) order, "orderSn")));
        });

        // OrderDirectlyActivity: an order of one goods (normal, flash sale, pre-order or free);
        // BuyGoodsData{orderSn}.
        server.route("api/mall/buyGoods", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            Map<String, Object> item = store.goods.get(req.getLong("goodsId", 0));
            int goodsNum = req.getInt("goodsNum", 0);
            if (item == null || !Store.bool(item, "onShelf")) {
                return fail(1, "商品已下架");
            }
            if (goodsNum < 1 || integer(Store.spec(item, req.getLong("goodsSpecId", 0)), "storage") < goodsNum) {
                return fail(1, "库存不足");
            }
            int isReserve = req.getInt("isReserve", 0);
            Map<String, Object> priced = priced(store, req.getLong("goodsId", 0), req.getLong("goodsSpecId", 0), goodsNum,
                    req.getInt("isLimitTime", 0), isReserve, req.getInt("type", 0));
            if (priced.containsKey("error")) {
                return fail(1, str(priced, "error"));
            }
            List<Map<String, Object>> items = new ArrayList<>();
            items.add(priced);
            Object order = placeOrder(store, freightRule, user, items, req, isReserve);
            if (order instanceof String) {
                return fail(1, (String) order);
            }
            return ok(map("orderSn", str((Map<String, Object>) order, "orderSn")));
        });

        // OrderPayActivity, WeChat (2), Alipay (1), UnionPay (3): the parameters for the payment
        // SDK (OrderInfoData); the order stays unpaid until the payment is reported (staff/markPaid).
        // Code 10: the order is paid already.
        server.route("api/mall/orderPay", req -> {
            Map<String, Object> order = bySn(store, req.get("orderSn"));
            if (order == null) {
                return fail(1, "订单不存在");
            }
            if (integer(order, "orderState") != 1) {
                return fail(10, "订单已支付");
            }
            String amount = money(due(order));
            String sn = str(order, "orderSn");
            long now = System.currentTimeMillis();
            switch (req.getInt("payType", 0)) {
                case 1:
                    // Alipay's sign_type RSA2 expects an RSA-SHA256 signature of the parameters
                    // made with the merchant's private key, but the sign here is only the hex hash
                    // code of the order number plus the amount, so Alipay's SDK would not accept
                    // this order string as signed.
                    return ok(map("orderInfo", "app_id=" + str(checkout, "alipayAppId")
                            + "&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&version=1.0&timestamp=" + now
                            + "&biz_content={\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + amount
                            + "\",\"subject\":\"订单" + sn + "\"}&sign=" + Integer.toHexString((sn + amount).hashCode())));
                case 2:
                    // With WeChat Pay, the prepay id is returned by its unified-order API, whereas
                    // here it is made up locally from the order number and order id.
                    String prepayId = "wx" + sn + lng(order, "orderId");
                    String nonce = Long.toHexString(now);
                    // The partner id is a fixed value rather than a merchant's own id. The sign is
                    // the upper-case hex hash code of the prepay id, nonce and amount, not a
                    // WeChat Pay signature computed over the parameters with the merchant key.
                    return ok(map("appid", str(checkout, "wechatAppId"), "partnerid", "1900000109", "prepayid", prepayId,
                            "packageValue", "Sign=WXPay", "noncestr", nonce, "timestamp", String.valueOf(now / 1000),
                            "sign", Integer.toHexString((prepayId + nonce + amount).hashCode()).toUpperCase()));
                case 3:
                    return ok(map("orderInfo", "tn=" + sn + "&txnAmt=" + amount));
                default:
                    return fail(1, "不支持的支付方式");
            }
        });

        // OrderPayActivity, balance (4): checks the pay password and the balance (code 808 when
        // too little), moves the money and marks the order paid. Code 10: paid already.
        server.route("api/mall/balancePay", req -> {
            Map<String, Object> order = bySn(store, req.get("orderSn"));
            if (order == null) {
                return fail(1, "订单不存在");
            }
            Map<String, Object> user = store.user(str(order, "userId"));
            if (str(user, "payPwd").isEmpty()) {
                return fail(2, "请先设置支付密码");
            }
            if (!str(user, "payPwd").equals(req.get("payPwd"))) {
                return fail(3, "支付密码错误");
            }
            if (integer(order, "orderState") != 1) {
                return fail(10, "订单已支付");
            }
            double due = due(order);
            if (dbl(user, "balance") < due) {
                return fail(808, "余额不足");
            }
            store.moveBalance(user, -due, "订单支付 " + str(order, "orderSn"));
            markPaid(store, payCoupon, order, 4);
            return ok(map());
        });

        // PaySuccessActivity: MallCouponsData{flag = the paid order earned a coupon, url = its image}.
        server.route("api/mall/findIsCoupons", req -> {
            Map<String, Object> order = bySn(store, req.get("orderSn"));
            if (order == null) {
                return fail(1, "订单不存在");
            }
            boolean flag = order.containsKey("giftCouponId");
            return ok(map("flag", flag, "url", flag ? store.img(payCoupon.get("image")) : ""));
        });

        // FreightHintActivity: FreightRuleData{attributeValue = the image of the freight rule, or ""}.
        server.route("api/sys/findAttributeValue", req ->
                ok(map("attributeValue", store.img(freightRule.get("ruleImage")))));

        // Staff: the freight rule's image (empty: none).
        server.route("staff/setFreightRuleImage", req -> {
            freightRule.put("ruleImage", req.get("image"));
            return ok(true);
        });

        // Staff: the order with this number, as kept.
        server.route("staff/findOrder", req -> {
            Map<String, Object> order = bySn(store, req.get("orderSn"));
            return order == null ? fail(1, "订单不存在") : ok(order);
        });

        // Staff: marks the order paid as WeChat (2) or Alipay (1) reports it (a pre-order's deposit
        // first, then its balance).
        server.route("staff/markPaid", req -> {
            Map<String, Object> order = bySn(store, req.get("orderSn"));
            if (order == null || integer(order, "orderState") != 1) {
                return fail(1, "订单不是待付款状态");
            }
            markPaid(store, payCoupon, order, req.getInt("payType", 2));
            return ok(true);
        });
    }

    /** The cart lines of these comma-joined ids (of the user, when given), or null when one is not there. */
    private static List<Map<String, Object>> cartLines(Store store, String userId, String cartIds) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (String id : cartIds.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            Map<String, Object> line;
            try {
                line = CartRoutes.line(store, Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                return null;
            }
            if (line == null || (userId != null && !userId.equals(str(line, "userId")))) {
                return null;
            }
            lines.add(line);
        }
        return lines;
    }

    /**
     * One priced line (OrderPriceBean): goodsId, specId, goodsNum, price (each), goodsPrice (the
     * line's amount), for a pre-order onePayPrice, twoPayPrice and pledgePrice (all for the whole
     * line); "error" when the goods or the activity asked for is not there.
     */
    private static Map<String, Object> priced(Store store, long goodsId, long specId, int goodsNum,
                                              int isLimitTime, int isReserve, int type) {
        Map<String, Object> item = store.goods.get(goodsId);
        if (item == null) {
            return map("error", "商品不存在");
        }
        Map<String, Object> spec = Store.spec(item, specId);
        double price = dbl(spec, "price");
        double one = 0;
        double two = 0;
        double pledge = 0;
        if (isLimitTime == 1) {
            Map<String, Object> entry = activityGoods(store, "flash", goodsId);
            if (entry == null) {
                return map("error", "限时抢购活动已结束");
            }
            price = dbl(entry, "activityPrice");
        } else if (isReserve == 1) {
            Map<String, Object> entry = activityGoods(store, "reserve", goodsId);
            if (entry == null) {
                return map("error", "预定活动已结束");
            }
            one = dbl(entry, "onePayPrice") * goodsNum;
            two = dbl(entry, "twoPayPrice") * goodsNum;
            pledge = (entry.containsKey("pledgePrice") ? dbl(entry, "pledgePrice") : dbl(entry, "onePayPrice")) * goodsNum;
            price = dbl(entry, "onePayPrice") + dbl(entry, "twoPayPrice");
        }
        if (type != 0) {
            price = 0;
        }
        return map("goodsId", goodsId, "specId", lng(spec, "specId"), "goodsNum", goodsNum, "price", price,
                "goodsPrice", round(price * goodsNum), "onePayPrice", round(one), "twoPayPrice", round(two),
                "pledgePrice", round(pledge), "type", type);
    }

    /** The goods' entry in a running activity of that type, or null. */
    private static Map<String, Object> activityGoods(Store store, String type, long goodsId) {
        Map<String, Object> activity = activity(store, type, goodsId);
        for (Map<String, Object> entry : list(activity, "goods")) {
            if (lng(entry, "goodsId") == goodsId) {
                return entry;
            }
        }
        return null;
    }

    /** The running activity of that type that has the goods, or an empty one. */
    private static Map<String, Object> activity(Store store, String type, long goodsId) {
        for (Map<String, Object> activity : store.activities.values()) {
            if (type.equals(str(activity, "type")) && store.running(activity)) {
                for (Map<String, Object> entry : list(activity, "goods")) {
                    if (lng(entry, "goodsId") == goodsId) {
                        return activity;
                    }
                }
            }
        }
        return map();
    }

    /**
     * Places the order of the priced items with the request's address, remark, beans (poinPrice),
     * coupon and invoice; uses up the coupon and the beans and takes the goods from stock. Returns
     * the order, or the message why it can't be placed.
     */
    @SuppressWarnings("unchecked")
    private static Object placeOrder(Store store, Map<String, Object> freightRule, Map<String, Object> user,
                                     List<Map<String, Object>> items, ShopServer.Request req, int isReserve) {
        String userId = str(user, "userId");
        Map<String, Object> address = store.addresses.get(req.getLong("addressId", 0));
        if (address == null || !userId.equals(str(address, "userId"))) {
            return "请先选择收货地址";
        }
        int beans = req.getInt("poinPrice", 0);
        if (beans < 0 || beans > integer(user, "integral")) {
            return "健康豆不足";
        }
        if (req.getInt("isInvoice", 0) == 1 && req.get("invTitle").trim().isEmpty()) {
            return "请填写发票抬头";
        }
        double goodsAmount = 0;
        for (Map<String, Object> item : items) {
            goodsAmount += dbl(item, "goodsPrice");
        }
        Map<String, Object> held = null;
        double couponAmount = 0;
        long couponId = req.getLong("couponId", 0);
        if (couponId != 0) {
            for (Map<String, Object> candidate : store.userCoupons) {
                if (userId.equals(str(candidate, "userId")) && integer(candidate, "isUse") == 0
                        && lng(candidate, "endTime") > System.currentTimeMillis()
                        && (lng(candidate, "couponsId") == couponId || lng(candidate, "id") == couponId)) {
                    held = candidate;
                    break;
                }
            }
            if (held == null) {
                return "优惠券不可用";
            }
            Map<String, Object> kind = store.coupons.get(lng(held, "couponsId"));
            if (goodsAmount < dbl(kind, "xeBalance")) {
                return "未达到优惠券使用条件";
            }
            couponAmount = dbl(kind, "balance");
        }
        double freight = freight(freightRule, goodsAmount, str(address, "provinceName"));
        double discount = round(couponAmount + beans * 0.01);
        double one = 0;
        double two = 0;
        if (isReserve == 1) {
            one = dbl(items.get(0), "onePayPrice");
            two = Math.max(0, round(dbl(items.get(0), "twoPayPrice") + freight - discount));
        }
        long now = System.currentTimeMillis();
        long orderId = store.nextId();
        Map<String, Object> order = map("orderId", String.valueOf(orderId),
                "orderSn", String.format("%tY%<tm%<td%06d", now, orderId), "userId", userId,
                "orderState", 1, "evaluated", false, "createTime", now, "addressId", lng(address, "addressId"),
                "freight", freight, "couponId", held == null ? 0 : lng(held, "couponsId"), "couponAmount", couponAmount,
                "poinPrice", beans, "isInvoice", req.getInt("isInvoice", 0), "invTitle", req.get("invTitle"),
                "invCompany", req.get("invCompany"), "invCode", req.get("invCode"), "remark", req.get("remark"),
                "refundState", 0, "payType", 0, "goodsAmount", round(goodsAmount), "discount", discount,
                "orderAmount", isReserve == 1 ? round(one + two) : Math.max(0, round(goodsAmount + freight - discount)),
                "isReserve", isReserve, "oneIsPay", 0, "reserveOneAmount", one, "reserveTwoAmount", two,
                "goods", new ArrayList<Object>());
        if (isReserve == 1) {
            order.put("twoPayStartTime", now);
            order.put("twoPayEndTime", lng(activity(store, "reserve", lng(items.get(0), "goodsId")), "endTime") + 7 * DAY);
        }
        for (Map<String, Object> item : items) {
            ((List<Object>) order.get("goods")).add(map("recId", store.nextId(), "goodsId", lng(item, "goodsId"),
                    "specId", lng(item, "specId"), "goodsNum", integer(item, "goodsNum"), "price", dbl(item, "price"),
                    "csState", 0, "type", integer(item, "type")));
            Map<String, Object> spec = Store.spec(store.goods.get(lng(item, "goodsId")), lng(item, "specId"));
            spec.put("storage", integer(spec, "storage") - integer(item, "goodsNum"));
        }
        if (held != null) {
            held.put("isUse", 1);
        }
        if (beans > 0) {
            store.moveIntegral(user, -beans, "订单抵扣 " + str(order, "orderSn"));
        }
        store.orders.put(str(order, "orderId"), order);
        return order;
    }

    /** What is to be paid now: a pre-order's deposit, then its balance; else the order's amount. */
    private static double due(Map<String, Object> order) {
        if (integer(order, "isReserve") == 1) {
            return integer(order, "oneIsPay") == 0 ? dbl(order, "reserveOneAmount") : dbl(order, "reserveTwoAmount");
        }
        return dbl(order, "orderAmount");
    }

    /**
     * Marks what is due paid: a pre-order's deposit leaves it unpaid for the balance; a fully paid
     * order may be refunded, and one of at least the rule's amount earns the user the rule's coupon.
     */
    private static void markPaid(Store store, Map<String, Object> payCoupon, Map<String, Object> order, int payType) {
        order.put("payType", payType);
        if (integer(order, "isReserve") == 1 && integer(order, "oneIsPay") == 0) {
            order.put("oneIsPay", 1);
            return;
        }
        if (integer(order, "isReserve") == 1) {
            order.put("isReserve", 2);
        }
        order.put("orderState", 2);
        order.put("refundState", 1);
        order.put("payTime", System.currentTimeMillis());
        if (dbl(order, "orderAmount") >= dbl(payCoupon, "minAmount") && store.coupons.containsKey(lng(payCoupon, "couponsId"))) {
            order.put("giftCouponId", lng(store.giveCoupon(str(order, "userId"), lng(payCoupon, "couponsId")), "id"));
        }
    }

    private static Map<String, Object> bySn(Store store, String orderSn) {
        for (Map<String, Object> order : store.orders.values()) {
            if (str(order, "orderSn").equals(orderSn)) {
                return order;
            }
        }
        return null;
    }

    /** The freight for goods of that amount sent to the province. */
    private static double freight(Map<String, Object> rule, double amount, String province) {
        if (amount >= dbl(rule, "freeFrom")) {
            return 0;
        }
        return Store.values(rule, "remote").contains(province) ? dbl(rule, "remoteFee") : dbl(rule, "fee");
    }

    private static String money(double amount) {
        return amount == Math.floor(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }
}
