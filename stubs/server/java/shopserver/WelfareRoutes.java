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
import static shopserver.Store.str;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Distribution (share commission), member welfare (sign-in, equities, lottery records) and free receive.
 * Seed section "welfare": the share programme (grades, who shared the app with whom), user 3 with
 * its free-receive orders, the sign-in state, equities, lottery records, the free goods rules, the
 * free consumables and the applications for them.
 */
final class WelfareRoutes {

    private static final long HOUR = 3600_000L;

    private WelfareRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        Map<String, Object> seed = obj(store.seed, "welfare");
        for (Map<String, Object> user : list(seed, "users")) {
            store.users.put(str(user, "userId"), user);
        }
        for (Map<String, Object> order : list(seed, "orders")) {
            order.put("createTime", store.startTime - lng(order, "hoursAgo") * HOUR);
            store.orders.put(str(order, "orderId"), order);
        }
        List<Map<String, Object>> grades = list(seed, "shareGrades");
        // Sign-in state by user: serialSignDay and lastSignDay (epoch day).
        Map<String, Map<String, Object>> signs = new LinkedHashMap<>();
        for (Map<String, Object> sign : list(seed, "signs")) {
            signs.put(str(sign, "userId"), map("serialSignDay", integer(sign, "serialSignDay"),
                    "lastSignDay", LocalDate.now().toEpochDay() - lng(sign, "lastSignDaysAgo")));
        }
        List<Map<String, Object>> equities = list(seed, "equities");
        List<Map<String, Object>> luckDraws = list(seed, "luckDraws");
        for (Map<String, Object> draw : luckDraws) {
            draw.put("createDate", store.startTime - lng(draw, "hoursAgo") * HOUR);
        }
        List<Map<String, Object>> freeRules = list(seed, "freeGoods");
        List<Map<String, Object>> consumables = list(seed, "consumables");
        // Applications for free consumables {id, userId, goodsId, specId, specName, buySource, buyTime,
        // modelNumber, productionNumber, applyForOdd, createTime, updateTime, auditState (0 pending,
        // 1 approved and put in the cart, 2 rejected, 3 cancelled)}.
        List<Map<String, Object>> subRecords = new ArrayList<>();
        for (Map<String, Object> record : list(seed, "subRecords")) {
            record.put("buyTime", store.startTime - lng(record, "buyDaysAgo") * 24 * HOUR);
            record.put("createTime", store.startTime - lng(record, "hoursAgo") * HOUR);
            record.put("updateTime", lng(record, "createTime"));
            record.put("applyForOdd", "SQ" + lng(record, "id"));
            subRecords.add(record);
        }
        // Free goods taken without an order (GetFeedback2Activity) {userId, goodsId, createTime}.
        List<Map<String, Object>> freeGets = new ArrayList<>();

        Sharing share = store.sharing;

        // DistributionActivity: the background image of the share page.
        server.route("shareCard/findShareBackground", req -> {
            if (store.user(req.get("memberId")) == null) {
                return noUser();
            }
            return ok(store.img(seed.get("shareBackground")));
        });

        // DistributionRulesActivity: the rules as html.
        server.route("shareCard/findShareRule", req -> ok(str(seed, "shareRule")));

        // CardActivity: MyCard{shareCard, shareBusinessLink, shareImg, qrcode, userDefaultIcon}.
        server.route("shareCard/findShareCard", req -> {
            Map<String, Object> user = store.user(req.get("memberId"));
            if (user == null) {
                return noUser();
            }
            String link = str(seed, "shareLink") + "?memberId=" + str(user, "userId");
            return ok(map("shareCard", link, "shareBusinessLink", link, "shareImg", store.img(seed.get("sharePoster")),
                    "qrcode", store.img(seed.get("shareQrCode")), "userDefaultIcon", store.img(user.get("userIcon"))));
        });

