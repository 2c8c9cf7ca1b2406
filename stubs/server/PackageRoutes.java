// Stand-in for the app's server (not rebuilt here): the routes of area A05 packages, promo codes, premium status and payments.
package server;

final class PackageRoutes {
    private PackageRoutes() {}

    static void register(Router r) {
    }
}
