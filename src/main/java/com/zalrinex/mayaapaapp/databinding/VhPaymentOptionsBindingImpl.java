/*
 * Binds a PaymentMethods value to a single MaterialTextView inside a LinearLayout root. Setting
 * the variable raises dirty bit 0x1 and invalidateAll raises bit 0x2. Either bit makes
 * executeBindings read the method string and push it to the text view. The flags live in one long
 * guarded by this object's monitor, so setters called from another thread and the binding pass see
 * a consistent value.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.data.model.PaymentMethods;

public class VhPaymentOptionsBindingImpl extends VhPaymentOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds the views through their binding tags rather than by
        // id. This gives two slots: the root at 0 and the text view at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VhPaymentOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VhPaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate-all. It is kept separate from 0x1 so that a full
                // refresh and a variable change both fall inside the 0x3 mask tested during
                // binding.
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
        // Any other id returns false, which tells the caller this binding has no such variable.
        // The cast throws ClassCastException if the value is not a PaymentMethods.
        if (BR.paymentmethods == variableId) {
            setPaymentmethods((PaymentMethods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentmethods(@Nullable PaymentMethods Paymentmethods) {
        // Order matters here. The value is stored first, then bit 0x1 is marked, observers of
        // BR.paymentmethods are notified, and a rebind is scheduled. The view itself is updated in
        // that later pass, not here.
        this.mPaymentmethods = Paymentmethods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentmethods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMethods paymentmethods = mPaymentmethods;
        java.lang.String paymentmethodsMethod = null;

        // Example: after only setPaymentmethods, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so
        // the method is read. If the value is null, the string stays null and the text view
        // receives null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (paymentmethods != null) {
                    // read paymentmethods.method
                    paymentmethodsMethod = paymentmethods.getMethod();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, paymentmethodsMethod);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentmethods
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
