/*
 * Click listener that binds a NavController and an AppBarConfiguration. On each click it forwards
 * both, with the clicked view, to one of two static NavigationUI methods chosen by kind.
 */
package app.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigationClickListener implements View.OnClickListener {
    public final NavController navController;
    public final int kind;
    public final AppBarConfiguration configuration;

    public NavigationClickListener(NavController navController, AppBarConfiguration configuration, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.configuration = configuration;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 calls f. Kind 1 and any other value fall through to a, so an unknown kind
        // never throws.
        switch (this.kind) {
            case 1:
            default:
                NavigationUI.a(navController, configuration, view);
                return;
            case 0:
                NavigationUI.f(navController, configuration, view);
                return;
        }
    }
}
