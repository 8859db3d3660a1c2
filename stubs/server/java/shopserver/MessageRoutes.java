package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.integer;
import static shopserver.Store.lng;
import static shopserver.Store.str;
import static shopserver.Store.values;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Messages: each one {messageId, userId ("" = to everyone), msgType, title, describe, createDate,
 * readBy = ids of the users who have read it, linkSite = where a tap leads, content = HTML}.
 */
final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // HomeFragment and PersonInfoFragment (logged in): List<MessageData{messageId, msgType,
        // createDate, msgDescribe, msgNum}>, one per message type, with the newest message of that
        // type and the number the user has not read.
        server.route("api/message/getDiscountAndService", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            Map<Integer, Map<String, Object>> byType = new TreeMap<>();
            for (Map<String, Object> message : store.messages) {
                String to = str(message, "userId");
                if (!to.isEmpty() && !to.equals(userId)) {
                    continue;
                }
                int type = integer(message, "msgType");
                Map<String, Object> entry = byType.get(type);
                if (entry == null || lng(message, "createDate") > lng(entry, "createDate")) {
                    int unread = entry == null ? 0 : integer(entry, "msgNum");
                    entry = map("messageId", lng(message, "messageId"), "msgType", type,
                            "createDate", lng(message, "createDate"), "msgDescribe", str(message, "describe"),
                            "msgNum", unread);
                    byType.put(type, entry);
                }
                if (!values(message, "readBy").contains(userId)) {
                    entry.put("msgNum", integer(entry, "msgNum") + 1);
                }
            }
            return ok(new ArrayList<>(byType.values()));
        });

        // CuxiaoFragment, ServiceFragment: List<FindDisCountData{msgId, msgTitle, msgDescribe,
        // createTime, linkSite}>, the user's messages of msgType, newest first, a page of row.
        server.route("api/message/findDiscounts", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            int msgType = req.getInt("msgType", 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> message : store.messages) {
                if (to(message, userId) && integer(message, "msgType") == msgType) {
                    found.add(discount(message));
                }
            }
            found.sort((a, b) -> Long.compare(lng(b, "createTime"), lng(a, "createTime")));
            return ok(Store.page(found, req.getInt("page", 1), req.getInt("row", 10)));
        });

        // MessageDetailActivity: FindDisCountData with the HTML msgContent.
        server.route("api/message/findDiscountsInfo", req -> {
            long msgId = req.getLong("msgId", 0);
            for (Map<String, Object> message : store.messages) {
                if (lng(message, "messageId") == msgId) {
                    Map<String, Object> data = discount(message);
                    data.put("msgContent", str(message, "content"));
                    return ok(data);
                }
            }
            return fail(1, "消息不存在");
        });

        // MessageCenterActivity: the user has read all their messages of msgType.
        server.route("api/message/updateMsgRead", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            int msgType = req.getInt("msgType", 0);
            for (Map<String, Object> message : store.messages) {
                if (to(message, userId) && integer(message, "msgType") == msgType
                        && !values(message, "readBy").contains(userId)) {
                    values(message, "readBy").add(userId);
                }
            }
            return ok(true);
        });
    }

    /** Whether the message is to that user (or to everyone). */
    private static boolean to(Map<String, Object> message, String userId) {
        String to = str(message, "userId");
        return to.isEmpty() || to.equals(userId);
    }

    private static Map<String, Object> discount(Map<String, Object> message) {
        return map("msgId", lng(message, "messageId"), "msgTitle", str(message, "title"),
                "msgDescribe", str(message, "describe"), "createTime", lng(message, "createDate"),
                "linkSite", integer(message, "linkSite"));
    }
}
