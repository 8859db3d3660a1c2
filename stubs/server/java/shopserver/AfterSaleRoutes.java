package shopserver;

/**
 * After-sale: service applications for order goods, whole-order refunds, their progress and return logistics.
 */
final class AfterSaleRoutes {

    private AfterSaleRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
    }
}
