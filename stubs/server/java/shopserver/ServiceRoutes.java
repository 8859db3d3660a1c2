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
import static shopserver.Store.str;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Service centre, help, stores, messages' details and the wallet's records, top-ups and withdrawals.
 */
final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        List<Map<String, Object>> helpLinks = list(store.seed, "helpLinks");
        List<Map<String, Object>> questionHelps = list(store.seed, "questionHelps");
        List<Map<String, Object>> stores = list(store.seed, "stores");

        // HelpCenterActivity: List<HelpLinkData{helpLinkId, name}>.
        server.route("helpCentre/helpLink/getHelpLinkList", req -> {
            List<Object> links = new ArrayList<>();
            for (Map<String, Object> link : helpLinks) {
                links.add(map("helpLinkId", lng(link, "helpLinkId"), "name", str(link, "name")));
            }
            return ok(links);
        });

        // HelpListActivity: List<QuestionHelpData{question, content}> of the link, a page of rows.
        server.route("helpCentre/questionHelp/getQuestionHelpList", req -> {
            long helpLinkId = req.getLong("helpLinkId", 0);
            List<Map<String, Object>> questions = new ArrayList<>();
            for (Map<String, Object> question : questionHelps) {
                if (lng(question, "helpLinkId") == helpLinkId) {
                    questions.add(map("question", str(question, "question"), "content", str(question, "content")));
                }
            }
            return ok(Store.page(questions, req.getInt("page", 1), req.getInt("rows", 20)));
        });

        // ShopHomeActivity: List<DedaStoreData{dedaStoreId, subbranchName, storeAddress, storeImage,
        // doBusiTime, mobile}>, a page of rows.
        server.route("api/article/getDeDaStoreList", req -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> shop : stores) {
                all.add(map("dedaStoreId", lng(shop, "dedaStoreId"), "subbranchName", str(shop, "subbranchName"),
                        "storeAddress", str(shop, "storeAddress"), "storeImage", store.img(shop.get("storeImage")),
                        "doBusiTime", str(shop, "doBusiTime"), "mobile", str(shop, "mobile")));
            }
            return ok(Store.page(all, req.getInt("page", 1), req.getInt("rows", 10)));
        });

        // The seeded balance history, newest first, below what this run moves.
        for (Map<String, Object> record : list(store.seed, "balanceRecords")) {
            Map<String, Object> copy = new LinkedHashMap<>(record);
            copy.put("id", store.nextId());
            copy.put("createTime", store.startTime - lng(record, "hoursAgo") * HOUR);
            copy.remove("hoursAgo");
            store.balanceRecords.add(copy);
        }

        // BalanceDetailsActivity: List<BalanceInfoData{amount, type 1 in / 2 out, remark,
        // createTime}> of the user, newest first, a page of rows.
        server.route("api/mywallet/fingBalanceInfo", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> record : store.balanceRecords) {
                if (userId.equals(str(record, "userId"))) {
                    records.add(map("amount", dbl(record, "amount"), "type", integer(record, "type"),
                            "remark", str(record, "remark"), "createTime", lng(record, "createTime")));
                }
            }
            return ok(Store.page(records, req.getInt("page", 1), req.getInt("rows", 10)));
        });

        // Top-ups {rechargeId, userId, amount, payType, paid}: the balance grows only when the
        // staff route below marks one paid (the payment apps report nothing here).
        List<Map<String, Object>> recharges = new ArrayList<>();

        // RechargeActivity: OrderInfoData, the payment parameters of a new top-up of balance yuan
        // (orderInfo for Alipay, the rest for WeChat Pay).
        server.route("api/mywallet/rechargePay", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            double amount = money(req.get("balance"));
            if (amount <= 0) {
                return fail(1, "请输入正确的金额");
            }
            long rechargeId = store.nextId();
            recharges.add(map("rechargeId", rechargeId, "userId", userId, "amount", amount,
                    "payType", req.getInt("payType", 0), "paid", false));
            String sn = "CZ" + rechargeId;
            // Unlike the parameters the Alipay and WeChat Pay SDKs check, orderInfo here carries
            // no app_id or sign, and sign is only the hex hash code of sn rather than a signature
            // over the fields. Neither app can complete a real payment with them, so a top-up is
            // credited only through staff/payRecharge.
            return ok(map("orderInfo", "out_trade_no=" + sn + "&total_amount=" + amount + "&subject=余额充值",
                    "appid", "wx-stand-in", "partnerid", "1000000001", "prepayid", "wx" + sn,
                    "packageValue", "Sign=WXPay", "noncestr", sn, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString(sn.hashCode())));
        });

        // Staff: the payment of the user's latest unpaid top-up (or of rechargeId) has arrived;
        // the amount goes to the balance.
        server.route("staff/payRecharge", req -> {
            long rechargeId = req.getLong("rechargeId", 0);
            Map<String, Object> found = null;
            for (Map<String, Object> recharge : recharges) {
                if (!bool(recharge, "paid") && (rechargeId == lng(recharge, "rechargeId")
                        || rechargeId == 0 && req.get("userId").equals(str(recharge, "userId")))) {
                    found = recharge;
                }
            }
            if (found == null) {
                return fail(1, "没有待支付的充值");
            }
            found.put("paid", true);
            store.moveBalance(store.user(str(found, "userId")), dbl(found, "amount"), "余额充值");
            return ok(found);
        });

        // Withdrawals {id, memberId, type 2 WeChat / 1 Alipay, amount, accountNo, accountName,
        // status "1" applied / "2" paid out, remark, createTime}; applying holds the amount.
        List<Map<String, Object>> withdrawals = new ArrayList<>();

        // GetCashActivity: checks the pay password and the balance, then takes the amount off the
        // balance until staff pay it out.
        server.route("withdraw/addApplicationWithdraw", req -> {
            Map<String, Object> user = store.user(req.get("memberId"));
            if (user == null) {
                return noUser();
            }
            if (str(user, "payPwd").isEmpty()) {
                return fail(1, "请先设置支付密码");
            }
            if (!str(user, "payPwd").equals(req.get("payPwd"))) {
                return fail(1, "支付密码错误");
            }
            double amount = money(req.get("amount"));
            if (amount <= 0) {
                return fail(1, "请输入正确的提现金额");
            }
            if (amount > dbl(user, "balance")) {
                return fail(1, "余额不足");
            }
            int type = req.getInt("type", 0);
            String remark = type == 1 ? "支付宝提现" : "微信提现";
            Map<String, Object> withdrawal = map("id", store.nextId(), "memberId", str(user, "userId"), "type", type,
                    "amount", amount, "accountNo", req.get("accountNo"), "accountName", req.get("accountName"),
                    "status", "1", "remark", remark, "createTime", System.currentTimeMillis());
            withdrawals.add(0, withdrawal);
            store.moveBalance(user, -amount, remark);
            return ok("提现申请已提交");
        });

        // GetCashHistoryListActivity: List<CashHistoryData{createTimeStr, status, remark, amount}>
        // of the member, newest first, a page of rows.
        server.route("withdraw/findWithdraw", req -> {
            String memberId = req.get("memberId");
            if (store.user(memberId) == null) {
                return noUser();
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> withdrawal : withdrawals) {
                if (memberId.equals(str(withdrawal, "memberId"))) {
                    rows.add(map("createTimeStr", format.format(new Date(lng(withdrawal, "createTime"))),
                            "status", str(withdrawal, "status"), "remark", str(withdrawal, "remark"),
                            "amount", money(dbl(withdrawal, "amount"))));
                }
            }
            return ok(Store.page(rows, req.getInt("page", 1), req.getInt("rows", 10)));
        });

        // Staff: a withdrawal (by id, or the member's latest one applied) is paid out.
        server.route("staff/payWithdraw", req -> {
            long id = req.getLong("id", 0);
            for (Map<String, Object> withdrawal : withdrawals) {
                if ("1".equals(str(withdrawal, "status")) && (id == lng(withdrawal, "id")
                        || id == 0 && req.get("memberId").equals(str(withdrawal, "memberId")))) {
                    withdrawal.put("status", "2");
                    return ok(withdrawal);
                }
            }
            return fail(1, "没有待处理的提现");
        });
    }

    private static final long HOUR = 3600_000L;

    /** The amount in yuan the text gives, or 0 when it is no positive amount with at most two decimals. */
    static double money(String text) {
        if (!text.trim().matches("\\d+(\\.\\d{1,2})?")) {
            return 0;
        }
        return Double.parseDouble(text.trim());
    }

    /** The amount as text with its decimals only where it has any, e.g. 100 → "100", 12.5 → "12.5". */
    static String money(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

}
