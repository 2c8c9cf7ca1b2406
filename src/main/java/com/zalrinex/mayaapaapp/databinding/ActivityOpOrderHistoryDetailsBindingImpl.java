/*
 * Fills the views of the order history details layout from an address, an order and a language,
 * redrawing only what changed. Setters and change callbacks set bits in `mDirtyFlags` and call
 * `requestRebind`. `executeBindings` later takes and clears those bits under the lock, reads only
 * the getters their masks require, and writes the results into the views. The address is
 * registered as observed slot 0, so its property changes arrive through `onFieldChange` with finer
 * bits. The included empty-state binding is kept in step through `invalidateAll`,
 * `hasPendingBindings`, `setLifecycleOwner` and a final `executeBindingsOn` on every pass.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.medicineorderhistory.MedicineOrderItems;
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class ActivityOpOrderHistoryDetailsBindingImpl extends ActivityOpOrderHistoryDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 48 binding slots in total. Slot 0, the root, includes
        // `empty_or_error_state_layout`, whose binding goes into slot 10.
        sIncludes = new IncludedLayouts(48);
        sIncludes.setIncludes(0, new String[]{"empty_or_error_state_layout"}, new int[]{10}, new int[]{R.layout.empty_or_error_state_layout});
        // Views with an id but no expression get slots 11 to 47. Slots 1 to 9 hold the views this
        // class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.ivGoBack, 13);
        sViewsWithIds.put(R.id.cancel_btn, 14);
        sViewsWithIds.put(R.id.data_layout, 15);
        sViewsWithIds.put(R.id.lbl_order_details_text_view, 16);
        sViewsWithIds.put(R.id.lbl_order_number_text_view, 17);
        sViewsWithIds.put(R.id.lbl_order_ref, 18);
        sViewsWithIds.put(R.id.order_ref_value, 19);
        sViewsWithIds.put(R.id.lbl_order_from_text_view, 20);
        sViewsWithIds.put(R.id.lbl_payment_text_view, 21);
        sViewsWithIds.put(R.id.deliveryTypeTitle, 22);
        sViewsWithIds.put(R.id.deliveryType, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.lbl_contact_details_text_view, 25);
        sViewsWithIds.put(R.id.lbl_name_text_view, 26);
        sViewsWithIds.put(R.id.lbl_phone_text_view, 27);
        sViewsWithIds.put(R.id.lbl_address_text_view, 28);
        sViewsWithIds.put(R.id.divider_two, 29);
        sViewsWithIds.put(R.id.lbl_medicine_details_text_view, 30);
        sViewsWithIds.put(R.id.medicines_table_layout, 31);
        sViewsWithIds.put(R.id.prescriptionLayout, 32);
        sViewsWithIds.put(R.id.countLayout, 33);
        sViewsWithIds.put(R.id.prescriptionBtn, 34);
        sViewsWithIds.put(R.id.prescriptionCountTV, 35);
        sViewsWithIds.put(R.id.prescription_text_view, 36);
        sViewsWithIds.put(R.id.lbl_amount_text_view, 37);
        sViewsWithIds.put(R.id.amount_text_view, 38);
        sViewsWithIds.put(R.id.label_tax_text_view, 39);
        sViewsWithIds.put(R.id.tax_text_view, 40);
        sViewsWithIds.put(R.id.lbl_delivery_charge_text_view, 41);
        sViewsWithIds.put(R.id.delivery_charge_text_view, 42);
        sViewsWithIds.put(R.id.divider_four, 43);
        sViewsWithIds.put(R.id.lbl_total_amount_text_view, 44);
        sViewsWithIds.put(R.id.total_amount_text_view, 45);
        sViewsWithIds.put(R.id.lbl_powered_by_text_view, 46);
        sViewsWithIds.put(R.id.progress_bar, 47);
    }

    /**
     * Root `CoordinatorLayout`, kept only so its tag can be cleared.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Image view that receives the order icon. It has no public field in the base class.
     */
    @NonNull
    private final AppCompatImageView mboundView9;
    /**
     * Bit meanings: 0x1 address replaced, 0x2 empty-state binding changed, 0x4 order set, 0x8
     * language set, 0x10/0x20/0x40 address property ids 90/88/62 changed, 0x80 full refresh. It
     * starts at -1L (all bits set) until the constructor's `invalidateAll` replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityOpOrderHistoryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated tree and returns a 48-entry array indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private ActivityOpOrderHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the address and slot 1 is the empty-state binding, matching
        // the two cases in `onFieldChange`. The casts follow the base constructor's parameter
        // order, so a slot number moved in the static tables must move here too.
        super(bindingComponent, root, 2
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[38]
            , (MaterialTextView) bindings[14]
            , (ConstraintLayout) bindings[33]
            , (NestedScrollView) bindings[15]
            , (MaterialTextView) bindings[42]
            , (MaterialTextView) bindings[23]
            , (MaterialTextView) bindings[22]
            , (View) bindings[24]
            , (View) bindings[43]
            , (View) bindings[29]
            , (EmptyOrErrorStateLayoutBinding) bindings[10]
            , (AppCompatImageView) bindings[13]
            , (MaterialTextView) bindings[39]
            , (MaterialTextView) bindings[28]
            , (MaterialTextView) bindings[37]
            , (MaterialTextView) bindings[25]
            , (MaterialTextView) bindings[41]
            , (MaterialTextView) bindings[30]
            , (MaterialTextView) bindings[26]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[20]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[21]
            , (MaterialTextView) bindings[27]
            , (MaterialTextView) bindings[46]
            , (MaterialTextView) bindings[44]
            , (TableLayout) bindings[31]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[19]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[7]
            , (AppCompatImageView) bindings[34]
            , (MaterialTextView) bindings[35]
            , (ConstraintLayout) bindings[32]
            , (MaterialTextView) bindings[36]
            , (ProgressBar) bindings[47]
            , (AppBarLayout) bindings[11]
            , (MaterialTextView) bindings[40]
            , (Toolbar) bindings[12]
            , (MaterialTextView) bindings[45]
        );
        // Clears the tags on the views in slots 0 to 9, which carry expressions, so they hold no
        // leftover values once binding starts.
        this.addressTextView.setTag(null);
        // Links the included binding to this one so that both rebind together.
        this.setContainedBinding(emptyStateLayout);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTextView.setTag(null);
        this.orderFromTextView.setTag(null);
        this.orderNumberTextView.setTag(null);
        this.orderPlaceDateTextView.setTag(null);
        this.orderStatusTextView.setTag(null);
        this.paymentTextView.setTag(null);
        this.phoneTextView.setTag(null);
        // Storing this binding on the root view lets a later `bind` or
        // `DataBindingUtil.getBinding` on the same view return this instance instead of mapping
        // the tree again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough: 0x80 is part of every mask in
            // `executeBindings` (0xf1, 0x91, 0xa1, 0xc1, 0x8c, 0x84), so the next pass rewrites
            // every bound view.
            mDirtyFlags = 0x80L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's bits first, then asks the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids map as follows: 2 to address, 96 to order, 74 to language. An unknown id
        // changes nothing and returns false. A value of the wrong type throws `ClassCastException`
        // at the cast.
        if (2 == variableId) {
            setAddress((OrderAddress) variable);
        } else if (96 == variableId) {
            setOrder((MedicineOrderItems) variable);
        } else if (74 == variableId) {
            setLang((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable OrderAddress Address) {
        // Registering before storing replaces any observation of the previous address. Later
        // property changes of this address then come back through `onChangeAddress`. Null is
        // accepted.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized (this) {
            // 0x1 is in masks 0x91, 0xa1 and 0xc1, so the name, phone and address text are all
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setOrder(@Nullable MedicineOrderItems Order) {
        // No `updateRegistration` here, so the order is not observed.
        this.mOrder = Order;
        synchronized (this) {
            // 0x4 matches 0x84 (status, icon, id, pharmacy name, payment) and 0x8c (placed date).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public void setLang(@Nullable String Lang) {
        this.mLang = Lang;
        synchronized (this) {
            // 0x8 matches only 0x8c, so a language change redraws only the placed-date text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a bit was set and a rebind is needed. Any other
        // slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeAddress((OrderAddress) object, fieldId);
            case 1:
                return onChangeEmptyStateLayout((EmptyOrErrorStateLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddress(OrderAddress Address, int fieldId) {
        // Id 0 means the whole object changed and sets 0x1. Ids 90, 88 and 62 set single bits. For
        // example, id 88 sets 0x20: in `executeBindings` only the outer 0xf1 check and the 0xa1
        // mask match it, so only `phoneTextView` is rewritten. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyStateLayout(EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        // No mask in `executeBindings` includes 0x2. The included binding is brought up to date by
        // the `executeBindingsOn` call at the end of every pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout's lifecycle-aware bindings follow the same owner.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // These locals keep null or 0 when the address or order is null. Views then get null text
        // and the order number becomes "#0".
        String address = null;
        String address1 = null;
        // The fields are read once up front, so a setter running during the pass affects the next
        // pass, not this one.
        OrderAddress oAddress = mAddress;
        String oAddressHomeAddress = null;
        String status = null;
        MedicineOrderItems oOrder = mOrder;
        String oOrderPharmaName = null;
        String lang = mLang;
        int oOrderId = 0;
        String orderNumber = null;
        String date = null;
        String oOrderIcon = null;
        String oOrderPayment = null;
        String oOrderFormattedOrderPlacedDate = null;

        synchronized (this) {
            // Taking and clearing the bits under the same lock the setters use means a change made
            // while this pass runs is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf1 is the union of 0x80, the three per-property bits and 0x1, so this block runs only
        // when something about the address could have changed.
        if ((dirtyFlags & 0xf1L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                if (oAddress != null) {
                    address = oAddress.getName();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (oAddress != null) {
                    address1 = oAddress.getMobile();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (oAddress != null) {
                    oAddressHomeAddress = oAddress.getHomeAddress();
                }
            }
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {
                // With a null order all five getters are skipped, but `orderNumber` is still
                // built.
                if (oOrder != null) {
                    // read oOrder.status
                    status = oOrder.getStatus();
                    // read oOrder.icon
                    oOrderIcon = oOrder.getIcon();
                    // read oOrder.id
                    oOrderId = oOrder.getId();
                    // read oOrder.pharmaName
                    oOrderPharmaName = oOrder.getPharmaName();
                    // read oOrder.payment
                    oOrderPayment = oOrder.getPayment();
                }
                // read ("#") + (oOrder.id)
                orderNumber = "#" + oOrderId;
            }
            // Reached when either the order (0x4) or the language (0x8) changed.
            // `formattedOrderPlacedDate` receives `lang` even when it is null.
            if (oOrder != null) {
                // read oOrder.formattedOrderPlacedDate(lang)
                oOrderFormattedOrderPlacedDate = oOrder.formattedOrderPlacedDate(lang);
            }
            // read orderPlaceDateTextView.getResources().getString(R.string.arogga_order_placed, oOrderFormattedOrderPlacedDate)
            date = orderPlaceDateTextView.getResources().getString(R.string.arogga_order_placed, oOrderFormattedOrderPlacedDate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Each write below uses the same mask as its read above, so a view is only touched
            // when its source value was actually recomputed.
            TextViewBindingAdapter.setText(this.addressTextView, oAddressHomeAddress);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Passes the icon URL, possibly null, and Glide's fit-center option to
            // `CustomBinding.setImageUrl` for the unnamed image view.
            CustomBinding.setImageUrl(this.mboundView9, oOrderIcon, RequestOptions.fitCenterTransform());
            TextViewBindingAdapter.setText(this.orderFromTextView, oOrderPharmaName);
            TextViewBindingAdapter.setText(this.orderNumberTextView, orderNumber);
            TextViewBindingAdapter.setText(this.orderStatusTextView, status);
            TextViewBindingAdapter.setText(this.paymentTextView, oOrderPayment);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, address);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            TextViewBindingAdapter.setText(this.orderPlaceDateTextView, date);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.phoneTextView, address1);
        }
        // Runs every pass regardless of this binding's bits, so the included layout's own pending
        // changes are applied here.
        ViewDataBinding.executeBindingsOn(emptyStateLayout);
    }
}
