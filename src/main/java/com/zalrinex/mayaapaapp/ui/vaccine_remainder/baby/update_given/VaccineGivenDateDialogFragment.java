/*
 * Lets the user record the dates on which a vaccine's doses were given to a baby, then hands those
 * dates to a listener for saving. onViewCreated reads a Vaccine and a baby id from the arguments
 * and fills VaccineRecyclerAdapter with new objects built from the vaccine's doses. It also wires
 * the row and select-all checkboxes to date pickers bounded by the vaccine's ideal date and today.
 * Each picked or cleared date goes into the adapter, which calls back onGivenDateUpdated so the
 * fragment can enable Save and sync the select-all box. Save builds a VaccineUpdateRequestBody
 * from the dated doses, passes it to OnDoseUpdateListener and dismisses.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.update_given;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Vaccine;
import com.zalrinex.mayaapaapp.data.model.VaccineDetails;
import com.zalrinex.mayaapaapp.data.model.VaccineUpdateRequestBody;
import com.zalrinex.mayaapaapp.databinding.DialogUpdateVaccineBinding;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class VaccineGivenDateDialogFragment extends DialogFragment {

    public final static String EXTRA_VACCINE= "com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.update_given.EXTRA_VACCINE";
    public final static String EXTRA_BABY_ID = "com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.update_given.EXTRA_BABY_ID";



    private Vaccine vaccine;
    private DialogUpdateVaccineBinding updateVaccineBinding;

    private VaccineRecyclerAdapter vaccineRecyclerAdapter;

    private int babyId;

    /**
     * True only while onGivenDateUpdated sets the select-all box from code, so the box's listener
     * does not open a date picker for a change the user did not make.
     */
    private boolean syncingSelectAll;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // STYLE_NO_FRAME with a transparent theme drops the default dialog frame; the window's
        // size is set later in onResume.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        updateVaccineBinding = DialogUpdateVaccineBinding.inflate(inflater);

        return updateVaccineBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() != null){
            // The size is applied in onResume because the dialog window exists by then; width is
            // 90% of screen width, so a 1080 px screen gives (int) 972.0 = 972 px.
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run before showUI, which adds items to the adapter created here.
        initRecyclerView();

        // set on click listener
        updateVaccineBinding.closeImageView.setOnClickListener(this::onCloseClick);

        //get vaccine and baby id from the fragment arguments

       if (getArguments() != null){
           vaccine = getArguments().getParcelable(EXTRA_VACCINE);
           // A missing id defaults to -1, which updateVaccineGivenDate checks so it can show a
           // warning instead of saving.
           babyId = getArguments().getInt(EXTRA_BABY_ID,-1);

           // With no vaccine, the Save and select-all listeners are never attached, so only the
           // close button works.
           if (vaccine != null){
               showUI();

               updateVaccineBinding.saveBtn.setOnClickListener(this::onSaveClick);

               updateVaccineBinding.selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                   @Override
                   public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                       // Only a user-made check opens the picker; unchecking select-all does
                       // nothing here, so dates already set on the doses stay.
                       if (isChecked && !syncingSelectAll){
                           DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),(v, year, month, dayOfMonth) -> {
                               // DatePicker months are zero-based, hence the +1; no zero padding
                               // is added, so month index 0 and day 7 give "-1-7" after the year.
                               String formatedDate = year + "-" + (month+1) + "-" + dayOfMonth;
                               // Position -1 is ignored because isSelectAll true makes the adapter
                               // set this date on every dose.
                               vaccineRecyclerAdapter.changeGivenDate(formatedDate,-1,true);
                           }, MayaCalendar.getCurrentYear(), MayaCalendar.getCurrentMonth(),MayaCalendar.getCurrentDay());

                           // Cancelling unchecks the box. The listener then runs with isChecked
                           // false, which does nothing.
                           datePickerDialog.setOnCancelListener(dialog -> updateVaccineBinding.selectAllCheckBox.setChecked(false));
                           // Upper bound is the current moment, so no future date can be picked.
                           datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

                           // The lower bound comes from the ideal date in English form; if reading
                           // it throws, the picker keeps no lower bound and the error is only
                           // printed.
                           try {
                               Timber.tag("TAG").d("onCheckedChanged: %s",vaccine.getIdealDate(KeyWords.keyLanguageEng));
                               long minDateTimeStamp = (MayaCalendar.getIdealDateTimestamp(vaccine.getIdealDate(KeyWords.keyLanguageEng)));
                               datePickerDialog.getDatePicker().setMinDate(minDateTimeStamp);
                           } catch (Exception e) {
                               e.printStackTrace();
                           }

                           datePickerDialog.show();
                       }
                   }
               });
           }
       }


    }

    /**
     * The stored user language is passed to the adapter, which uses it to show given dates in
     * Bangla digits.
     */
    private void initRecyclerView() {
        String lang = UsersSharedInfoHelper.getUserLanguageData(getContext());
        vaccineRecyclerAdapter = new VaccineRecyclerAdapter();
        vaccineRecyclerAdapter.setLang(lang);
        updateVaccineBinding.vaccineRecyclerView.setHasFixedSize(true);
        updateVaccineBinding.vaccineRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        updateVaccineBinding.vaccineRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration());
        updateVaccineBinding.vaccineRecyclerView.setAdapter(vaccineRecyclerAdapter);

        vaccineRecyclerAdapter.setItemClickedListener(new VaccineRecyclerAdapter.OnDoseInteractionListener() {
            @Override
            public void onCheckChanged(View v, boolean isChecked, int position) {
                Timber.tag("TAG").d("onCheckChanged: ");
                // Checking a dose opens a picker for that row; cancelling clears its date, and the
                // rebind that follows shows the box unchecked again.
                if (isChecked){
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),(view, year, month, dayOfMonth) -> {
                        String formatedDate = year + "-" + (month+1) + "-" + dayOfMonth;
                        vaccineRecyclerAdapter.changeGivenDate(formatedDate,position,false);
                    }, MayaCalendar.getCurrentYear(), MayaCalendar.getCurrentMonth(),MayaCalendar.getCurrentDay());

                    datePickerDialog.setOnCancelListener(dialog -> vaccineRecyclerAdapter.changeGivenDate(null,position,false));
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

                    try {
                        Timber.tag("TAG").d("onCheckedChanged: %s",vaccine.getIdealDate(KeyWords.keyLanguageEng));
                        long minDateTimeStamp = (MayaCalendar.getIdealDateTimestamp(vaccine.getIdealDate(KeyWords.keyLanguageEng)));
                        datePickerDialog.getDatePicker().setMinDate(minDateTimeStamp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    datePickerDialog.show();
                }else {
                    // Unchecking a dose clears its date at once, with no picker.
                    vaccineRecyclerAdapter.changeGivenDate(null,position,false);
                }

            }

            @Override
            public void onItemClicked(View view, VaccineDetails item, int position) {

            }

            @Override
            public void onGivenDateUpdated() {
                //enable the save button when at least one given date is set
                updateVaccineBinding.saveBtn.setEnabled(vaccineRecyclerAdapter.getUpdateVaccines(babyId).size() > 0);
                //now check that the item count equals to update vaccine list
                syncingSelectAll = true;
                // Checked only when every dose has a date and there is more than one dose: 3 of 3
                // dated gives checked, 2 of 3 unchecked.
                updateVaccineBinding.selectAllCheckBox.setChecked(vaccineRecyclerAdapter.getUpdateVaccines(babyId).size() == vaccineRecyclerAdapter.getItemCount() && vaccineRecyclerAdapter.getItemCount() > 1); //select all will not be checked when item count is 1;
                syncingSelectAll = false;
            }
        });
    }

    private void onCloseClick(View view){
        dismiss();
    }

    private void onSaveClick(View v){
        updateVaccineGivenDate();
    }
    /**
     * The heading joins a black label and the vaccine title in red, both in the user's language.
     */
    private void showUI(){
        if (vaccine == null){
            return;
        }

        String language = UsersSharedInfoHelper.getUserLanguageData(getContext());

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        SpannableString spannableString = new SpannableString(getString(R.string.selected_vaccine_taken));
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK),0,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString vaccineNameSpannable = new SpannableString(vaccine.getTitle(language));
        vaccineNameSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.red)),0,vaccineNameSpannable.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spannableString).append(vaccineNameSpannable);


        updateVaccineBinding.vaccineNameTextView.setText(stringBuilder);
        updateVaccineBinding.idealDateTextView.setText(getString(R.string.ideal_date,vaccine.getIdealDate(language)));

        // Select-all is shown only when the vaccine has more than one dose, matching the count
        // rule in onGivenDateUpdated.
        if (vaccine.getVaccineList().size()>1){
            updateVaccineBinding.selectAllCheckBox.setVisibility(View.VISIBLE);
        }else {
            updateVaccineBinding.selectAllCheckBox.setVisibility(View.GONE);
        }

        //here show the dose

        List<VaccineDetails> vaccineDetails = new ArrayList<>();

        // The adapter gets new VaccineDetails objects built from each dose rather than the objects
        // in the vaccine's own list.
        for(VaccineDetails details: vaccine.getVaccineList()){
            vaccineDetails.add(new VaccineDetails(details));
        }
        vaccineRecyclerAdapter.addItems(vaccineDetails);

    }

    /**
     * Receives the request body when Save is pressed with a valid baby id and at least one dated
     * dose.
     */
    public interface OnDoseUpdateListener {
        void onDoseUpdatedClicked(VaccineUpdateRequestBody vaccineUpdateRequestBody);
    }

    private OnDoseUpdateListener onDoseUpdateListener;

    public void setOnDoseUpdateListener(OnDoseUpdateListener onDoseUpdateListener){
        this.onDoseUpdateListener = onDoseUpdateListener;
    }

    /**
     * Three outcomes: valid id with dated doses calls the listener then dismisses; valid id with
     * none dismisses and warns that nothing was updated; id -1 dismisses and warns that no baby is
     * selected.
     */
    private void updateVaccineGivenDate(){

        if (babyId != -1){
            List<VaccineUpdateRequestBody.VaccineUpdate> vaccineUpdates = vaccineRecyclerAdapter.getUpdateVaccines(babyId);
            if (vaccineUpdates.size() >0){
                if (onDoseUpdateListener!=null){
                    onDoseUpdateListener.onDoseUpdatedClicked(new VaccineUpdateRequestBody(vaccineUpdates));
                }

                dismiss();
            }else {
                dismiss();
                ContentToastHelper.showMayaWarningToast(getContext(),getString(R.string.no_vaccine_was_update));
            }
        }else {
            dismiss();
            ContentToastHelper.showMayaWarningToast(getContext(),getString(R.string.baby_selection_missing));
        }
    }
}
