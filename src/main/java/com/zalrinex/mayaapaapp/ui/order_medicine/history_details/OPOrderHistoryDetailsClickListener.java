package com.zalrinex.mayaapaapp.ui.order_medicine.history_details;

import android.view.View;

/**
 * One listener class serves several buttons. Type 0 is back, 1 is action, and any other value is
 * the prescription button.
 */
public final class OPOrderHistoryDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final OPOrderHistoryDetailsActivity activity;

    public OPOrderHistoryDetailsClickListener(OPOrderHistoryDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // The type selects which click handler of the activity is called.
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OPOrderHistoryDetailsActivity.onBackButtonClick(this.activity, view);
                return;
            case 1:
                OPOrderHistoryDetailsActivity.onActionButtonClick(this.activity, view);
                return;
            // Any type other than 0 or 1, negatives included, ends up here.
            default:
                OPOrderHistoryDetailsActivity.onPrescriptionButtonClick(this.activity, view);
                return;
        }
    }
}
