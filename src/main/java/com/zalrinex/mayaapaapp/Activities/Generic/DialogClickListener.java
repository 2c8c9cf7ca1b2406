/*
 * Lets four dialogs share one DialogInterface.OnClickListener. Each constructor captures the
 * owning screen or view model plus the data the click needs, and fixes an index. onClick passes
 * both stored objects, the dialog and the pressed value to the matching static handler.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.DialogInterface;

import com.zalrinex.mayaapaapp.fragments.MayaPremiumLandingFragment;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.ui.patient_info.PatientInfoActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel;

import java.util.List;

/**
 * Forwards dialog button clicks, together with the bound argument, to the handler
 * selected by the constructor used.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Holds a PackagePurchaseWarningActivity, a MayaPremiumLandingFragment, a PatientInfoActivity
     * or an UpdateUserViewModel. Each branch casts it back.
     */
    public final Object target;
    /**
     * The extra data the handler needs: a MayaPackage for indices 0 and 1, a raw List for 2, and a
     * String array for 3.
     */
    public final Object argument;
    public final int handlerIndex;

    public DialogClickListener(PackagePurchaseWarningActivity target, MayaPackage argument) {
        this.target = target;
        this.argument = argument;
        this.handlerIndex = 0;
    }

    /**
     * Indices 0 and 1 both carry a MayaPackage but target different owners, so the constructor
     * chosen decides which handler sees the package.
     */
    public DialogClickListener(MayaPremiumLandingFragment target, MayaPackage argument) {
        this.target = target;
        this.argument = argument;
        this.handlerIndex = 1;
    }

    public DialogClickListener(PatientInfoActivity target, List argument) {
        this.target = target;
        this.argument = argument;
        this.handlerIndex = 2;
    }

    /**
     * Index 3 is the only target that is a view model rather than a screen or fragment.
     */
    public DialogClickListener(UpdateUserViewModel target, String[] argument) {
        this.target = target;
        this.argument = argument;
        this.handlerIndex = 3;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The value of which comes from the dialog unchanged. A list-style dialog reports the
        // tapped item position, starting at 0, while a button reports a negative
        // DialogInterface.BUTTON_ constant. Either way it reaches the handler as is.
        switch (handlerIndex) {
            case 0:
                PackagePurchaseWarningActivity.proceedWithPackageAfterUpdateDismissed((PackagePurchaseWarningActivity) target, (MayaPackage) argument, dialog, which);
                break;
            case 1:
                MayaPremiumLandingFragment.onNotNowClicked((MayaPremiumLandingFragment) target, (MayaPackage) argument, dialog, which);
                break;
            case 2:
                PatientInfoActivity.onGenderSelected((PatientInfoActivity) target, (List) argument, dialog, which);
                break;
            default:
                UpdateUserViewModel.setGenderFromDialog((UpdateUserViewModel) target, (String[]) argument, dialog, which);
                break;
        }
    }
}
