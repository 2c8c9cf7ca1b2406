/*
 * Radio-group listener that forwards each checked change to one of two static handlers on
 * CreateFemaleViewModel, picked by the type given at construction.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile;

import android.widget.RadioGroup;

// type 0 handles the LMP choice, any other type the pregnancy choice
public final class RadioCheckListener implements
        RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final CreateFemaleViewModel viewModel;

    public RadioCheckListener(CreateFemaleViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // CreateFemaleViewModel passes 0 from isLmpCheckChangeListener and 1 from
        // isPregnantCheckChangeListener.
        switch (type) {
            case 0:
                CreateFemaleViewModel.handleLmpChecked(viewModel, group, checkedId);
                return;
            default:
                CreateFemaleViewModel.handlePregnantChecked(viewModel, group, checkedId);
                return;
        }
    }
}
