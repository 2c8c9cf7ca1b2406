/*
 * Serves as a single click dispatcher for back, close and similar buttons across many screens.
 * Each overloaded constructor accepts one target type and pairs it with a fixed action number.
 * onClick switches on that number, casts the stored target back to the matching type and calls its
 * handler with the clicked view. The compiler picks the overload from the argument's static type,
 * so that choice alone sets the action. For every object built through these constructors, the
 * action and the target's type therefore agree.
 */
package app.click.dispatch;

import android.view.View;

import com.zalrinex.mayaapaapp.ui.packages.payment_type.PaymentTypeBottomSheetFragment;
import com.zalrinex.mayaapaapp.ui.payment.PaymentActivity;
import com.zalrinex.mayaapaapp.ui.eltetra.cart.ElteTraTestCartFragment;
import com.zalrinex.mayaapaapp.ui.prescription_archive.PrescriptionArchiveActivity;
import com.zalrinex.mayaapaapp.ui.rating.RatingActivity;
import com.zalrinex.mayaapaapp.ui.saved_content.ViewSavedCardAndPushActivity;
import com.zalrinex.mayaapaapp.ui.symptom.covid.questions.CovidSymptomQuestionsActivity;
import com.zalrinex.mayaapaapp.ui.symptom.covid.result.SymptomResultActivity;
import com.zalrinex.mayaapaapp.ui.symptom.list.SymptomListActivity;
import com.zalrinex.mayaapaapp.ui.symptom.questions.SymptomQuestionAnswerActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.GovtVaccineActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyProfileActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.vaccine_details.DialogVaccineDetails;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.home.VaccineRemainderHomeActivity;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallActivity;
import com.zalrinex.mayaapaapp.ui.week_details.WeekContentRecyclerAdapter;

import info.ixroza.twiliovideocall.ui.attachment.AttachmentActivity;

