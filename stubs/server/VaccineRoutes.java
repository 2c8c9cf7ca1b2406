// Stand-in for the app's server (not rebuilt here): the routes of area A10 baby and women's vaccines.
package server;

final class VaccineRoutes {
    private VaccineRoutes() {}

    static void register(Router r) {
    }
}
