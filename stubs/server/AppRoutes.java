// Stand-in for the app's server (not rebuilt here): the routes of area A14 feature list, version check, tracking and literacy.
package server;

final class AppRoutes {
    private AppRoutes() {}

    static void register(Router r) {
    }
}
