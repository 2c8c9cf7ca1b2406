/*
 * Forwards item clicks from BaseRecyclerAdapter lists to a handler on one of fifteen screens,
 * fragments or adapters. A constructor overload stores the target with a kind number fixed by the
 * target's class. onItemClicked switches on that number and casts the target and the clicked item
 * back. It passes the view and position through unchanged. Both fields are final and set together,
 * so kind and target always match. The item must be the type the chosen handler takes, or the cast
 * throws ClassCastException before the handler runs.
 */
package com.zalrinex.mayaapaapp.ui.notification;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.data.model.AppNotification;
import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.data.model.BlogContent;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.data.model.PaymentMethods;
import com.zalrinex.mayaapaapp.data.model.PregnancyWeek;
import com.zalrinex.mayaapaapp.data.model.QuestionState;
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption;
import com.zalrinex.mayaapaapp.data.model.Vaccine;
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems;
import com.zalrinex.mayaapaapp.models.Expert;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaListActivity;
import com.zalrinex.mayaapaapp.ui.payment.PaymentActivity;
import com.zalrinex.mayaapaapp.ui.pending_question.EtaActivity;
import com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity;
import com.zalrinex.mayaapaapp.ui.symptom.list.SymptomListActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.babies.BabiesDialogFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.given.GivenVaccineFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.given.GivenFemaleVaccineFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.list.FemaleVaccineListFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.profile.FemaleProfileDialog;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallUIRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryDetailsActivity;
import com.zalrinex.mayaapaapp.ui.week_details.WeekContentRecyclerAdapter;

/**
 * Implements the adapter's click callback, which supplies the clicked view, the item as Object and
 * its position.
 */
public final class RecyclerItemClickDispatcher implements BaseRecyclerAdapter.RecyclerItemClickedListener {
    /**
     * Typed Object because the fifteen target classes share no common type here; onItemClicked
     * casts it back by kind.
     */
    public final Object target;
    /**
     * Ranges from 0 to 14 and no other value can occur, since only the constructors assign it.
     */
    public final int kind;

    /**
     * The compiler picks the overload by the argument's static type; for example, passing a
     * PwwHomeActivity picks the overload that stores kind 4.
     */
    public RecyclerItemClickDispatcher(NotificationActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public RecyclerItemClickDispatcher(OPPharmaListActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public RecyclerItemClickDispatcher(PaymentActivity.CheckoutBottomSheet target) {
        this.kind = 2;
        this.target = target;
    }

    public RecyclerItemClickDispatcher(EtaActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public RecyclerItemClickDispatcher(PwwHomeActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public RecyclerItemClickDispatcher(SymptomListActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public RecyclerItemClickDispatcher(BabiesDialogFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public RecyclerItemClickDispatcher(GivenVaccineFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public RecyclerItemClickDispatcher(GivenFemaleVaccineFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public RecyclerItemClickDispatcher(FemaleVaccineListFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public RecyclerItemClickDispatcher(FemaleProfileDialog target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Kinds 11 and 14 take adapter classes as targets rather than activities or fragments.
     */
    public RecyclerItemClickDispatcher(VideoCallUIRecyclerAdapter target) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Kinds 12 and 13 are the only targets whose items are plain Strings rather than model
     * objects.
     */
    public RecyclerItemClickDispatcher(VideoCallBookingDetailsActivity target) {
        this.kind = 12;
        this.target = target;
    }

    public RecyclerItemClickDispatcher(VideoCallHistoryDetailsActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public RecyclerItemClickDispatcher(WeekContentRecyclerAdapter target) {
        this.kind = 14;
        this.target = target;
    }

    @Override
    public final void onItemClicked(View view, Object item, int position) {
        // Example: a dispatcher built with a PwwHomeActivity has kind 4, so a click at position 3
        // calls PwwHomeActivity.onWeekClicked(target, view, (PregnancyWeek) item, 3). A null item
        // passes any of these casts and reaches the handler as null.
        switch (kind) {
            case 0:
                // Kind 0 expects AppNotification items; a different item type fails at this cast.
                NotificationActivity.onNotificationClicked((NotificationActivity) target, view, (AppNotification) item, position);
                break;
            case 1:
                OPPharmaListActivity.onPharmaItemClicked((OPPharmaListActivity) target, view, (PharmaItems) item, position);
                break;
            // Kind 2 targets the CheckoutBottomSheet nested inside PaymentActivity, with
            // PaymentMethods items.
            case 2:
                PaymentActivity.CheckoutBottomSheet.onPaymentMethodClicked((PaymentActivity.CheckoutBottomSheet) target, view, (PaymentMethods) item, position);
                break;
            case 3:
                EtaActivity.onStateItemClicked((EtaActivity) target, view, (QuestionState) item, position);
                break;
            case 4:
                PwwHomeActivity.onWeekClicked((PwwHomeActivity) target, view, (PregnancyWeek) item, position);
                break;
            case 5:
                SymptomListActivity.onCategoryClicked((SymptomListActivity) target, view, (SymptomAnswerOption) item, position);
                break;
            case 6:
                BabiesDialogFragment.onBabyItemClicked((BabiesDialogFragment) target, view, (Baby) item, position);
                break;
            case 7:
                GivenVaccineFragment.onVaccineItemClicked((GivenVaccineFragment) target, view, (Vaccine) item, position);
                break;
            // Kinds 8 and 9 both take FemaleVaccine items, so the stored target, not the item
            // type, decides which fragment's handler runs.
            case 8:
                GivenFemaleVaccineFragment.onVaccineClicked((GivenFemaleVaccineFragment) target, view, (FemaleVaccine) item, position);
                break;
            case 9:
                FemaleVaccineListFragment.onVaccineClicked((FemaleVaccineListFragment) target, view, (FemaleVaccine) item, position);
                break;
            case 10:
                FemaleProfileDialog.onFemaleClicked((FemaleProfileDialog) target, view, (Female) item, position);
                break;
            case 11:
                VideoCallUIRecyclerAdapter.onFeatureExpertClick((VideoCallUIRecyclerAdapter) target, view, (Expert) item, position);
                break;
            // Kinds 12 and 13 both receive String items, one going to an attachment handler and
            // the other to an image preview.
            case 12:
                VideoCallBookingDetailsActivity.onAttachmentClick((VideoCallBookingDetailsActivity) target, view, (String) item, position);
                break;
            case 13:
                VideoCallHistoryDetailsActivity.openImagePreview((VideoCallHistoryDetailsActivity) target, view, (String) item, position);
                break;
            // Default serves kind 14, the highest value any constructor stores, and passes
            // BlogContent items.
            default:
                WeekContentRecyclerAdapter.handleBlogClick((WeekContentRecyclerAdapter) target, view, (BlogContent) item, position);
                break;
        }
    }
}
