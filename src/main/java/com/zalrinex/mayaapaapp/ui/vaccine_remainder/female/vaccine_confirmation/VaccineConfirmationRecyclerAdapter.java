/*
 * Binds each dose row of a female vaccine list, lets the user tick a dose and pick the date it was
 * taken, and gathers ticked doses into update requests. onBindViewHolder hands each row to
 * bindDose, whose checkbox and date listeners write the chosen date into the FemaleVaccine item
 * itself and report it through the VaccinesItemInteraction set by setItemClickedListener. The
 * earliest pickable day comes from calculateNextIdealDate, which works from the female's state and
 * the row just above. getSelectedVaccines later reads those same item objects, so it sees the
 * dates written by the row listeners.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.data.model.VaccineUpdateRequestBody;
import com.zalrinex.mayaapaapp.databinding.RowItemTtVaccineBinding;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class VaccineConfirmationRecyclerAdapter
        extends BaseRecyclerAdapter<FemaleVaccine, RowItemTtVaccineBinding> {
    /**
     * Null until setItemClickedListener runs; the row listeners check it before each call.
     */
    private VaccinesItemInteraction vaccinesItemInteraction;
    /**
     * Feeds calculateNextIdealDate with pregnancy week, delivery date and date of birth; when it
     * is null every ideal date is null, so the picker never opens.
     */
    private final Female female;

    public VaccineConfirmationRecyclerAdapter(Female female) {
        this.female = female;
    }

    /**
     * Fills one recycled row from item; position is captured by the listeners to find the previous
     * dose and to report back to the callback.
     */
    private void bindDose(
            RowItemTtVaccineBinding binding, FemaleVaccine item, int position) {
        // A null item hides the row instead of binding it.
        if (item == null) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        // Needed because a recycled row may have been hidden earlier by a null item.
        binding.getRoot().setVisibility(View.VISIBLE);
        Context context = binding.getRoot().getContext();
        String preferredLanguage = UsersSharedInfoHelper.getUserLanguageData(context);
        String name = context.getString(R.string.dose, item.getDoseNo(preferredLanguage)) +
                " " + item.getDoseName(preferredLanguage);
        // A dose whose previous dose name is null gets the age-based text instead of the interval
        // text.
        String intervalText = item.getPreviousDoseName(preferredLanguage) != null ?
                context.getString(
                        R.string.at_lest_interval_between_vaccine,
                        item.getStartTime(preferredLanguage),
                        item.getPreviousDoseName(preferredLanguage)
                )
                : context.getString(
                R.string.after_the_age_of,
                item.getStartTime(preferredLanguage)
        );
        binding.doseNameCheckBox.setText(name);
        binding.intervalTextView.setText(intervalText);
        binding.whenTakeTextView.setText(context.getString(
                R.string.when_did_take_this_vaccine,
                item.getDoseName(preferredLanguage)
        ));
        binding.dateTextView.setText(item.getGivenDate(preferredLanguage));
        // Whether the dose counts as given is judged from the English date, while the shown text
        // uses the preferred language.
        boolean hasGivenDate = item.getGivenDate(KeyWords.keyLanguageEng) != null;
        // The listener is removed first because setChecked fires it; otherwise binding a recycled
        // row would run the previous item's listener and could clear that item's date.
        binding.doseNameCheckBox.setOnCheckedChangeListener(null);
        binding.doseNameCheckBox.setChecked(hasGivenDate);
        binding.dateTextView.setVisibility(hasGivenDate ? View.VISIBLE : View.GONE);
        binding.whenTakeTextView.setVisibility(hasGivenDate ? View.VISIBLE : View.GONE);
        binding.doseNameCheckBox.setOnCheckedChangeListener(
                (compoundButton, isClicked) -> {
                    // Checking only reveals the date views; nothing is stored until a date is
                    // picked, so a checked row without a date is still left out of
                    // getSelectedVaccines.
                    if (isClicked) {
                        binding.dateTextView.setVisibility(View.VISIBLE);
                        binding.whenTakeTextView.setVisibility(View.VISIBLE);
                    } else {
                        // Unchecking erases the stored date and reports the change, so the
                        // callback receives the item with a null date.
                        binding.dateTextView.setVisibility(View.GONE);
                        binding.whenTakeTextView.setVisibility(View.GONE);
                        item.setGivenDate(null);
                        binding.dateTextView.setText(null);
                        if (vaccinesItemInteraction != null)
                            vaccinesItemInteraction.onDateSelected(
                                    compoundButton, item, position
                            );
                    }
                }
        );
        binding.dateTextView.setOnClickListener(
                view -> {
                    DatePickerDialog dialog = new DatePickerDialog(
                            binding.getRoot().getContext(),
                            (datePicker, year, month, day) -> {
                                // DatePicker months count from 0, hence the +1; parts are not
                                // zero-padded, so month index 2 and day 5 end the string in -3-5.
                                String date = year + "-" + (month + 1) + "-" + day;
                                item.setGivenDate(date);
                                binding.dateTextView.setText(date);
                                if (vaccinesItemInteraction != null) {
                                    vaccinesItemInteraction.onDateSelected(view, item, position);
                                }
                            },
                            MayaCalendar.getCurrentYear(),
                            MayaCalendar.getCurrentMonth(),
                            MayaCalendar.getCurrentDay()
                    );
                    // The ideal date depends on the row above, so the picker limits are worked out
                    // on each tap rather than at bind time.
                    FemaleVaccine prevItem = getPrevItem(position);
                    Long villIdealdate = calculateNextIdealDate(female, item, prevItem);
                    Timber.d("Idealdate: %s", villIdealdate);
                    if (villIdealdate != null) {
                        Timber.d(
                                "Dateformat: %s",
                                MayaCalendar.getFormattedDate(
                                        villIdealdate
                                )
                        );
                    }

                    Timber.d("Timestamp: %s", System.currentTimeMillis());
                    // Days after the present moment cannot be picked.
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    // The picker opens only when an ideal date exists and has already passed; that
                    // date becomes the earliest pickable day, so the range runs from the ideal
                    // date to now.
                    if (villIdealdate != null && villIdealdate < System.currentTimeMillis()) {
                        dialog.getDatePicker().setMinDate(villIdealdate);
                        dialog.show();
                    } else if (prevItem != null && !TextUtils.isEmpty(prevItem.getGivenDate("en"))) {
                        ContentToastHelper.showMayaErrorToast(
                                context,
                                context.getString(R.string.your_are_not_eligble_for_this_dose)
                        );
                    } else {
                        ContentToastHelper.showMayaErrorToast(
                                context,
                                context.getString(R.string.please_take_previous_dose_first)
                        );
                    }
                }
        );
    }

    /**
     * Returns the earliest date in epoch milliseconds for currentVaccine, or null when none
     * applies; a null result keeps bindDose from opening the picker.
     */
    private Long calculateNextIdealDate(
            Female female, FemaleVaccine currentVaccine, FemaleVaccine previousVaccine) {
        if (currentVaccine == null) {
            return null;
        }

        if (female == null) {
            return null;
        }

        int week = female.getWeek();
        Timber.d("CurrentVaccine: %s", currentVaccine);
        Timber.d("PreviousVaccine: %s", previousVaccine);
        boolean isVaild = true;
        // A pregnant female qualifies only from week 20 to week 36 inclusive; week 19 or 37 makes
        // the result null.
        if (female.isPregnant() && (week < 20 || week > 36)) {
            isVaild = false;
        }
        // Within six months after delivery no date is given: delivery date plus six months must
        // not be after the present moment.
        if (female.getDeliveryDate() != null) {
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTimeInMillis(
                        MayaCalendar.getUnixDate(
                                female.getDeliveryDate(), "yyyy-MM-dd"
                        )
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the parse above failed, calendar still holds the current time, so after six
            // months are added it lies in the future and the female counts as invalid.
            calendar.add(Calendar.MONTH, 6);
            if (calendar.getTime().after(new Date())) {
                isVaild = false;
            }
        }
        if (!isVaild) {
            return null;
        }

        // The base date is the date of birth when there is no previous row, otherwise the previous
        // dose's English given date; a failed parse leaves the current time as the base.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTimeInMillis(
                    previousVaccine == null
                            ? MayaCalendar.getUnixDate(
                            female.getDateOfBirth(), "yyyy-MM-dd"
                    )
                            : MayaCalendar.getUnixDate(
                            previousVaccine.getGivenDate("en"), "yyyy-MM-dd"
                    )
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Offsets from the base: 1st adds 15 years, 2nd 28 days, 3rd six months, 4th and 5th one
        // year each, so a 2nd dose becomes due 28 days after the previous dose's date. Any other
        // label, or a later dose whose previous dose has no date, falls through to null.
        switch (currentVaccine.getDoseNo("en")) {
            case "1st": {
                // The 1st dose skips the previous-date check; on the first row the base is the
                // date of birth, so the ideal date is the 15th birthday.
                calendar.add(Calendar.YEAR, 15);
                return calendar.getTimeInMillis();
            }
            case "2nd": {
                if (previousVaccine != null && !TextUtils.isEmpty(previousVaccine.getGivenDate("en"))) {
                    try {
                        calendar.add(Calendar.DATE, 28);
                        return calendar.getTimeInMillis();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "3rd": {
                if (previousVaccine != null && !TextUtils.isEmpty(previousVaccine.getGivenDate("en"))) {
                    try {
                        calendar.add(Calendar.MONTH, 6);
                        return calendar.getTimeInMillis();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "4th":
            case "5th": {
                if (previousVaccine != null && !TextUtils.isEmpty(previousVaccine.getGivenDate("en"))) {
                    try {
                        calendar.add(Calendar.YEAR, 1);
                        return calendar.getTimeInMillis();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
        return null;
    }

    /**
     * Returns null for the first row and for any position whose preceding index is out of range,
     * since the lookup exception is swallowed.
     */
    private FemaleVaccine getPrevItem(int position) {
        if (position == 0) {
            return null;
        }
        try {
            return items.get(position - 1);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds one update entry per item with an English given date, in list order, skipping null
     * and undated items. Each entry carries -1 as its first value and the given emrId; a list with
     * no dated items yields an empty list.
     */
    public List<VaccineUpdateRequestBody.VaccineUpdate> getSelectedVaccines(int emrId) {
        List<VaccineUpdateRequestBody.VaccineUpdate> list = new ArrayList<>();
        for (FemaleVaccine vaccine : items) {
            if (vaccine != null && vaccine.getGivenDate(KeyWords.keyLanguageEng) != null) {
                list.add(
                        new VaccineUpdateRequestBody.VaccineUpdate(
                                -1,
                                emrId,
                                vaccine.getDoseId(),
                                vaccine.getGivenDate(KeyWords.keyLanguageEng)
                        )
                );
            }
        }
        return list;
    }

    /**
     * Stores the listener both in the base adapter and in the typed field, since only the typed
     * field exposes onDateSelected to the row listeners.
     */
    public void setItemClickedListener(
            VaccinesItemInteraction itemClickedListener
    ) {
        super.setItemClickedListener(itemClickedListener);
        this.vaccinesItemInteraction = itemClickedListener;
    }

    @Override
    public void onBindViewHolder(
            @NonNull BaseRecyclerAdapter.BaseViewHolder<RowItemTtVaccineBinding> holder, int position) {
        // Any exception while getting or binding the item is caught and printed, leaving the row
        // as it was last bound.
        try {
            FemaleVaccine item = getItem(position);
            RowItemTtVaccineBinding binding = holder.getBinding();
            bindDose(binding, item, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row uses the same layout whatever the view type.
        return R.layout.row_item_tt_vaccine;
    }

    /**
     * Extends the base item-click callback with onDateSelected, which rows call after a date is
     * picked or cleared.
     */
    public interface VaccinesItemInteraction
            extends BaseRecyclerAdapter.RecyclerItemClickedListener<FemaleVaccine> {
        void onDateSelected(View view, FemaleVaccine vaccine, int position);
    }
}
