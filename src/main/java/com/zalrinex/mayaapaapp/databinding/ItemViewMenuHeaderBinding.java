/*
 * Holds a typed reference to the menu header's title text and offers static factories that inflate
 * item_view_menu_header or wrap a view already inflated from it. The overloads without a component
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which call
 * into ViewDataBinding and cast the result to this type.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewMenuHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView menuTitle;
    // Initialize a new ViewDataBinding that binds to a View hierarchy under a root View.
    public ItemViewMenuHeaderBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView menuTitle
    ) {
        // localFieldCount is handed to the base class as the number of observed fields this
        // binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.menuTitle = menuTitle;
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    public static ItemViewMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is added to parent only if attachToParent is true and parent is
        // non-null.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    public static ItemViewMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("UnusedDeclaration")
    public static ItemViewMenuHeaderBinding bind(@NonNull View view) {
        // Wraps an existing header view instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    @Deprecated
    public static ItemViewMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // A binding of another type for this layout id makes the cast throw ClassCastException.
        return (ItemViewMenuHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_menu_header, parent, attachToParent, bindingComponent);
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    @Deprecated
    public static ItemViewMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and no attaching.
        return (ItemViewMenuHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_menu_header, null, false, bindingComponent);
    }
    @SuppressWarnings("UnusedDeclaration")
    @Deprecated
    public static ItemViewMenuHeaderBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up or creates the binding for this layout id and casts it like the inflate
        // overloads.
        return (ItemViewMenuHeaderBinding)bind(bindingComponent, view, R.layout.item_view_menu_header);
    }
}
