package shopserver;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The server's state, in memory: plain JSON maps as read from shopserver/seed.json, keyed by id
 * where endpoints look records up. Callers hold the lock on this object (ShopServer does it for
 * every request).
 */
final class Store {

    private static final long HOUR = 3600_000L;

    /** Base URL of the server, for the image URLs it hands out. */
    final String baseUrl;
    /** When the state was seeded; seeded times are relative to it. */
    final long startTime = System.currentTimeMillis();

    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> categories = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> goods = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> activities = new LinkedHashMap<>();
    final List<Map<String, Object>> cart = new ArrayList<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /** Shipping addresses {addressId, userId, person, phone, provinceId, cityId, areaId, provinceName, area, address, postcode, status (0 = default)}. */
    final Map<Long, Map<String, Object>> addresses = new LinkedHashMap<>();
    /** Coupon kinds {couponsId, name, balance (amount off), xeBalance (least spend, 0 = any), days (valid for)}. */
    final Map<Long, Map<String, Object>> coupons = new LinkedHashMap<>();
    /** Coupons users hold {id, userId, couponsId, isUse (0 unused, 1 used, 2 expired), startTime, endTime}. */
    final List<Map<String, Object>> userCoupons = new ArrayList<>();
    /** Favourites {id, userId, goodsId, specId, collectPrice, typeName}. */
    final List<Map<String, Object>> collects = new ArrayList<>();
    /** Questions (pid 0) and answers (pid = the question's askReplyId) {askReplyId, pid, userId, userName, userImg, goodsId, goodsName, goodsImg, context, createTime}. */
    final List<Map<String, Object>> askReplies = new ArrayList<>();
    /** Evaluations of goods {id, goodsId, userId, userName, userImg, content, score, images[], thumbUpNumber, createTime}, newest first. */
    final List<Map<String, Object>> evaluations = new ArrayList<>();
    /** Balance movements {id, userId, amount, type (1 in, 2 out), remark, createTime}. */
    final List<Map<String, Object>> balanceRecords = new ArrayList<>();
    /** Health-bean movements, newest first {id, userId, quantity, type (1 earned, 2 used), remark, createTime}. */
    final List<Map<String, Object>> integralRecords = new ArrayList<>();
    /** Images the app uploaded (base64 form fields), by name; served at /upload/name. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** The whole seed, for the sections that one area's routes keep to themselves. */
    final Map<String, Object> seed;
    /** The last SMS code sent, by phone and purpose ("phone/purpose"). */
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Random random = new Random();
    private long lastId = 1000;
    final List<Map<String, Object>> messages;
    final List<Map<String, Object>> splash;
    final List<Map<String, Object>> banners;
    final List<Map<String, Object>> icons;
    final List<Map<String, Object>> articles;
    final List<Map<String, Object>> homeSections;
    final List<Map<String, Object>> classifyRecommend;
    final List<Map<String, Object>> grades;
    final Map<String, Object> version;
    final Map<String, Object> giftPack;
    /** The share programme and its commission ledger. */
    final Sharing sharing;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        seed = readSeed();
        for (Map<String, Object> user : list(seed, "users")) {
            users.put(str(user, "userId"), user);
        }
        for (Map<String, Object> category : list(seed, "categories")) {
            categories.put(lng(category, "gcId"), category);
        }
        for (Map<String, Object> item : list(seed, "goods")) {
            goods.put(lng(item, "goodsId"), item);
        }
        for (Map<String, Object> activity : list(seed, "activities")) {
            activity.put("startTime", startTime + lng(activity, "startHours") * HOUR);
            activity.put("endTime", startTime + lng(activity, "endHours") * HOUR);
            activities.put(lng(activity, "actId"), activity);
        }
        cart.addAll(list(seed, "cart"));
        for (Map<String, Object> order : list(seed, "orders")) {
            orders.put(str(order, "orderId"), order);
        }
        for (Map<String, Object> address : list(seed, "addresses")) {
            addresses.put(lng(address, "addressId"), address);
        }
        for (Map<String, Object> coupon : list(seed, "coupons")) {
            coupons.put(lng(coupon, "couponsId"), coupon);
        }
        for (Map<String, Object> held : list(seed, "userCoupons")) {
            giveCoupon(str(held, "userId"), lng(held, "couponsId")).put("isUse", integer(held, "isUse"));
        }
        collects.addAll(list(seed, "collects"));
        for (Map<String, Object> ask : list(seed, "askReplies")) {
            ask.put("createTime", startTime - lng(ask, "hoursAgo") * HOUR);
            askReplies.add(ask);
        }
        for (Map<String, Object> evaluation : list(seed, "evaluations")) {
            evaluation.put("createTime", startTime - lng(evaluation, "hoursAgo") * HOUR);
            evaluations.add(evaluation);
        }
        for (Map<String, Object> order : orders.values()) {
            order.put("createTime", startTime - lng(order, "hoursAgo") * HOUR);
        }
        messages = list(seed, "messages");
        for (Map<String, Object> message : messages) {
            message.put("createDate", startTime - lng(message, "hoursAgo") * HOUR);
        }
        splash = list(seed, "splash");
        banners = list(seed, "banners");
        icons = list(seed, "icons");
        articles = list(seed, "articles");
        homeSections = list(seed, "homeSections");
        classifyRecommend = list(seed, "classifyRecommend");
        grades = list(seed, "grades");
        version = obj(seed, "version");
        giftPack = obj(seed, "giftPack");
        sharing = new Sharing(this);
    }

    private static Map<String, Object> readSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/shopserver/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("shopserver/seed.json is not on the class path");
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> seed = new ObjectMapper().readValue(in, Map.class);
            return seed;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A new id, unique among all records this server makes. */
    long nextId() {
        return ++lastId;
    }

    /** Sends a random six-digit code to the phone for the purpose; its SMS stand-in prints it. */
    String sendSms(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "/" + purpose, code);
        System.out.println("SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** Whether the code is the one last sent to the phone for the purpose; a right code is used up. */
    boolean checkSms(String phone, String purpose, String code) {
        boolean right = !code.isEmpty() && code.equals(smsCodes.get(phone + "/" + purpose));
        if (right) {
            smsCodes.remove(phone + "/" + purpose);
        }
        return right;
    }

    /** Gives the user a new, unused coupon of that kind, valid from now for the kind's days. */
    Map<String, Object> giveCoupon(String userId, long couponsId) {
        Map<String, Object> coupon = coupons.get(couponsId);
        Map<String, Object> held = new LinkedHashMap<>();
        held.put("id", nextId());
        held.put("userId", userId);
        held.put("couponsId", couponsId);
        held.put("isUse", 0);
        held.put("startTime", System.currentTimeMillis());
        held.put("endTime", System.currentTimeMillis() + lng(coupon, "days") * 24 * HOUR);
        userCoupons.add(held);
        return held;
    }

    /** Stores an uploaded base64 image and returns its URL on this server. */
    String saveUpload(String base64) {
        String name = nextId() + ".jpg";
        uploads.put(name, Base64.getMimeDecoder().decode(base64));
        return baseUrl + "/upload/" + name;
    }

    /** Moves the user's balance by the amount (negative: out) and records it. */
    void moveBalance(Map<String, Object> user, double amount, String remark) {
        user.put("balance", round(dbl(user, "balance") + amount));
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextId());
        record.put("userId", str(user, "userId"));
        record.put("amount", Math.abs(amount));
        record.put("type", amount >= 0 ? 1 : 2);
        record.put("remark", remark);
        record.put("createTime", System.currentTimeMillis());
        balanceRecords.add(0, record);
    }

    /** Moves the user's health beans by the quantity (negative: used) and records it. */
    void moveIntegral(Map<String, Object> user, int quantity, String remark) {
        user.put("integral", integer(user, "integral") + quantity);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextId());
        record.put("userId", str(user, "userId"));
        record.put("quantity", Math.abs(quantity));
        record.put("type", quantity >= 0 ? 1 : 2);
        record.put("remark", remark);
        record.put("createTime", System.currentTimeMillis());
        integralRecords.add(0, record);
    }

    /** The user with this id, or null (also for an empty id). */
    Map<String, Object> user(String userId) {
        return users.get(userId);
    }

    /** URL of the server's image of that name, or "" for no name; an upload's URL stays as it is. */
    String img(Object name) {
        if (name != null && name.toString().startsWith(baseUrl + "/")) {
            return name.toString();
        }
        return name == null || "".equals(name) ? "" : baseUrl + "/img/" + name + ".png";
    }

    /** Whether the activity runs now. */
    boolean running(Map<String, Object> activity) {
        long now = System.currentTimeMillis();
        return lng(activity, "startTime") <= now && now < lng(activity, "endTime");
    }

    /** The spec of the goods with this spec id, or the goods' first spec when there is none. */
    static Map<String, Object> spec(Map<String, Object> item, long specId) {
        List<Map<String, Object>> specs = list(item, "specs");
        for (Map<String, Object> spec : specs) {
            if (lng(spec, "specId") == specId) {
                return spec;
            }
        }
        return specs.isEmpty() ? Collections.<String, Object>emptyMap() : specs.get(0);
    }

    /** The page (from 1) of rows records of the list, empty past its end; rows 0 or less: the whole list. */
    static <T> List<T> page(List<T> all, int page, int rows) {
        if (rows <= 0) {
            return new ArrayList<>(all);
        }
        int from = Math.min(all.size(), Math.max(0, (page - 1) * rows));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    static String str(Map<String, Object> record, String key) {
        Object value = record.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    static long lng(Map<String, Object> record, String key) {
        Object value = record.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    static int integer(Map<String, Object> record, String key) {
        return (int) lng(record, key);
    }

    static double dbl(Map<String, Object> record, String key) {
        Object value = record.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /** The amount rounded to cents. */
    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    static boolean bool(Map<String, Object> record, String key) {
        return Boolean.TRUE.equals(record.get(key));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> record, String key) {
        Object value = record.get(key);
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<Map<String, Object>>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> values(Map<String, Object> record, String key) {
        Object value = record.get(key);
        return value instanceof List ? (List<Object>) value : new ArrayList<Object>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Map<String, Object> record, String key) {
        Object value = record.get(key);
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<String, Object>();
    }
}
