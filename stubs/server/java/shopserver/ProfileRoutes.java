package shopserver;

import static shopserver.ShopServer.map;
import static shopserver.ShopServer.noUser;
import static shopserver.ShopServer.ok;
import static shopserver.Store.str;

import java.util.ArrayList;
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
    }
}
