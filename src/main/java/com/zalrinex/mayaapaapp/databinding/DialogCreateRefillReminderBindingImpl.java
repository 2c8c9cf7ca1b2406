/*
 * Connects the refill-reminder dialog's views to a RefillReminder in both directions. Construction
 * maps ten view slots, then invalidateAll marks everything dirty and schedules a rebind.
 * setRefillReminder and onFieldChange OR bits into mDirtyFlags, and executeBindings takes and
 * clears those bits before copying the quantity into the EditText and a formatted message into the
 * TextView. Text typed into the EditText flows back through an inverse listener into setQuantity.
 * Reads and writes of mDirtyFlags are synchronized on the binding so that bits set during a pass
 * are not lost.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class DialogCreateRefillReminderBindingImpl extends DialogCreateRefillReminderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 are kept for the root
     * ScrollView, the EditText and the message TextView, which have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switchRefill, 3);
        sViewsWithIds.put(R.id.tvDecreaseMedicine, 4);
        sViewsWithIds.put(R.id.tvIncreaseMedicine, 5);
        sViewsWithIds.put(R.id.tvSetReminder, 6);
        sViewsWithIds.put(R.id.ivSetReminder, 7);
        sViewsWithIds.put(R.id.tvSaveRefill, 8);
        sViewsWithIds.put(R.id.tvCancelRefill, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of refillReminder.quantity
            //         is refillReminder.setQuantity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillReminder refillReminder = mRefillReminder;
            // refillReminder != null
            boolean refillReminderJavaLangObjectNull = false;



            refillReminderJavaLangObjectNull = (refillReminder) != (null);
            if (refillReminderJavaLangObjectNull) {




                refillReminder.setQuantity(((java.lang.String) callbackArg_0));
            }
        }
    };

    public DialogCreateRefillReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 to 9: three views located by tag plus the seven ids listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCreateRefillReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots, and slot 0 holds the RefillReminder. Array
        // indices must match the sViewsWithIds entries; for example, bindings[7] is ivSetReminder
        // because R.id.ivSetReminder maps to 7.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates the binding with its root view so that a later bind call on the same root can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and replaces the all-ones starting value;
                // every mask tested in executeBindings includes 0x10, so the first pass sets both
                // texts and attaches the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still set, that is, while a change has not yet been applied
        // by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 120 leaves the binding untouched and returns false, so the caller can
        // tell that the variable does not belong to this layout.
        boolean variableSet = true;
        // 120 is the generated id of the refillReminder variable
        if (120 == variableId) {
            setRefillReminder((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillReminder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefillReminder(@Nullable com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillReminder RefillReminder) {
        // Moves the change listener in slot 0 to the new model, so callbacks from a reminder set
        // earlier stop reaching onFieldChange.
        updateRegistration(0, RefillReminder);
        this.mRefillReminder = RefillReminder;
        synchronized(this) {
            // Flag 0x1 means the whole model changed; it passes both the 0x1d and 0x13 masks and
            // so refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRefillReminder((com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillReminder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefillReminder(com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillReminder RefillReminder, int fieldId) {
        // 0 means all properties; the others are generated property ids of RefillReminder
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means that a change arriving during
            // this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refillMessage = null;
        java.lang.String refillReminderQuantity = null;
        java.lang.String refillReminderRemindOnQuantity = null;
        java.lang.String refillReminderReminderTime = null;

        com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillReminder refillReminder = mRefillReminder;

        // Example: if only property 109 changed, dirtyFlags is 0x2. Because 0x2 & 0x1d is 0, the
        // message is not rebuilt, while 0x2 & 0x13 is nonzero, so the quantity is read again and
        // written to the EditText.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                if (refillReminder != null) {
                    // read refillReminder.remindOnQuantity
                    refillReminderRemindOnQuantity = refillReminder.getRemindOnQuantity();
                    // read refillReminder.reminderTime
                    refillReminderReminderTime = refillReminder.getReminderTime();
                }

                // With a null model both format arguments stay null and are still passed to the
                // format string.
                refillMessage = mboundView2.getResources().getString(R.string.medicine_reminder_refill_message, refillReminderReminderTime, refillReminderRemindOnQuantity);
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (refillReminder != null) {
                        // read refillReminder.quantity
                        refillReminderQuantity = refillReminder.getQuantity();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, refillReminderQuantity);
        }
        // The watcher is attached only on the full-invalidation bit, so a plain model change does
        // not attach it again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, refillMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refillReminder
        flag 1 (0x2L): refillReminder.quantity
        flags 2 and 3 (0x4L, 0x8L): refillReminder.reminderTime, refillReminder.remindOnQuantity
        flag 4 (0x10L): null
    flag mapping end*/
}
