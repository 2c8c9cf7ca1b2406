// Stand-in for the app's server (not rebuilt here): the routes of area A13 notifications, push registration and pop-ups.
package server;

final class NotificationRoutes {
    private NotificationRoutes() {}

    static void register(Router r) {
    }
}
