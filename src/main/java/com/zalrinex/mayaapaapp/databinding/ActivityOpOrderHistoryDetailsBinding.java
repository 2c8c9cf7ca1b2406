/*
 * Backs the order history details screen: it exposes each view of the layout
 * `R.layout.activity_op_order_history_details` as a final field, and holds three bindable values:
 * an `OrderAddress`, a `MedicineOrderItems` order and a language string. The setters for those
 * values are abstract; `ActivityOpOrderHistoryDetailsBindingImpl` implements them by storing the
 * value in the matching `m`-field and scheduling a rebind. The getters only return that stored
 * value. Every `inflate` and `bind` overload ends in `ViewDataBinding.inflateInternal` or
 * `ViewDataBinding.bind` with this layout. The overloads without a component argument pass
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.medicineorderhistory.MedicineOrderItems;
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress;

/**
 * The view fields are assigned once in the constructor and never change afterwards. The subclass
 * writes text only to the value views (name, phone, address, order number, status, payment,
 * order-from, placed date). The `lbl`-prefixed views, buttons and layouts get no binding here, so
 * their text, visibility and listeners come from the layout or from whoever holds this binding.
 */
public abstract class ActivityOpOrderHistoryDetailsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView addressTextView;
    @NonNull
    public final MaterialTextView amountTextView;
    /**
     * This binding attaches no click listener to it.
     */
    @NonNull
    public final MaterialTextView cancelBtn;
    @NonNull
    public final ConstraintLayout countLayout;
    @NonNull
    public final NestedScrollView dataLayout;
    @NonNull
    public final MaterialTextView deliveryChargeTextView;
    @NonNull
    public final MaterialTextView deliveryType;
    @NonNull
    public final MaterialTextView deliveryTypeTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerTwo;
    /**
     * Binding of the included empty or error state layout, rather than a plain view. The subclass
     * rebinds it together with this one and passes the lifecycle owner on to it.
     */
    @NonNull
    public final EmptyOrErrorStateLayoutBinding emptyStateLayout;
    @NonNull
    public final AppCompatImageView ivGoBack;
    @NonNull
    public final MaterialTextView labelTaxTextView;
    @NonNull
    public final MaterialTextView lblAddressTextView;
    @NonNull
    public final MaterialTextView lblAmountTextView;
    @NonNull
    public final MaterialTextView lblContactDetailsTextView;
    @NonNull
    public final MaterialTextView lblDeliveryChargeTextView;
    @NonNull
    public final MaterialTextView lblMedicineDetailsTextView;
    @NonNull
    public final MaterialTextView lblNameTextView;
    @NonNull
    public final MaterialTextView lblOrderDetailsTextView;
    @NonNull
    public final MaterialTextView lblOrderFromTextView;
    @NonNull
    public final MaterialTextView lblOrderNumberTextView;
    @NonNull
    public final MaterialTextView lblOrderRef;
    @NonNull
    public final MaterialTextView lblPaymentTextView;
    @NonNull
    public final MaterialTextView lblPhoneTextView;
    @NonNull
    public final MaterialTextView lblPoweredByTextView;
    @NonNull
    public final MaterialTextView lblTotalAmountTextView;
    @NonNull
    public final TableLayout medicinesTableLayout;
    @NonNull
    public final MaterialTextView nameTextView;
    @NonNull
    public final MaterialTextView orderFromTextView;
    /**
     * Shows "#" followed by the order id, so a null order shows "#0".
     */
    @NonNull
    public final MaterialTextView orderNumberTextView;
    /**
     * Shows the string resource `arogga_order_placed` formatted with the order's placed date in
     * the current language.
     */
    @NonNull
    public final MaterialTextView orderPlaceDateTextView;
    @NonNull
    public final MaterialTextView orderRefValue;
    @NonNull
    public final MaterialTextView orderStatusTextView;
    @NonNull
    public final MaterialTextView paymentTextView;
    @NonNull
    public final MaterialTextView phoneTextView;
    /**
     * Like `cancelBtn`, this binding gives it no listener.
     */
    @NonNull
    public final AppCompatImageView prescriptionBtn;
    @NonNull
    public final MaterialTextView prescriptionCountTV;
    @NonNull
    public final ConstraintLayout prescriptionLayout;
    @NonNull
    public final MaterialTextView prescriptionTextView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppBarLayout rlToolbar;
    @NonNull
    public final MaterialTextView taxTextView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MaterialTextView totalAmountTextView;
    /**
     * Of the three bindable values, only the address is observed by the subclass, so property
     * changes inside it rebind the related views on their own.
     */
    @Bindable
    public OrderAddress mAddress;
    /**
     * Not observed, so changes made inside an order object after it is set do not reach the views
     * until `setOrder` is called again.
     */
    @Bindable
    public MedicineOrderItems mOrder;
    /**
     * Passed to `MedicineOrderItems.formattedOrderPlacedDate`. Changing it rebinds only the
     * placed-date text.
     */
    @Bindable
    public String mLang;

    /**
     * `_localFieldCount` is the number of observable slots the subclass tracks (it passes 2). The
     * view arguments must arrive in exactly this parameter order, because the subclass fills them
     * positionally from its bindings array.
     */
    public ActivityOpOrderHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView addressTextView, MaterialTextView amountTextView, MaterialTextView cancelBtn, ConstraintLayout countLayout, NestedScrollView dataLayout, MaterialTextView deliveryChargeTextView, MaterialTextView deliveryType, MaterialTextView deliveryTypeTitle, View divider, View dividerFour, View dividerTwo, EmptyOrErrorStateLayoutBinding emptyStateLayout, AppCompatImageView ivGoBack, MaterialTextView labelTaxTextView, MaterialTextView lblAddressTextView, MaterialTextView lblAmountTextView, MaterialTextView lblContactDetailsTextView, MaterialTextView lblDeliveryChargeTextView, MaterialTextView lblMedicineDetailsTextView, MaterialTextView lblNameTextView, MaterialTextView lblOrderDetailsTextView, MaterialTextView lblOrderFromTextView, MaterialTextView lblOrderNumberTextView, MaterialTextView lblOrderRef, MaterialTextView lblPaymentTextView, MaterialTextView lblPhoneTextView, MaterialTextView lblPoweredByTextView, MaterialTextView lblTotalAmountTextView, TableLayout medicinesTableLayout, MaterialTextView nameTextView, MaterialTextView orderFromTextView, MaterialTextView orderNumberTextView, MaterialTextView orderPlaceDateTextView, MaterialTextView orderRefValue, MaterialTextView orderStatusTextView, MaterialTextView paymentTextView, MaterialTextView phoneTextView, AppCompatImageView prescriptionBtn, MaterialTextView prescriptionCountTV, ConstraintLayout prescriptionLayout, MaterialTextView prescriptionTextView, ProgressBar progressBar, AppBarLayout rlToolbar, MaterialTextView taxTextView, Toolbar toolbar, MaterialTextView totalAmountTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTextView = addressTextView;
        this.amountTextView = amountTextView;
        this.cancelBtn = cancelBtn;
        this.countLayout = countLayout;
        this.dataLayout = dataLayout;
        this.deliveryChargeTextView = deliveryChargeTextView;
        this.deliveryType = deliveryType;
        this.deliveryTypeTitle = deliveryTypeTitle;
        this.divider = divider;
        this.dividerFour = dividerFour;
        this.dividerTwo = dividerTwo;
        this.emptyStateLayout = emptyStateLayout;
        this.ivGoBack = ivGoBack;
        this.labelTaxTextView = labelTaxTextView;
        this.lblAddressTextView = lblAddressTextView;
        this.lblAmountTextView = lblAmountTextView;
        this.lblContactDetailsTextView = lblContactDetailsTextView;
        this.lblDeliveryChargeTextView = lblDeliveryChargeTextView;
        this.lblMedicineDetailsTextView = lblMedicineDetailsTextView;
        this.lblNameTextView = lblNameTextView;
        this.lblOrderDetailsTextView = lblOrderDetailsTextView;
        this.lblOrderFromTextView = lblOrderFromTextView;
        this.lblOrderNumberTextView = lblOrderNumberTextView;
        this.lblOrderRef = lblOrderRef;
        this.lblPaymentTextView = lblPaymentTextView;
        this.lblPhoneTextView = lblPhoneTextView;
        this.lblPoweredByTextView = lblPoweredByTextView;
        this.lblTotalAmountTextView = lblTotalAmountTextView;
        this.medicinesTableLayout = medicinesTableLayout;
        this.nameTextView = nameTextView;
        this.orderFromTextView = orderFromTextView;
        this.orderNumberTextView = orderNumberTextView;
        this.orderPlaceDateTextView = orderPlaceDateTextView;
        this.orderRefValue = orderRefValue;
        this.orderStatusTextView = orderStatusTextView;
        this.paymentTextView = paymentTextView;
        this.phoneTextView = phoneTextView;
        this.prescriptionBtn = prescriptionBtn;
        this.prescriptionCountTV = prescriptionCountTV;
        this.prescriptionLayout = prescriptionLayout;
        this.prescriptionTextView = prescriptionTextView;
        this.progressBar = progressBar;
        this.rlToolbar = rlToolbar;
        this.taxTextView = taxTextView;
        this.toolbar = toolbar;
        this.totalAmountTextView = totalAmountTextView;
    }

    @NonNull
    public static ActivityOpOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload below, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given root with the given binding component.
     *
     * @param inflater   is LayoutInflate instance.
     * @param root       is root ViewGroup instance.
     * @param attachToRoot is boolean to decide attach to root or not
     * @param _bindingComponent is DataBindingComponent instance.
     * @return ActivityOpOrderHistoryDetailsBinding
     */
    @Deprecated
    @NonNull
    public static ActivityOpOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // `root` may be null. With `attachToRoot` false the layout is only measured against `root`
        // and not added to it.
        return (ActivityOpOrderHistoryDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_order_history_details, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates the layout without a root, using the given binding component.
     *
     * @param inflater   is LayoutInflate instance.
     * @param _bindingComponent is DataBindingComponent instance.
     * @return ActivityOpOrderHistoryDetailsBinding
     */
    @Deprecated
    @NonNull
    public static ActivityOpOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null parent, the layout parameters of the layout's root element are not applied
        // until the returned root view is added to a parent.
        return (ActivityOpOrderHistoryDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_order_history_details, null, false, _bindingComponent);
    }

    /**
     * Binds an existing view using the default component.
     *
     * @param root       is root View instance.
     * @return ActivityOpOrderHistoryDetailsBinding binding.
     */
    public static ActivityOpOrderHistoryDetailsBinding bind(@NonNull View root) {
        // Use this when the layout is already inflated, for example by `setContentView`. `root`
        // must be that layout's root view.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view using the given binding component.
     *
     * @param root       is root View instance.
     * @param _bindingComponent is DataBindingComponent instance.
     * @return ActivityOpOrderHistoryDetailsBinding binding.
     */
    @Deprecated
    public static ActivityOpOrderHistoryDetailsBinding bind(@NonNull View root, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from `activity_op_order_history_details`.
        return (ActivityOpOrderHistoryDetailsBinding) ViewDataBinding.bind(_bindingComponent, root, R.layout.activity_op_order_history_details);
    }

    /**
     * Sets the address shown in the contact details.
     *
     * @param address that will be shown.
     */
    public abstract void setAddress(@Nullable OrderAddress address);

    @Nullable
    public OrderAddress getAddress() {
        // Returns the last value passed to `setAddress`, or null before the first call.
        return mAddress;
    }

    /**
     * Sets the order whose details are shown.
     *
     * @param order that will be shown.
     */
    public abstract void setOrder(@Nullable MedicineOrderItems order);

    @Nullable
    public MedicineOrderItems getOrder() {
        // Returns the last value passed to `setOrder`. It may be null, in which case the order
        // views show empty text and "#0".
        return mOrder;
    }

    /**
     * Sets the language used to format the order placed date.
     *
     * @param lang of the locale that is used to format the date.
     */
    public abstract void setLang(@Nullable String lang);

    @Nullable
    public String getLang() {
        // Returns the last value passed to `setLang`.
        return mLang;
    }
}
