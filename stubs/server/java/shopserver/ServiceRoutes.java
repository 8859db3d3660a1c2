package shopserver;

/**
 * Service centre, help, stores, messages' details and the wallet's records, top-ups and withdrawals.
 */
final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
    }
}
