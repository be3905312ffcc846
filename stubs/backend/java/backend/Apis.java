/* The endpoints of the backend stand-in (see Backend), by the area of ApiService they serve. */
package backend;

public final class Apis {
    private Apis() {
    }

    static void register(Backend b) {
        UserApis.register(b);
        MineApis.register(b);
        BottleApis.register(b);
        GoodsApis.register(b);
        OrderApis.register(b);
        StoreApis.register(b);
        VipApis.register(b);
        WishApis.register(b);
    }
}
