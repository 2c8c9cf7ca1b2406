/*
 * Forwards a view click to one of two static handlers on ElteTraDiagnosticActivity, picked by the
 * kind given at construction.
 */
package com.zalrinex.mayaapaapp.ui.eltetra;

import android.view.View;

public final class ElteTraClickListener implements View.OnClickListener {
    public final int kind;
    public final ElteTraDiagnosticActivity activity;
    public ElteTraClickListener(ElteTraDiagnosticActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        // Kind 0 means back; any other value, not only 1, falls through to the cart handler.
        switch (this.kind) {
            case 0:
                ElteTraDiagnosticActivity.onBackClicked(this.activity, view);
                return;
            default:
                ElteTraDiagnosticActivity.onCartClicked(this.activity, view);
        }
    }
}
