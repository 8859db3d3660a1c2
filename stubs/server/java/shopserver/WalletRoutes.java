package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.dbl;
import static shopserver.Store.integer;
import static shopserver.Store.list;
import static shopserver.Store.lng;
import static shopserver.Store.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wallet, points and growth: the member grade follows from the user's growth value and the seeded
 * grade table (ordered by minGrow). Share commission comes from the ledger in Sharing.
 */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // MyWallet, Balance, OrderPay: WalletInfoData{availablePredeposit = balance,
        // availableCommission = share commission, integral = health beans}.
        server.route("api/user/getMyWalletInfo", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            return ok(map("availablePredeposit", Store.dbl(user, "balance"),
                    "availableCommission", store.sharing.amounts(user).get("availableCommission"), "integral", integer(user, "integral")));
        });

        // PersonInfoFragment (logged in): MyGrowData{memberGrow, grade, shortGrow = growth still
        // needed for the next grade, gradeName}.
        server.route("api/mywallet/findMyGrow", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            int grow = integer(user, "memberGrow");
            Map<String, Object> grade = null;
            Map<String, Object> next = null;
            for (Map<String, Object> level : store.grades) {
                if (integer(level, "minGrow") <= grow) {
                    grade = level;
                } else if (next == null) {
                    next = level;
                }
            }
            return ok(map("memberGrow", grow,
                    "grade", grade == null ? 0 : integer(grade, "grade"),
                    "shortGrow", next == null ? 0 : integer(next, "minGrow") - grow,
                    "gradeName", grade == null ? "" : str(grade, "gradeName")));
        });

        // The seeded health-bean history, newest first, below what this run moves.
        for (Map<String, Object> record : list(store.seed, "integralRecords")) {
            Map<String, Object> copy = new LinkedHashMap<>(record);
            copy.put("id", store.nextId());
            copy.put("createTime", store.startTime - lng(record, "hoursAgo") * 3600_000L);
            copy.remove("hoursAgo");
            store.integralRecords.add(copy);
        }

        // IntegralActivity, IntegralDetailActivity: List<IntegralDetailsData{type 1 earned / 2 used,
        // quantity, remark, createTime}> of the user (of that type when one is given), a page of rows.
        server.route("api/mywallet/integralDetails", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            int type = req.getInt("type", 0);
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> record : store.integralRecords) {
                if (userId.equals(str(record, "userId")) && (type == 0 || integer(record, "type") == type)) {
                    records.add(map("type", integer(record, "type"), "quantity", integer(record, "quantity"),
                            "remark", str(record, "remark"), "createTime", lng(record, "createTime")));
                }
            }
            return ok(Store.page(records, req.getInt("page", 1), req.getInt("rows", 10)));
        });

        // MineMoneyActivity: ShareFriend{totalCommission = available + frozen + transferred,
        // freezeCommission, availableCommission, withdrawCommission, shareGenderName}.
        server.route("share/findShareAmount", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            return ok(store.sharing.amounts(user));
        });

        // MineMoneyActivity: List<ShareFriend{memberName, userIcon, totalCommission}>, the seeded
        // sharers and the users with friends, by total commission, highest first.
        server.route("share/getShareRanking", req -> {
            List<Map<String, Object>> ranking = new ArrayList<>();
            for (Map<String, Object> member : list(store.seed, "shareRanking")) {
                ranking.add(map("memberName", str(member, "memberName"), "userIcon", store.img(member.get("userIcon")),
                        "totalCommission", dbl(member, "totalCommission")));
            }
            for (Map<String, Object> user : store.users.values()) {
                if (!store.sharing.friends(str(user, "userId")).isEmpty()) {
                    ranking.add(map("memberName", str(user, "nickName"), "userIcon", store.img(user.get("userIcon")),
                            "memberId", str(user, "userId"), "totalCommission", store.sharing.amounts(user).get("totalCommission")));
                }
            }
            ranking.sort((a, b) -> Double.compare(dbl(b, "totalCommission"), dbl(a, "totalCommission")));
            return ok(ranking);
        });

        // MineMoneyActivity's transfer: checks the pay password and the commission that can be
        // transferred, then moves the amount from the commission to the balance.
        server.route("share/addShareWithdraw", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            if (!str(user, "payPwd").equals(req.get("payPwd")) || str(user, "payPwd").isEmpty()) {
                return fail(1, "支付密码错误");
            }
            double amount = ServiceRoutes.money(req.get("amount"));
            if (amount <= 0) {
                return fail(1, "请输入正确的金额");
            }
            if (amount > dbl(store.sharing.amounts(user), "availableCommission")) {
                return fail(1, "可转账余额不足");
            }
            user.put("withdrawCommission", Store.round(dbl(user, "withdrawCommission") + amount));
            store.moveBalance(user, amount, "分享奖金转入");
            return ok(null);
        });
    }
}
