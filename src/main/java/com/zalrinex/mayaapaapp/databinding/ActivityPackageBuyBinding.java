/*
 * Holds typed, non-null references to the nineteen views of the package purchase layout: toolbar,
 * scroll container, package summary, balance, promo code entry, discount and amount rows, purchase
 * button and note text. There is no included binding here. The constructor passes the local field
 * count to the base class and then only stores the references it is given; the concrete subclass
 * fills them from its mapped view array. The static inflate and bind overloads either take a
 * component argument or supply DataBindingUtil's default one. Those that take a component hand
 * R.layout.activity_package_buy to ViewDataBinding and cast the result to this type.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

/**
 * This class holds all View Bindings for Views within the "layout/activity_package_buy.xml"
 * Layout File.
 */
public abstract class ActivityPackageBuyBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Groups the rows for balance, promo code, discount and amount that the fields below point to.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout amountInformationLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView amountTextView;
    /**
     * Typed as a NestedScrollView, the layout's scrolling content area.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView dataLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView discountTextView;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final android.view.View divider;
    /**
     * Fields prefixed lbl hold caption text views, each beside a value view with the matching
     * name.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblAmountTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblDiscountTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lblMayaBalanceTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mayaBalanceTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView noteMessageTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView packageNameTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout packageShortInfoLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView packageValidityTextView;
    /**
     * The promo code input; promoCodeLayout is its TextInputLayout and promoProgressBar its own
     * progress indicator, separate from any other loading state.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText promoCodeEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout promoCodeLayout;
    @NonNull
    public final android.widget.ProgressBar promoProgressBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton purchaseBtn;
    /**
     * A separate text view for the regular price, beside the package name and validity.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView regularPrice;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * No included layout here, so the subclass passes 0 as localFieldCount. Every other argument
     * is stored unchanged in the matching final field.
     */
    public ActivityPackageBuyBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout amountInformationLayout, com.google.android.material.textview.MaterialTextView amountTextView, androidx.core.widget.NestedScrollView dataLayout, com.google.android.material.textview.MaterialTextView discountTextView, android.view.View divider, com.google.android.material.textview.MaterialTextView lblAmountTextView, com.google.android.material.textview.MaterialTextView lblDiscountTextView, com.google.android.material.textview.MaterialTextView lblMayaBalanceTextView, com.google.android.material.textview.MaterialTextView mayaBalanceTextView, com.google.android.material.textview.MaterialTextView noteMessageTextView, com.google.android.material.textview.MaterialTextView packageNameTextView, androidx.constraintlayout.widget.ConstraintLayout packageShortInfoLayout, com.google.android.material.textview.MaterialTextView packageValidityTextView, com.google.android.material.textfield.TextInputEditText promoCodeEditText, com.google.android.material.textfield.TextInputLayout promoCodeLayout, android.widget.ProgressBar promoProgressBar, com.google.android.material.button.MaterialButton purchaseBtn, com.google.android.material.textview.MaterialTextView regularPrice, com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.amountInformationLayout = amountInformationLayout;
        this.amountTextView = amountTextView;
        this.dataLayout = dataLayout;
        this.discountTextView = discountTextView;
        this.divider = divider;
        this.lblAmountTextView = lblAmountTextView;
        this.lblDiscountTextView = lblDiscountTextView;
        this.lblMayaBalanceTextView = lblMayaBalanceTextView;
        this.mayaBalanceTextView = mayaBalanceTextView;
        this.noteMessageTextView = noteMessageTextView;
        this.packageNameTextView = packageNameTextView;
        this.packageShortInfoLayout = packageShortInfoLayout;
        this.packageValidityTextView = packageValidityTextView;
        this.promoCodeEditText = promoCodeEditText;
        this.promoCodeLayout = promoCodeLayout;
        this.promoProgressBar = promoProgressBar;
        this.purchaseBtn = purchaseBtn;
        this.regularPrice = regularPrice;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPackageBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil holds, which is null if none was ever
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPackageBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and with attachToRoot true the inflated tree is
        // also added to it. The cast relies on the binding built for this layout id being of this
        // type.
        return (ActivityPackageBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_package_buy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPackageBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPackageBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree comes back detached, and its root's layout_ attributes have no
        // container to resolve against.
        return (ActivityPackageBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_package_buy, null, false, component);
    }

    public static ActivityPackageBuyBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate helpers.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPackageBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to come from activity_package_buy; the result is the binding associated
        // with it.
        return (ActivityPackageBuyBinding) ViewDataBinding.bind(component, view, R.layout.activity_package_buy);
    }
}
