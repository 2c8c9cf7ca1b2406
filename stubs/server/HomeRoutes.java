// Stand-in for the app's server (not rebuilt here): the routes of area A02 home page, question stream, search and articles.
package server;

final class HomeRoutes {
    private HomeRoutes() {}

    static void register(Router r) {
    }
}
