/*
 * One RadioGroup listener class shared by three screens. Each constructor fixes type and stores
 * the owning activity and its option values as Object. onCheckedChanged casts both back according
 * to type, so the owner and options must come from the same constructor. ChooseScheduleActivity
 * passes a List, while LoginActivity and UpdateProfileActivity pass String arrays.
 */
package com.zalrinex.mayaapaapp.ui.choose_schedule;

import android.widget.RadioGroup;

import com.zalrinex.mayaapaapp.ui.login.LoginActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity;

import java.util.List;

// Forwards a radio group change to the owning activity; type tells which activity and option kind it holds.
public final class ChooseScheduleCheckedListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    /**
     * Set only by the constructors: 0 for ChooseScheduleActivity, 1 for LoginActivity, 2 for
     * UpdateProfileActivity.
     */
    public final int type;
    /**
     * Held as Object so that one field can hold any of the three activity types.
     */
    public final Object owner;
    /**
     * A List when type is 0 and a String array otherwise, which matches the cast each branch
     * applies.
     */
    public final Object options;

    public ChooseScheduleCheckedListener(final ChooseScheduleActivity chooseScheduleActivity, final List list) { this.type = 0; this.owner = chooseScheduleActivity; this.options = list; }

    public ChooseScheduleCheckedListener(final LoginActivity loginActivity, final String[] values) { this.type = 1; this.owner = loginActivity; this.options = values; }

    public ChooseScheduleCheckedListener(final UpdateProfileActivity updateProfileActivity, final String[] values) { this.type = 2; this.owner = updateProfileActivity; this.options = values; }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        switch (this.type) {
            case 0: {
                // checkedId is the checked button id as RadioGroup reports it, or -1 when the
                // selection is cleared.
                ChooseScheduleActivity.onSpecialistChecked((ChooseScheduleActivity) this.owner, (List) this.options, radioGroup, checkedId);
                return;
            }
            case 1: {
                // The String array from the LoginActivity constructor goes to the handler together
                // with the reported checkedId.
                LoginActivity.onGenderChecked((LoginActivity) this.owner, (String[]) this.options, radioGroup, checkedId);
                return;
            }
            // Reached only when type is 2, since the constructors set no other value here.
            default: {
                UpdateProfileActivity.onOptionChecked((UpdateProfileActivity) this.owner, (String[]) this.options, radioGroup, checkedId);
                return;
            }
        }
    }
}
