/*
 * Fills the vaccine header row from a Vaccine: a title line, an ideal-date line and a delay line,
 * each formatted through a string resource with text read in the user's language. setVaccine and
 * invalidateAll set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock. If either bit is set, it reads the Vaccine, builds the three
 * strings and pushes them into the views, showing or removing the delay line depending on the
 * English delay value.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Vaccine;

/**
 * Binds the next due vaccine's title, ideal date and delay to the header row.
 */
public class RowItemVaccineHeaderBindingImpl extends RowItemVaccineHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2. Bit 0x1 marks a new Vaccine and 0x2 marks a full refresh,
     * and executeBindings reacts to either one.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public RowItemVaccineHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, slot 0 of the 4-slot array is the root layout and slots 1 to 3 hold
        // the tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowItemVaccineHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes delayTextView, slot 2 idealDateTextView and slot 1 titleTextView.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view.
        this.delayTextView.setTag(null);
        this.idealDateTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are filled even if no Vaccine is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 155 is routed to setVaccine, and any other id returns false. A
            // value that is not a Vaccine fails the cast with ClassCastException.
            if (155 == variableId) {
                setVaccine((Vaccine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVaccine(@Nullable Vaccine Vaccine) {
        this.mVaccine = Vaccine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers using the same id 155 that setVariable accepts.
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setVaccine that arrives during
        // this bind therefore sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String idealDateString = null;
        String vaccineDelayedString = null;
        String delayedDays = null;
        boolean vaccineDelayedNotEqZero = false;
        Vaccine vaccine = this.mVaccine;
        String nextDueVaccineString = null;
        String vaccineTitleTextViewAndroidStringNextDueVaccineVaccineTitle = null;
        int delayTextViewAndroidViewVISIBLEDelayTextViewAndroidViewGONE = 0;
        String delayTextViewAndroidStringDelayDaysToTakingVaccineIdealDateTextViewAndroidStringDelayDaysToTakingVaccineDelayedString = null;
        String idealDateTextViewAndroidStringIdealDateTakingVaccineVaccineIdealDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Vaccine the four strings stay null, and null is still passed to the
                // string resources as the format argument.
                if (vaccine != null) {
                    // read vaccine.getDelay(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()))
                    vaccineDelayedString = vaccine.getDelay(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    // read vaccine.getDelay("en")
                    delayedDays = vaccine.getDelay("en");
                    // read vaccine.getTitle(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()))
                    nextDueVaccineString = vaccine.getTitle(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    // read vaccine.getIdealDate(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()))
                    idealDateString = vaccine.getIdealDate(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                }

                // the delay row is hidden only when the English delay is exactly "0"
                vaccineDelayedNotEqZero = !(delayedDays != null && delayedDays.equals("0"));
                // read @string/next_due_vaccine
                vaccineTitleTextViewAndroidStringNextDueVaccineVaccineTitle = this.titleTextView.getResources().getString(R.string.next_due_vaccine, nextDueVaccineString);
                // read @string/delay_days_to_taking_vaccine
                delayTextViewAndroidStringDelayDaysToTakingVaccineIdealDateTextViewAndroidStringDelayDaysToTakingVaccineDelayedString = this.delayTextView.getResources().getString(R.string.delay_days_to_taking_vaccine, vaccineDelayedString);
                // read @string/ideal_date_taking_vaccine
                idealDateTextViewAndroidStringIdealDateTakingVaccineVaccineIdealDate = this.idealDateTextView.getResources().getString(R.string.ideal_date_taking_vaccine, idealDateString);
        }

            // Example: an English delay of "0" makes vaccineDelayedNotEqZero false, and the delay
            // view becomes GONE. A value of "5", an empty string or a null Vaccine leave it
            // VISIBLE. Because the check reads the "en" value, it does not depend on how the
            // user's language writes the number.
            if ((dirtyFlags & 0x3L) != 0) {
                if(vaccineDelayedNotEqZero) {
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
                if(vaccineDelayedNotEqZero) {
                    delayTextViewAndroidViewVISIBLEDelayTextViewAndroidViewGONE = View.VISIBLE;
                }
                else {
                    delayTextViewAndroidViewVISIBLEDelayTextViewAndroidViewGONE = View.GONE;
                }
            }

        // The views are written only when a bit in 0x3 was set, so a bind with no change leaves
        // their text and visibility as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.delayTextView, delayTextViewAndroidStringDelayDaysToTakingVaccineIdealDateTextViewAndroidStringDelayDaysToTakingVaccineDelayedString);
                this.delayTextView.setVisibility(delayTextViewAndroidViewVISIBLEDelayTextViewAndroidViewGONE);
            TextViewBindingAdapter.setText(this.idealDateTextView, idealDateTextViewAndroidStringIdealDateTakingVaccineVaccineIdealDate);
            TextViewBindingAdapter.setText(this.titleTextView, vaccineTitleTextViewAndroidStringNextDueVaccineVaccineTitle);
        }
    }
}
