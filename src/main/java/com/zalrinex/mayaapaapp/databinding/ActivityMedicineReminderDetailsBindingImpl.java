/*
 * Binds the medicine reminder details screen's views to a ReminderDetailsData object and a
 * MedReminderDetailsVM view model through the androidx ViewDataBinding base class. Setters and
 * property-change callbacks do not touch views; they only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of that mask, re-reads only the values whose bits
 * are set, and writes them into text, visibility and click-listener slots. The nested observables
 * viewModel.getData(), data.getRefillReminder() and viewModel.getRefillReminder() are
 * re-registered in slots 1 to 3 on every pass that reads them. The notes EditText is two-way:
 * typed text flows back into the data through an inverse listener.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillReminder;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.ReminderDetailsData;
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

/**
 * Dirty-bit layout used by every method below: 0x1 data, 0x2 viewModel data, 0x4 data refill
 * reminder, 0x8 viewModel refill reminder, 0x10 refillReminder variable, 0x40 viewModel, 0x80 to
 * 0x200000 single properties, and 0x400000 full invalidate. Bits from 0x800000 upward exist only
 * inside executeBindings.
 */
public class ActivityMedicineReminderDetailsBindingImpl extends ActivityMedicineReminderDetailsBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed indices 24 to 30 here, so that
        // mapBindings places them in the bindings array and the constructor can pass them to the
        // base class as typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 24);
        sViewsWithIds.put(R.id.tvMedicineStrength, 25);
        sViewsWithIds.put(R.id.tvMedicineDuration, 26);
        sViewsWithIds.put(R.id.tvTimeLimit, 27);
        sViewsWithIds.put(R.id.tvLastTaken, 28);
        sViewsWithIds.put(R.id.tvInstructions, 29);
        sViewsWithIds.put(R.id.switchRefillReminder, 30);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Views that carry expressions but have no id are kept privately by their index in the
     * bindings array. For example, mboundView1 holds the go-back listener and mboundView15 holds
     * the refill-enabled visibility.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final LinearLayout mboundView23;
    // variables
    private OnClickListenerImpl mViewModelOnAddNotesClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily on the first bind that has a view model. They are then
     * reused, and only their target is swapped by setValue, so a new view model does not allocate
     * new listeners.
     */
    private OnClickListenerImpl1 mViewModelOnRefillClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnAddDoseClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnSetReminderClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnGoChangeImageClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnGoBackClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOnChangeReminderClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelOnEditClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelOnDeleteClickedAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener etMedicineNotesandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the notes text changes, because executeBindings attaches this listener through
        // setTextWatcher. It reads the EditText text as a String and copies it into the current
        // mData. When mData is null the edit is simply not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.notes
            //         is data.setNotes((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMedicineNotes);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            ReminderDetailsData data = mData;

            // mData is read once into a local so that a concurrent setData cannot swap the object
            // between the null check and the setNotes call.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setNotes(((String) (callbackArg_0)));
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 31 views. Tagged views are matched
     * by tag, and the seven id-only views are matched through sViewsWithIds at indices 24 to 30.
     */
    public ActivityMedicineReminderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMedicineReminderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable registration slots to reserve; these are
        // the local field ids 0 to 4 that onFieldChange switches on.
        super(bindingComponent, root, 5
            , (EditText) bindings[22]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[24]
            , (Switch) bindings[30]
            , (TextView) bindings[6]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[25]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[27]
            );
        // The layout tags were needed only to find the views during mapBindings; clearing them
        // leaves the tag slot free for other code.
        this.etMedicineNotes.setTag(null);
        this.ivDelete.setTag(null);
        this.ivEdit.setTag(null);
        this.ivIcon.setTag(null);
        this.llRefill.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.tvDoses.setTag(null);
        this.tvMedicineHave.setTag(null);
        this.tvMedicineLeft.setTag(null);
        this.tvMedicineName.setTag(null);
        this.tvMedicineNeeded.setTag(null);
        this.tvMedicineRefillCount.setTag(null);
        this.tvMedicineTakeTimes.setTag(null);
        this.tvReason.setTag(null);
        this.tvRefillMessage.setTag(null);
        this.tvSetReminder.setTag(null);
        // Storing this binding under the dataBinding id on the root lets the binding be found
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind, so views are filled even before any variable is set.
        invalidateAll();
    }

    /**
     * Assigning 0x400000 instead of OR-ing also replaces the initial -1L. Every mask tested in
     * executeBindings contains 0x400000, so the next pass recomputes every value and reattaches
     * every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including bits set by property callbacks that
     * executeBindings does not act on.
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
     * Maps variable ids to typed setters: 23 data, 20 createMedReminderVM, 120 refillReminder, 161
     * viewModel. Any other id returns false, meaning this layout has no such variable. A value of
     * the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // data
            if (23 == variableId) {
                setData((ReminderDetailsData) variable);
            }
            // createMedReminderVM
            else if (20 == variableId) {
                setCreateMedReminderVM((CreateMedReminderVM) variable);
            }
            // refillReminder
            else if (120 == variableId) {
                setRefillReminder((RefillReminder) variable);
            }
            // viewModel
            else if (161 == variableId) {
                setViewModel((MedReminderDetailsVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * updateRegistration runs before the field is assigned, so the binding stops observing the old
     * object and starts observing the new one in slot 0. Bit 0x1 is part of every data-derived
     * mask, so replacing data refreshes all data-driven views.
     */
    @Override
    public void setData(@Nullable ReminderDetailsData Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No bit is set and no rebind is requested, and executeBindings
     * never reads this field.
     */
    @Override
    public void setCreateMedReminderVM(@Nullable CreateMedReminderVM CreateMedReminderVM) {
        this.mCreateMedReminderVM = CreateMedReminderVM;
    }
    /**
     * Only stores the reference, with no dirty bit and no rebind. executeBindings reads the view
     * model's refill reminder, not this field.
     */
    @Override
    public void setRefillReminder(@Nullable RefillReminder RefillReminder) {
        this.mRefillReminder = RefillReminder;
    }
    /**
     * The view model itself is not registered as an observable. Bit 0x40 makes the next pass
     * rebuild the click listeners and re-read viewModel.getData() and getRefillReminder(), which
     * are then observed in slots 1 and 3.
     */
    @Override
    public void setViewModel(@Nullable MedReminderDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    /**
     * Dispatches a property change by the slot the object was registered in: 0 data, 1 viewModel
     * data, 2 data refill reminder, 3 viewModel refill reminder, 4 refillReminder. A true return
     * tells the base class that the change matters, so a rebind is requested. Unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ReminderDetailsData) object, fieldId);
            case 1 :
                return onChangeViewModelData((ReminderDetailsData) object, fieldId);
            case 2 :
                return onChangeDataRefillReminder((RefillReminder) object, fieldId);
            case 3 :
                return onChangeViewModelRefillReminder((RefillReminder) object, fieldId);
            case 4 :
                return onChangeRefillReminder((RefillReminder) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means that all properties changed and maps to the whole-object bit 0x1. Each
     * known property maps to its own bit, so only the views that depend on it are refreshed. An
     * unlisted property returns false and triggers nothing.
     */
    private boolean onChangeData(ReminderDetailsData Data, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // medicineName
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // doseTime
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // medicineTakeTime
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // reason
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // refillReminderActive
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // totalDose
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // durationContinue
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // refillReminder
        else if (fieldId == 120) {
            // A new refillReminder on data sets 0x4, the same bit as the nested object's whole
            // change. The next pass therefore re-reads data.getRefillReminder(), re-registers slot
            // 2 and refreshes all four refill texts.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // notes
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only strength matters here, because mboundView19 is the one view fed from
     * viewModel.getData().
     */
    private boolean onChangeViewModelData(ReminderDetailsData ViewModelData, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // strength
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each refill property sets a bit that appears in exactly one text mask. For example, quantity
     * sets 0x10000, which only the tvMedicineHave mask 0x410005 includes.
     */
    private boolean onChangeDataRefillReminder(RefillReminder DataRefillReminder, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // quantity
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // remainingQuantity
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // needToRefill
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only refillEnabled is relevant; it drives the visibility of mboundView15.
     */
    private boolean onChangeViewModelRefillReminder(RefillReminder ViewModelRefillReminder, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // refillEnabled
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of this slot is reported; every specific field id returns false.
     */
    private boolean onChangeRefillReminder(RefillReminder RefillReminder, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first computes every needed value into locals, guarded by dirty
     * masks, and then writes to the views under the same masks. A masked-out value stays at its
     * null, false or 0 default, but its write is skipped under the same mask, so those defaults
     * never reach a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        ReminderDetailsData data = mData;
        // viewModel
        MedReminderDetailsVM viewModel = mViewModel;
        // data.medicineName
        String dataMedicineName = null;
        // data.medicineTakeTime
        String dataMedicineTakeTime = null;
        // data.notes
        String dataNotes = null;
        // data.refillReminder
        RefillReminder dataRefillReminder = null;
        // data.refillReminder.needToRefill
        String dataRefillReminderNeedToRefill = null;
        // data.refillReminder.remainingQuantity
        String dataRefillReminderRemainingQuantity = null;
        // data.refillReminder.remindOnQuantity
        String dataRefillReminderRemindOnQuantity = null;
        // data.refillReminder.reminderTime
        String dataRefillReminderReminderTime = null;
        // data.refillReminder.quantity
        String dataRefillReminderQuantity = null;
        // data.durationContinue
        boolean dataDurationContinue = false;
        // data.durationContinue ? View.GONE : View.VISIBLE
        int dataDurationContinueViewGONEViewVISIBLE = 0;
        // data.doseTime
        String dataDoseTime = null;
        // data.totalDose
        String dataTotalDose = null;
        // data.refillReminderActive
        boolean dataRefillReminderActive = false;
        // data.refillReminderActive ? View.VISIBLE : View.GONE
        int dataRefillReminderActiveViewVISIBLEViewGONE = 0;
        // data.reason
        String dataReason = null;
        // viewModel != null ? viewModel.getData() : null
        ReminderDetailsData viewModelGetData = null;
        // viewModelGetData != null ? viewModelGetData.getStrength() : null
        String viewModelGetDataStrength = null;
        // viewModel != null ? viewModel.getRefillReminder() : null
        RefillReminder viewModelRefillReminder = null;
        // viewModelRefillReminder.refillEnabled
        boolean viewModelRefillReminderRefillEnabled = false;
        // viewModelRefillReminder.refillEnabled ? View.VISIBLE : View.GONE
        int viewModelRefillReminderRefillEnabledViewVISIBLEViewGONE = 0;
        // These stay null when the view model is null. setOnClickListener(null) then detaches the
        // old handlers instead of leaving listeners that point at a stale view model.
        OnClickListenerImpl viewModelOnAddNotesClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnRefillClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnAddDoseClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnSetReminderClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnGoChangeImageClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnGoBackClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelOnChangeReminderClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelOnEditClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewModelOnDeleteClickedAndroidViewViewOnClickListener = null;

        // 0x5f7f85 is the OR of every data-side bit, which is everything except the view-model
        // bits 0x2, 0x8, 0x40, 0x8000 and 0x200000 and the unread 0x10. It lets a view-model-only
        // change skip all data reads.
        if ((dirtyFlags & 0x5f7f85L) != 0) {

            // Each property mask is 0x400000, 0x1 and the property's own bit. For example, a
            // medicineName change gives 0x80, 0x80 AND 0x400081 is nonzero, so only the name is
            // re-read while the other getters are skipped.
            if (((dirtyFlags & 0x400081L) != 0)) {

                    if (data != null) {
                        // read data.medicineName
                        dataMedicineName = data.getMedicineName();
                    }
            }
            if (((dirtyFlags & 0x400201L) != 0)) {

                    if (data != null) {
                        // read data.medicineTakeTime
                        dataMedicineTakeTime = data.getMedicineTakeTime();
                    }
            }
            if (((dirtyFlags & 0x404001L) != 0)) {

                    if (data != null) {
                        // read data.notes
                        dataNotes = data.getNotes();
                    }
            }

            // The nested object is read whenever any refill text may change, because each of its
            // getters needs a current reference.
            if ((dirtyFlags & 0x5f0005L) != 0) {

                    if (data != null) {
                        // read data.refillReminder
                        dataRefillReminder = data.getRefillReminder();
                    }
                    // Re-registering on every such pass moves observation to whatever object data
                    // holds now. Passing null when data or its refill reminder is null drops
                    // observation of the old object.
                    updateRegistration(2, dataRefillReminder);

                // Trace a quantity change: bits 0x10000 match 0x5f7f85 and 0x5f0005, so the
                // reference is re-read. Of the four inner masks only 0x410005 matches, so only
                // getQuantity runs and only tvMedicineHave is written.
                if (((dirtyFlags & 0x440005L) != 0)) {

                        if (dataRefillReminder != null) {
                            // read data.refillReminder.needToRefill
                            dataRefillReminderNeedToRefill = dataRefillReminder.getNeedToRefill();
                        }
                }
                if (((dirtyFlags & 0x420005L) != 0)) {

                        if (dataRefillReminder != null) {
                            // read data.refillReminder.remainingQuantity
                            dataRefillReminderRemainingQuantity = dataRefillReminder.getRemainingQuantity();
                        }
                }
                // Both getters share one mask because tvRefillMessage formats the two values
                // together.
                if (((dirtyFlags & 0x580005L) != 0)) {

                        if (dataRefillReminder != null) {
                            // read data.refillReminder.remindOnQuantity
                            dataRefillReminderRemindOnQuantity = dataRefillReminder.getRemindOnQuantity();
                            // read data.refillReminder.reminderTime
                            dataRefillReminderReminderTime = dataRefillReminder.getReminderTime();
                        }
                }
                if (((dirtyFlags & 0x410005L) != 0)) {

                        if (dataRefillReminder != null) {
                            // read data.refillReminder.quantity
                            dataRefillReminderQuantity = dataRefillReminder.getQuantity();
                        }
                }
            }
            // When data is null, dataDurationContinue stays false and the result is VISIBLE. So
            // the dose-adding row and the two count texts show until data says the duration
            // continues.
            if ((dirtyFlags & 0x402001L) != 0) {

                    if (data != null) {
                        // read data.durationContinue
                        dataDurationContinue = data.isDurationContinue();
                    }
                // The branch bits are OR-ed into the local copy only, so they never reach
                // mDirtyFlags or hasPendingBindings.
                if((dirtyFlags & 0x402001L) != 0) {
                    if(dataDurationContinue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read data.durationContinue ? View.GONE : View.VISIBLE
                    dataDurationContinueViewGONEViewVISIBLE = ((dataDurationContinue) ? (View.GONE) : (View.VISIBLE));
            }
            if (((dirtyFlags & 0x400101L) != 0)) {

                    if (data != null) {
                        // read data.doseTime
                        dataDoseTime = data.getDoseTime();
                    }
            }
            if (((dirtyFlags & 0x401001L) != 0)) {

                    if (data != null) {
                        // read data.totalDose
                        dataTotalDose = data.getTotalDose();
                    }
            }
            // This one is the reverse of duration: a null data or a false flag gives GONE, so the
            // refill views are hidden by default.
            if (((dirtyFlags & 0x400801L) != 0)) {

                    if (data != null) {
                        // read data.refillReminderActive
                        dataRefillReminderActive = data.isRefillReminderActive();
                    }
                if((dirtyFlags & 0x400801L) != 0) {
                    if(dataRefillReminderActive) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read data.refillReminderActive ? View.VISIBLE : View.GONE
                    dataRefillReminderActiveViewVISIBLEViewGONE = ((dataRefillReminderActive) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x400401L) != 0)) {

                    if (data != null) {
                        // read data.reason
                        dataReason = data.getReason();
                    }
            }
        }
        // 0x60804a gathers the view-model bits 0x2, 0x8, 0x40, 0x8000 and 0x200000, plus the
        // full-invalidate bit.
        if ((dirtyFlags & 0x60804aL) != 0) {

            // Listeners are rebuilt only when the view model is replaced or everything is
            // invalidated. Property changes inside the view model never touch them.
            if ((dirtyFlags & 0x400040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onAddNotesClick(view)
                    if (mViewModelOnAddNotesClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnAddNotesClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue points the cached listener at the current view model and returns
                    // the listener itself, because viewModel is non-null inside this block.
                    viewModelOnAddNotesClickAndroidViewViewOnClickListener = mViewModelOnAddNotesClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.onRefillClicked(view)
                    if (mViewModelOnRefillClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnRefillClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnRefillClickedAndroidViewViewOnClickListener = mViewModelOnRefillClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.onAddDoseClicked(view)
                    if (mViewModelOnAddDoseClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnAddDoseClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelOnAddDoseClickedAndroidViewViewOnClickListener = mViewModelOnAddDoseClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.onSetReminderClicked(view)
                    if (mViewModelOnSetReminderClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnSetReminderClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    viewModelOnSetReminderClickedAndroidViewViewOnClickListener = mViewModelOnSetReminderClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.onGoChangeImageClicked(view)
                    if (mViewModelOnGoChangeImageClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnGoChangeImageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    viewModelOnGoChangeImageClickedAndroidViewViewOnClickListener = mViewModelOnGoChangeImageClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.onGoBackClicked(view)
                    if (mViewModelOnGoBackClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnGoBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    viewModelOnGoBackClickedAndroidViewViewOnClickListener = mViewModelOnGoBackClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.onChangeReminderClicked(view)
                    if (mViewModelOnChangeReminderClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnChangeReminderClickedAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    viewModelOnChangeReminderClickedAndroidViewViewOnClickListener = mViewModelOnChangeReminderClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.onEditClicked(view)
                    if (mViewModelOnEditClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnEditClickedAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    viewModelOnEditClickedAndroidViewViewOnClickListener = mViewModelOnEditClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.onDeleteClicked(view)
                    if (mViewModelOnDeleteClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnDeleteClickedAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    viewModelOnDeleteClickedAndroidViewViewOnClickListener = mViewModelOnDeleteClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // Rerun when viewModel.getData() may have changed, when its strength changed, or when
            // the view model itself was replaced.
            if ((dirtyFlags & 0x408042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getData()
                        viewModelGetData = viewModel.getData();
                    }
                    // Observes the view model's data object in slot 1, so a strength change
                    // reaches onChangeViewModelData. A null object clears the slot.
                    updateRegistration(1, viewModelGetData);

                    // read viewModelGetData != null ? viewModelGetData.getStrength() : null
                    viewModelGetDataStrength = (viewModelGetData != null) ? (viewModelGetData.getStrength()) : (null);
            }
            // The refill-enabled flag falls back to false when the view model or its refill
            // reminder is null, which hides mboundView15.
            if ((dirtyFlags & 0x600048L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRefillReminder()
                        viewModelRefillReminder = viewModel.getRefillReminder();
                    }
                    // Slot 3 follows the view model's refill reminder, so toggling refillEnabled
                    // schedules a rebind of mboundView15.
                    updateRegistration(3, viewModelRefillReminder);

                    if (viewModelRefillReminder != null) {
                        // read viewModel.refillReminder.refillEnabled
                        viewModelRefillReminderRefillEnabled = viewModelRefillReminder.isRefillEnabled();
                    }
                if((dirtyFlags & 0x600048L) != 0) {
                    if(viewModelRefillReminderRefillEnabled) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewModel.refillReminder.refillEnabled ? View.VISIBLE : View.GONE
                    viewModelRefillReminderRefillEnabledViewVISIBLEViewGONE = ((viewModelRefillReminderRefillEnabled) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400081L) != 0) {
            // Write phase: each block repeats a compute mask from above, so a view is written only
            // in a pass where its value was recomputed.
            TextViewBindingAdapter.setText(this.tvMedicineName, dataMedicineName);
        }
        if ((dirtyFlags & 0x408042L) != 0) {
            // The strength value is passed as the format argument of the
            // medicine_reminder_last_taken string, read from the view's own resources.
            TextViewBindingAdapter.setText(this.mboundView19, mboundView19.getResources().getString(R.string.medicine_reminder_last_taken, viewModelGetDataStrength));
        }
        if ((dirtyFlags & 0x400201L) != 0) {
            TextViewBindingAdapter.setText(this.tvMedicineTakeTimes, dataMedicineTakeTime);
        }
        if ((dirtyFlags & 0x404001L) != 0) {
            // Pushes the notes into the EditText. Text the user types travels the other way
            // through etMedicineNotesandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.etMedicineNotes, dataNotes);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // The watcher and the icon depend on no variable, so they are set up only when
            // 0x400000 is set: on the first bind and after each invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.etMedicineNotes, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMedicineNotesandroidTextAttrChanged);
            // Loads the icon through CustomBinding with a null URL and a circle-crop request
            // option.
            CustomBinding.setImageUrl(this.ivIcon, null, RequestOptions.circleCropTransform());
        }
        if ((dirtyFlags & 0x400040L) != 0) {
            // Taps on the notes field itself also call onAddNotesClick, so the same view both
            // edits text and fires a handler.
            this.etMedicineNotes.setOnClickListener(viewModelOnAddNotesClickAndroidViewViewOnClickListener);
            this.ivDelete.setOnClickListener(viewModelOnDeleteClickedAndroidViewViewOnClickListener);
            this.ivEdit.setOnClickListener(viewModelOnEditClickedAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnGoBackClickedAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelOnRefillClickedAndroidViewViewOnClickListener);
            // Two views, mboundView17 and tvSetReminder, share the one set-reminder listener
            // instance.
            this.mboundView17.setOnClickListener(viewModelOnSetReminderClickedAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(viewModelOnChangeReminderClickedAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(viewModelOnGoChangeImageClickedAndroidViewViewOnClickListener);
            this.mboundView23.setOnClickListener(viewModelOnAddDoseClickedAndroidViewViewOnClickListener);
            this.tvSetReminder.setOnClickListener(viewModelOnSetReminderClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x600048L) != 0) {
            // Visibility follows the view model's refillEnabled, not data.
            this.mboundView15.setVisibility(viewModelRefillReminderRefillEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
            // The refill container and mboundView14 appear and disappear together. mboundView14
            // also carries the refill click handler.
            this.llRefill.setVisibility(dataRefillReminderActiveViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(dataRefillReminderActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x410005L) != 0) {
            // Each refill text formats one getter result into its string resource. The mask
            // includes 0x4, so replacing the nested object also refreshes it.
            TextViewBindingAdapter.setText(this.tvMedicineHave, tvMedicineHave.getResources().getString(R.string.you_have_remaining, dataRefillReminderQuantity));
        }
        if ((dirtyFlags & 0x420005L) != 0) {
            TextViewBindingAdapter.setText(this.tvMedicineLeft, tvMedicineLeft.getResources().getString(R.string.medicine_reminder_medicine_left, dataRefillReminderRemainingQuantity));
        }
        if ((dirtyFlags & 0x440005L) != 0) {
            TextViewBindingAdapter.setText(this.tvMedicineRefillCount, tvMedicineRefillCount.getResources().getString(R.string.medicine_reminder_refill_amount, dataRefillReminderNeedToRefill));
        }
        if ((dirtyFlags & 0x402001L) != 0) {
            // A continuing duration hides these three views together: durationContinue true gives
            // GONE.
            this.mboundView23.setVisibility(dataDurationContinueViewGONEViewVISIBLE);
            this.tvMedicineNeeded.setVisibility(dataDurationContinueViewGONEViewVISIBLE);
            this.tvMedicineRefillCount.setVisibility(dataDurationContinueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x580005L) != 0) {
            // Arguments are passed in the order reminderTime, then remindOnQuantity.
            TextViewBindingAdapter.setText(this.tvRefillMessage, tvRefillMessage.getResources().getString(R.string.medicine_reminder_refill_message, dataRefillReminderReminderTime, dataRefillReminderRemindOnQuantity));
        }
        if ((dirtyFlags & 0x400101L) != 0) {
            // The dose time is formatted into the medicine_reminder_doses string; a null data
            // passes null as the argument.
            TextViewBindingAdapter.setText(this.tvDoses, tvDoses.getResources().getString(R.string.medicine_reminder_doses, dataDoseTime));
        }
        if ((dirtyFlags & 0x401001L) != 0) {
            TextViewBindingAdapter.setText(this.tvMedicineNeeded, tvMedicineNeeded.getResources().getString(R.string.medicine_reminder_total_medicine_needed, dataTotalDose));
        }
        if ((dirtyFlags & 0x400401L) != 0) {
            // The reason is shown as-is, with no format string.
            TextViewBindingAdapter.setText(this.tvReason, dataReason);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Forwards clicks from etMedicineNotes to onAddNotesClick. setValue returns null for a
         * null view model, so a caller can hand the result straight to setOnClickListener and get
         * no handler.
         */
        private MedReminderDetailsVM value;
        public OnClickListenerImpl setValue(MedReminderDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the view model without a null check; in executeBindings setValue is only ever
            // given a non-null view model.
            this.value.onAddNotesClick(arg0);
        }
    }
    /**
     * The same forwarding pattern, attached to mboundView14 and calling onRefillClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MedReminderDetailsVM value;
        public OnClickListenerImpl1 setValue(MedReminderDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRefillClicked(arg0);
        }
    }
    /**
     * The same pattern, attached to mboundView23, the row hidden when the duration continues, and
     * calling onAddDoseClicked.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private MedReminderDetailsVM value;
        public OnClickListenerImpl2 setValue(MedReminderDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddDoseClicked(arg0);
        }
    }
    /**
     * The same pattern, attached to both mboundView17 and tvSetReminder and calling
     * onSetReminderClicked.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private MedReminderDetailsVM value;
        public OnClickListenerImpl3 setValue(MedReminderDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSetReminderClicked(arg0);
        }
    }
    /**
     * The same pattern, attached to mboundView21 and calling onGoChangeImageClicked.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private MedReminderDetailsVM value;
        public OnClickListenerImpl4 setValue(MedReminderDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onGoChangeImageClicked(arg0);
        }
    }
    /**
     * The same pattern, attached to mboundView1 and calling onGoBackClicked.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private MedReminderDetailsVM value;
        public OnClickListenerImpl5 setValue(MedReminderDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onGoBackClicked(arg0);
        }
    }
    /**
     * The same pattern, attached to mboundView20 and calling onChangeReminderClicked.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private MedReminderDetailsVM value;
        public OnClickListenerImpl6 setValue(MedReminderDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onChangeReminderClicked(arg0);
        }
    }
    /**
     * The same pattern, attached to ivEdit and calling onEditClicked.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private MedReminderDetailsVM value;
        public OnClickListenerImpl7 setValue(MedReminderDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onEditClicked(arg0);
        }
    }
    /**
     * The same pattern, attached to ivDelete and calling onDeleteClicked.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private MedReminderDetailsVM value;
        public OnClickListenerImpl8 setValue(MedReminderDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDeleteClicked(arg0);
        }
    }
}
