/*
 * Holds the Baby being created or edited and exposes data-binding handlers that write its name,
 * gender and birth date. Saving runs only for a valid baby and forwards the repository's result
 * into saveBabyLiveData, which the activity observes. Cancelling posts null to a single-shot event
 * that makes the activity finish. The birth-date picker needs the FragmentManager the activity
 * supplies and is skipped while isDobEditable is false.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Baby;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.repository.BabyVaccineRepository;
import com.zalrinex.mayaapaapp.ui.due_date_calculate.ResultForwarder;
import com.zalrinex.mayaapaapp.utils.SingleLiveEvent;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import pickers.PickerPositiveRouter;

public class CreateBabyViewModel extends AndroidViewModel {

    /**
     * Starts as a new baby owned by the current user, set in the constructor; the activity
     * replaces it when editing an existing one.
     */
    public Baby baby = new Baby();
    private FragmentManager fragmentManager;

    /**
     * Each save click adds the repository's LiveData as another source, so repeated clicks each
     * forward their own results here.
     */
    private final MediatorLiveData<Resource<Baby>> saveBabyLiveData = new MediatorLiveData<>();
    private final SingleLiveEvent<Class<?>> intentClass = new SingleLiveEvent<>();



    private BabyVaccineRepository babyVaccineRepository;
    /**
     * The activity sets this false in edit mode, which locks the birth date and makes the
     * activity's analytics report an update.
     */
    public boolean isDobEditable = true;

    public CreateBabyViewModel(@NonNull Application application) {
        super(application);
        this.babyVaccineRepository = new BabyVaccineRepository(application);
        this.baby.setUserId(UsersSharedInfoHelper.getUserId(application));
    }

    public void onCancelClicked(View view) {
        intentClass.setValue(null);
    }


    public void onSaveButtonClicked(View view) {
        // An invalid baby is ignored without posting any state, so the activity shows no error.
        if (baby.isValid()) {
            saveBabyLiveData.addSource(babyVaccineRepository.saveBaby(baby), new ResultForwarder(saveBabyLiveData, 12));
        }
    }

    public void setFragmentManager(FragmentManager supportFragmentManager) {
        this.fragmentManager = supportFragmentManager;
    }

    /**
     * Formats the picked milliseconds through MayaCalendar and stores the resulting string as the
     * date of birth.
     */
    public void applyPickedBirthDate(Long dateInMillis) {
        String dob = MayaCalendar.getFormattedDate(dateInMillis);
        if (baby != null) {
            baby.setDateOfBirth(dob);
        }
    }

    public SingleLiveEvent<Class<?>> getIntentClass() {
        return intentClass;
    }

    public LiveData<Resource<Baby>> getSaveBabyObserver() {
        return saveBabyLiveData;
    }

    public TextWatcher nameTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole field text into the baby after every edit.
                if (baby != null) {
                    baby.setName(s.toString());
                }
            }
        };
    }

    public void onBoyClicked(View view) {
        if (baby != null) {
            baby.setGender("boy");
        }
    }

    public void onGirlClicked(View view) {
        if (baby != null) {
            baby.setGender("girl");
        }
    }

    public void showDobPicker(View view) {
        if (!isDobEditable) {
            return;
        }
        if (fragmentManager == null) {
            return;
        }

        // The earliest selectable day is today in UTC minus 14 years: for day D of year Y, minDate
        // is day D of year Y-14.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());

        calendar.add(Calendar.YEAR, -14);
        long minDate = calendar.getTimeInMillis();

        MaterialDatePicker.Builder<Long> datePickerBuilder = MaterialDatePicker.Builder.datePicker();
        datePickerBuilder.setTheme(R.style.Date_Picker_Theme);
        datePickerBuilder.setTitleText(view.getContext().getString(R.string.select_baby_birthday));
        // The selection and the initially opened month both default to today.
        datePickerBuilder.setSelection(MaterialDatePicker.todayInUtcMilliseconds());
        final CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        constraintsBuilder.setStart(minDate);
        constraintsBuilder.setEnd(MaterialDatePicker.todayInUtcMilliseconds());
        constraintsBuilder.setOpenAt(MaterialDatePicker.todayInUtcMilliseconds());

        // Both validators must pass, so only days from minDate through today can be picked;
        // setStart and setEnd limit the months shown to the same range.
        ArrayList<CalendarConstraints.DateValidator> validators = new ArrayList<>();
        validators.add(DateValidatorPointForward.from(minDate));
        validators.add(DateValidatorPointBackward.now());
        CalendarConstraints.DateValidator dateValidator = CompositeDateValidator.allOf(validators);
        constraintsBuilder.setValidator(dateValidator);
        datePickerBuilder.setCalendarConstraints(constraintsBuilder.build());
        final MaterialDatePicker designedDatePicker = datePickerBuilder.build();
        // Confirming a date goes to a PickerPositiveRouter wrapping this view model.
        designedDatePicker.addOnPositiveButtonClickListener(new PickerPositiveRouter(this));
        designedDatePicker.show(fragmentManager, "date_picker");
    }
}
