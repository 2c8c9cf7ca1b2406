/*
 * Keeps one schedule-date row in step with a ScheduleDate: it shows the date and day text, colours
 * the card background and both texts from colour resources the date names, and makes the card
 * clickable and focusable unless the date status is 2. Setting the date, or a property change the
 * date reports, sets bits in mDirtyFlags, and requestRebind schedules executeBindings. That pass
 * reads only the getters whose bits are set and writes only the views those getters feed. The
 * dirty bits are shared between callers and the binding pass, so every access to them is made
 * under the instance lock.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.models.ScheduleDate;

public class RowItemDateBindingImpl extends RowItemDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowItemDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views (card, date text, day text) into a
        // three-slot array; there are no includes and no views found by id alone, so both static
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: local slot 0 holds the current ScheduleDate.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[0]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        // Clears the tags the views were located by, now that they are held in fields.
        this.cardView.setTag(null);
        this.dateTextView.setTag(null);
        this.dayTextView.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first full pass so the row is drawn even before a date is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No property change sets bit 0x10, but every mask in executeBindings includes it,
                // so one pass refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Only variable id 24 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (24 == variableId) {
            setDate((ScheduleDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable ScheduleDate Date) {
        // Moves the observation in slot 0 to the new date, so its later property changes arrive
        // through onFieldChange.
        updateRegistration(0, Date);
        this.date = Date;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the date refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((ScheduleDate) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the bound date to the dirty bits it invalidates
    private boolean onChangeDate(ScheduleDate Date, int fieldId) {
        // Field id 0 means every property changed, so it is handled like a new date.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean datecheckStatusInt2 = false;
        String dateGetDate = null;
        int colorGetColorDateBackgroundColor = 0;
        int colorGetColorDateTextColor = 0;
        int dateDateStatus = 0;
        ScheduleDate date = this.date;
        int dateTextColor = 0;
        int dateBackgroundColor = 0;
        String dateDay = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (date != null) {
                    // read date.isSelected
                    date.isSelected();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (date != null) {
                    // read date.getDate()
                    dateGetDate = date.getDate();
                    // read date.getDay()
                    dateDay = date.getDay();
                    // read date.getDateStatus()
                    dateDateStatus = date.getDateStatus();
                }
                // the card is clickable unless the date status is 2
                datecheckStatusInt2 = (dateDateStatus) != (2);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (date != null) {
                    // read date.getTextColor()
                    dateTextColor = date.getTextColor();
                }
                // getTextColor supplies a colour resource id, which is resolved against the root
                // view's context into a colour value.
                colorGetColorDateTextColor = ContextCompat.getColor(getRoot().getContext(), dateTextColor);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (date != null) {
                    // read date.getBackgroundColor()
                    dateBackgroundColor = date.getBackgroundColor();
                }
                colorGetColorDateBackgroundColor = ContextCompat.getColor(getRoot().getContext(), dateBackgroundColor);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null date the status stays 0, so the card stays clickable and focusable while
            // both texts are set to null.
            this.cardView.setClickable(datecheckStatusInt2);
            this.cardView.setFocusable(datecheckStatusInt2);
            TextViewBindingAdapter.setText(this.dateTextView, dateGetDate);
            TextViewBindingAdapter.setText(this.dayTextView, dateDay);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.cardView.setCardBackgroundColor(colorGetColorDateBackgroundColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.dateTextView.setTextColor(colorGetColorDateTextColor);
            this.dayTextView.setTextColor(colorGetColorDateTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
