/* Backend stand-in (see Backend): the endpoints of the vip area. */
package backend;

final class VipApis {
    private VipApis() {
    }

    static void register(Backend b) {
    }
}
