package shopserver;

/**
 * Goods pages: goods detail, specs, favourites, coupons shown on goods, evaluations, questions and answers, pre-orders.
 */
final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
    }
}
