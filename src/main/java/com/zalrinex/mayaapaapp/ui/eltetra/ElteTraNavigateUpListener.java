/*
 * Supplies the fallback for an app bar navigate-up action on either ElteTraDiagnosticActivity or
 * ElteTraHistoryActivity, chosen by the constructor used.
 */
package com.zalrinex.mayaapaapp.ui.eltetra;

import androidx.navigation.ui.AppBarConfiguration;

import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryActivity;

public final class ElteTraNavigateUpListener implements AppBarConfiguration.OnNavigateUpListener {
    public final int kind;
    public final Object target;
    @Override // androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener
    public final boolean onNavigateUp() {
        // The returned boolean comes straight from the activity's static fallback method; the
        // constructors pair kind 0 with the diagnostic activity and kind 1 with the history
        // activity, so the casts match.
        switch (this.kind) {
            case 0:
                return ElteTraDiagnosticActivity.onFallbackNavigateUp((ElteTraDiagnosticActivity) this.target);
            default:
                return ElteTraHistoryActivity.invokeFallbackNavigateUp((ElteTraHistoryActivity) this.target);
        }
    }

    public ElteTraNavigateUpListener(ElteTraDiagnosticActivity elteTraDiagnosticActivity) {
        this.kind = 0;
        this.target = elteTraDiagnosticActivity;
    }

    public ElteTraNavigateUpListener(ElteTraHistoryActivity elteTraHistoryActivity) {
        this.kind = 1;
        this.target = elteTraHistoryActivity;
    }
}
