/*
 * Declares the typed view references for the purchase history layout and the static factories that
 * inflate or bind it. Each public field is assigned once in the constructor from views that a
 * subclass located, and the included empty/error state layout is exposed as its own binding
 * object. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call inflateInternal with R.layout.activity_purchase_history.
 * bind does the same for a view that is already inflated.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

/**
 * Abstract because observing variables and running bindings are left to a subclass.
 */
public abstract class ActivityPurchaseHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout dataLayout;

    /**
     * This is a nested binding object, not a View; its views are reached through its own fields.
     */
    @NonNull
    public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

    @NonNull
    public final RecyclerView historyRecyclerView;

    @NonNull
    public final MaterialButton otherPackageBtn;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public ActivityPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout dataLayout, EmptyOrErrorStateLayoutBinding emptyStateLayout,
        RecyclerView historyRecyclerView, MaterialButton otherPackageBtn,
        ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout,
        MaterialToolbar toolbar) {
        // _localFieldCount tells the base class how many observer slots to reserve for fields that
        // this binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is assigned only here and is final, so the same view object stays for the
        // life of the binding.
        this.dataLayout = dataLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.historyRecyclerView = historyRecyclerView;
        this.otherPackageBtn = otherPackageBtn;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers do not have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The result is cast to this type; the layout resource decides which concrete subclass
        // inflateInternal creates.
        return (ActivityPurchaseHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_history, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return (ActivityPurchaseHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_history, null, false, bindingComponent);
    }

    public static ActivityPurchaseHistoryBinding bind(@NonNull View view) {
        // For a view that was inflated without data binding; the default component is added before
        // delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPurchaseHistoryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds against R.layout.activity_purchase_history; the view passed in must be the root of
        // that layout for the cast to hold.
        return (ActivityPurchaseHistoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_purchase_history);
    }
}
