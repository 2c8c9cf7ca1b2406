/*
 * Passes each Observer update to one of two static handlers on ElteTraDiagnosticActivity, chosen
 * by the kind fixed at construction.
 */
package com.zalrinex.mayaapaapp.ui.eltetra;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ElteTraDataObserver implements Observer {
    public final int kind;
    public final ElteTraDiagnosticActivity activity;
    @Override
    public final void onChanged(Object value) {
        // Kind 0 casts the value to String and every other kind casts it to List, so each kind
        // must observe a source of the matching type.
        switch (this.kind) {
            case 0:
                ElteTraDiagnosticActivity.onPoweredByLogoChanged(this.activity, (String) value);
                return;
            default:
                ElteTraDiagnosticActivity.onCartListChanged(this.activity, (List) value);
        }
    }

    public ElteTraDataObserver(ElteTraDiagnosticActivity elteTraDiagnosticActivity, int kind) {
        this.kind = kind;
        this.activity = elteTraDiagnosticActivity;
    }
}
