/*
 * A bottom sheet dialog fragment that, on every start, replaces the background of the sheet's
 * container with a drawable rounded at the top.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalrinex.mayaapaapp.R;

public class RoundedCornerBottomFragment extends BottomSheetDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        if (getView() != null) {
            // The parent of the fragment's view is the sheet container. The drawable goes there so
            // the rounded corners show. The step is skipped when no view was created.
            View view = (View) getView().getParent();
            view.setBackgroundResource(R.drawable.top_rounded_white_back);
        }
    }
}