        // CardActivity's share: Card (no unknown keys allowed) with the link to share.
        server.route("share/getWeCartShare", req -> {
            Map<String, Object> user = store.user(req.get("memberId"));
            if (user == null) {
                return noUser();
            }
            String link = str(seed, "shareLink") + "?memberId=" + str(user, "userId");
            return ok(map("userDefaultIcon", store.img(user.get("userIcon")), "QRCode", store.img(seed.get("shareQrCode")),
                    "shareCard", link, "shareBusinessLink", link, "shareImg", store.img(seed.get("sharePoster"))));
        });

        // The user's share totals: friends, paid orders of friends, commission and grade.
        server.route("shareCard/findShareDetails", req -> {
            Map<String, Object> user = store.user(req.get("memberId"));
            if (user == null) {
                return noUser();
            }
            return ok(share.amounts(user));
        });

        // The share grades, the user's own one marked.
        server.route("share/findShareGrade", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            long own = lng(share.grade(userId), "shareGradeId");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> grade : grades) {
                rows.add(map("shareGradeId", lng(grade, "shareGradeId"), "gradeName", str(grade, "gradeName"),
                        "minFriends", integer(grade, "minFriends"), "rate", dbl(grade, "rate"),
                        "isCurrent", lng(grade, "shareGradeId") == own ? 1 : 0));
            }
            return ok(rows);
        });

        // ShareFriendActivity: List<ShareFriend> of the user's friends (shareGradeId 0 = all grades),
        // newest first; a friend's consumption is the total of its paid orders.
        server.route("share/myShareFriends", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            long gradeId = req.getLong("shareGradeId", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> friend : share.friends(userId)) {
                Map<String, Object> member = store.user(str(friend, "memberId"));
                Map<String, Object> grade = share.grade(str(member, "userId"));
                if (gradeId != 0 && lng(grade, "shareGradeId") != gradeId) {
                    continue;
                }
                double consumption = 0;
                for (Map<String, Object> order : share.paidOrders(str(member, "userId"))) {
                    consumption += share.amount(order);
                }
                rows.add(map("memberId", str(member, "userId"), "memberName", str(member, "nickName"),
                        "userIcon", store.img(member.get("userIcon")), "shareTime", lng(friend, "shareTime"),
                        "shareTimeStr", format(lng(friend, "shareTime")),
                        "totalConsumptionAmount", Store.round(consumption),
                        "shareGenderId", lng(grade, "shareGradeId"), "shareGenderName", str(grade, "gradeName")));
            }
            rows.sort((a, b) -> Long.compare(lng(b, "shareTime"), lng(a, "shareTime")));
            return ok(Store.page(rows, req.getInt("page", 1), req.getInt("rows", 0)));
        });

        // OrderActivity: List<Order{memberName, orderSn, createTime, commission}>, newest first.
        server.route("share/findShareOrder", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            return ok(Store.page(share.orders(userId), req.getInt("page", 1), req.getInt("rows", 0)));
        });

        // HistoryMoneyActivity: List<History{remark, createTime, amount}>: the commission of each
        // paid order of a friend, newest first.
        server.route("share/findCommissionRecord", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : share.orders(userId)) {
                rows.add(map("remark", "推广订单" + str(order, "orderSn") + "奖金", "createTime", lng(order, "createTime"),
                        "amount", dbl(order, "commission")));
            }
            return ok(Store.page(rows, req.getInt("page", 1), req.getInt("rows", 0)));
        });

        // MemberWelfareActivity: SignData{userId, serialSignDay (running days, 0 once a day was
        // missed), integral (the user's beans), lastSignTime, flag (true = may sign today)}.
        server.route("api/user/getSign", req -> {
            String userId = req.get("userId");
            Map<String, Object> user = store.user(userId);
            if (user == null) {
                return noUser();
            }
            Map<String, Object> sign = signs.get(userId);
            long today = LocalDate.now().toEpochDay();
            long last = sign == null ? Long.MIN_VALUE : lng(sign, "lastSignDay");
            int serial = last >= today - 1 ? integer(sign, "serialSignDay") : 0;
            return ok(map("userId", userId, "serialSignDay", serial, "integral", integer(user, "integral"),
                    "lastSignTime", sign == null ? 0 : LocalDate.ofEpochDay(last).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    "flag", last != today));
        });

        // MemberWelfareActivity 签到: once a day; adds the day's beans; UserSignData{integral = the
        // user's beans now}.
        server.route("api/user/sign", req -> {
            String userId = req.get("userId");
            Map<String, Object> user = store.user(userId);
            if (user == null) {
                return noUser();
            }
            Map<String, Object> sign = signs.get(userId);
            long today = LocalDate.now().toEpochDay();
            if (sign != null && lng(sign, "lastSignDay") == today) {
                return fail(1, "今天已签到");
            }
            int serial = sign != null && lng(sign, "lastSignDay") == today - 1 ? integer(sign, "serialSignDay") + 1 : 1;
            signs.put(userId, map("serialSignDay", serial, "lastSignDay", today));
            store.moveIntegral(user, integer(seed, "signBeans"), "签到奖励");
            return ok(map("integral", integer(user, "integral")));
        });

        // MemberWelfareActivity: List<IntegralEquitysData>; isGet 1 = the user has the beans for it,
        // 0 = not enough beans, 2 = none left.
        server.route("api/integralequity/getIntegralEquitys", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> equity : equities) {
                int isGet = integer(equity, "stock") <= 0 ? 2 : integer(user, "integral") >= integer(equity, "integral") ? 1 : 0;
                rows.add(map("id", lng(equity, "id"), "couponsId", lng(equity, "couponsId"), "name", str(equity, "name"),
                        "smallImg", store.img(equity.get("smallImg")), "integral", integer(equity, "integral"),
                        "drawRule", str(equity, "drawRule"), "isGet", isGet));
            }
            return ok(Store.page(rows, req.getInt("page", 1), req.getInt("rows", 0)));
        });

        // PrizeRecordActivity: List<LuckDrawRecordData{prizeName, createDate}>, newest first.
        server.route("luckDraw/getLuckDrawRecordList", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> draw : luckDraws) {
                if (userId.equals(str(draw, "userId"))) {
                    rows.add(map("prizeName", str(draw, "prizeName"), "createDate", lng(draw, "createDate")));
                }
            }
            rows.sort((a, b) -> Long.compare(lng(b, "createDate"), lng(a, "createDate")));
            return ok(rows);
        });

        FreeReceive free = new FreeReceive(store, freeRules, freeGets);

        // FreeReceiveActivity: FreeGoodsData{freeGoodsVos (free goods; isApply 1 while taken and
        // not due again), haopei (consumables; isApply 1 and subId while an application is pending
        // or approved)}.
        server.route("api/mall/getFreeGoods", req -> {
            String userId = req.get("userId");
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> rule : freeRules) {
                Map<String, Object> row = free.goods(rule);
                row.put("ruleId", lng(rule, "ruleId"));
                row.put("isApply", integer(free.flag(userId, rule), "flag") == 1 ? 0 : 1);
                goods.add(row);
            }
            List<Map<String, Object>> haopei = new ArrayList<>();
            for (Map<String, Object> consumable : consumables) {
                Map<String, Object> row = free.goods(consumable);
                Map<String, Object> open = null;
                for (Map<String, Object> record : subRecords) {
                    int state = integer(record, "auditState");
                    if (userId.equals(str(record, "userId")) && lng(record, "goodsId") == lng(consumable, "goodsId")
                            && (state == 0 || state == 1 || state == 4)) {
                        open = record;
                    }
                }
                row.put("isApply", open == null ? 0 : 1);
                row.put("subId", open == null ? 0 : lng(open, "id"));
                haopei.add(row);
            }
            return ok(map("freeGoodsVos", goods, "haopei", haopei));
        });

        // FreeReceiveActivity: GetFreeFlagData for the rule; flag 1 = may take it now; 2 = taken,
        // its order (source) unpaid and kept cancelOrder hours; 3 = taken on cancelOrder, next time
        // source.
        server.route("api/mall/verifyIsGet", req -> {
            if (store.user(req.get("userId")) == null) {
                return noUser();
            }
            Map<String, Object> rule = free.rule(req.getLong("ruleId", 0));
            if (rule == null) {
                return fail(1, "领取规则不存在");
            }
            return ok(free.flag(req.get("userId"), rule));
        });

        // GetFeedback2Activity: records that the user took the free goods (counts as taken, see
        // verifyIsGet flag 3).
        server.route("api/mall/addFreeGetRecord", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            long goodsId = req.getLong("freeGoodsId", 0);
            for (Map<String, Object> rule : freeRules) {
                if (lng(rule, "goodsId") == goodsId) {
                    freeGets.add(map("userId", userId, "goodsId", goodsId, "createTime", System.currentTimeMillis()));
                    return ok(true);
                }
            }
            return fail(1, "该商品不可免费领取");
        });

        // FreeApplyActivity: a new application for a free consumable (pending).
        server.route("api/mall/addSubRecord", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            long goodsId = req.getLong("goodsId", 0);
            Map<String, Object> consumable = null;
            for (Map<String, Object> item : consumables) {
                if (lng(item, "goodsId") == goodsId) {
                    consumable = item;
                }
            }
            if (consumable == null) {
                return fail(1, "该商品不可免费申请");
            }
            for (Map<String, Object> record : subRecords) {
                int state = integer(record, "auditState");
                if (userId.equals(str(record, "userId")) && lng(record, "goodsId") == goodsId
                        && (state == 0 || state == 1 || state == 4)) {
                    return fail(1, "已申请过该商品");
                }
            }
            long id = store.nextId();
            long now = System.currentTimeMillis();
            Map<String, Object> record = map("id", id, "userId", userId, "goodsId", goodsId,
                    "specId", req.getLong("specId", 0), "specName", req.get("specName"), "buySource", req.get("buySource"),
                    "buyTime", req.getLong("buyTime", 0), "modelNumber", req.get("modelNumber"),
                    "productionNumber", req.get("productionNumber"), "applyForOdd", "SQ" + id,
                    "createTime", now, "updateTime", now, "auditState", 0);
            subRecords.add(record);
            return ok(true);
        });

        // FreeApplyDetailActivity: ApplyRecordData{subRecordVo = the application}.
        server.route("api/mall/getApplyForRecord", req -> {
            Map<String, Object> record = find(subRecords, req.getLong("subId", 0));
            if (record == null) {
                return fail(1, "申请不存在");
            }
            return ok(map("subRecordVo", record));
        });

        // FreeApplyDetailActivity and MyApplyActivity: cancels a pending application; false when it
        // is no longer pending.
        server.route("api/mall/cancelApplyFor", req -> {
            Map<String, Object> record = find(subRecords, req.getLong("subId", 0));
            if (record == null) {
                return fail(1, "申请不存在");
            }
            if (integer(record, "auditState") != 0) {
                return ok(false);
            }
            record.put("auditState", 3);
            record.put("updateTime", System.currentTimeMillis());
            return ok(true);
        });

        // MyApplyActivity: List<FindSubRecordData{id, createTime, smallImg, goodsName, auditState}>,
        // newest first.
        server.route("api/mall/findSubRecordList", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> record : subRecords) {
                if (userId.equals(str(record, "userId"))) {
                    Map<String, Object> item = store.goods.get(lng(record, "goodsId"));
                    rows.add(0, map("id", lng(record, "id"), "createTime", lng(record, "createTime"),
                            "smallImg", store.img(item.get("image")), "goodsName", str(item, "goodsName"),
                            "auditState", integer(record, "auditState")));
                }
            }
            return ok(Store.page(rows, req.getInt("page", 1), req.getInt("rows", 0)));
        });

        // Staff: approves (pass=true: the goods go into the user's cart) or rejects a pending
        // application for a free consumable.
        server.route("staff/free/audit", req -> {
            Map<String, Object> record = find(subRecords, req.getLong("subId", 0));
            if (record == null) {
                return fail(1, "申请不存在");
            }
            if (integer(record, "auditState") != 0) {
                return fail(1, "申请不在审核中");
            }
            boolean pass = Boolean.parseBoolean(req.get("pass"));
            record.put("auditState", pass ? 1 : 2);
            record.put("updateTime", System.currentTimeMillis());
            if (pass) {
                store.cart.add(map("cartId", store.nextId(), "userId", str(record, "userId"), "goodsId", lng(record, "goodsId"),
                        "specId", lng(record, "specId"), "goodsNum", 1, "isSelected", 1, "type", 1));
            }
            return ok(record);
        });
    }

    private static Map<String, Object> find(List<Map<String, Object>> records, long id) {
        for (Map<String, Object> record : records) {
            if (lng(record, "id") == id) {
                return record;
            }
        }
        return null;
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /** Free goods: a rule is taken by an order with its spec at price 0, or by a free-get record. */
    private static final class FreeReceive {
        private final Store store;
        private final List<Map<String, Object>> rules;
        private final List<Map<String, Object>> freeGets;

        FreeReceive(Store store, List<Map<String, Object>> rules, List<Map<String, Object>> freeGets) {
            this.store = store;
            this.rules = rules;
            this.freeGets = freeGets;
        }

        Map<String, Object> rule(long ruleId) {
            for (Map<String, Object> rule : rules) {
                if (lng(rule, "ruleId") == ruleId) {
                    return rule;
                }
            }
            return null;
        }

        /** FreeGoodsBean fields of the goods and spec the entry names. */
        Map<String, Object> goods(Map<String, Object> entry) {
            Map<String, Object> item = store.goods.get(lng(entry, "goodsId"));
            Map<String, Object> spec = Store.spec(item, lng(entry, "specId"));
            return map("goodsId", lng(item, "goodsId"), "goodsName", str(item, "goodsName"),
                    "smallImg", store.img(item.get("image")), "price", dbl(spec, "price"),
                    "ruleInfo", str(entry, "ruleInfo"), "specId", lng(spec, "specId"), "specName", str(spec, "specName"),
                    "gcId", lng(item, "gcId"));
        }

        /** GetFreeFlagData of the user for the rule. */
        Map<String, Object> flag(String userId, Map<String, Object> rule) {
            long now = System.currentTimeMillis();
            Map<String, Object> taken = null;
            for (Map<String, Object> order : store.orders.values()) {
                if (!userId.equals(str(order, "userId")) || integer(order, "orderState") == 0) {
                    continue;
                }
                for (Map<String, Object> line : list(order, "goods")) {
                    if (lng(line, "goodsId") == lng(rule, "goodsId") && lng(line, "specId") == lng(rule, "specId")
                            && dbl(line, "price") == 0 && (taken == null || lng(order, "createTime") > lng(taken, "createTime"))) {
                        taken = order;
                    }
                }
            }
            if (taken != null && integer(taken, "orderState") == 1) {
                if (lng(taken, "createTime") + lng(rule, "keepHours") * HOUR > now) {
                    return map("flag", 2, "cancelOrder", String.valueOf(lng(rule, "keepHours")), "source", str(taken, "orderId"));
                }
                taken = null;
            }
            long last = taken == null ? 0 : lng(taken, "createTime");
            for (Map<String, Object> get : freeGets) {
                if (userId.equals(str(get, "userId")) && lng(get, "goodsId") == lng(rule, "goodsId")) {
                    last = Math.max(last, lng(get, "createTime"));
                }
            }
            long next = last + lng(rule, "intervalDays") * 24 * HOUR;
            if (last > 0 && next > now) {
                return map("flag", 3, "cancelOrder", format(last), "source", format(next));
            }
            return map("flag", 1, "cancelOrder", "", "source", "");
        }
    }
}
