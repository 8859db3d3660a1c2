package shopserver;

/**
 * What the shop's staff would do, as routes under "staff/" that only tests call (ShopServer.call): ship an order, mark a payment made, move an after-sale on, approve a check, pay out a withdrawal.
 */
final class StaffRoutes {

    private StaffRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
    }
}
