// Stand-in for the app's server (not rebuilt here): the routes of area A11 symptom checker, mental-health chat, chat bot and covid checker.
package server;

final class HealthToolRoutes {
    private HealthToolRoutes() {}

    static void register(Router r) {
    }
}
