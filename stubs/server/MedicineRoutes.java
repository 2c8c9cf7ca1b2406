// Stand-in for the app's server (not rebuilt here): the routes of area A06 medicine ordering, prescriptions and BanglaMeds.
package server;

final class MedicineRoutes {
    private MedicineRoutes() {}

    static void register(Router r) {
    }
}
