/*
 * Routes dialog button clicks to fourteen static handlers spread over activities, a fragment and a
 * view model. No handler receives an owning object, only the dialog and the button code. Each
 * instance therefore carries nothing but its selector and can be shared, and the fourteen public
 * constants give one ready instance per handler. Callers can also build instances with any int
 * through the public constructor.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.content.DialogInterface;

import com.zalrinex.mayaapaapp.fragments.PeriodViewFragment;
import com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculateActivity;
import com.zalrinex.mayaapaapp.ui.login.LoginActivity;
import com.zalrinex.mayaapaapp.ui.newonboardlogin.NewOnboardLoginActivity;
import com.zalrinex.mayaapaapp.ui.patient_info.PatientInfoActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel;
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity;

/**
 * Shared dialog click listener; each instance routes to one static handler chosen by the
 * value passed to the constructor (cases 0–13, see field declarations below).
 */
public final class DialogClickDispatcherAll implements DialogInterface.OnClickListener {
    /**
     * Each constant can be handed to any number of dialogs at once, since its only field is the
     * immutable selector.
     */
    public static final DialogClickDispatcherAll askQuestionCancelAction = new DialogClickDispatcherAll(0);
    public static final DialogClickDispatcherAll askQuestionConfirmAction = new DialogClickDispatcherAll(1);
    public static final DialogClickDispatcherAll leaderBoardDialogAction = new DialogClickDispatcherAll(2);
    public static final DialogClickDispatcherAll phoneVerificationDialogAction = new DialogClickDispatcherAll(3);
    public static final DialogClickDispatcherAll periodViewDialogAction = new DialogClickDispatcherAll(4);
    public static final DialogClickDispatcherAll dueDateDialogAction = new DialogClickDispatcherAll(5);
    public static final DialogClickDispatcherAll loginDialogAction = new DialogClickDispatcherAll(6);
    public static final DialogClickDispatcherAll onboardLoginDialogAction = new DialogClickDispatcherAll(7);
    public static final DialogClickDispatcherAll patientInfoDialogAction = new DialogClickDispatcherAll(8);
    public static final DialogClickDispatcherAll patientInfoSecondDialogAction = new DialogClickDispatcherAll(9);
    public static final DialogClickDispatcherAll updateProfileDialogAction = new DialogClickDispatcherAll(10);
    public static final DialogClickDispatcherAll updateUserDialogAction = new DialogClickDispatcherAll(11);
    public static final DialogClickDispatcherAll updateUserSecondDialogAction = new DialogClickDispatcherAll(12);
    public static final DialogClickDispatcherAll videoCallBookingDialogAction = new DialogClickDispatcherAll(13);

    /**
     * Selects the handler in onClick. Values 0 to 12 map one-to-one to the cases, and 13 or any
     * other int, including a negative one, lands on the video-call booking handler.
     */
    public final int type;

    /**
     * There is no range check here: a value such as 20 or -1 is accepted and behaves like 13.
     */
    public DialogClickDispatcherAll(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Example: patientInfoSecondDialogAction has type 9, so a click on its dialog calls
        // PatientInfoActivity.dismissGenderDialogOk with that dialog and button code.
        switch (type) {
            case 0:
                AskQuestionActivity.onCancelDeclined(dialog, which);
                return;
            case 1:
                AskQuestionActivity.onInstallDeclined(dialog, which);
                return;
            case 2:
                MultiQuizLeaderBoardActivity.dismissCancelDialog(dialog, which);
                return;
            case 3:
                NewPhoneVerificationActivity.onStayClicked(dialog, which);
                return;
            case 4:
                PeriodViewFragment.onDisclaimerDialogClick(dialog, which);
                return;
            case 5:
                DueDateCalculateActivity.onWarningDismiss(dialog, which);
                return;
            case 6:
                LoginActivity.dismissLeaveDialog(dialog, which);
                return;
            case 7:
                NewOnboardLoginActivity.handleCancelDialogDismiss(dialog, which);
                return;
            case 8:
                PatientInfoActivity.dismissGenderDialogCancel(dialog, which);
                return;
            case 9:
                PatientInfoActivity.dismissGenderDialogOk(dialog, which);
                return;
            case 10:
                UpdateProfileActivity.onDialogDismissClick(dialog, which);
                return;
            // Cases 11 and 12 call into UpdateUserViewModel rather than a screen class, and their
            // order is OK then Cancel, the reverse of cases 8 and 9.
            case 11:
                UpdateUserViewModel.dismissGenderOk(dialog, which);
                return;
            case 12:
                UpdateUserViewModel.dismissGenderCancel(dialog, which);
                return;
            default:
                VideoCallBookingDetailsActivity.onCancelDismissClick(dialog, which);
                return;
        }
    }
}
