/* Backend stand-in (see Backend): the endpoints of the bottle area. */
package backend;

final class BottleApis {
    private BottleApis() {
    }

    static void register(Backend b) {
    }
}
