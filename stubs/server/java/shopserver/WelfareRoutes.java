package shopserver;

/**
 * Distribution (share commission), member welfare (sign-in, equities, lottery records) and free receive.
 */
final class WelfareRoutes {

    private WelfareRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
    }
}
