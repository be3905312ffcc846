/* Backend stand-in (see Backend): the endpoints of the wish area. */
package backend;

final class WishApis {
    private WishApis() {
    }

    static void register(Backend b) {
    }
}
