/*
 * Routes a click to one of sixteen screen handlers from a single View.OnClickListener type. Each
 * constructor overload pairs a fixed code with the object it receives. onClick switches on that
 * code, casts the stored object back to the matching type and passes it, with the clicked view, to
 * that type's static onViewClicked. The code and the object are final and set together, so the
 * pairing made at construction holds for the listener's whole life and needs no further setup
 * before the first click.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    // Selects which activity handler receives the click.
    public final int id;
    /**
     * Held as Object so one field fits every constructor; its runtime type always matches the type
     * implied by id, which is what lets each cast in onClick succeed.
     */
    public final Object target;

    public ActivityClickListener(AccountKitLoginActivity accountKitLoginActivity) {
        this.id = 1;
        this.target = accountKitLoginActivity;
    }

    public ActivityClickListener(ArticleDetailsActivity articleDetailsActivity) {
        this.id = 2;
        this.target = articleDetailsActivity;
    }

    public ActivityClickListener(BMIResultActivity bmiResultActivity) {
        this.id = 3;
        this.target = bmiResultActivity;
    }

    public ActivityClickListener(BaseActivity baseActivity) {
        this.id = 4;
        this.target = baseActivity;
    }

    public ActivityClickListener(BlogActivity blogActivity) {
        this.id = 5;
        this.target = blogActivity;
    }

    public ActivityClickListener(BmiCalculatorActivity bmiCalculatorActivity) {
        this.id = 6;
        this.target = bmiCalculatorActivity;
    }

    public ActivityClickListener(MayaPremiumPackageActivity mayaPremiumPackageActivity) {
        this.id = 7;
        this.target = mayaPremiumPackageActivity;
    }

    public ActivityClickListener(MayaPremiumPaymentRedirect mayaPremiumPaymentRedirect) {
        this.id = 8;
        this.target = mayaPremiumPaymentRedirect;
    }

    public ActivityClickListener(MayaPremiumPromoOfferCodeActivity mayaPremiumPromoOfferCodeActivity) {
        this.id = 9;
        this.target = mayaPremiumPromoOfferCodeActivity;
    }

    public ActivityClickListener(MayaPremiumStatusDetailsActivity mayaPremiumStatusDetailsActivity) {
        this.id = 10;
        this.target = mayaPremiumStatusDetailsActivity;
    }

    public ActivityClickListener(MayaServicesActivity mayaServicesActivity) {
        this.id = 11;
        this.target = mayaServicesActivity;
    }

    public ActivityClickListener(MyQuestionActivity myQuestionActivity) {
        this.id = 12;
        this.target = myQuestionActivity;
    }

    public ActivityClickListener(NewPhoneVerificationActivity newPhoneVerificationActivity) {
        this.id = 13;
        this.target = newPhoneVerificationActivity;
    }

    public ActivityClickListener(PackagePurchaseWarningActivity packagePurchaseWarningActivity) {
        this.id = 14;
        this.target = packagePurchaseWarningActivity;
    }

    /**
     * This overload takes code 0 rather than the next number after 14; case 0 in onClick matches
     * it.
     */
    public ActivityClickListener(PrescriptionActivity$3 prescriptionCallback) {
        this.id = 0;
        this.target = prescriptionCallback;
    }

    /**
     * Code 15 has no case label of its own; it reaches SearchSuggestionActivity through the
     * default branch.
     */
    public ActivityClickListener(SearchSuggestionActivity searchSuggestionActivity) {
        this.id = 15;
        this.target = searchSuggestionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns at once, so exactly one handler runs per click.
        switch (this.id) {
            case 0:
                PrescriptionActivity$3.onViewClicked((PrescriptionActivity$3) this.target, view);
                return;
            case 1:
                AccountKitLoginActivity.onViewClicked((AccountKitLoginActivity) this.target, view);
                return;
            case 2:
                ArticleDetailsActivity.onViewClicked((ArticleDetailsActivity) this.target, view);
                return;
            case 3:
                BMIResultActivity.onViewClicked((BMIResultActivity) this.target, view);
                return;
            case 4:
                BaseActivity.onViewClicked((BaseActivity) this.target, view);
                return;
            case 5:
                BlogActivity.onViewClicked((BlogActivity) this.target, view);
                return;
            case 6:
                BmiCalculatorActivity.onViewClicked((BmiCalculatorActivity) this.target, view);
                return;
            case 7:
                MayaPremiumPackageActivity.onViewClicked((MayaPremiumPackageActivity) this.target, view);
                return;
            case 8:
                MayaPremiumPaymentRedirect.onViewClicked((MayaPremiumPaymentRedirect) this.target, view);
                return;
            case 9:
                MayaPremiumPromoOfferCodeActivity.onViewClicked((MayaPremiumPromoOfferCodeActivity) this.target, view);
                return;
            case 10:
                MayaPremiumStatusDetailsActivity.onViewClicked((MayaPremiumStatusDetailsActivity) this.target, view);
                return;
            case 11:
                MayaServicesActivity.onViewClicked((MayaServicesActivity) this.target, view);
                return;
            case 12:
                MyQuestionActivity.onViewClicked((MyQuestionActivity) this.target, view);
                return;
            case 13:
                NewPhoneVerificationActivity.onViewClicked((NewPhoneVerificationActivity) this.target, view);
                return;
            case 14:
                PackagePurchaseWarningActivity.onViewClicked((PackagePurchaseWarningActivity) this.target, view);
                return;
            // Every constructor sets a code from 0 to 15, and 0 to 14 have their own cases, so
            // only a listener built from a SearchSuggestionActivity lands here.
            default:
                SearchSuggestionActivity.onViewClicked((SearchSuggestionActivity) this.target, view);
                return;
        }
    }
}
