package shopserver;

import static shopserver.ShopServer.map;
import static shopserver.ShopServer.ok;
import static shopserver.Store.list;
import static shopserver.Store.lng;
import static shopserver.Store.str;

import java.util.ArrayList;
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
            return ok(page(questions, req.getInt("page", 1), req.getInt("rows", 20)));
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
            return ok(page(all, req.getInt("page", 1), req.getInt("rows", 10)));
        });
    }

    /** The page (from 1) of rows records of the list; empty past its end. */
    static <T> List<T> page(List<T> all, int page, int rows) {
        int from = Math.max(0, (page - 1) * rows);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + Math.max(rows, 0), all.size())));
    }
}
