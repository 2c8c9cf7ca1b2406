// Stand-in for the app's server (not rebuilt here): the routes of area A07 lab tests.
package server;

final class LabRoutes {
    private LabRoutes() {}

    static void register(Router r) {
    }
}
