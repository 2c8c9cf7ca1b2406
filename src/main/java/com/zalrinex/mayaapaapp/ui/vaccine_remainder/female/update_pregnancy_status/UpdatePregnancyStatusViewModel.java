/*
 * Holds the Female being edited and updates it from the pregnancy status screen's radio group,
 * week and day steppers and two date pickers, then submits it through FemaleVaccineRepository.
 * Picked dates arrive through PregnancyDatePickerListener and radio changes through
 * CheckedChangeDispatcher. Both call the static entry points at the bottom, which forward to
 * private handlers. Submission results are routed into femaleLiveData, which the activity
 * observes, and cancel posts a null event on intentClass that makes the activity finish.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status;

import android.app.Application;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.repository.FemaleVaccineRepository;
import com.zalrinex.mayaapaapp.mayaDialog.CheckedChangeDispatcher;
import com.zalrinex.mayaapaapp.ui.due_date_calculate.ResultForwarder;
import com.zalrinex.mayaapaapp.utils.SingleLiveEvent;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

public class UpdatePregnancyStatusViewModel extends AndroidViewModel {

    /**
     * Public so the activity can replace it with the profile from its intent before any editing.
     */
    public Female female = new Female();

    /**
     * A MediatorLiveData, so each repository result can be added to it as a source.
     */
    private final MediatorLiveData<Resource<Female>> femaleLiveData = new MediatorLiveData<>();
    private final FemaleVaccineRepository femaleVaccineRepository;
    /**
     * A one-shot event; a null value is the signal the activity uses to finish.
     */
    private final SingleLiveEvent<Class<?>> intentClass = new SingleLiveEvent<>();

    public UpdatePregnancyStatusViewModel(@NonNull Application application) {
        super(application);
        femaleVaccineRepository = new FemaleVaccineRepository(application);

    }

    private void handleLmpDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so one is added. Year y, month index 2 and day 5 give
        // "y-3-5", with no zero padding.
        month += 1;
        String date = year + "-" + month + "-" + dayOfMonth;
        female.setPregnantDate(date);
        // If MayaCalendar cannot derive a week from the date, the exception is swallowed. The
        // previous week is kept, while the new pregnant date stays set.
        try {
            int pregnancyWeek = MayaCalendar.getPregnancyWeek(date);
            female.setWeek(pregnancyWeek);
        } catch (Exception e) {
            //silent
        }
    }

    private void handlePregnancyTypeChecked(RadioGroup radioGroup, int checkedId) {
        // The week and LMP options both mark the profile pregnant and clear the delivery date,
        // differing only in the LMP flag. The delivery option marks it not pregnant and sets the
        // delivery date to empty text rather than null.
        if (checkedId == R.id.pregnancy_week_radio_btn) {
            female.setLmp(false);
            female.setDeliveryDate(null);
            female.setPregnant(true);
        } else if (checkedId == R.id.last_lmp_date_radio_btn) {
            female.setLmp(true);
            female.setDeliveryDate(null);
            female.setPregnant(true);
        } else if (checkedId == R.id.delivery_date_radio_btn) {
            female.setLmp(false);
            female.setDeliveryDate("");
            female.setPregnant(false);
        }
    }

    private void handleDeliveryDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Applies the same zero-based month shift as the LMP handler; only the delivery date
        // changes, not the pregnant flag.
        month += 1;
        String date = year + "-" + month + "-" + dayOfMonth;
        female.setDeliveryDate(date);
    }

    public void cancelClicked(View view) {
        intentClass.postValue(null);
    }

    public void decreaseDay(View view) {
        // Day steps have no range check here and leave the week and the pregnant date as they are.
        int day = female.getDay() - 1;
        female.setDay(day);
    }

    public void decreaseWeek(View view) {
        int week = female.getWeek() - 1;
        // Only weeks 1 to 40 are accepted, so a decrease at week 1 is ignored. An accepted change
        // also regenerates the pregnant date from the new week and the current day.
        if (week >= 1 && week <= 40) {
            female.setWeek(week);
            female.setPregnantDate(MayaCalendar.generatePregnantDate(week, female.getDay()));
        }
    }

    public LiveData<Resource<Female>> getFemaleLiveData() {
        return femaleLiveData;
    }

    public SingleLiveEvent<Class<?>> getIntentClass() {
        return intentClass;
    }

    public void increaseDay(View view) {
        int day = female.getDay() + 1;
        female.setDay(day);
    }

    public void increaseWeek(View view) {
        int week = female.getWeek() + 1;
        // An increase at week 40 is ignored, mirroring decreaseWeek.
        if (week >= 1 && week <= 40) {
            female.setWeek(week);
            female.setPregnantDate(MayaCalendar.generatePregnantDate(week, female.getDay()));
        }
    }

    public RadioGroup.OnCheckedChangeListener isLmpCheckChangeListener() {
        // A new dispatcher is created on each call.
        return new CheckedChangeDispatcher(this);
    }

    public void showDeliveryDatePicker(View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), new PregnancyDatePickerListener(this, 0), MayaCalendar.getCurrentYear(), MayaCalendar.getCurrentMonth(), MayaCalendar.getCurrentDay());
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // The picker opens on today's date and cannot go past the current time, so no future
        // delivery date can be chosen.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    public void showLmpDatePicker(View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), new PregnancyDatePickerListener(this, 1), MayaCalendar.getCurrentYear(), MayaCalendar.getCurrentMonth(), MayaCalendar.getCurrentDay());
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Type 1 routes the picked date to the LMP handler, and future dates are blocked here too.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    public void updateProfile(View view) {
        // Each call adds another repository LiveData as a source, with a ResultForwarder built on
        // femaleLiveData as that source's observer.
        LiveData<Resource<Female>> repoResult = femaleVaccineRepository.createProfile(female);
        femaleLiveData.addSource(repoResult, new ResultForwarder(femaleLiveData, 18));
    }

    public static void onLmpDateSet(UpdatePregnancyStatusViewModel viewModel, DatePicker datePicker, int year, int month, int dayOfMonth) {
        viewModel.handleLmpDateSet(datePicker, year, month, dayOfMonth);
    }

    public static void onPregnancyTypeChecked(UpdatePregnancyStatusViewModel viewModel, RadioGroup radioGroup, int checkedId) {
        viewModel.handlePregnancyTypeChecked(radioGroup, checkedId);
    }

    public static void onDeliveryDateSet(UpdatePregnancyStatusViewModel viewModel, DatePicker datePicker, int year, int month, int dayOfMonth) {
        viewModel.handleDeliveryDateSet(datePicker, year, month, dayOfMonth);
    }

    // Entry point the shared CheckedChangeDispatcher calls for the pregnancy type options.
    public static void onRadioCheckedChanged(UpdatePregnancyStatusViewModel viewModel, RadioGroup radioGroup, int checkedId) {
        viewModel.handlePregnancyTypeChecked(radioGroup, checkedId);
    }
}