public final class MultiScreenClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors below, to a value from 0 to 18, one per target type; it selects
     * the branch taken in onClick.
     */
    public final int action;
    /**
     * Typed as Object so one field can hold any of the nineteen target types; onClick restores the
     * real type with a cast chosen by the action.
     */
    public final Object target;

    // Constructor for PaymentTypeBottomSheetFragment - onCloseClick
    public MultiScreenClickListener(PaymentTypeBottomSheetFragment target) {
        // Each number here must match its case label in onClick; if the two drift apart, the cast
        // there meets the wrong type and throws ClassCastException.
        this.action = 0;
        this.target = target;
    }

    // Constructor for PaymentActivity - navigateUp
    public MultiScreenClickListener(PaymentActivity target) {
        // For example, passing a PaymentActivity picks this overload, so action becomes 1 and a
        // click reaches case 1 below.
        this.action = 1;
        this.target = target;
    }

    // Constructor for ElteTraTestCartFragment - onCheckoutClicked
    public MultiScreenClickListener(ElteTraTestCartFragment target) {
        this.action = 2;
        this.target = target;
    }

    // Constructor for PrescriptionArchiveActivity - onNavigationClick
    public MultiScreenClickListener(PrescriptionArchiveActivity target) {
        this.action = 3;
        this.target = target;
    }

    // Constructor for RatingActivity - onBackClicked
    public MultiScreenClickListener(RatingActivity target) {
        this.action = 4;
        this.target = target;
    }

    // Constructor for ViewSavedCardAndPushActivity - closeScreen
    public MultiScreenClickListener(ViewSavedCardAndPushActivity target) {
        this.action = 5;
        this.target = target;
    }

    // Constructor for CovidSymptomQuestionsActivity - onNavigationClick
    public MultiScreenClickListener(CovidSymptomQuestionsActivity target) {
        this.action = 6;
        this.target = target;
    }

    // Constructor for SymptomResultActivity - onNavigationClicked
    public MultiScreenClickListener(SymptomResultActivity target) {
        this.action = 7;
        this.target = target;
    }

    // Constructor for SymptomListActivity - onToolbarBackClicked
    public MultiScreenClickListener(SymptomListActivity target) {
        this.action = 8;
        this.target = target;
    }

    // Constructor for SymptomQuestionAnswerActivity - onBackButtonClicked
    public MultiScreenClickListener(SymptomQuestionAnswerActivity target) {
        this.action = 9;
        this.target = target;
    }

    // Constructor for UpdateProfileActivity - onNavigateBack
    public MultiScreenClickListener(UpdateProfileActivity target) {
        this.action = 10;
        this.target = target;
    }

    // Constructor for GovtVaccineActivity - onToolbarBackClicked
    public MultiScreenClickListener(GovtVaccineActivity target) {
        this.action = 11;
        this.target = target;
    }

    // Constructor for CreateBabyProfileActivity - onAddPhotoClicked
    public MultiScreenClickListener(CreateBabyProfileActivity target) {
        // Action 12 is the only branch in onClick that calls an instance method on the target
        // instead of a static helper.
        this.action = 12;
        this.target = target;
    }

    // Constructor for DialogVaccineDetails - handleCloseClick
    public MultiScreenClickListener(DialogVaccineDetails target) {
        this.action = 13;
        this.target = target;
    }

    // Constructor for UpdatePregnancyStatusActivity - navigateBack
    public MultiScreenClickListener(UpdatePregnancyStatusActivity target) {
        this.action = 14;
        this.target = target;
    }

    // Constructor for VaccineRemainderHomeActivity - finishActivity
    public MultiScreenClickListener(VaccineRemainderHomeActivity target) {
        this.action = 15;
        this.target = target;
    }

    // Constructor for VideoCallActivity - onBackClicked
    public MultiScreenClickListener(VideoCallActivity target) {
        this.action = 16;
        this.target = target;
    }

    // Constructor for WeekContentRecyclerAdapter - onShareClicked
    public MultiScreenClickListener(WeekContentRecyclerAdapter target) {
        // Passing this adapter selects action 17, so clicks reach the share handler in case 17.
        this.action = 17;
        this.target = target;
    }

    // Constructor for AttachmentActivity - onCloseClick
    public MultiScreenClickListener(AttachmentActivity target) {
        // No case label names 18; this target is served by the default branch in onClick.
        this.action = 18;
        this.target = target;
    }

    /**
     * Runs for every click on a view this listener is attached to and hands the view through
     * unchanged as the last argument of the chosen handler.
     */
    @Override
    public final void onClick(final View view) {
        // Each cast below matches the type stored by the constructor that set the same action
        // number, which is what lets it succeed.
        switch (this.action) {
            case 0:
                // Most branches call a static helper on the target's class, taking the target as
                // the first argument and the view as the second.
                PaymentTypeBottomSheetFragment.onCloseClick((PaymentTypeBottomSheetFragment) target, view);
                break;

            case 1:
                PaymentActivity.navigateUp((PaymentActivity) target, view);
                break;

            case 2:
                ElteTraTestCartFragment.onCheckoutClicked((ElteTraTestCartFragment) target, view);
                break;

            case 3:
                PrescriptionArchiveActivity.onNavigationClick((PrescriptionArchiveActivity) target, view);
                break;

            case 4:
                RatingActivity.onBackClicked((RatingActivity) target, view);
                break;

            case 5:
                ViewSavedCardAndPushActivity.closeScreen((ViewSavedCardAndPushActivity) target, view);
                break;

            case 6:
                CovidSymptomQuestionsActivity.onNavigationClick((CovidSymptomQuestionsActivity) target, view);
                break;

            case 7:
                SymptomResultActivity.onNavigationClicked((SymptomResultActivity) target, view);
                break;

            case 8:
                SymptomListActivity.onToolbarBackClicked((SymptomListActivity) target, view);
                break;

            case 9:
                SymptomQuestionAnswerActivity.onBackButtonClicked((SymptomQuestionAnswerActivity) target, view);
                break;

            case 10:
                UpdateProfileActivity.onNavigateBack((UpdateProfileActivity) target, view);
                break;

            case 11:
                GovtVaccineActivity.handleNavigationClick((GovtVaccineActivity) target, view);
                break;

            // Here the handler is invoked on the target itself with only the view, unlike the
            // static calls in the other branches.
            case 12:
                ((CreateBabyProfileActivity) target).onAddPhotoClicked(view);
                break;

            case 13:
                DialogVaccineDetails.onCloseClicked((DialogVaccineDetails) target, view);
                break;

            case 14:
                UpdatePregnancyStatusActivity.onBackClicked((UpdatePregnancyStatusActivity) target, view);
                break;

            case 15:
                VaccineRemainderHomeActivity.onToolbarNavigationClicked((VaccineRemainderHomeActivity) target, view);
                break;

            case 16:
                VideoCallActivity.onBackClick((VideoCallActivity) target, view);
                break;

            case 17:
                WeekContentRecyclerAdapter.onShareClicked((WeekContentRecyclerAdapter) target, view);
                break;

            // Reached for action 18 and for any number not matched above; since the constructors
            // only set 0 to 18, this branch is where AttachmentActivity clicks end up.
            default:
                AttachmentActivity.onCloseClick((AttachmentActivity) target, view);
                break;
        }
    }
}
