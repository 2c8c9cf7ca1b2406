/*
 * Shows a frameless dialog listing the doses of one vaccine passed as a parcelable under
 * EXTRA_VACCINE. onViewCreated wires the close button, builds the dose list with
 * DoseRecyclerAdapter, and fills the binding with the vaccine's current details and a title in the
 * user's stored language. onResume sizes the window to the screen. A vaccine without current
 * details makes the dialog dismiss itself.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.vaccine_details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Vaccine;
import com.zalrinex.mayaapaapp.data.model.VaccineDetails;
import com.zalrinex.mayaapaapp.databinding.DialogVaccineDetailsBinding;

public class DialogVaccineDetails extends DialogFragment {
    /**
     * Callers must put the Vaccine under this key; onViewCreated reads it back with the same key.
     */
    public static final String EXTRA_VACCINE = "com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.vaccine_details.EXTRA_VACCINE";
    private DialogVaccineDetailsBinding dialogVaccineDetailsBinding;
    private DoseRecyclerAdapter doseRecyclerAdapter;
    public String userLanguage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the platform dialog frame; the window size is set separately in onResume.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogVaccineDetailsBinding = DialogVaccineDetailsBinding.inflate(inflater);
        return dialogVaccineDetailsBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context != null) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            // The size is a fraction of the screen, truncated by the cast. For example, a
            // 1920x1080 display gives a window 1536 px high and 972 px wide.
            layoutParams.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.8);
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments the view stays empty and the close listener is never attached.
        if (bundle == null) return;
        dialogVaccineDetailsBinding.closeImageView.setOnClickListener(this::closeDialog);
        // The adapter must exist before addItems below, so the list is set up before the vaccine
        // is read.
        initRecyclerView();
        Vaccine vaccine = bundle.getParcelable(EXTRA_VACCINE);
        userLanguage = UsersSharedInfoHelper.getUserLanguageData(getActivity());
        // A null vaccine leaves the dialog open but empty; only missing current details dismiss
        // it.
        if (vaccine != null) {
            VaccineDetails vaccineDetails = vaccine.getCurrentVaccineDetails();
            if (vaccineDetails != null) {
                dialogVaccineDetailsBinding.setVaccine(vaccineDetails);
                dialogVaccineDetailsBinding.setTitle(vaccine.getTitle(userLanguage));
                doseRecyclerAdapter.addItems(vaccineDetails.getDoses());
            } else {
                dismiss();
            }
        }
    }

    private void initRecyclerView() {
        doseRecyclerAdapter = new DoseRecyclerAdapter();
        dialogVaccineDetailsBinding.vaccineRecyclerView.setHasFixedSize(true);
        dialogVaccineDetailsBinding.vaccineRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogVaccineDetailsBinding.vaccineRecyclerView.setAdapter(doseRecyclerAdapter);
    }

    private void closeDialog(View v){
        dismiss();
    }

    /**
     * Static bridge that dismisses the given dialog instance through its private handler.
     */
    public static void onCloseClicked(DialogVaccineDetails details, View view) {
        details.closeDialog(view);
    }

}
