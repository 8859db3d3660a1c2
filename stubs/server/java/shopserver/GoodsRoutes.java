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
import static shopserver.Store.values;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods pages: goods detail, specs, favourites, coupons shown on goods, evaluations, questions and answers, pre-orders.
 * The seed's "goodsDetails" give each goods item its texts, images, spec label, parameters, packing,
 * coupons, promotions, freight and pre-order details; "topics" are the pre-order discussions
 * {id, pid (0 = topic, else the topic's id), goodsId, actId, userId, content, time}.
 */
final class GoodsRoutes {

    private static final long HOUR = 3600_000L;

    private GoodsRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        Map<Long, Map<String, Object>> details = new LinkedHashMap<>();
        for (Map<String, Object> detail : list(store.seed, "goodsDetails")) {
            details.put(lng(detail, "goodsId"), detail);
        }
        List<Map<String, Object>> topics = new ArrayList<>();
        for (Map<String, Object> topic : list(store.seed, "topics")) {
            topic.put("time", store.startTime - lng(topic, "hoursAgo") * HOUR);
            topics.add(topic);
        }

        // GoodsDetailActivity and GoodsBookingActivity: GoodsInfoData of the goods for the user (none
        // when logged out); the pre-order part (reserve, progress, ssht) when isReserve is 1.
        server.route("api/mall/getGoodsInfo", req -> {
            long goodsId = req.getLong("goodsId", 0);
            Map<String, Object> item = store.goods.get(goodsId);
            if (item == null) {
                return fail(1, "商品不存在");
            }
            String userId = req.get("userId");
            Map<String, Object> detail = detail(details, goodsId);
            Map<String, Object> category = orEmpty(store.categories.get(lng(item, "gcId")));
            Map<String, Object> big = orEmpty(store.categories.get(lng(category, "parentId")));
            Map<String, Object> reserveAct = activity(store, "reserve", goodsId);
            boolean reserve = req.getInt("isReserve", 0) == 1 && reserveAct != null;
            long now = System.currentTimeMillis();

            List<Object> specList = new ArrayList<>();
            List<Object> specGoods = new ArrayList<>();
            List<Object> timeLimit = new ArrayList<>();
            List<Map<String, Object>> specs = list(item, "specs");
            for (int i = 0; i < specs.size(); i++) {
                Map<String, Object> spec = specs.get(i);
                long specId = lng(spec, "specId");
                Map<String, Object> entity = map("specId", specId, "pid", 0L, "spName", str(detail, "specLabel"),
                        "specName", str(spec, "specName"), "isDefault", i == 0 ? 0 : 1, "isActivity", 0,
                        "specGoodsPrice", dbl(spec, "price"), "activityPrice", 0.0,
                        "specGoodsStorage", integer(spec, "storage"), "activityRepertory", 0, "limitNumber", 0);
                Map<String, Object> flashAct = activity(store, "flash", goodsId);
                Map<String, Object> flash = entry(flashAct, specId);
                Map<String, Object> booked = reserve ? entry(reserveAct, specId) : null;
                if (flash != null && store.running(flashAct) && req.getInt("activityType", 0) == 1) {
                    priceByActivity(entity, detail, dbl(flash, "activityPrice"), integer(flash, "repertory"));
                } else if (booked != null) {
                    priceByActivity(entity, detail, dbl(booked, "onePayPrice") + dbl(booked, "twoPayPrice"),
                            integer(booked, "repertory"));
                }
                if (flash != null && lng(flashAct, "startTime") <= now) {
                    timeLimit.add(map("goodsId", goodsId, "goodsSpecId", specId,
                            "activityPrice", dbl(flash, "activityPrice"), "activityRepertory", integer(flash, "repertory"),
                            "specPrice", dbl(spec, "price"), "goodsName", str(item, "goodsName"),
                            "goodsImage", store.img(item.get("image")), "hasBeen", integer(flash, "sold"),
                            "actStartTime", lng(flashAct, "startTime"), "actEndTime", lng(flashAct, "endTime"),
                            "nowTime", now));
                }
                specList.add(entity);
                specGoods.add(map("specGoodsId", specId, "gsId", String.valueOf(specId)));
            }

            List<Object> coupons = new ArrayList<>();
            for (Object id : values(detail, "couponIds")) {
                Map<String, Object> coupon = store.coupons.get(((Number) id).longValue());
                if (coupon != null) {
                    coupons.add(map("id", lng(coupon, "couponsId"), "couponsId", lng(coupon, "couponsId"),
                            "name", str(coupon, "name"), "smallImg", "", "balance", dbl(coupon, "balance"),
                            "xeBalance", dbl(coupon, "xeBalance"), "startTime", now,
                            "endTime", now + lng(coupon, "days") * 24 * HOUR,
                            "couponIsused", couponState(store, userId, lng(coupon, "couponsId"))));
                }
            }
            List<Object> dis = new ArrayList<>();
            for (Map<String, Object> promotion : list(detail, "dis")) {
                dis.add(map("goodsId", goodsId, "actDiscountsId", (long) dis.size() + 1,
                        "discountsTitle", str(promotion, "discountsTitle"),
                        "discountsDescribe", str(promotion, "discountsDescribe")));
            }
            List<Object> compl = new ArrayList<>();
            for (Map<String, Object> gift : list(detail, "compl")) {
                compl.add(map("goodsId", goodsId, "complId", (long) compl.size() + 1, "complGoodsId", goodsId,
                        "complNumber", integer(gift, "complNumber"), "complName", str(gift, "complName"),
                        "complSpecName", str(gift, "complSpecName")));
            }
            boolean collected = false;
            for (Map<String, Object> collect : store.collects) {
                collected |= userId.equals(str(collect, "userId")) && lng(collect, "goodsId") == goodsId;
            }

            Map<String, Object> data = map(
                    "goodsId", goodsId,
                    "goodsName", str(item, "goodsName"),
                    "goodsSubtitle", "",
                    "goodsImage", store.img(item.get("image")),
                    "goodsDescription", str(detail, "description"),
                    "storeId", 1L,
                    "storeName", "示例商城",
                    "specId", lng(Store.spec(item, 0), "specId"),
                    "gcId", lng(item, "gcId"),
                    "gcBigId", lng(big, "gcId"),
                    "gcBigName", str(big, "gcName"),
                    "gcName", str(category, "gcName"),
                    "goodsImageMore", images(store, detail.containsKey("images")
                            ? values(detail, "images") : Collections.<Object>singletonList(item.get("image"))),
                    "goodsBody", images(store, values(detail, "body")),
                    "isReserve", reserve ? 1 : 0,
                    "isCoupons", coupons.isEmpty() ? 0 : 1,
                    "isCompl", compl.isEmpty() ? 0 : 1,
                    "isDiscounts", dis.isEmpty() ? 0 : 1,
                    "isActivity", reserve ? 1 : 0,
                    "activityType", req.getInt("activityType", 0),
                    "isCollect", collected ? 1 : 0,
                    "goodsPack", rows(detail, "pack"),
                    "goodsParameter", rows(detail, "parameters"),
                    "timeLimit", timeLimit,
                    "dis", dis,
                    "spec", Collections.singletonList(map("leven", 1, "name", str(detail, "specLabel"),
                            "specList", specList)),
                    "coupons", coupons,
                    "compl", compl,
                    "specGoods", specGoods);
            if (reserve) {
                data.put("reserve", Collections.singletonList(
                        reserveData(store, reserveAct, entry(reserveAct, 0), item, detail)));
                List<Object> progress = new ArrayList<>();
                for (Map<String, Object> step : list(detail, "progress")) {
                    progress.add(map("time", store.startTime - lng(step, "hoursAgo") * HOUR,
                            "content", str(step, "content")));
                }
                data.put("progress", progress);
                data.put("ssht", topicPage(store, topics, goodsId, lng(reserveAct, "actId"), 1, 10));
            }
            return ok(data);
        });

        // BookingListActivity: List<GetReserveData> of the pre-orders not yet over.
        server.route("api/mall/getReserve", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> activity : store.activities.values()) {
                if (!"reserve".equals(str(activity, "type")) || System.currentTimeMillis() >= lng(activity, "endTime")) {
                    continue;
                }
                for (Map<String, Object> entry : list(activity, "goods")) {
                    Map<String, Object> item = store.goods.get(lng(entry, "goodsId"));
                    if (item != null) {
                        Map<String, Object> detail = detail(details, lng(item, "goodsId"));
                        Map<String, Object> data = reserveData(store, activity, entry, item, detail);
                        data.put("actId", lng(activity, "actId"));
                        data.put("pledgePrice", dbl(entry, "onePayPrice"));
                        data.put("goodsDescription", str(detail, "description"));
                        data.put("isActivity", 1);
                        list.add(data);
                    }
                }
            }
            return ok(list);
        });

        // GoodsBookingActivity "more": List<SshtBean> of topics of the goods in the activity, a page of rows.
        server.route("api/mall/findSshtList", req ->
                ok(topicPage(store, topics, req.getLong("goodsId", 0), req.getLong("actId", 0),
                        req.getInt("page", 1), req.getInt("rows", 10))));

        // GoodsAskActivity (pid 0: a new topic) and GoodsCommentActivity (pid: a reply to that topic).
        server.route("api/mall/addSsht", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            String content = req.get("content").trim();
            long pid = req.getLong("pid", 0);
            if (content.isEmpty()) {
                return fail(1, "内容不能为空");
            }
            if (!store.goods.containsKey(req.getLong("goodsId", 0))) {
                return fail(1, "商品不存在");
            }
            if (pid != 0 && findTopic(topics, pid) == null) {
                return fail(1, "话题不存在");
            }
            topics.add(map("id", store.nextId(), "pid", pid, "goodsId", req.getLong("goodsId", 0),
                    "actId", req.getLong("actId", 0), "userId", userId, "content", content,
                    "time", System.currentTimeMillis()));
            return ok(true);
        });

        // Goods detail (first one and the total) and AllEvaluateActivity: GoodsEvaluateData, newest first.
        server.route("api/mall/goodsAllEevaluate", req -> {
            long goodsId = req.getLong("goodsId", 0);
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> evaluation : store.evaluations) {
                if (lng(evaluation, "goodsId") == goodsId) {
                    all.add(evaluation);
                }
            }
            all.sort((a, b) -> Long.compare(lng(b, "createTime"), lng(a, "createTime")));
            List<Object> page = new ArrayList<>();
            for (Map<String, Object> evaluation : Store.page(all, req.getInt("page", 1), req.getInt("rows", 10))) {
                page.add(map("gevalContent", str(evaluation, "content"), "gevalIsanonymous", 0,
                        "createTime", lng(evaluation, "createTime"), "gevalFrommemberid", str(evaluation, "userId"),
                        "gevalFrommembername", str(evaluation, "userName"),
                        "gevalFrommemberimg", image(store, evaluation.get("userImg")),
                        "gevalImage", images(store, values(evaluation, "images")),
                        "thumbUpNumber", integer(evaluation, "thumbUpNumber"), "gevalScores", integer(evaluation, "score")));
            }
            return ok(map("goodsEvaluate", page, "evaluate", all.size()));
        });

        // Goods detail (the first one) and QuestionAnswerActivity: List<QuestionData> of the goods'
        // questions, newest first, each with its answers, newest first.
        server.route("api/mall/allQuestionsByGoodsId", req -> {
            long goodsId = req.getLong("goodsId", 0);
            List<Map<String, Object>> questions = new ArrayList<>();
            for (Map<String, Object> ask : store.askReplies) {
                if (lng(ask, "pid") == 0 && lng(ask, "goodsId") == goodsId) {
                    questions.add(ask);
                }
            }
            questions.sort((a, b) -> Long.compare(lng(b, "createTime"), lng(a, "createTime")));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> question : Store.page(questions, req.getInt("page", 1), req.getInt("rows", 10))) {
                List<Object> answers = new ArrayList<>();
                for (Map<String, Object> answer : answers(store, lng(question, "askReplyId"))) {
                    answers.add(map("context", str(answer, "context"), "userImg", image(store, answer.get("userImg")),
                            "createTime", lng(answer, "createTime")));
                }
                list.add(map("askReplyId", lng(question, "askReplyId"), "goodsId", goodsId,
                        "goodsName", str(question, "goodsName"), "goodsImg", image(store, question.get("goodsImg")),
                        "context", str(question, "context"), "count", answers.size(),
                        "createTime", lng(question, "createTime"), "askReply", answers));
            }
            return ok(list);
        });

        // QuestionAnswerActivity (pid 0: a question) and QuestionDetailActivity (pid: an answer to it).
        server.route("api/mall/addAskReply", req -> {
            String userId = req.get("userId");
            Map<String, Object> user = store.user(userId);
            if (user == null) {
                return noUser();
            }
            String context = req.get("context").trim();
            long pid = req.getLong("pid", 0);
            long goodsId = req.getLong("goodsId", 0);
            if (context.isEmpty()) {
                return fail(1, "内容不能为空");
            }
            if (!store.goods.containsKey(goodsId)) {
                return fail(1, "商品不存在");
            }
            if (pid != 0 && findAsk(store, pid) == null) {
                return fail(1, "问题不存在");
            }
            String userName = req.get("userName").isEmpty() ? str(user, "nickName") : req.get("userName");
            store.askReplies.add(map("askReplyId", store.nextId(), "pid", pid, "userId", userId, "userName", userName,
                    "userImg", req.get("userImg").isEmpty() ? user.get("userIcon") : req.get("userImg"),
                    "goodsId", goodsId, "goodsName", req.get("goodsName"), "goodsImg", req.get("goodsImg"),
                    "context", context, "createTime", System.currentTimeMillis()));
            return ok(null);
        });

        // QuestionDetailActivity: List<AllAnswerData> of the question's answers, newest first, a page of rows.
        server.route("api/mall/myQuestAllAnswers", req -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> answer : Store.page(answers(store, req.getLong("askReplyId", 0)),
                    req.getInt("page", 1), req.getInt("rows", 10))) {
                list.add(map("userName", str(answer, "userName"), "userImg", image(store, answer.get("userImg")),
                        "createTime", lng(answer, "createTime"), "context", str(answer, "context")));
            }
            return ok(list);
        });

        // QuestionDetailActivity: whether the user has an order (not cancelled) with the goods.
        server.route("api/mall/isBought", req -> {
            String userId = req.get("userId");
            long goodsId = req.getLong("goodsId", 0);
            boolean bought = false;
            for (Map<String, Object> order : store.orders.values()) {
                if (!userId.equals(str(order, "userId")) || integer(order, "orderState") == 0) {
                    continue;
                }
                for (Map<String, Object> line : list(order, "goods")) {
                    bought |= lng(line, "goodsId") == goodsId;
                }
            }
            return ok(bought);
        });

        // Goods detail and pre-order page: FreightBean{freight} for the goods sent to the province
        // (cityName); the goods' freight, none to its free provinces.
        server.route("api/mall/findGoodsFreight", req -> {
            long goodsId = req.getLong("goodsId", 0);
            if (!store.goods.containsKey(goodsId)) {
                return fail(1, "商品不存在");
            }
            Map<String, Object> detail = detail(details, goodsId);
            boolean free = values(detail, "freeProvinces").contains(req.get("cityName"));
            return ok(map("id", (int) goodsId, "freighName", "快递", "billing", "按件",
                    "freight", free ? 0.0 : dbl(detail, "freight")));
        });

        // Goods detail's spec dialog: adds the spec to the user's cart, or more of it to its line.
        server.route("api/mall/addShoppingCart", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            long goodsId = req.getLong("goodsId", 0);
            long specId = req.getLong("specId", 0);
            int goodsNum = req.getInt("goodsNum", 0);
            Map<String, Object> item = store.goods.get(goodsId);
            if (item == null || lng(Store.spec(item, specId), "specId") != specId) {
                return fail(1, "商品规格不存在");
            }
            if (goodsNum < 1) {
                return fail(1, "数量有误");
            }
            for (Map<String, Object> line : store.cart) {
                if (userId.equals(str(line, "userId")) && lng(line, "goodsId") == goodsId && lng(line, "specId") == specId) {
                    line.put("goodsNum", integer(line, "goodsNum") + goodsNum);
                    return ok(null);
                }
            }
            store.cart.add(map("cartId", store.nextId(), "userId", userId, "goodsId", goodsId, "specId", specId,
                    "goodsNum", goodsNum, "isSelected", 1, "price", req.get("price"), "specName", req.get("specName"),
                    "type", req.getInt("type", 0), "isActivity", req.getInt("isActivity", 0),
                    "isCompl", req.getInt("isCompl", 0)));
            return ok(null);
        });

        // Goods detail and pre-order page star: the user's favourite of the goods, at that spec and price.
        server.route("api/mall/addCollectGoods", req -> {
            String userId = req.get("userId");
            long goodsId = req.getLong("goodsId", 0);
            if (store.user(userId) == null) {
                return noUser();
            }
            if (!store.goods.containsKey(goodsId)) {
                return fail(1, "商品不存在");
            }
            for (Map<String, Object> collect : store.collects) {
                if (userId.equals(str(collect, "userId")) && lng(collect, "goodsId") == goodsId) {
                    return ok(null);
                }
            }
            double price;
            try {
                price = Double.parseDouble(req.get("collectPrice"));
            } catch (NumberFormatException e) {
                price = 0;
            }
            store.collects.add(map("id", store.nextId(), "userId", userId, "goodsId", goodsId,
                    "specId", req.getLong("goodsRuleId", 0), "collectPrice", price, "typeName", req.get("typeName")));
            return ok(null);
        });

        server.route("api/mall/deleteCollectByGid", req -> {
            String userId = req.get("userId");
            long goodsId = req.getLong("goodsId", 0);
            if (store.user(userId) == null) {
                return noUser();
            }
            store.collects.removeIf(collect -> userId.equals(str(collect, "userId")) && lng(collect, "goodsId") == goodsId);
            return ok(null);
        });

        // Staff: counts the stock of a spec anew (storage), or its stock in the activity actId.
        server.route("staff/setStock", req -> {
            Map<String, Object> item = store.goods.get(req.getLong("goodsId", 0));
            long specId = req.getLong("specId", 0);
            if (item == null || lng(Store.spec(item, specId), "specId") != specId) {
                return fail(1, "商品规格不存在");
            }
            if (req.get("actId").isEmpty()) {
                Store.spec(item, specId).put("storage", req.getInt("storage", 0));
                return ok(null);
            }
            Map<String, Object> entry = entry(store.activities.get(req.getLong("actId", 0)), specId);
            if (entry == null || lng(entry, "goodsId") != lng(item, "goodsId")) {
                return fail(1, "活动商品不存在");
            }
            entry.put("repertory", req.getInt("storage", 0));
            return ok(null);
        });

        // Staff: ends an activity, now or after afterMillis.
        server.route("staff/endActivity", req -> {
            Map<String, Object> activity = store.activities.get(req.getLong("actId", 0));
            if (activity == null) {
                return fail(1, "活动不存在");
            }
            activity.put("endTime", System.currentTimeMillis() + req.getLong("afterMillis", 0));
            return ok(null);
        });
    }

    private static Map<String, Object> detail(Map<Long, Map<String, Object>> details, long goodsId) {
        return orEmpty(details.get(goodsId));
    }

    private static Map<String, Object> orEmpty(Map<String, Object> record) {
        return record == null ? new LinkedHashMap<String, Object>() : record;
    }

    /** Prices a spec entity by its activity: the activity price, stock and the goods' purchase limit (else the stock). */
    private static void priceByActivity(Map<String, Object> entity, Map<String, Object> detail, double price, int repertory) {
        entity.put("isActivity", 1);
        entity.put("activityPrice", price);
        entity.put("activityRepertory", repertory);
        entity.put("limitNumber", detail.containsKey("limitNumber") ? integer(detail, "limitNumber") : repertory);
    }

    /** The activity of that type ("flash", "reserve") with the goods in it, started and not yet over (flash: started). */
    private static Map<String, Object> activity(Store store, String type, long goodsId) {
        long now = System.currentTimeMillis();
        for (Map<String, Object> activity : store.activities.values()) {
            boolean current = "flash".equals(type) ? lng(activity, "startTime") <= now : store.running(activity);
            if (type.equals(str(activity, "type")) && current) {
                for (Map<String, Object> entry : list(activity, "goods")) {
                    if (lng(entry, "goodsId") == goodsId) {
                        return activity;
                    }
                }
            }
        }
        return null;
    }

    /** The activity's entry for the spec (0: its first entry), or null. */
    private static Map<String, Object> entry(Map<String, Object> activity, long specId) {
        if (activity == null) {
            return null;
        }
        for (Map<String, Object> entry : list(activity, "goods")) {
            if (specId == 0 || lng(entry, "specId") == specId) {
                return entry;
            }
        }
        return null;
    }

    /** ReserveBean of the pre-order: full payment (reservePayType 1) or deposit and balance (2). */
    private static Map<String, Object> reserveData(Store store, Map<String, Object> activity, Map<String, Object> entry,
                                                   Map<String, Object> item, Map<String, Object> detail) {
        Map<String, Object> info = obj(detail, "reserve");
        long end = lng(activity, "endTime");
        Map<String, Object> spec = Store.spec(item, lng(entry, "specId"));
        return map("goodsId", lng(item, "goodsId"), "goodsSpecId", lng(spec, "specId"),
                "activityPrice", dbl(entry, "onePayPrice") + dbl(entry, "twoPayPrice"),
                "activityRepertory", integer(entry, "repertory"), "specPrice", dbl(spec, "price"),
                "goodsImage", store.img(item.get("image")), "goodsName", str(item, "goodsName"),
                "onePayPrice", dbl(entry, "onePayPrice"), "twoPayPrice", dbl(entry, "twoPayPrice"),
                "hasBeen", integer(entry, "sold"), "reservePayType", info.containsKey("reservePayType") ? integer(info, "reservePayType") : 1,
                "actStartTime", lng(activity, "startTime"), "actEndTime", end, "nowTime", System.currentTimeMillis(),
                "towStartTime", end, "towEndTime", end + lng(info, "twoPayHours") * HOUR,
                "actState", 1, "reserveFlow", str(info, "reserveFlow"), "predictTime", end + lng(info, "predictHours") * HOUR);
    }

    /** Coupon state for the user: 0 holds an unused one, 1 holds only used ones, 2 may claim one. */
    private static int couponState(Store store, String userId, long couponsId) {
        int state = 2;
        for (Map<String, Object> held : store.userCoupons) {
            if (userId.equals(str(held, "userId")) && lng(held, "couponsId") == couponsId) {
                if (integer(held, "isUse") == 0) {
                    return 0;
                }
                if (integer(held, "isUse") == 1) {
                    state = 1;
                }
            }
        }
        return state;
    }

    private static List<Object> rows(Map<String, Object> detail, String key) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> row : list(detail, key)) {
            rows.add(map("name", str(row, "name"), "content", str(row, "content")));
        }
        return rows;
    }

    /** An image the app sent (a URL) or a seeded image name, as a URL. */
    private static String image(Store store, Object image) {
        return String.valueOf(image).startsWith("http") ? String.valueOf(image) : store.img(image);
    }

    /** Comma list of image URLs. */
    private static String images(Store store, List<Object> names) {
        StringBuilder images = new StringBuilder();
        for (Object name : names) {
            images.append(images.length() == 0 ? "" : ",").append(image(store, name));
        }
        return images.toString();
    }

    /** The question's answers, newest first. */
    private static List<Map<String, Object>> answers(Store store, long askReplyId) {
        List<Map<String, Object>> answers = new ArrayList<>();
        for (Map<String, Object> ask : store.askReplies) {
            if (lng(ask, "pid") == askReplyId) {
                answers.add(ask);
            }
        }
        answers.sort((a, b) -> Long.compare(lng(b, "createTime"), lng(a, "createTime")));
        return answers;
    }

    private static Map<String, Object> findAsk(Store store, long askReplyId) {
        for (Map<String, Object> ask : store.askReplies) {
            if (lng(ask, "askReplyId") == askReplyId && lng(ask, "pid") == 0) {
                return ask;
            }
        }
        return null;
    }

    private static Map<String, Object> findTopic(List<Map<String, Object>> topics, long id) {
        for (Map<String, Object> topic : topics) {
            if (lng(topic, "id") == id && lng(topic, "pid") == 0) {
                return topic;
            }
        }
        return null;
    }

    /** SshtBean page of the topics of the goods in the activity, newest first, each with its replies, oldest first. */
    private static List<Object> topicPage(Store store, List<Map<String, Object>> topics, long goodsId, long actId, int page, int rows) {
        List<Map<String, Object>> heads = new ArrayList<>();
        for (Map<String, Object> topic : topics) {
            if (lng(topic, "pid") == 0 && lng(topic, "goodsId") == goodsId && lng(topic, "actId") == actId) {
                heads.add(topic);
            }
        }
        heads.sort((a, b) -> Long.compare(lng(b, "time"), lng(a, "time")));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> head : Store.page(heads, page, rows)) {
            List<Object> replies = new ArrayList<>();
            for (Map<String, Object> reply : topics) {
                if (lng(reply, "pid") == lng(head, "id")) {
                    replies.add(topic(store, reply, new ArrayList<>()));
                }
            }
            list.add(topic(store, head, replies));
        }
        return list;
    }

    private static Map<String, Object> topic(Store store, Map<String, Object> topic, List<Object> replies) {
        Map<String, Object> user = store.user(str(topic, "userId"));
        return map("id", lng(topic, "id"), "goodsId", lng(topic, "goodsId"),
                "userIcon", user == null ? "" : store.img(user.get("userIcon")),
                "nickName", user == null ? "" : str(user, "nickName"), "time", lng(topic, "time"),
                "content", str(topic, "content"), "htReply", replies);
    }
}
