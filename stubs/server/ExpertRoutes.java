// Stand-in for the app's server (not rebuilt here): the routes of area A04 experts, booking and video calls.
package server;

final class ExpertRoutes {
    private ExpertRoutes() {}

    static void register(Router r) {
    }
}
