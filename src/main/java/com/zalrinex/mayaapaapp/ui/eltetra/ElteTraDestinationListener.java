/*
 * Relays navigation destination changes to a static handler on either ElteTraDiagnosticActivity or
 * ElteTraHistoryActivity. Each constructor overload stores its activity as an untyped target and
 * records a matching kind, so one listener class serves both screens.
 */
package com.zalrinex.mayaapaapp.ui.eltetra;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryActivity;

public final class ElteTraDestinationListener implements NavController.OnDestinationChangedListener {
    public final int kind;
    public final Object target;
    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        // The casts below cannot fail for objects built through these constructors, because kind
        // and target are always set together: kind 0 pairs with the diagnostic activity and 1 with
        // the history one.
        switch (this.kind) {
            case 0:
                ElteTraDiagnosticActivity.onNavigationChanged((ElteTraDiagnosticActivity) this.target, navController, navDestination, bundle);
                return;
            default:
                ElteTraHistoryActivity.invokeNavigationChanged((ElteTraHistoryActivity) this.target, navController, navDestination, bundle);
        }
    }

    public ElteTraDestinationListener(ElteTraDiagnosticActivity elteTraDiagnosticActivity) {
        this.kind = 0;
        this.target = elteTraDiagnosticActivity;
    }

    public ElteTraDestinationListener(ElteTraHistoryActivity elteTraHistoryActivity) {
        this.kind = 1;
        this.target = elteTraHistoryActivity;
    }
}
