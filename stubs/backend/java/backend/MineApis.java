/* Backend stand-in (see Backend): the endpoints of the mine area. */
package backend;

final class MineApis {
    private MineApis() {
    }

    static void register(Backend b) {
    }
}
