package shopserver;

/**
 * Checkout and payment: cart edits, order prices, freight, placing orders, paying them.
 */
final class CheckoutRoutes {

    private CheckoutRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
    }
}
