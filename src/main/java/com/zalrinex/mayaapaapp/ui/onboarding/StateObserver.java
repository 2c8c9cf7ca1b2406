/*
 * Routes LiveData updates to handler methods on thirty screens, fragments and view models through
 * one Observer class. All but one of these handlers are static. Each constructor records the owner
 * with a kind number fixed by the owner's class. onChanged switches on that number, casts the
 * owner back, and casts the delivered value to the type that handler expects. The two final fields
 * are set together once, so a kind always pairs with an owner of the matching class. Most handlers
 * take a DataResource; the others take an ApiResponse, Resource, String, List, Integer or Class.
 * The observed LiveData must carry that exact type.
 */
package com.zalrinex.mayaapaapp.ui.onboarding;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details.OPMedicineDetailsBottomSheet;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list.OPMedicineListActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaListActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPMayaPrescriptionListActivity;
import com.zalrinex.mayaapaapp.ui.packages.history.PurchaseHistoryActivity;
import com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageFragment;
import com.zalrinex.mayaapaapp.ui.packages.onetime.OneTimePackageFragment;
import com.zalrinex.mayaapaapp.ui.packages.payment_success.PaymentSuccessActivity;
import com.zalrinex.mayaapaapp.ui.patient_info.PatientInfoActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.BirthYearInputActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeActivity;
import com.zalrinex.mayaapaapp.ui.eltetra.contact.ElteTraContactFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryActivity;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryDetailsFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryFragment;
import com.zalrinex.mayaapaapp.ui.prescription_archive.PrescriptionArchiveActivity;
import com.zalrinex.mayaapaapp.ui.saved_content.ViewSavedCardAndPushActivity;
import com.zalrinex.mayaapaapp.ui.splash.SplashScreenFragment;
import com.zalrinex.mayaapaapp.ui.symptom.covid.questions.CovidSymptomQuestionsActivity;
import com.zalrinex.mayaapaapp.ui.symptom.list.SymptomListActivity;
import com.zalrinex.mayaapaapp.ui.symptom.questions.SymptomQuestionAnswerActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.BabyVaccineViewModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyProfileActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.FemaleVaccineViewModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusActivity;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.home.VaccineRemainderHomeActivity;
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity;

import java.util.List;

/**
 * Uses the raw Observer type, so onChanged receives Object and the compiler checks none of the
 * value casts; a mismatch shows only as a ClassCastException when a value is delivered.
 */
public final class StateObserver implements Observer {
    /**
     * The object that receives updates; it is stored as Object and cast back according to kind.
     */
    public final Object owner;
    /**
     * Selects the handler in onChanged; only constructors set it, to values 0 through 29, each
     * paired with one owner class.
     */
    public final int kind;

