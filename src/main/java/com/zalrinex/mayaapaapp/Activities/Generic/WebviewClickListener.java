/*
 * Forwards clicks in WebviewActivity to its back, attach or medicine order handler, chosen by the
 * code given at construction, passing the activity and the clicked view.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

public final class WebviewClickListener implements View.OnClickListener {
    // Selects which WebviewActivity handler receives the click.
    public final int id;
    public final WebviewActivity activity;

    public WebviewClickListener(WebviewActivity webviewActivity, int i) {
        this.id = i;
        this.activity = webviewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                WebviewActivity.onBackClicked(this.activity, view);
                return;
            case 1:
                WebviewActivity.onAttachClicked(this.activity, view);
                return;
            // Code 2, and any value other than 0 or 1, reaches the medicine order handler.
            default:
                WebviewActivity.onMedicineOrderClicked(this.activity, view);
                return;
        }
    }
}
