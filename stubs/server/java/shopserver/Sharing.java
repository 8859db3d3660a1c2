package shopserver;

import static shopserver.ShopServer.map;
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
 * The share programme of the seed section "welfare" (grades, who shared the app with whom) and its
 * one commission ledger: a sharer earns its grade's rate on each paid order of a friend; the
 * commission on an order not yet received is frozen; what was transferred to the balance is kept
 * on the user as "withdrawCommission".
 */
final class Sharing {
    private static final long HOUR = 3600_000L;

    private final Store store;
    private final List<Map<String, Object>> grades;
    private final List<Map<String, Object>> friends;

    Sharing(Store store) {
        this.store = store;
        grades = list(obj(store.seed, "welfare"), "shareGrades");
        friends = list(obj(store.seed, "welfare"), "shareFriends");
        for (Map<String, Object> friend : friends) {
            friend.put("shareTime", store.startTime - lng(friend, "hoursAgo") * HOUR);
        }
    }

    /**
     * The user's share: ShareFriend / ShareDetail{totalCommission, freezeCommission, availableCommission,
     * withdrawCommission, shareGenderName, totalOrder, totalSubordinate}.
     */
    Map<String, Object> amounts(Map<String, Object> user) {
        String userId = str(user, "userId");
        double total = 0;
        double freeze = 0;
        List<Map<String, Object>> orders = orders(userId);
        for (Map<String, Object> order : orders) {
            total += dbl(order, "commission");
            if (integer(order, "orderState") < 4) {
                freeze += dbl(order, "commission");
            }
        }
        double withdrawn = dbl(user, "withdrawCommission");
        return map("totalCommission", round(total), "freezeCommission", round(freeze),
                "availableCommission", round(total - freeze - withdrawn), "withdrawCommission", withdrawn,
                "shareGenderName", str(grade(userId), "gradeName"), "totalOrder", orders.size(),
                "totalSubordinate", friends(userId).size());
    }

    List<Map<String, Object>> friends(String userId) {
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> friend : friends) {
            if (userId.equals(str(friend, "sharerId")) && store.user(str(friend, "memberId")) != null) {
                own.add(friend);
            }
        }
        return own;
    }

    /** The grade the user's number of friends reaches. */
    Map<String, Object> grade(String userId) {
        int count = friends(userId).size();
        Map<String, Object> reached = new LinkedHashMap<>();
        for (Map<String, Object> grade : grades) {
            if (integer(grade, "minFriends") <= count) {
                reached = grade;
            }
        }
        return reached;
    }

    /** The user's paid (paid, shipped or received) orders, newest first. */
    List<Map<String, Object>> paidOrders(String userId) {
        List<Map<String, Object>> paid = new ArrayList<>();
        for (Map<String, Object> order : store.orders.values()) {
            int state = integer(order, "orderState");
            if (userId.equals(str(order, "userId")) && state >= 2 && state <= 4) {
                paid.add(order);
            }
        }
        paid.sort((a, b) -> Long.compare(lng(b, "createTime"), lng(a, "createTime")));
        return paid;
    }

    double amount(Map<String, Object> order) {
        double amount = dbl(order, "freight");
        for (Map<String, Object> line : list(order, "goods")) {
            amount += dbl(line, "price") * integer(line, "goodsNum");
        }
        return amount;
    }

    /** Orders of the user's friends with the user's commission on them, newest first. */
    List<Map<String, Object>> orders(String userId) {
        double rate = dbl(grade(userId), "rate");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> friend : friends(userId)) {
            Map<String, Object> member = store.user(str(friend, "memberId"));
            for (Map<String, Object> order : paidOrders(str(member, "userId"))) {
                rows.add(map("memberName", str(member, "nickName"), "orderSn", str(order, "orderSn"),
                        "createTime", lng(order, "createTime"), "orderState", integer(order, "orderState"),
                        "commission", round(amount(order) * rate)));
            }
        }
        rows.sort((a, b) -> Long.compare(lng(b, "createTime"), lng(a, "createTime")));
        return rows;
    }
}
