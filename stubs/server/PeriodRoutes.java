// Stand-in for the app's server (not rebuilt here): the routes of area A09 period tracker and pregnancy week by week.
package server;

final class PeriodRoutes {
    private PeriodRoutes() {}

    static void register(Router r) {
    }
}
