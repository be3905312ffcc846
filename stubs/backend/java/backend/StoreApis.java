/* Backend stand-in (see Backend): the endpoints of the store area. */
package backend;

final class StoreApis {
    private StoreApis() {
    }

    static void register(Backend b) {
    }
}
