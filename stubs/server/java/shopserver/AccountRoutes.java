package shopserver;

/**
 * Sign-in, registration and passwords: login by password, SMS code or WeChat, binding, password resets, account cancel and QR-code login.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
    }
}
