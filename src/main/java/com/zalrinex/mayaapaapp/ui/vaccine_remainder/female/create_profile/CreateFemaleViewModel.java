/*
 * Holds the Female profile entered on the create-profile screen and updates it from the form's
 * listeners and pickers. The constructor seeds a new profile with the stored user id, week 1 and a
 * pregnancy date derived from that week. Name edits, date picks, radio choices and week buttons
 * write straight into the profile. saveProfile sends it to FemaleVaccineRepository and relays the
 * result through femaleLiveData, and cancelClicked posts a one-shot null to intentClass.
 * setFragmentManager must be called before the birthday picker can open.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile;

import android.app.Application;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.repository.FemaleVaccineRepository;
import com.zalrinex.mayaapaapp.utils.SingleLiveEvent;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import java.util.ArrayList;

import pickers.PickerPositiveRouter;

public class CreateFemaleViewModel extends AndroidViewModel {
    private static final String TAG = "CreateFemaleViewModel";
    private final FemaleVaccineRepository femaleVaccineRepository;
    private FragmentManager fragmentManager;
    /**
     * Public so the activity can swap in a profile being edited; every handler writes into
     * whichever instance is current.
     */
    public Female female = new Female();
    private final MediatorLiveData<Resource<Female>> femaleLiveData = new MediatorLiveData<>();
    /**
     * One-shot event; a null value asks the activity to close.
     */
    private final SingleLiveEvent<Class<?>> intentClass = new SingleLiveEvent<>();

    public CreateFemaleViewModel(@NonNull Application application) {
        super(application);
        femaleVaccineRepository = new FemaleVaccineRepository(application);
        female.setUserId(UsersSharedInfoHelper.getUserId(application));
        female.setWeek(1);
        // Week 1 with day 0 gives the default date, which the week buttons later regenerate.
        female.setPregnantDate(MayaCalendar.generatePregnantDate(1, 0));
    }

    @Override
    public void onCleared() {
        // Releases the repository's disposables when the view model is destroyed.
        femaleVaccineRepository.clearDisposable();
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
                // Only afterTextChanged copies the text, so the name holds the full field content
                // after each edit.
                female.setName(s.toString());
            }
        };
    }

    public void onDobClicked(View v) {
        // Returns silently until setFragmentManager has been called.
        if (fragmentManager == null) return;
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTheme(R.style.Date_Picker_Theme);
        builder.setTitleText(v.getContext().getString(R.string.select_baby_birthday));
        // The picker opens on and preselects today. The end bound and the backward validator make
        // later days unselectable, so a birth date cannot lie in the future.
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds());
        CalendarConstraints.Builder calendarConstraintsBuilder = new CalendarConstraints.Builder();
        calendarConstraintsBuilder.setEnd(MaterialDatePicker.todayInUtcMilliseconds());
        calendarConstraintsBuilder.setOpenAt(MaterialDatePicker.todayInUtcMilliseconds());
        ArrayList<CalendarConstraints.DateValidator> validators = new ArrayList<>();
        validators.add(DateValidatorPointBackward.now());
        calendarConstraintsBuilder.setValidator(CompositeDateValidator.allOf(validators));
        builder.setCalendarConstraints(calendarConstraintsBuilder.build());
        MaterialDatePicker materialDatePicker = builder.build();
        // The positive-button result goes through PickerPositiveRouter with this view model as its
        // target.
        materialDatePicker.addOnPositiveButtonClickListener(new PickerPositiveRouter(CreateFemaleViewModel.this));
        materialDatePicker.show(fragmentManager, "date_picker");
    }

    private void applyDobSet(Long selectedTime) {
        String selectedDate = MayaCalendar.getFormattedDate(selectedTime);
        // Null check because the public field can be reassigned from outside.
        if (female != null) {
            female.setDateOfBirth(selectedDate);
        }
    }

    public RadioGroup.OnCheckedChangeListener isPregnantCheckChangeListener() {
        return new RadioCheckListener(this, 1);
    }

    public static void handlePregnantChecked(CreateFemaleViewModel viewModel, RadioGroup radioGroup, int checkedId) {
        viewModel.applyPregnantChecked(radioGroup, checkedId);
    }

    private void applyPregnantChecked(RadioGroup radioGroup, int checkedId) {
        // Any other checked id leaves the pregnancy flag unchanged.
        if (checkedId == R.id.yes_radio_btn) {
            female.setPregnant(true);
        } else if (checkedId == R.id.no_radio_btn) {
            female.setPregnant(false);
        }
    }

    public RadioGroup.OnCheckedChangeListener isLmpCheckChangeListener() {
        return new RadioCheckListener(this, 0);
    }

    public static void handleLmpChecked(CreateFemaleViewModel viewModel, RadioGroup radioGroup, int checkedId) {
        viewModel.applyLmpChecked(radioGroup, checkedId);
    }

    private void applyLmpChecked(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.pregnancy_week_radio_btn) {
            female.setLmp(false);
        } else if (checkedId == R.id.last_lmp_date_radio_btn) {
            female.setLmp(true);
        }
    }

    public void showLmpDatePicker(View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), new DatePickerListener(CreateFemaleViewModel.this),
                MayaCalendar.getCurrentYear(), MayaCalendar.getCurrentMonth(), MayaCalendar.getCurrentDay());
        // Future dates are blocked here too; the picker opens on the current date from
        // MayaCalendar.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    public static void handleDobSet(CreateFemaleViewModel viewModel, Long selectedTime) {
        viewModel.applyDobSet(selectedTime);
    }

    public static void handleLmpDateSet(CreateFemaleViewModel viewModel, DatePicker datePicker, int year, int month, int day) {
        viewModel.applyLmpDate(datePicker, year, month, day);
    }

    private void applyLmpDate(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, hence the +1, and no zero padding is added; month
        // index 2 with day 5 gives year-3-5.
        String formattedDate = year + "-" + (month + 1) + "-" + day;
        female.setPregnantDate(formattedDate);
        // If the week cannot be computed, the date is still stored and the previous week remains.
        try {
            int currentPregnantWeek = MayaCalendar.getPregnancyWeek(formattedDate);
            female.setWeek(currentPregnantWeek);
        } catch (Exception ignored) {
        }
    }

    public void saveProfile(View view) {
        // A non-pregnant profile is sent without a pregnancy date.
        if(!female.isPregnant()){
            female.setPregnantDate(null);
        }
        LiveData<Resource<Female>> response = femaleVaccineRepository.createProfile(female);
        // Each save adds a new repository source to the mediator, so results of every save reach
        // the same observer.
        femaleLiveData.addSource(response, femaleLiveData::setValue);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void increaseWeek(View view) {
        int week = female.getWeek() + 1;
        // Keeps the week within 1 to 40: increasing at 40 or decreasing at 1 does nothing.
        // Otherwise the pregnancy date is regenerated from the new week and the current day.
        if (week < 1 || week > 40) {
            return;
        }
        female.setWeek(week);
        female.setPregnantDate(MayaCalendar.generatePregnantDate(week, female.getDay()));
    }

    public void decreaseWeek(View view) {
        int week = female.getWeek() - 1;
        if (week < 1 || week > 40) {
            return;
        }
        female.setWeek(week);
        female.setPregnantDate(MayaCalendar.generatePregnantDate(week, female.getDay()));
    }

    /**
     * Day changes have no bounds and do not regenerate the pregnancy date; only week changes do.
     */
    public void increaseDay(View view) {
        female.setDay(female.getDay() + 1);
    }

    public void decreaseDay(View view) {
        female.setDay(female.getDay() - 1);
    }

    public LiveData<Resource<Female>> getFemaleLiveData() {
        return femaleLiveData;
    }

    public void cancelClicked(View view) {
        // postValue may be called off the main thread and delivers the value later on the main
        // thread.
        intentClass.postValue(null);
    }

    public SingleLiveEvent<Class<?>> getIntentClass() {
        return intentClass;
    }
}
