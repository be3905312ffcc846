/* Backend stand-in (see Backend): the endpoints of the goods area. */
package backend;

final class GoodsApis {
    private GoodsApis() {
    }

    static void register(Backend b) {
    }
}
