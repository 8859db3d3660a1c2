package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.integer;
import static shopserver.Store.lng;
import static shopserver.Store.str;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The personal centre: profile, addresses, real-name check, payment password, safety phone,
 * feedback, favourites and the user's questions.
 */
final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // AddressActivity, checkout and goods detail: AddressListData{shoppingAddressList}, the
        // default address (status 0) first.
        server.route("api/mall/shoppingAddressList", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> address : store.addresses.values()) {
                if (userId.equals(str(address, "userId"))) {
                    list.add(Store.integer(address, "status") == 0 ? 0 : list.size(), address);
                }
            }
            return ok(map("shoppingAddressList", list));
        });

        // Personal centre, OrderPay, Settings: RealNameData{realNameVo{isSub, auditState 0 pending,
        // 1 passed, 2 rejected}}.
        server.route("api/user/getRealName", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            Map<String, Object> realName = Store.obj(user, "realName");
            return ok(map("realNameVo", map("isSub", Store.integer(realName, "isSub"),
                    "auditState", Store.integer(realName, "auditState"))));
        });

        // UserInfo and GetCash: the user's LoginData with the balance.
        server.route("api/user/getUserInfoVo", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            Map<String, Object> data = UserRoutes.loginData(store, user);
            data.put("balance", Store.dbl(user, "balance"));
            return ok(data);
        });

        // AddUpAddressActivity's selector: RegionData{regionList[{id, pid, cityName}]}, the children
        // of pid (1: the provinces).
        List<Map<String, Object>> regions = Store.list(store.seed, "regions");
        server.route("api/mall/regionList", req -> {
            long pid = req.getLong("pid", -1);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> region : regions) {
                if (lng(region, "pid") == pid) {
                    list.add(region);
                }
            }
            return ok(map("regionList", list));
        });

        // AddUpAddressActivity: a new address; status 0 makes it the default.
        server.route("api/mall/addShoppingAddress", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("addressId", store.nextId());
            address.put("userId", userId);
            putAddress(store, regions, address, req);
            store.addresses.put(lng(address, "addressId"), address);
            return ok(null);
        });

        // AddUpAddressActivity in edit mode: the same fields for one of the user's addresses.
        server.route("api/mall/upShoppingAddress", req -> {
            Map<String, Object> address = store.addresses.get(req.getLong("addressId", -1));
            if (address == null || !req.get("userId").equals(str(address, "userId"))) {
                return fail(1, "地址不存在");
            }
            putAddress(store, regions, address, req);
            return ok(null);
        });

        // AddUpAddressActivity: deletes the addresses in idStr (ids separated by commas).
        server.route("api/mall/delShoppingAddress", req -> {
            boolean removed = false;
            for (String id : req.get("idStr").split(",")) {
                try {
                    removed |= store.addresses.remove(Long.parseLong(id.trim())) != null;
                } catch (NumberFormatException e) {
                    // not an id: nothing to delete
                }
            }
            return removed ? ok(null) : fail(1, "地址不存在");
        });

        // NicknameActivity, UserInfoActivity (sex "1" 男 / "2" 女) and UserInfoActivity's OkHttp
        // form with the new avatar as base64 JPEG in userIcon: only the fields sent change.
        server.route("api/user/upUserInfo", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            if (!req.get("userIcon").isEmpty()) {
                user.put("userIcon", store.saveUpload(req.get("userIcon")));
            }
            if (!req.get("nickName").isEmpty()) {
                user.put("nickName", req.get("nickName"));
            }
            int sex = req.getInt("sex", 0);
            if (sex == 1 || sex == 2) {
                user.put("sex", sex);
            }
            return ok(null);
        });

        // UserInfoActivity, GetCashActivity: binds the WeChat identity; false when another account
        // has it already.
        server.route("api/user/updateWeCartBind", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            String unionid = req.get("unionid");
            for (Map<String, Object> other : store.users.values()) {
                if (other != user && unionid.equals(str(other, "unionid"))) {
                    return ok(false);
                }
            }
            user.put("unionid", unionid);
            user.put("openId", req.get("openId"));
            return ok(true);
        });

        // AuthenticationActivity's OkHttp form: name, ID number and both ID photos (base64 JPEG);
        // the check then waits for the staff (audit state 0).
        server.route("api/user/realName", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            if (req.get("userName").isEmpty() || req.get("idcard").isEmpty()
                    || req.get("idcardImgx").isEmpty() || req.get("idcardImgy").isEmpty()) {
                return fail(1, "认证资料不完整");
            }
            Map<String, Object> realName = new LinkedHashMap<>();
            realName.put("isSub", 1);
            realName.put("auditState", 0);
            realName.put("userName", req.get("userName"));
            realName.put("idcard", req.get("idcard"));
            realName.put("idcardImgx", store.saveUpload(req.get("idcardImgx")));
            realName.put("idcardImgy", store.saveUpload(req.get("idcardImgy")));
            user.put("realName", realName);
            return ok(null);
        });

        // The staff approve (auditState 1) or reject (2) the user's submitted real-name check.
        server.route("staff/approveRealName", req -> audit(store, req.get("userId"), 1));
        server.route("staff/rejectRealName", req -> audit(store, req.get("userId"), 2));

        // ResetPayPwdActivity: a code to the user's own phone, for setting the pay password.
        server.route("user/sendAmendPwdSmsCode", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            if (!req.get("account").equals(str(user, "account"))) {
                return fail(1, "请输入本账号绑定的手机号");
            }
            store.sendSms(req.get("account"), "amendPwd");
            return ok(null);
        });

        // ResetPayPwdActivity: the code sent to the phone, and the name and ID number of the
        // approved real-name check of the account.
        server.route("api/user/verifyIsSetPwd", req -> {
            Map<String, Object> user = AccountRoutes.byAccount(store, req.get("account"));
            if (user == null) {
                return noUser();
            }
            if (!store.checkSms(req.get("account"), "amendPwd", req.get("smsCode"))) {
                return fail(1, "验证码错误");
            }
            return realNameMatches(user, req.get("name"), req.get("cardId"))
                    ? ok(true) : fail(1, "姓名或身份证号与实名认证信息不符");
        });

        // UpPayPwd2Activity: sets (type 1) or resets (type 2) the pay password.
        server.route("api/user/setPayPwd", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            if (req.get("payPwd").isEmpty()) {
                return fail(1, "请输入支付密码");
            }
            user.put("payPwd", req.get("payPwd"));
            user.put("updatePwState", 1);
            return ok(true);
        });

        // UpPayPwdActivity: the old pay password and the real-name check's name and ID number.
        server.route("api/user/verifyIsAlterPwd", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            if (!realNameMatches(user, req.get("name"), req.get("cardId"))) {
                return fail(1, "姓名或身份证号与实名认证信息不符");
            }
            return payPwdMatches(user, req.get("payPwd")) ? ok(true) : fail(1, "原始支付密码错误");
        });

        // UpPayPwd2Activity after UpPayPwdActivity: the old pay password for the new one.
        server.route("api/user/updatePayPwd", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            if (!payPwdMatches(user, req.get("payPwd"))) {
                return fail(1, "原始支付密码错误");
            }
            user.put("payPwd", req.get("newPayPwd"));
            return ok(true);
        });

        // SafetyphoneActivity: the code sent (sendRegisterSmsCode) to the current phone: 0 right,
        // 2 wrong.
        server.route("api/user/verifyAccountIfUpdate", req ->
                ok(store.checkSms(req.get("phone"), "register", req.get("msg")) ? 0 : 2));

        // ChangePhoneSafetyActivity: the new phone with the code sent to it: 0 changed, 1 the phone
        // is another account's, 2 wrong code.
        server.route("api/user/updateUserPhone", req -> {
            Map<String, Object> user = store.user(req.get("userId"));
            if (user == null) {
                return noUser();
            }
            String phone = req.get("phone");
            if (AccountRoutes.byAccount(store, phone) != null) {
                return ok(1);
            }
            if (!store.checkSms(phone, "register", req.get("msg"))) {
                return ok(2);
            }
            user.put("account", phone);
            return ok(0);
        });

        // FeedBackActivity: the feedback is kept; staff/feedbacks lists it.
        List<Map<String, Object>> feedbacks = new ArrayList<>();
        server.route("api/user/addFeedback", req -> {
            if (store.user(req.get("userId")) == null) {
                return noUser();
            }
            if (req.get("content").isEmpty()) {
                return fail(1, "反馈内容不能为空");
            }
            feedbacks.add(map("id", store.nextId(), "userId", req.get("userId"), "content", req.get("content"),
                    "createTime", System.currentTimeMillis()));
            return ok(null);
        });
        server.route("staff/feedbacks", req -> ok(new ArrayList<>(feedbacks)));

        // CollectionActivity: [CollectGoodsBean{id, goodsId, name, smallImg, collectPrice, typeName}],
        // newest first, a page of rows.
        server.route("api/mall/collectGoodsList", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> collect : store.collects) {
                if (userId.equals(str(collect, "userId"))) {
                    Map<String, Object> item = store.goods.get(lng(collect, "goodsId"));
                    list.add(0, map("id", str(collect, "id"), "goodsId", str(collect, "goodsId"),
                            "name", item == null ? "" : str(item, "goodsName"),
                            "smallImg", item == null ? "" : store.img(item.get("image")),
                            "collectPrice", Store.dbl(collect, "collectPrice"), "typeName", str(collect, "typeName")));
                }
            }
            return ok(Store.page(list, req.getInt("page", 1), Math.max(1, req.getInt("rows", 10))));
        });

        // CollectionActivity's swipe menu: removes the user's favourites in idStr.
        server.route("api/mall/delCollectGoods", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            List<String> ids = Arrays.asList(req.get("idStr").split(","));
            boolean removed = store.collects.removeIf(collect ->
                    userId.equals(str(collect, "userId")) && ids.contains(str(collect, "id")));
            return removed ? ok(null) : fail(1, "收藏不存在");
        });

        // QAndAActivity: [QuestionData{askReplyId, goodsId, goodsName, goodsImg, context, count,
        // createTime, askReply[{context, userImg, createTime}]}]: type 0 the questions the user
        // asked, type 1 the questions the user answered; newest first, a page of rows.
        server.route("api/mall/myAskReply", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            int type = req.getInt("type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> question : store.askReplies) {
                if (lng(question, "pid") != 0) {
                    continue;
                }
                List<Object> answers = new ArrayList<>();
                boolean answered = false;
                for (Map<String, Object> answer : store.askReplies) {
                    if (lng(answer, "pid") == lng(question, "askReplyId")) {
                        answers.add(map("context", str(answer, "context"), "userImg", store.img(answer.get("userImg")),
                                "createTime", lng(answer, "createTime")));
                        answered |= userId.equals(str(answer, "userId"));
                    }
                }
                if (type == 0 ? userId.equals(str(question, "userId")) : answered) {
                    list.add(0, map("askReplyId", lng(question, "askReplyId"), "goodsId", lng(question, "goodsId"),
                            "goodsName", str(question, "goodsName"), "goodsImg", store.img(question.get("goodsImg")),
                            "context", str(question, "context"), "count", answers.size(),
                            "createTime", lng(question, "createTime"), "askReply", answers));
                }
            }
            return ok(Store.page(list, req.getInt("page", 1), Math.max(1, req.getInt("rows", 10))));
        });

        // GrowthRecordActivity: [GrowDetailsData{remark, growValue, createTime}] from the seeded
        // growth records, newest first, a page of rows.
        List<Map<String, Object>> growRecords = Store.list(store.seed, "growRecords");
        server.route("api/mywallet/findGrowDetailList", req -> {
            String userId = req.get("userId");
            if (store.user(userId) == null) {
                return noUser();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> record : growRecords) {
                if (userId.equals(str(record, "userId"))) {
                    list.add(map("remark", str(record, "remark"), "growValue", integer(record, "growValue"),
                            "createTime", store.startTime - lng(record, "hoursAgo") * 3600_000L));
                }
            }
            list.sort((a, b) -> Long.compare(lng(b, "createTime"), lng(a, "createTime")));
            return ok(Store.page(list, req.getInt("page", 1), Math.max(1, req.getInt("rows", 10))));
        });
    }

    /** Sets the address fields the app sends; status 0 makes it the user's only default. */
    private static void putAddress(Store store, List<Map<String, Object>> regions, Map<String, Object> address,
                                   ShopServer.Request req) {
        String userId = str(address, "userId");
        int status = req.getInt("status", 1);
        if (status == 0) {
            for (Map<String, Object> other : store.addresses.values()) {
                if (userId.equals(str(other, "userId"))) {
                    other.put("status", 1);
                }
            }
        }
        long provinceId = req.getLong("provinceId", 0);
        String provinceName = "";
        for (Map<String, Object> region : regions) {
            if (lng(region, "id") == provinceId) {
                provinceName = str(region, "cityName");
            }
        }
        address.put("person", req.get("person"));
        address.put("phone", req.get("phone"));
        address.put("provinceId", provinceId);
        address.put("cityId", req.getLong("cityId", 0));
        address.put("areaId", req.getLong("areaId", 0));
        address.put("provinceName", provinceName);
        address.put("area", req.get("area"));
        address.put("address", req.get("address"));
        address.put("postcode", req.get("postcode"));
        address.put("status", status == 0 ? 0 : 1);
    }

    /** Moves the user's submitted real-name check to the audit state. */
    private static Map<String, Object> audit(Store store, String userId, int auditState) {
        Map<String, Object> user = store.user(userId);
        if (user == null) {
            return noUser();
        }
        Map<String, Object> realName = Store.obj(user, "realName");
        if (integer(realName, "isSub") != 1) {
            return fail(1, "未提交实名认证");
        }
        realName.put("auditState", auditState);
        return ok(null);
    }

    /** Whether the user passed the real-name check with this name and ID number. */
    private static boolean realNameMatches(Map<String, Object> user, String name, String idcard) {
        Map<String, Object> realName = Store.obj(user, "realName");
        return integer(realName, "auditState") == 1 && !name.isEmpty()
                && name.equals(str(realName, "userName")) && idcard.equalsIgnoreCase(str(realName, "idcard"));
    }

    private static boolean payPwdMatches(Map<String, Object> user, String payPwd) {
        return !payPwd.isEmpty() && payPwd.equals(str(user, "payPwd"));
    }

}