    /**
     * The compiler picks the overload by the argument's static type, so the owner's class alone
     * fixes the handler; for example, new StateObserver(onBoardingFragment) stores kind 0.
     */
    public StateObserver(OnBoardingScreenOneFragment owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public StateObserver(OPOrderHistoryActivity owner) {
        this.kind = 1;
        this.owner = owner;
    }

    public StateObserver(OPMedicineDetailsBottomSheet owner) {
        this.kind = 2;
        this.owner = owner;
    }

    public StateObserver(OPMedicineListActivity owner) {
        this.kind = 3;
        this.owner = owner;
    }

    public StateObserver(OPPharmaListActivity owner) {
        this.kind = 4;
        this.owner = owner;
    }

    public StateObserver(OPMayaPrescriptionListActivity owner) {
        this.kind = 5;
        this.owner = owner;
    }

    public StateObserver(PurchaseHistoryActivity owner) {
        this.kind = 6;
        this.owner = owner;
    }

    public StateObserver(PackageFragment owner) {
        this.kind = 7;
        this.owner = owner;
    }

    public StateObserver(OneTimePackageFragment owner) {
        this.kind = 8;
        this.owner = owner;
    }

    public StateObserver(PaymentSuccessActivity owner) {
        this.kind = 9;
        this.owner = owner;
    }

    public StateObserver(PatientInfoActivity owner) {
        this.kind = 10;
        this.owner = owner;
    }

    public StateObserver(BirthYearInputActivity owner) {
        this.kind = 11;
        this.owner = owner;
    }

    public StateObserver(PeriodHomeActivity owner) {
        this.kind = 12;
        this.owner = owner;
    }

    public StateObserver(ElteTraContactFragment owner) {
        this.kind = 13;
        this.owner = owner;
    }

    public StateObserver(ElteTraHistoryActivity owner) {
        this.kind = 14;
        this.owner = owner;
    }

    public StateObserver(ElteTraHistoryDetailsFragment owner) {
        this.kind = 15;
        this.owner = owner;
    }

    public StateObserver(ElteTraHistoryFragment owner) {
        this.kind = 16;
        this.owner = owner;
    }

    public StateObserver(PrescriptionArchiveActivity owner) {
        this.kind = 17;
        this.owner = owner;
    }

    public StateObserver(ViewSavedCardAndPushActivity owner) {
        this.kind = 18;
        this.owner = owner;
    }

    public StateObserver(SplashScreenFragment owner) {
        this.kind = 19;
        this.owner = owner;
    }

    public StateObserver(CovidSymptomQuestionsActivity owner) {
        this.kind = 20;
        this.owner = owner;
    }

    public StateObserver(SymptomListActivity owner) {
        this.kind = 21;
        this.owner = owner;
    }

    public StateObserver(SymptomQuestionAnswerActivity owner) {
        this.kind = 22;
        this.owner = owner;
    }

    public StateObserver(UpdateProfileActivity owner) {
        this.kind = 23;
        this.owner = owner;
    }

    /**
     * Kinds 24 and 26 take view models rather than UI classes as owners, and their handlers
     * receive a Resource rather than a DataResource.
     */
    public StateObserver(BabyVaccineViewModel owner) {
        this.kind = 24;
        this.owner = owner;
    }

    public StateObserver(CreateBabyProfileActivity owner) {
        this.kind = 25;
        this.owner = owner;
    }

    public StateObserver(FemaleVaccineViewModel owner) {
        this.kind = 26;
        this.owner = owner;
    }

    public StateObserver(UpdatePregnancyStatusActivity owner) {
        this.kind = 27;
        this.owner = owner;
    }

    public StateObserver(VaccineRemainderHomeActivity owner) {
        this.kind = 28;
        this.owner = owner;
    }

    /**
     * Kind 29 is the highest value any constructor stores, which is why onChanged can route it
     * through default.
     */
    public StateObserver(VideoCallBookingDetailsActivity owner) {
        this.kind = 29;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Each case casts both owner and value; a null value passes every reference cast and
        // reaches the handler as null. Example: kind 6 with a DataResource d calls
        // PurchaseHistoryActivity.handleHistoriesResult(owner, d).
        switch (kind) {
            case 0:
                // Only kind 0 expects an ApiResponse, so delivering a DataResource here would
                // throw at this cast.
                OnBoardingScreenOneFragment.handleLanguageResult((OnBoardingScreenOneFragment) owner, (ApiResponse) value);
                break;
            // Kinds 1 through 13 all deliver DataResource values, each to a different owner's
            // handler.
            case 1:
                OPOrderHistoryActivity.onOrderHistoriesChanged((OPOrderHistoryActivity) owner, (DataResource) value);
                break;
            case 2:
                OPMedicineDetailsBottomSheet.onMedicineDetailsResult((OPMedicineDetailsBottomSheet) owner, (DataResource) value);
                break;
            case 3:
                OPMedicineListActivity.handleMedicineListState((OPMedicineListActivity) owner, (DataResource) value);
                break;
            case 4:
                OPPharmaListActivity.onPharmacyResourceChanged((OPPharmaListActivity) owner, (DataResource) value);
                break;
            case 5:
                OPMayaPrescriptionListActivity.onPrescriptionResult((OPMayaPrescriptionListActivity) owner, (DataResource) value);
                break;
            case 6:
                PurchaseHistoryActivity.handleHistoriesResult((PurchaseHistoryActivity) owner, (DataResource) value);
                break;
            case 7:
                PackageFragment.handlePackagesResult((PackageFragment) owner, (DataResource) value);
                break;
            // Kinds 7 and 8 call same-named methods on two different fragment classes, so the
            // owner cast decides which one runs.
            case 8:
                OneTimePackageFragment.handlePackagesResult((OneTimePackageFragment) owner, (DataResource) value);
                break;
            case 9:
                PaymentSuccessActivity.onSubmitPhoneResult((PaymentSuccessActivity) owner, (DataResource) value);
                break;
            case 10:
                PatientInfoActivity.onPatientInfoResult((PatientInfoActivity) owner, (DataResource) value);
                break;
            case 11:
                BirthYearInputActivity.handleEditResponse((BirthYearInputActivity) owner, (DataResource) value);
                break;
            case 12:
                PeriodHomeActivity.onPeriodInfoChanged((PeriodHomeActivity) owner, (DataResource) value);
                break;
            case 13:
                ElteTraContactFragment.onContactInfoResult((ElteTraContactFragment) owner, (DataResource) value);
                break;
            // Kind 14 expects a String value rather than a resource wrapper.
            case 14:
                ElteTraHistoryActivity.invokePoweredByLogoChanged((ElteTraHistoryActivity) owner, (String) value);
                break;
            case 15:
                ElteTraHistoryDetailsFragment.handleHistoryResource((ElteTraHistoryDetailsFragment) owner, (DataResource) value);
                break;
            case 16:
                ElteTraHistoryFragment.observeHistoryResource((ElteTraHistoryFragment) owner, (DataResource) value);
                break;
            case 17:
                PrescriptionArchiveActivity.onPrescriptionResponse((PrescriptionArchiveActivity) owner, (DataResource) value);
                break;
            // Kind 18 takes a raw List, so the types of its elements are not checked here either.
            case 18:
                ViewSavedCardAndPushActivity.showSavedContent((ViewSavedCardAndPushActivity) owner, (List) value);
                break;
            // Kind 19 takes an Integer; for example, an update of 40 reaches onProgressChanged as
            // the boxed Integer 40.
            case 19:
                SplashScreenFragment.onProgressChanged((SplashScreenFragment) owner, (Integer) value);
                break;
            case 20:
                CovidSymptomQuestionsActivity.onQuestionsResource((CovidSymptomQuestionsActivity) owner, (DataResource) value);
                break;
            case 21:
                SymptomListActivity.onSymptomCategoriesChanged((SymptomListActivity) owner, (DataResource) value);
                break;
            case 22:
                SymptomQuestionAnswerActivity.onQuestionsResourceChanged((SymptomQuestionAnswerActivity) owner, (DataResource) value);
                break;
            case 23:
                UpdateProfileActivity.onUpdateResult((UpdateProfileActivity) owner, (DataResource) value);
                break;
            // Kinds 24 through 27 expect Resource rather than DataResource values.
            case 24:
                BabyVaccineViewModel.onBabiesFetched((BabyVaccineViewModel) owner, (Resource) value);
                break;
            // Unlike every other case, kind 25 calls an instance method on the cast owner rather
            // than a static handler that takes the owner as its first argument.
            case 25:
                ((CreateBabyProfileActivity) owner).handleSaveResult((Resource) value);
                break;
            case 26:
                FemaleVaccineViewModel.handleProfileResult((FemaleVaccineViewModel) owner, (Resource) value);
                break;
            case 27:
                UpdatePregnancyStatusActivity.onResourceChanged((UpdatePregnancyStatusActivity) owner, (Resource) value);
                break;
            // Kind 28 receives a Class object and hands that type to startIntentActivity, rather
            // than receiving a data result.
            case 28:
                VaccineRemainderHomeActivity.startIntentActivity((VaccineRemainderHomeActivity) owner, (Class) value);
                break;
            // Default serves kind 29, the only value left after cases 0 through 28, and expects a
            // DataResource.
            default:
                VideoCallBookingDetailsActivity.onCancelScheduleResult((VideoCallBookingDetailsActivity) owner, (DataResource) value);
                break;
        }
    }
}
