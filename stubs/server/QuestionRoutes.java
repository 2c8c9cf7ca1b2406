// Stand-in for the app's server (not rebuilt here): the routes of area A03 questions asked, answers, comments, ratings and follow-ups.
package server;

final class QuestionRoutes {
    private QuestionRoutes() {}

    static void register(Router r) {
    }
}
