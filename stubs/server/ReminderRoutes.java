// Stand-in for the app's server (not rebuilt here): the routes of area A08 medicine reminders.
package server;

final class ReminderRoutes {
    private ReminderRoutes() {}

    static void register(Router r) {
    }
}
