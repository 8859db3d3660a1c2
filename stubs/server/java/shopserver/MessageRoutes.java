package shopserver;

import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.integer;
import static shopserver.Store.lng;
import static shopserver.Store.str;
import static shopserver.Store.values;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Messages: each one {messageId, userId ("" = to everyone), msgType, title, describe, createDate,
 * readBy = ids of the users who have read it}.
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
    }
}
