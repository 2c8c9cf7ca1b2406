// Stand-in for the app's server (not rebuilt here): the routes of area A01 onboarding, region, OTP and the logins.
package server;

final class OnboardingRoutes {
    private OnboardingRoutes() {}

    static void register(Router r) {
    }
}
