/*
 * Binds the pregnancy-status update screen's views to an UpdatePregnancyStatusViewModel and the
 * Female record it exposes. Setting the view model, or a property change on the observed Female,
 * sets bits in one shared dirty-flag word and requests a rebind. executeBindings then takes and
 * clears those flags under the instance lock and rewrites only the views whose bits are set. Click
 * and checked-change listeners are small reusable objects that forward each event to the current
 * view model. The constructor maps the root layout into a 31-slot view array before any binding
 * runs, and marks everything dirty so the first pass fills every view.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusViewModel;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class ActivityUpdatePregnancyStatusBindingImpl extends ActivityUpdatePregnancyStatusBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives slots 18 to 30 of the bindings array to views that have an id but no binding
        // expression, so the constructor can cast bindings[n] to the right view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.back_text_view, 19);
        sViewsWithIds.put(R.id.baby_avatar_image_view, 20);
        sViewsWithIds.put(R.id.pregnancy_week_radio_btn, 21);
        sViewsWithIds.put(R.id.lbl_week_text_view, 22);
        sViewsWithIds.put(R.id.lbl_day_text_view, 23);
        sViewsWithIds.put(R.id.week_increment_layout, 24);
        sViewsWithIds.put(R.id.day_increment_layout, 25);
        sViewsWithIds.put(R.id.last_lmp_date_radio_btn, 26);
        sViewsWithIds.put(R.id.lbl_lmp_text_view, 27);
        sViewsWithIds.put(R.id.delivery_date_radio_btn, 28);
        sViewsWithIds.put(R.id.lbl_delivery_text_view, 29);
        sViewsWithIds.put(R.id.divider, 30);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // listeners
    private OnClickListenerImpl cancelListener;
    /**
     * Cached listener objects, created on first need and then only retargeted through setValue, so
     * a new view model does not allocate new listeners.
     */
    private OnClickListenerImpl1 decreaseDayListener;
    private OnClickListenerImpl2 decreaseWeekListener;
    private OnClickListenerImpl6 increaseDayListener;
    private OnClickListenerImpl7 increaseWeekListener;
    private OnClickListenerImpl5 deliveryDatePickerListener;
    private OnClickListenerImpl4 lmpDatePickerListener;
    private OnClickListenerImpl3 updateProfileListener;

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2000. Bit
     * 0x1 is the whole Female, 0x2 the view model, 0x4 to 0x100 single Female properties, and
     * 0x2000 a full refresh. It is read and written only while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdatePregnancyStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 31 views indexed by slot,
        // which the private constructor then hands out.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityUpdatePregnancyStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the Female, registered under local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[28]
            , (android.view.View) bindings[30]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.cancelBtn.setTag(null);
        this.deliveryDateEditText.setTag(null);
        this.lblSelectPregnancyStatusTextView.setTag(null);
        this.lmpEditText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTextView.setTag(null);
        this.pregnantRadioGroup.setTag(null);
        this.pregnantWeekTextView.setTag(null);
        this.saveBtn.setTag(null);
        this.weekLayout.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first binding pass, which writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Every mask tested in executeBindings includes
                // 0x2000, so the next pass refreshes every view.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2000 alone, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 is the variable id of updateViewModel. Any other id is reported as not handled by
        // returning false.
        if (150 == variableId) {
            setUpdateViewModel((com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateViewModel(@Nullable com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusViewModel UpdateViewModel) {
        // The field is stored before the flag is set, so the pass triggered below reads the new
        // view model.
        this.updateViewModel = UpdateViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild all listeners (mask 0x2002) and read female
            // again from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 150 changed.
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Female registered through updateRegistration(0, female) in
        // executeBindings. Other local ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateViewModelFemale((com.zalrinex.mayaapaapp.data.model.Female) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a Female property id to dirty bits, and returns true when the change needs a rebind. Id
     * 0 means the whole object changed and sets 0x1, which every Female-dependent mask contains.
     * Some ids set two bits. For example, 90 sets 0x104: 0x4 refreshes the name (mask 0x2007) and
     * 0x100 refreshes the save button (mask 0x2103). Unknown ids return false and cause no rebind.
     */
    private boolean onChangeUpdateViewModelFemale(com.zalrinex.mayaapaapp.data.model.Female UpdateViewModelFemale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x104L;
            }
            return true;
        }
        if (fieldId == 76) {
            synchronized(this) {
                    // 0x8 drives the LMP layout, week layout and week text visibility (masks
                    // 0x200b, 0x201b, 0x202b). 0x100 re-evaluates the save button.
                    mDirtyFlags |= 0x108L;
            }
            return true;
        }
        if (fieldId == 27) {
            synchronized(this) {
                    // 0x10 refreshes the delivery date field, its layout (0x2013) and the week
                    // layout (0x201b).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 163) {
            synchronized(this) {
                    // 0x20 refreshes the week number and week text (0x2023) and the week text
                    // visibility (0x202b).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 26) {
            synchronized(this) {
                    // 0x40 refreshes only the day number (0x2043).
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 105) {
            synchronized(this) {
                    // 0x80 refreshes the LMP date text (0x2083), and 0x100 the save button.
                    mDirtyFlags |= 0x180L;
            }
            return true;
        }
        if (fieldId == 25) {
            synchronized(this) {
                    // Ids 25, 158, 104 and 152 all affect only the save button state through bit
                    // 0x100.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdatePregnancyStatusViewModel updateViewModel = this.updateViewModel;
        int weekLayoutVisibility = 0;
        OnClickListenerImpl cancelClickListener;
        OnClickListenerImpl1 decreaseDayClickListener;
        OnClickListenerImpl2 decreaseWeekClickListener;
        OnClickListenerImpl3 updateProfileClickListener;
        OnClickListenerImpl4 lmpDatePickerClickListener;
        OnClickListenerImpl6 increaseDayClickListener;
        OnClickListenerImpl7 increaseWeekClickListener;
        OnClickListenerImpl5 deliveryDatePickerClickListener;
        RadioGroup.OnCheckedChangeListener lmpCheckChangeListener;
        Female female;
        boolean hasDeliveryDate;
        boolean lmp;
        boolean hasWeek;
        String weekText;
        String weekNumber;
        String dayNumber;
        int deliveryLayoutVisibility;
        String name;
        String pregnantDate;
        boolean valid;
        int lmpLayoutVisibility;
        String deliveryDate;

        // 0x3fff covers every bit that onFieldChange, setUpdateViewModel or invalidateAll can set.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Listeners are rebuilt only when the view model changed or on a full refresh. With a
            // null view model all of them stay null, which clears them from the views below.
            if ((dirtyFlags & 0x2002L) != 0 && updateViewModel != null) {
                if (cancelListener == null) {
                    cancelListener = new OnClickListenerImpl();
                }
                cancelClickListener = cancelListener.setValue(updateViewModel);
                if (decreaseDayListener == null) {
                    decreaseDayListener = new OnClickListenerImpl1();
                }
                decreaseDayClickListener = decreaseDayListener.setValue(updateViewModel);
                // The radio group's listener is taken as is from the view model, not wrapped like
                // the click listeners.
                lmpCheckChangeListener = updateViewModel.isLmpCheckChangeListener();
                if (decreaseWeekListener == null) {
                    decreaseWeekListener = new OnClickListenerImpl2();
                }
                decreaseWeekClickListener = decreaseWeekListener.setValue(updateViewModel);
                if (updateProfileListener == null) {
                    updateProfileListener = new OnClickListenerImpl3();
                }
                updateProfileClickListener = updateProfileListener.setValue(updateViewModel);
                if (lmpDatePickerListener == null) {
                    lmpDatePickerListener = new OnClickListenerImpl4();
                }
                lmpDatePickerClickListener = lmpDatePickerListener.setValue(updateViewModel);
                if (deliveryDatePickerListener == null) {
                    deliveryDatePickerListener = new OnClickListenerImpl5();
                }
                deliveryDatePickerClickListener = deliveryDatePickerListener.setValue(updateViewModel);
                if (increaseDayListener == null) {
                    increaseDayListener = new OnClickListenerImpl6();
                }
                increaseDayClickListener = increaseDayListener.setValue(updateViewModel);
                if (increaseWeekListener == null) {
                    increaseWeekListener = new OnClickListenerImpl7();
                }
                increaseWeekClickListener = increaseWeekListener.setValue(updateViewModel);
            } else {
                cancelClickListener = null;
                decreaseDayClickListener = null;
                increaseWeekClickListener = null;
                deliveryDatePickerClickListener = null;
                increaseDayClickListener = null;
                updateProfileClickListener = null;
                lmpDatePickerClickListener = null;
                decreaseWeekClickListener = null;
                lmpCheckChangeListener = null;
            }
            if (updateViewModel != null) {
                female = updateViewModel.female;
            } else {
                female = null;
            }
            // Switches observation to the current Female so its property changes reach
            // onFieldChange under local id 0.
            updateRegistration(0, female);
            if ((dirtyFlags & 0x2043L) != 0) {
                // With no Female the day shows "0".
                dayNumber = String.valueOf(female != null ? female.getDay() : 0);
            } else {
                dayNumber = null;
            }
            if ((dirtyFlags & 0x2013L) != 0) {
                if (female != null) {
                    deliveryDate = female.getDeliveryDate();
                } else {
                    deliveryDate = null;
                }
                // Only a null check, so an empty delivery-date string still counts as present.
                hasDeliveryDate = deliveryDate != null;
                if ((dirtyFlags & 0x2013L) != 0) {
                    // Bits from 0x4000 upward record which branch was taken. They live only in
                    // this local copy and are never written back to mDirtyFlags.
                    if (hasDeliveryDate) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (hasDeliveryDate) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The delivery-date layout is shown only
                // when a delivery date exists.
                deliveryLayoutVisibility = hasDeliveryDate ? 0 : 8;
            } else {
                deliveryDate = null;
                hasDeliveryDate = false;
                deliveryLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x2007L) != 0 && female != null) {
                name = female.getName();
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x2083L) != 0 && female != null) {
                pregnantDate = female.getPregnantDate();
            } else {
                pregnantDate = null;
            }
            // valid drives the save button state. It is false when there is no Female.
            if ((dirtyFlags & 0x2103L) != 0 && female != null) {
                valid = female.isValid();
            } else {
                valid = false;
            }
            if ((dirtyFlags & 0x2803L) != 0 && female != null) {
                female.isLmp();
            }
            if ((dirtyFlags & 0x2403L) != 0 && female != null) {
                female.isPregnant();
            }
            if ((dirtyFlags & 0x201bL) != 0) {
                if (female != null) {
                    lmp = female.isLmp();
                } else {
                    lmp = false;
                }
                if ((dirtyFlags & 0x201bL) != 0) {
                    // 0x100000 marks "not LMP". Later steps use it to reload the delivery date and
                    // decide the week layout's visibility.
                    if (lmp) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x200bL) != 0) {
                    if (lmp) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // The LMP layout is GONE when lmp is false. For example, a null Female gives lmp
                // false, so mboundView11 is hidden.
                if ((dirtyFlags & 0x200bL) != 0 && !lmp) {
                    lmpLayoutVisibility = 8;
                } else {
                    lmpLayoutVisibility = 0;
                }
            } else {
                lmp = false;
                lmpLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x2203L) != 0 && female != null) {
                female.getDateOfBirth();
            }
            if ((dirtyFlags & 0x3003L) != 0 && female != null) {
                female.getUserId();
            }
            if ((dirtyFlags & 0x202bL) != 0) {
                int week;
                if (female != null) {
                    week = female.getWeek();
                } else {
                    week = 0;
                }
                // Zero or negative weeks count as no week. 0x800000 marks a positive week so lmp
                // is reloaded below.
                hasWeek = week > 0;
                if ((dirtyFlags & 0x202bL) != 0) {
                    if (hasWeek) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x2023L) != 0) {
                    // The week is substituted into the no_week_pregnant resource. For week 12,
                    // weekNumber is "12" and weekText is that resource formatted with 12.
                    weekText = pregnantWeekTextView.getResources()
                            .getString(R.string.no_week_pregnant, Integer.valueOf(week));
                    weekNumber = String.valueOf(week);
                } else {
                    weekNumber = null;
                    weekText = null;
                }
            } else {
                hasWeek = false;
                weekNumber = null;
                weekText = null;
            }
        } else {
            pregnantDate = null;
            deliveryDatePickerClickListener = null;
            cancelClickListener = null;
            decreaseDayClickListener = null;
            increaseWeekClickListener = null;
            female = null;
            lmpCheckChangeListener = null;
            increaseDayClickListener = null;
            updateProfileClickListener = null;
            lmpDatePickerClickListener = null;
            decreaseWeekClickListener = null;
            deliveryDate = null;
            hasDeliveryDate = false;
            lmp = false;
            hasWeek = false;
            weekNumber = null;
            weekText = null;
            dayNumber = null;
            name = null;
            deliveryLayoutVisibility = 0;
            valid = false;
            lmpLayoutVisibility = 0;
        }
        // A change to the week alone (bit 0x20) skips the lmp block above and leaves lmp false.
        // lmp is therefore reloaded here whenever the week is positive, so the week-text
        // visibility below sees the real value.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (updateViewModel != null) {
                female = updateViewModel.female;
            }
            updateRegistration(0, female);
            if (female != null) {
                lmp = female.isLmp();
            }
            if ((dirtyFlags & 0x201bL) != 0) {
                if (lmp) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x200bL) != 0) {
                if (lmp) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        int weekTextVisibility;
        if ((dirtyFlags & 0x202bL) != 0) {
            // Week text is visible only when the week is positive and lmp is true. Week 5 with lmp
            // true is VISIBLE. Week 0 with lmp true is GONE.
            boolean showWeekText = hasWeek ? lmp : false;
            if ((dirtyFlags & 0x202bL) != 0) {
                dirtyFlags |= showWeekText ? 0x80000L : 0x40000L;
            }
            weekTextVisibility = showWeekText ? 0 : 8;
        } else {
            weekTextVisibility = 0;
        }
        // When lmp is false, the delivery date is reloaded even if the delivery block above did
        // not run, because the week layout's visibility depends on it.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (updateViewModel != null) {
                female = updateViewModel.female;
            }
            updateRegistration(0, female);
            if (female != null) {
                deliveryDate = female.getDeliveryDate();
            }
            hasDeliveryDate = deliveryDate != null;
            if ((dirtyFlags & 0x2013L) != 0) {
                dirtyFlags |= hasDeliveryDate ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (hasDeliveryDate) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        // Before the lmp check this is true only for the non-LMP path with a delivery date
        // present.
        boolean hideWeekLayout = (dirtyFlags & 0x20000L) != 0
                && (deliveryDate != null ? deliveryDate.length() : 0) >= 0;
        if ((dirtyFlags & 0x100000L) == 0 || !hasDeliveryDate) {
            hideWeekLayout = false;
        }
        if ((dirtyFlags & 0x201bL) != 0) {
            if (lmp) {
                // After this step the week layout is hidden when lmp is true or a delivery date
                // exists. For example, lmp false with no delivery date gives VISIBLE, and lmp true
                // gives GONE.
                hideWeekLayout = true;
            }
            if ((dirtyFlags & 0x201bL) != 0) {
                dirtyFlags |= hideWeekLayout ? 0x8000000L : 0x4000000L;
            }
            weekLayoutVisibility = hideWeekLayout ? 8 : 0;
        }

        // Applied only on a view-model change or a full refresh. Null listeners detach any earlier
        // ones. mboundView5, 7, 8 and 10 are the week and day decrease and increase controls.
        if ((dirtyFlags & 0x2002L) != 0) {
            cancelBtn.setOnClickListener(cancelClickListener);
            deliveryDateEditText.setOnClickListener(deliveryDatePickerClickListener);
            lmpEditText.setOnClickListener(lmpDatePickerClickListener);
            mboundView10.setOnClickListener(increaseDayClickListener);
            mboundView5.setOnClickListener(decreaseWeekClickListener);
            mboundView7.setOnClickListener(increaseWeekClickListener);
            mboundView8.setOnClickListener(decreaseDayClickListener);
            pregnantRadioGroup.setOnCheckedChangeListener(lmpCheckChangeListener);
            saveBtn.setOnClickListener(updateProfileClickListener);
        }
        // Delivery text and the delivery layout's visibility change together because both derive
        // from the same deliveryDate.
        if ((dirtyFlags & 0x2013L) != 0) {
            TextViewBindingAdapter.setText(deliveryDateEditText, deliveryDate);
            mboundView13.setVisibility(deliveryLayoutVisibility);
        }
        // Written only on a full refresh because it depends on a string resource, not on the
        // model.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setText(lblSelectPregnancyStatusTextView,
                    lblSelectPregnancyStatusTextView.getResources().getString(R.string.please_select) + ":");
        }
        if ((dirtyFlags & 0x2083L) != 0) {
            // The LMP field shows the Female's pregnant date, or null when there is no Female.
            TextViewBindingAdapter.setText(lmpEditText, pregnantDate);
        }
        if ((dirtyFlags & 0x200bL) != 0) {
            mboundView11.setVisibility(lmpLayoutVisibility);
        }
        if ((dirtyFlags & 0x2023L) != 0) {
            // mboundView6 shows the bare week number. pregnantWeekTextView shows the formatted
            // text.
            TextViewBindingAdapter.setText(mboundView6, weekNumber);
            TextViewBindingAdapter.setText(pregnantWeekTextView, weekText);
        }
        if ((dirtyFlags & 0x2043L) != 0) {
            // mboundView9 shows the day number.
            TextViewBindingAdapter.setText(mboundView9, dayNumber);
        }
        if ((dirtyFlags & 0x2007L) != 0) {
            TextViewBindingAdapter.setText(nameTextView, name);
        }
        if ((dirtyFlags & 0x202bL) != 0) {
            pregnantWeekTextView.setVisibility(weekTextVisibility);
        }
        if ((dirtyFlags & 0x2103L) != 0) {
            // The save button's state follows valid through CustomBinding.setBabyButtonState.
            CustomBinding.setBabyButtonState(saveBtn, valid);
        }
        if ((dirtyFlags & 0x201bL) != 0) {
            // weekLayoutVisibility is computed only under the same 0x201b mask, so the default 0
            // is never applied.
            weekLayout.setVisibility(weekLayoutVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        /**
         * The view model that clicks go to. setValue returns null for a null view model, so a
         * listener is only attached when value is non-null.
         */
        private UpdatePregnancyStatusViewModel value;

        @Override
        public void onClick(View view) {
            // Forwards clicks on mboundView7 to increaseWeek.
            value.increaseWeek(view);
        }

        public OnClickListenerImpl7 setValue(UpdatePregnancyStatusViewModel value) {
            // The view model is stored even when null. The return value decides whether the view
            // gets this listener or none.
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on mboundView10 to the view model's increaseDay, using the same
     * null-returning setValue pattern.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private UpdatePregnancyStatusViewModel value;

        @Override
        public void onClick(View view) {
            value.increaseDay(view);
        }

        public OnClickListenerImpl6 setValue(UpdatePregnancyStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on deliveryDateEditText to showDeliveryDatePicker.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private UpdatePregnancyStatusViewModel value;

        @Override
        public void onClick(View view) {
            value.showDeliveryDatePicker(view);
        }

        public OnClickListenerImpl5 setValue(UpdatePregnancyStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on lmpEditText to showLmpDatePicker.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private UpdatePregnancyStatusViewModel value;

        @Override
        public void onClick(View view) {
            value.showLmpDatePicker(view);
        }

        public OnClickListenerImpl4 setValue(UpdatePregnancyStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on saveBtn to updateProfile.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private UpdatePregnancyStatusViewModel value;

        @Override
        public void onClick(View view) {
            value.updateProfile(view);
        }

        public OnClickListenerImpl3 setValue(UpdatePregnancyStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on mboundView5 to decreaseWeek.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private UpdatePregnancyStatusViewModel value;

        @Override
        public void onClick(View view) {
            value.decreaseWeek(view);
        }

        public OnClickListenerImpl2 setValue(UpdatePregnancyStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on mboundView8 to decreaseDay.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private UpdatePregnancyStatusViewModel value;

        @Override
        public void onClick(View view) {
            value.decreaseDay(view);
        }

        public OnClickListenerImpl1 setValue(UpdatePregnancyStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on cancelBtn to cancelClicked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private UpdatePregnancyStatusViewModel value;

        @Override
        public void onClick(View view) {
            value.cancelClicked(view);
        }

        public OnClickListenerImpl setValue(UpdatePregnancyStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
