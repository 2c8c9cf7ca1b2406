// Stand-in for the app's server (not rebuilt here): the routes of area A12 profile, complaints, feedback, invite, quizzes and lucky draw.
package server;

final class ProfileRoutes {
    private ProfileRoutes() {}

    static void register(Router r) {
    }
}
