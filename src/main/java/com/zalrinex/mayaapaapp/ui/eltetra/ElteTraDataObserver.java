package com.zalrinex.mayaapaapp.ui.eltetra;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Kind 0 expects a String for the logo, and any other kind expects a List for the cart. A value of
 * the wrong type throws ClassCastException.
 */
public final class ElteTraDataObserver implements Observer {
    public final int kind;
    public final ElteTraDiagnosticActivity activity;
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ElteTraDiagnosticActivity.onPoweredByLogoChanged(this.activity, (String) obj);
                return;
            default:
                ElteTraDiagnosticActivity.onCartListChanged(this.activity, (List) obj);
        }
    }

    public ElteTraDataObserver(ElteTraDiagnosticActivity elteTraDiagnosticActivity, int i) {
        this.kind = i;
        this.activity = elteTraDiagnosticActivity;
    }
}
