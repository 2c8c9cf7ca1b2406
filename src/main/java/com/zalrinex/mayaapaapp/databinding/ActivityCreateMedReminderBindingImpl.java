/*
 * Connects the medicine-reminder form's views to a CreateMedReminderVM and to the MedicineReminder
 * and CreateRefillReminder objects it exposes, in both directions. Changes arrive through
 * setViewmodel or through observed field changes on the reminder and refill. Each of these ORs
 * bits into the shared mDirtyFlags word under the instance lock and asks for a rebind.
 * executeBindings later takes and clears those bits in one step, reads only the values whose bits
 * are set, and pushes them into text, visibility, click, watcher and item-selected listeners. Text
 * edited in six views flows the other way through inverse listeners that call the reminder's
 * setters.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.CreateRefillReminder;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.MedicineReminder;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

/**
 * Twelve views are passed to the superclass constructor; the other views that expressions touch
 * are kept here in mboundView fields. After construction, the dirty-bit word is read and written
 * only inside synchronized(this). The cached click listeners are the only other mutable binding
 * state.
 */
public class ActivityCreateMedReminderBindingImpl extends ActivityCreateMedReminderBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for the include table and
     * resolves every view from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to bindings-array slots for views found by id rather than by binding tag.
     * Their slots, 24 to 31, sit after slots 0 to 23, which hold the root and the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here must match the bindings index that the private constructor casts
        // for the same view; for example, slot 26 comes back as the Spinner for frequency and slot
        // 31 as the TextView tvSetReminder.
        sViewsWithIds.put(R.id.rlToolbar, 24)
                ;
        sViewsWithIds.put(R.id.nestedScrollView, 25)
                ;
        sViewsWithIds.put(R.id.spFrequency, 26)
                ;
        sViewsWithIds.put(R.id.rvReminderTime, 27)
                ;
        sViewsWithIds.put(R.id.rbDurationContinue, 28)
                ;
        sViewsWithIds.put(R.id.rbDurationNod, 29)
                ;
        sViewsWithIds.put(R.id.switchRefill, 30)
                ;
        sViewsWithIds.put(R.id.tvSetReminder, 31)
                ;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The number in each mboundView name is its index in the bindings array; for example,
     * mboundView12 is bindings[12], the EditText whose text mirrors reminder.durationNod.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.EditText mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RadioGroup mboundView9;
    // listeners
    private OnClickListenerImpl mViewmodelOnButtonCancelAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null and is created on the first rebind that sees a non-null
     * viewmodel, then reused. setValue points it at whichever viewmodel is current, so there is
     * one object per click target for the life of the binding.
     */
    private OnClickListenerImpl1 mViewmodelOnTakeMedicinePhotoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnIncreaseMedicineAmountAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnPickDateClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelOnSetReminderClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewmodelOnButtonSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewmodelOnDecreaseMedicineAmountAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewmodelOnIncreaseNodAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewmodelOnDecreaseNodAndroidViewViewOnClickListener;
    /**
     * Runs on each text change in mboundView12 once a full invalidate has attached it through
     * setTextWatcher, and copies the current text into reminder.durationNod. The viewmodel and
     * reminder are read fresh on every call. If either is null, the typed text is dropped, so
     * edits made before setViewmodel are not stored.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.reminder.durationNod
            //         is viewmodel.reminder.setDurationNod((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewmodel.reminder
            MedicineReminder viewmodelReminder = null;
            // viewmodel.reminder != null
            boolean viewmodelReminderJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            CreateMedReminderVM viewmodel = ActivityCreateMedReminderBindingImpl.this.mViewmodel;

            // Both checks are required before the write: the viewmodel may not be set yet, and the
            // reminder it returns is tested separately before its setter is called.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelReminder = viewmodel.getReminder();

                viewmodelReminderJavaLangObjectNull = (viewmodelReminder) != (null);
                if (viewmodelReminderJavaLangObjectNull) {

                    viewmodelReminder.setDurationNod(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the durationNod listener, but mboundView15's text is written to
     * reminder.reason. Nothing is stored while the viewmodel or its reminder is null.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.reminder.reason
            //         is viewmodel.reminder.setReason((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewmodel.reminder
            MedicineReminder viewmodelReminder = null;
            // viewmodel.reminder != null
            boolean viewmodelReminderJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            CreateMedReminderVM viewmodel = ActivityCreateMedReminderBindingImpl.this.mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelReminder = viewmodel.getReminder();

                viewmodelReminderJavaLangObjectNull = (viewmodelReminder) != (null);
                if (viewmodelReminderJavaLangObjectNull) {

                    viewmodelReminder.setReason(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView19, whose text becomes reminder.existingAmount through
     * setExistingAmount, again only when both the viewmodel and the reminder exist.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.reminder.existingAmount
            //         is viewmodel.reminder.setExistingAmount((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // viewmodel.reminder
            MedicineReminder viewmodelReminder = null;
            // viewmodel.reminder != null
            boolean viewmodelReminderJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM viewmodel = ActivityCreateMedReminderBindingImpl.this.mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelReminder = viewmodel.getReminder();

                viewmodelReminderJavaLangObjectNull = (viewmodelReminder) != (null);
                if (viewmodelReminderJavaLangObjectNull) {

                    viewmodelReminder.setExistingAmount(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView3, whose text becomes reminder.name. A field change that later
     * sets dirty bit 0x8 writes the name back into this same view.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.reminder.name
            //         is viewmodel.reminder.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewmodel.reminder
            MedicineReminder viewmodelReminder = null;
            // viewmodel.reminder != null
            boolean viewmodelReminderJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM viewmodel = ActivityCreateMedReminderBindingImpl.this.mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelReminder = viewmodel.getReminder();

                viewmodelReminderJavaLangObjectNull = (viewmodelReminder) != (null);
                if (viewmodelReminderJavaLangObjectNull) {

                    viewmodelReminder.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView4, whose text becomes reminder.strengthValue. Dirty bit 0x10
     * carries the value back the other way.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.reminder.strengthValue
            //         is viewmodel.reminder.setStrengthValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewmodel.reminder
            MedicineReminder viewmodelReminder = null;
            // viewmodel.reminder != null
            boolean viewmodelReminderJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM viewmodel = ActivityCreateMedReminderBindingImpl.this.mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelReminder = viewmodel.getReminder();

                viewmodelReminderJavaLangObjectNull = (viewmodelReminder) != (null);
                if (viewmodelReminderJavaLangObjectNull) {

                    viewmodelReminder.setStrengthValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike the others, mboundView8 is a plain TextView, and the pick-date click listener sits on
     * its container mboundView7. Any text set on it is still copied back to reminder.startDate
     * under the same null checks.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.reminder.startDate
            //         is viewmodel.reminder.setStartDate((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewmodel.reminder
            MedicineReminder viewmodelReminder = null;
            // viewmodel.reminder != null
            boolean viewmodelReminderJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM viewmodel = ActivityCreateMedReminderBindingImpl.this.mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelReminder = viewmodel.getReminder();

                viewmodelReminderJavaLangObjectNull = (viewmodelReminder) != (null);
                if (viewmodelReminderJavaLangObjectNull) {

                    viewmodelReminder.setStartDate(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the root's view tree into a 32-slot array, using
     * binding tags for slots 0 to 23 and sViewsWithIds for slots 24 to 31. It then hands the array
     * to the private constructor.
     */
    public ActivityCreateMedReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the layout declares. If a slot number here disagrees with
     * sViewsWithIds or the layout, the cast fails with a ClassCastException when the binding is
     * built.
     */
    private ActivityCreateMedReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the superclass how many observable local fields to track. Slot 0 is
        // viewmodel.reminder and slot 1 is viewmodel.refill, matching the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[23]
                , (androidx.core.widget.NestedScrollView) bindings[25]
                , (android.widget.RadioButton) bindings[28]
                , (android.widget.RadioButton) bindings[29]
                , (android.widget.RelativeLayout) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.Spinner) bindings[26]
                , (android.widget.Spinner) bindings[14]
                , (android.widget.Spinner) bindings[6]
                , (android.widget.Spinner) bindings[5]
                , (android.widget.Switch) bindings[30]
                , (android.widget.TextView) bindings[31]
        );
        // setTag(null) on each bound view clears the binding tag that mapBindings used to locate
        // it. setRootTag then tags the root with this binding instead.
        this.btnSaveDose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RadioGroup) bindings[9];
        this.mboundView9.setTag(null);
        this.spInstructions.setTag(null);
        this.spMedicineType.setTag(null);
        this.spStrengthUnit.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until then mDirtyFlags still holds its all-ones starting
        // value, so hasPendingBindings already reports true.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x40000 alone instead of ORing into them. That bit is part of
     * every mask in executeBindings, so the next pass rereads every value and reattaches every
     * listener. It is also the only kind of pass that installs the inverse text listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // in quick succession are applied in one pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting for executeBindings. The read uses the same lock
     * that every writer takes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 162, the viewmodel, is accepted; any other id returns false and changes
     * nothing. A non-null object of another type under id 162 would fail the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 162: viewmodel
        if (162 == variableId) {
            setViewmodel((com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new viewmodel and marks bit 0x4, which the masks 0x40004, 0x4fffd and 0x70006 all
     * include. So one call refreshes listeners, reminder-backed views and the refill message.
     * Passing null is accepted: the next pass sets the click and item-selected listeners to null
     * and calls updateRegistration with null for both slots.
     */
    @Override
    public void setViewmodel(@Nullable com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORing keeps any bits already pending from field changes, whereas invalidateAll
            // overwrites them.
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under the same id 162 that setVariable accepts, so anything
        // observing this binding as an Observable is told about it.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * Called when an object registered through updateRegistration reports a change, with
     * localFieldId naming the slot that fired. Returning true tells the superclass the change
     * matters and a rebind should follow. An unknown slot returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelReminder((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.MedicineReminder) object, fieldId);
            case 1 :
                return onChangeViewmodelRefill((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.CreateRefillReminder) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a field id reported by the reminder into the dirty bits of the views that depend on
     * it. fieldId 0 means the whole object changed; it sets 0x1, which every reminder-value mask
     * contains, so all reminder-backed views refresh. Example: fieldId 90 sets 0x1008. In
     * executeBindings, 0x1008 & 0x4000d gives 0x8, so the name is reread into mboundView3, and
     * 0x1008 & 0x41005 gives 0x1000, so the save button state is recomputed.
     */
    private boolean onChangeViewmodelReminder(com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.MedicineReminder ViewmodelReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x1008L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    // fieldId 139 sets only 0x10, which masks 0x4fffd and 0x40015 pick up to
                    // reread strengthValue and rewrite mboundView4.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    // fieldId 133 also sets two bits: 0x20 for the start-date text in mboundView8
                    // and 0x1000 so reminder.isValid is reread for the save button.
                    mDirtyFlags |= 0x1020L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    // 0x40 is the bit that rereads durationContinue and recomputes the shared
                    // visibility of mboundView10 and mboundView17.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    // 0x100 rereads reason into mboundView15, and 0x200 (next branch) rereads
                    // isRefillReminder for mboundView16's visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    // 0x400 rebuilds mboundView17's formatted total, and 0x800 (next branch)
                    // rereads existingAmount into mboundView19.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    // The four ids 68, 158, 57 and 56 all set only 0x1000. None of them has a view
                    // of its own; they only cause reminder.isValid to be reread for the save
                    // button.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Any other field id is reported as unhandled, so no rebind is requested for it.
        return false;
    }
    /**
     * Same scheme for the refill object in slot 1: fieldId 0 sets 0x2, and 129 and 128 set 0x10000
     * and 0x20000. All three bits fall inside mask 0x70006 and outside 0x4fffd. A refill change
     * therefore rebuilds only the mboundView22 message and does not refetch the reminder.
     */
    private boolean onChangeViewmodelRefill(com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.createreminder.CreateRefillReminder ViewmodelRefill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every needed value from the viewmodel, reminder and
     * refill into locals, then writes them to views. Each step is gated by ANDing the snapshot
     * with a mask of the bits it depends on. Besides its own bit, a mask includes 0x4 for a new
     * viewmodel, 0x1 or 0x2 for a replaced reminder or refill, and 0x40000 for a full invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a change arriving while this
            // method runs sets fresh bits and is handled by the next pass rather than lost.
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatViewmodelReminderTotalMedicineAmountMboundView17AndroidStringNumberOfMedicineNeeded = null;
        MedicineReminder viewmodelReminder = null;
        AdapterView.OnItemSelectedListener viewmodelMedicineTypeListener = null;
        AdapterView.OnItemSelectedListener viewmodelStrengthUnitListener = null;
        AdapterView.OnItemSelectedListener viewmodelInstructionListener = null;
        boolean viewmodelReminderDurationContinue = false;
        CreateRefillReminder viewmodelRefill = null;
        java.lang.String viewmodelRefillRemindOnQuantity = null;
        java.lang.String viewmodelRefillReminderTime = null;
        java.lang.String stringFormatViewmodelRefillRemindOnQuantityReminderTimeMboundView22AndroidStringMedicineReminderRefillMessageRemindOnQuantityReminderTime = null;
        View.OnClickListener viewmodelOnPickDateClickedAndroidViewViewOnClickListenerVa = null;
        int viewmodelReminderDurationContinueViewGoneViewVisible = 0;
        java.lang.String viewmodelReminderDurationNod = null;
        java.lang.String viewmodelReminderExistingAmount = null;
        boolean viewmodelReminderValid = false;
        TextWatcher viewmodelNameTextWatch = null;
        RadioGroup.OnCheckedChangeListener viewmodelDurationChecke = null;
        View.OnClickListener viewmodelOnIncreaseMedicineAmountAndr = null;
        java.lang.String viewmodelReminderName = null;
        TextWatcher viewmodelReasonTextWatche = null;
        View.OnClickListener viewmodelOnTakeMedicinePhotoAndroidVi = null;
        View.OnClickListener viewmodelOnSetReminderClickedAndroi = null;
        View.OnClickListener viewmodelOnIncreaseNodAndroidViewView = null;
        java.lang.String viewmodelReminderStartDate = null;
        View.OnClickListener viewmodelOnButtonCancelAndroidViewVi = null;
        View.OnClickListener viewmodelOnDecreaseMedicineAmountAnd = null;
        View.OnClickListener viewmodelOnButtonSaveAndroidViewViewOnClickListener = null;
        View.OnClickListener viewmodelOnDecreaseNodAndroidViewVie = null;
        TextWatcher viewmodelStrengthTextWatcher = null;
        TextWatcher viewmodelDurationNodTextWatcher = null;
        TextWatcher viewmodelExistingAmountTextWatcher = null;
        boolean viewmodelReminderIsRefillReminder = false;
        int viewmodelReminderIsRefillReminderViewVisibleViewGone = 0;
        java.lang.String viewmodelReminderReason = null;
        java.lang.String viewmodelReminderStrengthValue = null;
        java.lang.String viewmodelReminderTotalMedicineAmount = null;
        // The viewmodel is read once into a local, so every step of this pass works with the same
        // object even if setViewmodel is called meanwhile.
        CreateMedReminderVM viewmodel = mViewmodel;

        // 0x7ffff covers bits 0x1 through 0x40000, every bit that onFieldChange, setViewmodel or
        // invalidateAll can set. The read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Listeners and watchers depend only on which viewmodel is bound. They are fetched for
            // a new viewmodel (0x4) or a full invalidate (0x40000), never for reminder or refill
            // field changes.
            if ((dirtyFlags & 0x40004L) != 0) {

                    // Each click listener is the cached instance from its field, created here on
                    // first use. setValue aims it at this viewmodel and returns the instance,
                    // because the viewmodel is non-null inside this branch.
                    if (viewmodel != null) {
                        // read viewmodel.instructionListener
                        viewmodelInstructionListener = viewmodel.getInstructionListener();
                        // read viewmodel.strengthTextWatcher
                        viewmodelStrengthTextWatcher = viewmodel.strengthTextWatcher();
                        // read viewmodel.reasonTextWatcher
                        viewmodelReasonTextWatche = viewmodel.reasonTextWatcher();
                        // read (viewmodel::onButtonCancel)
                        viewmodelOnButtonCancelAndroidViewVi = (((mViewmodelOnButtonCancelAndroidViewViewOnClickListener == null) ? (mViewmodelOnButtonCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnButtonCancelAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.medicineTypeListener
                        viewmodelMedicineTypeListener = viewmodel.getMedicineTypeListener();
                        // read (viewmodel::onTakeMedicinePhoto)
                        viewmodelOnTakeMedicinePhotoAndroidVi = (((mViewmodelOnTakeMedicinePhotoAndroidViewViewOnClickListener == null) ? (mViewmodelOnTakeMedicinePhotoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnTakeMedicinePhotoAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read (viewmodel::onIncreaseMedicineAmount)
                        viewmodelOnIncreaseMedicineAmountAndr = (((mViewmodelOnIncreaseMedicineAmountAndroidViewViewOnClickListener == null) ? (mViewmodelOnIncreaseMedicineAmountAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnIncreaseMedicineAmountAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.strengthUnitListener
                        viewmodelStrengthUnitListener = viewmodel.getStrengthUnitListener();
                        // read (viewmodel::onPickDateClicked)
                        viewmodelOnPickDateClickedAndroidViewViewOnClickListenerVa = (((mViewmodelOnPickDateClickedAndroidViewViewOnClickListener == null) ? (mViewmodelOnPickDateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnPickDateClickedAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.durationNodTextWatcher
                        viewmodelDurationNodTextWatcher = viewmodel.durationNodTextWatcher();
                        // read (viewmodel::onSetReminderClicked)
                        viewmodelOnSetReminderClickedAndroi = (((mViewmodelOnSetReminderClickedAndroidViewViewOnClickListener == null) ? (mViewmodelOnSetReminderClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelOnSetReminderClickedAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.existingAmountTextWatcher
                        viewmodelExistingAmountTextWatcher = viewmodel.existingAmountTextWatcher();
                        // read (viewmodel::onButtonSave)
                        viewmodelOnButtonSaveAndroidViewViewOnClickListener = (((mViewmodelOnButtonSaveAndroidViewViewOnClickListener == null) ? (mViewmodelOnButtonSaveAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewmodelOnButtonSaveAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read (viewmodel::onDecreaseMedicineAmount)
                        viewmodelOnDecreaseMedicineAmountAnd = (((mViewmodelOnDecreaseMedicineAmountAndroidViewViewOnClickListener == null) ? (mViewmodelOnDecreaseMedicineAmountAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewmodelOnDecreaseMedicineAmountAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read viewmodel.durationCheckedChanged
                        viewmodelDurationChecke = viewmodel.durationCheckedChanged();
                        // read viewmodel.nameTextWatcher
                        viewmodelNameTextWatch = viewmodel.nameTextWatcher();
                        // read (viewmodel::onIncreaseNod)
                        viewmodelOnIncreaseNodAndroidViewView = (((mViewmodelOnIncreaseNodAndroidViewViewOnClickListener == null) ? (mViewmodelOnIncreaseNodAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewmodelOnIncreaseNodAndroidViewViewOnClickListener).setValue(viewmodel));
                        // read (viewmodel::onDecreaseNod)
                        viewmodelOnDecreaseNodAndroidViewVie = (((mViewmodelOnDecreaseNodAndroidViewViewOnClickListener == null) ? (mViewmodelOnDecreaseNodAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewmodelOnDecreaseNodAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }


            // 0x4fffd is every bit up to 0x40000 except 0x2. The reminder is refetched for any
            // reminder change, a new viewmodel or a full invalidate, but not when only the refill
            // changed.
            if ((dirtyFlags & 0x4fffdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.reminder
                        viewmodelReminder = viewmodel.getReminder();
                    }
                    // Moves the slot-0 observer onto the current reminder, or removes it when the
                    // reminder is null. This is how later field changes on the reminder reach
                    // onChangeViewmodelReminder.
                    updateRegistration(0, viewmodelReminder);


                // Each read below is gated by 0x40000 | 0x4 | 0x1 plus its own bit. For example,
                // 0x40805 rereads existingAmount when fieldId 47 has set 0x800.
                if ((dirtyFlags & 0x40805L) != 0) {

                        if (viewmodelReminder != null) {
                            // read viewmodel.reminder.existingAmount
                            viewmodelReminderExistingAmount = viewmodelReminder.getExistingAmount();
                        }
                }
                if ((dirtyFlags & 0x40085L) != 0) {

                    if (viewmodelReminder != null) {
                        // read viewmodel.reminder.durationNod
                        viewmodelReminderDurationNod = viewmodelReminder.getDurationNod();
                    }
                }
                // The count string is built even when the reminder is null; getString then
                // receives a null total as its format argument.
                if ((dirtyFlags & 0x40405L) != 0) {

                        if (viewmodelReminder != null) {
                            // read viewmodel.reminder.totalMedicineAmount
                            viewmodelReminderTotalMedicineAmount = viewmodelReminder.getTotalMedicineAmount();
                        }
                        // read @string/number_of_medicine_needed
                        stringFormatViewmodelReminderTotalMedicineAmountMboundView17AndroidStringNumberOfMedicineNeeded = mboundView17.getResources().getString(R.string.number_of_medicine_needed, viewmodelReminderTotalMedicineAmount);
                }
                // reason is reread for bit 0x100, which only fieldId 114 sets, or for any of the
                // three shared bits.
                if ((dirtyFlags & 0x40105L) != 0) {

                    if (viewmodelReminder != null) {
                        // read viewmodel.reminder.reason
                        viewmodelReminderReason = viewmodelReminder.getReason();
                    }
                }
                if ((dirtyFlags & 0x40025L) != 0) {

                        if (viewmodelReminder != null) {
                            // read viewmodel.reminder.startDate
                            viewmodelReminderStartDate = viewmodelReminder.getStartDate();
                        }
                }
                if ((dirtyFlags & 0x42005L) != 0) {

                    if (viewmodelReminder != null) {
                        // read viewmodel.reminder.frequency
                        viewmodelReminder.getFrequency();
                    }
                }
                if ((dirtyFlags & 0x48005L) != 0) {

                        if (viewmodelReminder != null) {
                            // read viewmodel.reminder.frequencyObject
                            viewmodelReminder.getFrequencyObject();
                        }
                }
                if ((dirtyFlags & 0x44005L) != 0) {

                    if (viewmodelReminder != null) {
                        // read viewmodel.reminder.instruction
                        viewmodelReminder.getInstruction();
                    }
                }
                if ((dirtyFlags & 0x4000dL) != 0) {

                        if (viewmodelReminder != null) {
                            // read viewmodel.reminder.name
                            viewmodelReminderName = viewmodelReminder.getName();
                        }
                }
                if ((dirtyFlags & 0x40015L) != 0) {

                    if (viewmodelReminder != null) {
                        // read viewmodel.reminder.strengthValue
                        viewmodelReminderStrengthValue = viewmodelReminder.getStrengthValue();
                    }
                }
                // isValid is reread for bit 0x1000, which six different field ids set, including
                // 90 and 133 alongside their own text bits. With a null reminder it stays false.
                if ((dirtyFlags & 0x41005L) != 0) {

                    if (viewmodelReminder != null) {
                        // read viewmodel.reminder.valid
                        viewmodelReminderValid = viewmodelReminder.isValid();
                    }
                }
                // isRefillReminder chooses mboundView16's visibility: true gives View.VISIBLE,
                // false gives View.GONE. A null reminder leaves it false, so the section is
                // hidden.
                if ((dirtyFlags & 0x40205L) != 0) {

                        if (viewmodelReminder != null) {
                            // read viewmodel.reminder.isRefillReminder
                            viewmodelReminderIsRefillReminder = viewmodelReminder.isRefillReminder();
                        }
                    if((dirtyFlags & 0x40205L) != 0) {
                        if(viewmodelReminderIsRefillReminder) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read viewmodel.reminder.isRefillReminder ? View.VISIBLE : View.GONE
                    viewmodelReminderIsRefillReminderViewVisibleViewGone = viewmodelReminderIsRefillReminder ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // durationContinue works the other way round: true hides mboundView10 and
                // mboundView17 with View.GONE, false shows them. With a null reminder the local
                // stays false, so both are shown.
                if ((dirtyFlags & 0x40045L) != 0) {

                    if (viewmodelReminder != null) {
                        // read viewmodel.reminder.durationContinue
                        viewmodelReminderDurationContinue = viewmodelReminder.isDurationContinue();
                    }
                    if((dirtyFlags & 0x40045L) != 0) {
                        if(viewmodelReminderDurationContinue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read viewmodel.reminder.durationContinue ? View.GONE : View.VISIBLE
                    viewmodelReminderDurationContinueViewGoneViewVisible = viewmodelReminderDurationContinue ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
            // Reached for bits 0x2, 0x4, 0x10000, 0x20000 or 0x40000. The refill message receives
            // reminderTime as the first format argument and remindOnQuantity as the second, so
            // that is the order the string resource's placeholders get.
            if ((dirtyFlags & 0x70006L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.refill
                        viewmodelRefill = viewmodel.getRefill();
                    }
                    // Same as slot 0 for the refill: the observer follows the current refill
                    // object, or is dropped when it is null.
                    updateRegistration(1, viewmodelRefill);


                    // If the refill is null, both locals stay null and the message is still
                    // formatted, with null for both arguments.
                    if (viewmodelRefill != null) {
                        // read viewmodel.refill.remindOnQuantity
                        viewmodelRefillRemindOnQuantity = viewmodelRefill.getRemindOnQuantity();
                        // read viewmodel.refill.reminderTime
                        viewmodelRefillReminderTime = viewmodelRefill.getReminderTime();
                    }
                    // read @string/medicine_reminder_refill_message
                    stringFormatViewmodelRefillRemindOnQuantityReminderTimeMboundView22AndroidStringMedicineReminderRefillMessageRemindOnQuantityReminderTime = mboundView22.getResources().getString(R.string.medicine_reminder_refill_message, viewmodelRefillReminderTime, viewmodelRefillRemindOnQuantity);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41005L) != 0) {

            // Runs for the valid bit 0x1000 as well as 0x1, 0x4 and 0x40000. With no viewmodel or
            // no reminder, the button state is set from false.
            CustomBinding.setBabyButtonState(this.btnSaveDose, viewmodelReminderValid);
        }
        // All click, text-change and item-selected listeners are applied together whenever the
        // viewmodel changes or everything is invalidated. With a null viewmodel, every one of
        // these locals is null.
        if ((dirtyFlags & 0x40004L) != 0) {

            // The save button forwards to onButtonSave, while its state comes separately from
            // reminder.isValid through CustomBinding.
            this.btnSaveDose.setOnClickListener(viewmodelOnButtonSaveAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewmodelOnButtonCancelAndroidViewVi);
            this.mboundView11.setOnClickListener(viewmodelOnDecreaseNodAndroidViewVie);
            // The EditTexts receive the viewmodel's own watchers here, in addition to the inverse
            // listeners attached on a full invalidate, so both kinds see each edit.
            this.mboundView12.addTextChangedListener(viewmodelDurationNodTextWatcher);
            this.mboundView13.setOnClickListener(viewmodelOnIncreaseNodAndroidViewView);
            this.mboundView15.addTextChangedListener(viewmodelReasonTextWatche);
            this.mboundView18.setOnClickListener(viewmodelOnDecreaseMedicineAmountAnd);
            this.mboundView19.addTextChangedListener(viewmodelExistingAmountTextWatcher);
            this.mboundView2.setOnClickListener(viewmodelOnTakeMedicinePhotoAndroidVi);
            this.mboundView20.setOnClickListener(viewmodelOnIncreaseMedicineAmountAndr);
            this.mboundView21.setOnClickListener(viewmodelOnSetReminderClickedAndroi);
            this.mboundView3.addTextChangedListener(viewmodelNameTextWatch);
            this.mboundView4.addTextChangedListener(viewmodelStrengthTextWatcher);
            // The LinearLayout mboundView7, not the start-date TextView mboundView8, carries the
            // pick-date click listener.
            this.mboundView7.setOnClickListener(viewmodelOnPickDateClickedAndroidViewViewOnClickListenerVa);
            // The RadioGroup's checked-change listener comes from durationCheckedChanged. The two
            // radio buttons are held only by the superclass and get nothing from this class.
            this.mboundView9.setOnCheckedChangeListener(viewmodelDurationChecke);
            this.spInstructions.setOnItemSelectedListener(viewmodelInstructionListener);
            this.spMedicineType.setOnItemSelectedListener(viewmodelMedicineTypeListener);
            this.spStrengthUnit.setOnItemSelectedListener(viewmodelStrengthUnitListener);
        }
        // mboundView10 and mboundView17 share one visibility value, so they are always shown or
        // hidden together.
        if ((dirtyFlags & 0x40045L) != 0) {

            this.mboundView10.setVisibility(viewmodelReminderDurationContinueViewGoneViewVisible);
            this.mboundView17.setVisibility(viewmodelReminderDurationContinueViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x40085L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewmodelReminderDurationNod);
        }
        // The inverse text listeners are attached only on a full invalidate. Passing three null
        // callbacks to setTextWatcher installs just the InverseBindingListener, which then fires
        // on each text change.
        if ((dirtyFlags & 0x40000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x40105L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, viewmodelReminderReason);
        }
        if ((dirtyFlags & 0x40205L) != 0) {

            this.mboundView16.setVisibility(viewmodelReminderIsRefillReminderViewVisibleViewGone);
        }
        // mboundView17 gets both its visibility, from durationContinue, and its text, the
        // formatted total, from the reminder, each under its own bit.
        if ((dirtyFlags & 0x40405L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, stringFormatViewmodelReminderTotalMedicineAmountMboundView17AndroidStringNumberOfMedicineNeeded);
        }
        if ((dirtyFlags & 0x40805L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, viewmodelReminderExistingAmount);
        }
        // The refill message is rewritten whenever the refill read ran, so the same mask 0x70006
        // gates both steps.
        if ((dirtyFlags & 0x70006L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView22, stringFormatViewmodelRefillRemindOnQuantityReminderTimeMboundView22AndroidStringMedicineReminderRefillMessageRemindOnQuantityReminderTime);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already equals the new
        // value. So writing back a name that the inverse listener just stored from mboundView3
        // does not replace the text being typed.
        if ((dirtyFlags & 0x4000dL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewmodelReminderName);
        }
        if ((dirtyFlags & 0x40015L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewmodelReminderStrengthValue);
        }
        if ((dirtyFlags & 0x40025L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewmodelReminderStartDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The viewmodel this click forwards to, replaced by setValue on each rebind that has a
         * viewmodel and a 0x4 or 0x40000 bit.
         */
        private com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value;
        /**
         * Points this shared listener at value and returns itself, or null when value is null. The
         * caller can pass the result straight to setOnClickListener, and a missing viewmodel then
         * means no listener.
         */
        public OnClickListenerImpl setValue(com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the clicked view to onButtonCancel. In this class, the listener is only
                // handed out after setValue with a non-null viewmodel.
                this.value.onButtonCancel(arg0);
        }
    }
    /**
     * Listener for mboundView2, forwarding the clicked view to onTakeMedicinePhoto on the current
     * viewmodel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value;
        public OnClickListenerImpl1 setValue(com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onTakeMedicinePhoto(arg0);
        }
    }
    /**
     * Listener for mboundView20, forwarding the clicked view to onIncreaseMedicineAmount on the
     * current viewmodel.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value;
        public OnClickListenerImpl2 setValue(com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onIncreaseMedicineAmount(arg0);
        }
    }
    /**
     * Listener for the container mboundView7, forwarding the clicked view to onPickDateClicked on
     * the current viewmodel.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value;
        public OnClickListenerImpl3 setValue(com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onPickDateClicked(arg0);
        }
    }
    /**
     * Listener for the ImageView mboundView21, forwarding the clicked view to onSetReminderClicked
     * on the current viewmodel.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value;
        public OnClickListenerImpl4 setValue(com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onSetReminderClicked(arg0);
        }
    }
    /**
     * Listener for btnSaveDose, forwarding the clicked view to onButtonSave on the current
     * viewmodel.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value;
        public OnClickListenerImpl5 setValue(com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onButtonSave(arg0);
        }
    }
    /**
     * Listener for mboundView18, forwarding the clicked view to onDecreaseMedicineAmount on the
     * current viewmodel.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value;
        public OnClickListenerImpl6 setValue(com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onDecreaseMedicineAmount(arg0);
        }
    }
    /**
     * Listener for mboundView13, forwarding the clicked view to onIncreaseNod on the current
     * viewmodel.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value;
        public OnClickListenerImpl7 setValue(com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onIncreaseNod(arg0);
        }
    }
    /**
     * Listener for mboundView11, forwarding the clicked view to onDecreaseNod on the current
     * viewmodel.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value;
        public OnClickListenerImpl8 setValue(com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onDecreaseNod(arg0);
        }
    }
}
