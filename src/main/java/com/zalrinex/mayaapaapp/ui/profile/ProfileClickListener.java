/*
 * Routes view clicks to one of ProfileActivity's static click handlers, chosen by an integer fixed
 * at construction. One class serves many profile controls: the activity builds one instance per
 * control with its own action code. On each click, onClick passes that activity and the clicked
 * view to the matching handler.
 */
package com.zalrinex.mayaapaapp.ui.profile;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards to.
    private final int action;
    private final ProfileActivity activity;

    /**
     * The action code is not validated here; any int is accepted and only interpreted in onClick.
     */
    public ProfileClickListener(ProfileActivity profileActivity, int i) {
        this.action = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Codes 0 to 14 map to the handler with the same number. Every other value, including 15
        // and negatives, goes to handleProfileClick15, so an out-of-range code still runs a
        // handler instead of throwing. For example, new ProfileClickListener(activity, 3) runs
        // handleProfileClick3 on each click.
        switch (i) {
            case 0:
                ProfileActivity.handleProfileClick0(this.activity, view);
                break;
            case 1:
                ProfileActivity.handleProfileClick1(this.activity, view);
                break;
            case 2:
                ProfileActivity.handleProfileClick2(this.activity, view);
                break;
            case 3:
                ProfileActivity.handleProfileClick3(this.activity, view);
                break;
            case 4:
                ProfileActivity.handleProfileClick4(this.activity, view);
                break;
            case 5:
                ProfileActivity.handleProfileClick5(this.activity, view);
                break;
            case 6:
                ProfileActivity.handleProfileClick6(this.activity, view);
                break;
            case 7:
                ProfileActivity.handleProfileClick7(this.activity, view);
                break;
            case 8:
                ProfileActivity.handleProfileClick8(this.activity, view);
                break;
            case 9:
                ProfileActivity.handleProfileClick9(this.activity, view);
                break;
            case 10:
                ProfileActivity.handleProfileClick10(this.activity, view);
                break;
            case 11:
                ProfileActivity.handleProfileClick11(this.activity, view);
                break;
            case 12:
                ProfileActivity.handleProfileClick12(this.activity, view);
                break;
            case 13:
                ProfileActivity.handleProfileClick13(this.activity, view);
                break;
            case 14:
                ProfileActivity.handleProfileClick14(this.activity, view);
                break;
            default:
                ProfileActivity.handleProfileClick15(this.activity, view);
                break;
        }
    }
}
