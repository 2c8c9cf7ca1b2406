/*
 * Holds typed references to the home tile layout's icon, animated new-feature icon, inner
 * constraint layout and title, and offers static factories that either inflate that layout or wrap
 * a view already inflated from it. The short overloads supply DataBindingUtil's default binding
 * component and forward to the deprecated overloads. Those call into ViewDataBinding with the
 * item_view_home_tile layout id and cast the result to this type. A subclass supplies the views
 * through the constructor, which only stores them.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewHomeTileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LottieAnimationView newFeatureIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    @NonNull
    public final TextView title;
    // Initialize a new ViewDataBinding that binds to a View hierarchy under a root View.
    public ItemViewHomeTileBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ImageView icon,
        LottieAnimationView newFeatureIcon,
        androidx.constraintlayout.widget.ConstraintLayout parent,
        TextView title
    ) {
        // localFieldCount passes through to the base class, where it sizes the tracking of
        // observed fields for this binding.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.newFeatureIcon = newFeatureIcon;
        this.parent = parent;
        this.title = title;
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    public static ItemViewHomeTileBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with the default component; when attachToParent is true and parent is non-null,
        // the inflated root is added to parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    public static ItemViewHomeTileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and its layout parameters are not
        // resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("UnusedDeclaration")
    public static ItemViewHomeTileBinding bind(@NonNull View view) {
        // Wraps an existing view from item_view_home_tile instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    @Deprecated
    public static ItemViewHomeTileBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding produced for this layout id is not an
        // ItemViewHomeTileBinding.
        return (ItemViewHomeTileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_home_tile, parent, attachToParent, bindingComponent);
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    @Deprecated
    public static ItemViewHomeTileBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the overload above with parent null and attachToParent false.
        return (ItemViewHomeTileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_home_tile, null, false, bindingComponent);
    }
    @SuppressWarnings("UnusedDeclaration")
    @Deprecated
    public static ItemViewHomeTileBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view using this layout id, then casts it in the
        // same way as the inflate overloads.
        return (ItemViewHomeTileBinding)bind(bindingComponent, view, R.layout.item_view_home_tile);
    }
}
