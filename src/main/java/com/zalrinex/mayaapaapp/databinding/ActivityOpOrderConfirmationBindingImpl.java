/*
 * Concrete binding for the order confirmation layout. It keeps the place-order button enabled only
 * while three things hold: a delivery option is selected, orderInProcess is false and
 * isMinimumAmountOrder is false. It also sends button clicks to the view model. Changes from the
 * view model's observables and from the included empty-state binding set bits in mDirtyFlags, and
 * requestRebind schedules executeBindings. That pass reads the observables, registers them, and
 * writes setEnabled. A view model arrives through setViewModel or setVariable, and both end in the
 * same dirty bit and rebind.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.DeliveryOption;
import com.zalrinex.mayaapaapp.generated.callback.OnClickListener;
import com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderConfirmationViewModel;

public class ActivityOpOrderConfirmationBindingImpl extends ActivityOpOrderConfirmationBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * A single listener created in the constructor with source id 1. It is attached to
     * tvPlaceOrder only during a full-invalidation pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // The include sits directly under the root in slot 0 and its binding goes to slot 2.
        // tvPlaceOrder occupies slot 1 without an entry in the id table below.
        includedLayouts.setIncludes(0, new String[]{"empty_or_error_state_layout"}, new int[]{2}, new int[]{R.layout.empty_or_error_state_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the indexes cast in the private constructor. For example,
        // R.id.toolbar maps to slot 3, which is cast to Toolbar.
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.data_layout, 4);
        sparseIntArray.put(R.id.disclaimer_text_view, 5);
        sparseIntArray.put(R.id.lbl_select_text_view, 6);
        sparseIntArray.put(R.id.delivery_option_recycler_view, 7);
        sparseIntArray.put(R.id.progress_bar, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityOpOrderConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityOpOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 covers ids 0 to 4, the same ids handled by the switch in onFieldChange().
        super(bindingComponent, root, 5, (NestedScrollView) bindings[4], (RecyclerView) bindings[7], (MaterialTextView) bindings[5], (EmptyOrErrorStateLayoutBinding) bindings[2], (MaterialTextView) bindings[6], (ProgressBar) bindings[8], (Toolbar) bindings[3], (TextView) bindings[1]);
        // Every bit is marked dirty during construction, and invalidateAll then sets the value to
        // 64.
        this.mDirtyFlags = -1L;
        // Registers the included binding as a child so it is rebound along with this one.
        setContainedBinding(this.emptyStateLayout);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        this.tvPlaceOrder.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so lookups from the
        // root view return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callback object exists before the first rebind request, so the full-invalidation
        // pass has a listener to attach.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 1 is the selected option's value, 2 is orderInProcess, 4 is the
            // deliveryOption field, 8 is emptyStateLayout, 16 is isMinimumAmountOrder, 32 is
            // viewModel, and 64 is full invalidation. Bits 128 to 1024 are set only inside executeBindings().
            this.mDirtyFlags = 64L;
        }
        // Also invalidates the included binding, which is executed at the end of every pass here.
        this.emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding has dirty bits or the included binding still has
        // queued work.
        return this.emptyStateLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must equal the ids executeBindings() passes alongside each observable (0 option value, 1
        // orderInProcess, 2 deliveryOption, 4 isMinimumAmountOrder).
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDeliveryOptionGet((DeliveryOption) object, fieldId);
            case 1:
                return onChangeViewModelOrderInProcess((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelDeliveryOption((ObservableField) object, fieldId);
            case 3:
                return onChangeEmptyStateLayout((EmptyOrErrorStateLayoutBinding) object, fieldId);
            case 4:
                return onChangeViewModelIsMinimumAmountOrder((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each of these handlers marks its slot's bit only for property id 0. For any other id it
     * returns false, which leaves the binding clean and requests no rebind.
     */
    private boolean onChangeViewModelDeliveryOptionGet(DeliveryOption ViewModelDeliveryOptionGet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelOrderInProcess(ObservableField<Boolean> ViewModelOrderInProcess, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelDeliveryOption(ObservableField<DeliveryOption> ViewModelDeliveryOption, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeEmptyStateLayout(EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelIsMinimumAmountOrder(ObservableField<Boolean> ViewModelIsMinimumAmountOrder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        ObservableField<Boolean> observableField;
        ObservableField<DeliveryOption> observableField2;
        DeliveryOption viewModelDeliveryOptionGet2;
        ObservableField<Boolean> observableField3;
        boolean invertBindingBoolean;
        boolean viewModelBooleanInvertBindingBoolean;
        boolean viewModelBooleanInvertBindingBoolean2;
        boolean viewModelDeliveryOptionGetNull;
        boolean viewModelInvertBindingBoolean;
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so any change arriving
            // during this pass sets fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OPOrderConfirmationViewModel viewModel = this.viewModel;
        boolean viewModelBoolean = false;
        // 119 is 1+2+4+16+32+64, which is every bit except 8. A change only in the included
        // binding therefore skips the button calculation and goes straight to executeBindingsOn.
        long temp = dirtyFlags & 119;
        if (temp != 0) {
            if (viewModel != null) {
                observableField2 = viewModel.getDeliveryOption();
            } else {
                observableField2 = null;
            }
            // Moves the slot 2 listener onto the current view model's deliveryOption field. With a
            // null view model, passing null clears the slot.
            updateRegistration(2, observableField2);
            if (observableField2 != null) {
                viewModelDeliveryOptionGet2 = observableField2.get();
            } else {
                viewModelDeliveryOptionGet2 = null;
            }
            // The selected DeliveryOption object itself is observed in slot 0, so a change inside
            // the selected option also leads to a rebind.
            updateRegistration(0, viewModelDeliveryOptionGet2);
            // Despite its name, this is true when an option is selected.
            viewModelDeliveryOptionGetNull = viewModelDeliveryOptionGet2 != null;
            if (temp != 0) {
                // 1024: a delivery option is selected, 512: none is
                if (viewModelDeliveryOptionGetNull) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        } else {
            viewModelDeliveryOptionGetNull = false;
        }
        // orderInProcess is read and registered only when an option is selected. Otherwise the
        // value stays false and its registration is not touched in this pass.
        if ((dirtyFlags & 1024) != 0) {
            if (viewModel != null) {
                observableField3 = viewModel.getOrderInProcess();
            } else {
                observableField3 = null;
            }
            updateRegistration(1, observableField3);
            // safeUnbox turns a null Boolean into false, so an unset orderInProcess counts as not
            // in process.
            invertBindingBoolean = ViewDataBinding.safeUnbox(observableField3 != null ? observableField3.get() : null);
            viewModelInvertBindingBoolean = !invertBindingBoolean;
        } else {
            viewModelInvertBindingBoolean = false;
        }
        long temp2 = dirtyFlags & 119;
        if (temp2 != 0) {
            // True only when an option is selected and no order is in process.
            viewModelInvertBindingBoolean = viewModelInvertBindingBoolean && viewModelDeliveryOptionGetNull;
            if (temp2 != 0) {
                // 256: the minimum order amount still has to be checked
                if (viewModelInvertBindingBoolean) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            viewModelInvertBindingBoolean = false;
        }
        // isMinimumAmountOrder is read and registered only when both earlier conditions hold.
        if ((dirtyFlags & 256) != 0) {
            if (viewModel != null) {
                observableField = viewModel.isMinimumAmountOrder();
            } else {
                observableField = null;
            }
            updateRegistration(4, observableField);
            // A null value unboxes to false, and its inversion then leaves the button enabled.
            viewModelBooleanInvertBindingBoolean = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
            viewModelBooleanInvertBindingBoolean2 = !viewModelBooleanInvertBindingBoolean;
        } else {
            viewModelBooleanInvertBindingBoolean2 = false;
        }
        // Example with an option selected, orderInProcess false and isMinimumAmountOrder true: bit
        // 1024 is set, the first combination gives true and sets 256, the minimum check inverts to
        // false, and the button is disabled. With isMinimumAmountOrder false the same path yields
        // true. With no option selected, bits 512 and 128 lead to false.
        boolean viewModelControlVViewModelBoolean = (dirtyFlags & 119) != 0 ? viewModelInvertBindingBoolean && viewModelBooleanInvertBindingBoolean2 : false;
        viewModelBoolean = viewModelControlVViewModelBoolean;
        if ((119 & dirtyFlags) != 0) {
            this.tvPlaceOrder.setEnabled(viewModelBoolean);
        }
        // The listener is set only on full invalidation, that is bit 64 from invalidateAll, and is
        // not reattached on ordinary changes.
        if ((64 & dirtyFlags) != 0) {
            this.tvPlaceOrder.setOnClickListener(this.mCallback1);
        }
        // The included binding runs at the end of every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.emptyStateLayout);
    }

    @Override // com.zalrinex.mayaapaapp.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        OPOrderConfirmationViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onOrderPlaceClicked();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 161 is the id this class uses for the viewModel variable; setViewModel passes the same
        // id to notifyPropertyChanged. Any other id returns false.
        if (161 == variableId) {
            setViewModel((OPOrderConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // com.zalrinex.mayaapaapp.databinding.ActivityOpOrderConfirmationBinding
    public void setViewModel(@Nullable OPOrderConfirmationViewModel Viewmodel) {
        // Bit 32 lies inside mask 119, so the next pass recomputes the button state from the new
        // model. notifyPropertyChanged then tells listeners on this binding that viewModel
        // changed, and requestRebind schedules the pass.
        this.viewModel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(161);
        requestRebind();
    }
}
