/* Backend stand-in (see Backend): the endpoints of the order area. */
package backend;

final class OrderApis {
    private OrderApis() {
    }

    static void register(Backend b) {
    }
}
