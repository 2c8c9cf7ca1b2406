/*
 * Shows one female vaccine record, read as a Parcelable from the fragment arguments, in a
 * frameless transparent dialog sized to 90% of the screen. onViewCreated binds the record to the
 * layout and wires the close and update buttons. Update dismisses first and then hands the same
 * record to the listener given to setOnUpdateClickedListener, if one is set. The listener lives
 * only in a field, not in the arguments, so a recreated dialog has none until it is set again.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.databinding.DialogFemaleVaccineDetailsBinding;

public class FemaleVaccineDetailsDialog extends DialogFragment {
    /**
     * Argument key under which the caller must store the FemaleVaccine before showing the dialog.
     */
    public static final String EXTRA_FEMALE_VACCINE = "com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.details";

    private DialogFemaleVaccineDetailsBinding femaleVaccineBinding;

    private OnUpdateClickedListener onUpdateClickedListener;

    private FemaleVaccine femaleVaccine;

    public FemaleVaccineDetailsDialog() {
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * With no listener set, update behaves like close and only dismisses.
     */
    private void onUpdateClick(View view) {
        dismiss();

        if (onUpdateClickedListener != null) {
            onUpdateClickedListener.onUpdateClicked(femaleVaccine);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog window is built, or it has no
        // effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        femaleVaccineBinding = DialogFemaleVaccineDetailsBinding.inflate(inflater);
        return femaleVaccineBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sizing happens in onResume because the dialog window exists by then. For example, a 2000
        // by 1080 pixel screen gives 1800 by 972, with the int cast truncating any fraction.
        if (getContext() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.90);
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            femaleVaccine = getArguments().getParcelable(EXTRA_FEMALE_VACCINE);

            // Without a record, nothing is bound and neither button gets a click listener.
            if (femaleVaccine != null) {
                femaleVaccineBinding.setVaccine(femaleVaccine);

                femaleVaccineBinding.closeImageView.setOnClickListener(v -> {
                    onCloseClick(v);
                });

                femaleVaccineBinding.updateBtn.setOnClickListener(v -> {
                    onUpdateClick(v);
                });
            }
        }
    }

    public void setOnUpdateClickedListener(OnUpdateClickedListener onUpdateClickedListener) {
        this.onUpdateClickedListener = onUpdateClickedListener;
    }

    public interface OnUpdateClickedListener {
        void onUpdateClicked(FemaleVaccine vaccine);
    }
}
