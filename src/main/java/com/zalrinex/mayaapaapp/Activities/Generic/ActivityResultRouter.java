/*
 * Lets one ActivityResultCallback class serve fifteen screens. Each constructor stores its screen
 * as target and fixes a kind from 0 to 14. onActivityResult then switches on kind, casts target
 * back to that screen's type and calls the screen's static handler with the screen and the result.
 * Kind must match its case, so a new screen needs a constructor with an unused kind and a matching
 * case placed before default. Both fields are final, so each instance stays bound to one screen.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalrinex.mayaapaapp.ui.login.LoginActivity;
import com.zalrinex.mayaapaapp.ui.menu.MenuFragment;
import com.zalrinex.mayaapaapp.ui.newonboardlogin.NewOnboardLoginActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryInfoActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details.OPMedicineDetailsBottomSheet;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPMayaPrescriptionListActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.AveragePeriodTimeAndCycleInputActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.LastPeriodInputActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeActivity;
import com.zalrinex.mayaapaapp.ui.request_on_demand.RequestOnDemandCallActivity;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallFragment;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryDetailsActivity;

/**
 * Forwards an activity result to the screen this callback was created for; {@code kind}
 * selects which screen's handler is called.
 */
public final class ActivityResultRouter implements ActivityResultCallback {
    /**
     * Held as Object so one field can hold every screen type; the casts in onActivityResult
     * succeed only because each constructor pairs its parameter type with its own kind.
     */
    public final Object target;
    /**
     * Ranges from 0 to 14, one value per constructor; it is the only thing onActivityResult
     * consults to pick a handler.
     */
    public final int kind;

    /**
     * Example: a router built here has kind 0, so a later result goes to
     * NewPhoneVerificationActivity.handleOtpActivityResult together with this activity.
     */
    public ActivityResultRouter(NewPhoneVerificationActivity target) {
        this.target = target;
        this.kind = 0;
    }

    public ActivityResultRouter(LoginActivity target) {
        this.target = target;
        this.kind = 1;
    }

    public ActivityResultRouter(MenuFragment target) {
        this.target = target;
        this.kind = 2;
    }

    public ActivityResultRouter(NewOnboardLoginActivity target) {
        this.target = target;
        this.kind = 3;
    }

    /**
     * Kind 4 is the one case whose result is cast to String rather than ActivityResult.
     */
    public ActivityResultRouter(OPDeliveryInfoActivity target) {
        this.target = target;
        this.kind = 4;
    }

    public ActivityResultRouter(OPOrderHistoryActivity target) {
        this.target = target;
        this.kind = 5;
    }

    public ActivityResultRouter(OPMedicineDetailsBottomSheet target) {
        this.target = target;
        this.kind = 6;
    }

    public ActivityResultRouter(OPMayaPrescriptionListActivity target) {
        this.target = target;
        this.kind = 7;
    }

    public ActivityResultRouter(OPPrescriptionUploadActivity target) {
        this.target = target;
        this.kind = 8;
    }

    public ActivityResultRouter(AveragePeriodTimeAndCycleInputActivity target) {
        this.target = target;
        this.kind = 9;
    }

    public ActivityResultRouter(LastPeriodInputActivity target) {
        this.target = target;
        this.kind = 10;
    }

    public ActivityResultRouter(PeriodHomeActivity target) {
        this.target = target;
        this.kind = 11;
    }

    public ActivityResultRouter(RequestOnDemandCallActivity target) {
        this.target = target;
        this.kind = 12;
    }

    public ActivityResultRouter(VideoCallFragment target) {
        this.target = target;
        this.kind = 13;
    }

    /**
     * Kind 14 has no case label of its own and is handled by the default branch of the switch.
     */
    public ActivityResultRouter(VideoCallHistoryDetailsActivity target) {
        this.target = target;
        this.kind = 14;
    }

    /**
     * The callback is a raw ActivityResultCallback, so result is Object and each case's cast of the
     * result is checked only at run time.
     */
    @Override
    public void onActivityResult(Object result) {
        // Any kind without a case label lands in default and is cast to
        // VideoCallHistoryDetailsActivity, so a new kind added without its own case would throw
        // ClassCastException there.
        switch (kind) {
            case 0: NewPhoneVerificationActivity.handleOtpActivityResult((NewPhoneVerificationActivity) target, (ActivityResult) result); break;
            case 1: LoginActivity.handleOtpResult((LoginActivity) target, (ActivityResult) result); break;
            case 2: MenuFragment.onEditProfileResult((MenuFragment) target, (ActivityResult) result); break;
            case 3: NewOnboardLoginActivity.handleSmsRetrieved((NewOnboardLoginActivity) target, (ActivityResult) result); break;
            // The launcher registered with this router must use a contract whose output is a
            // String; an ActivityResult arriving here would throw ClassCastException.
            case 4: OPDeliveryInfoActivity.onOrderPlaced((OPDeliveryInfoActivity) target, (String) result); break;
            case 5: OPOrderHistoryActivity.onDetailActionResult((OPOrderHistoryActivity) target, (ActivityResult) result); break;
            case 6: OPMedicineDetailsBottomSheet.onPrescriptionUploadResult((OPMedicineDetailsBottomSheet) target, (ActivityResult) result); break;
            case 7: OPMayaPrescriptionListActivity.onAttachResult((OPMayaPrescriptionListActivity) target, (ActivityResult) result); break;
            case 8: OPPrescriptionUploadActivity.onMayaPrescriptionResult((OPPrescriptionUploadActivity) target, (ActivityResult) result); break;
            case 9: AveragePeriodTimeAndCycleInputActivity.onEditPeriodResult((AveragePeriodTimeAndCycleInputActivity) target, (ActivityResult) result); break;
            case 10: LastPeriodInputActivity.onEditResult((LastPeriodInputActivity) target, (ActivityResult) result); break;
            case 11: PeriodHomeActivity.onEditPeriodResult((PeriodHomeActivity) target, (ActivityResult) result); break;
            case 12: RequestOnDemandCallActivity.onScheduleResult((RequestOnDemandCallActivity) target, (ActivityResult) result); break;
            case 13: VideoCallFragment.forwardHistoryDetailsResult((VideoCallFragment) target, (ActivityResult) result); break;
            default: VideoCallHistoryDetailsActivity.applyRatingResult((VideoCallHistoryDetailsActivity) target, (ActivityResult) result);
        }
    }
}
