/*
 * Gives typed access to the baby row's avatar image, divider and name text, and holds one bindable
 * variable, baby. The concrete subclass implements setBaby to observe the object and refresh the
 * views. The static entry points inflate row_item_baby or bind an existing view. The short
 * overloads supply the default component and forward to the deprecated ones, which call the
 * library with this layout id and cast the result.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Baby;

public abstract class RowItemBabyBinding extends ViewDataBinding {

    /**
     * Set this through setBaby. Writing the field directly skips the dirty flag and rebind
     * request, so the views keep their old values.
     */
    @Bindable
    public Baby baby;

    @NonNull
    public final ImageView babyAvatarImageView;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView nameTextView;

    /**
     * The concrete subclass passes 1 as localFieldCount so one slot exists to observe the baby
     * object.
     */
    public RowItemBabyBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
              ImageView babyAvatarImageView,
              View divider,
              MaterialTextView nameTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.babyAvatarImageView = babyAvatarImageView;
        this.divider = divider;
        this.nameTextView = nameTextView;
    }

    public static RowItemBabyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemBabyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until setBaby has been called.
     */
    @Nullable
    public Baby getBaby() {
        return baby;
    }

    /**
     * The implementation must register the object for observation and request a rebind. Otherwise
     * later changes to the baby would not reach the views.
     */
    public abstract void setBaby(@Nullable Baby baby);

    @Deprecated
    public static RowItemBabyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should come from row_item_baby, because the cast depends on the library
        // building this binding type for that layout id.
        return (RowItemBabyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_item_baby);
    }

    @Deprecated
    @NonNull
    public static RowItemBabyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent,
        @Nullable Object bindingComponent
    ) {
        // With attachToParent false, parent only supplies layout params.
        return (RowItemBabyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_baby, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static RowItemBabyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemBabyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // Inflates detached, with no parent layout params applied.
        return (RowItemBabyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_baby, null, false, bindingComponent);
    }

}
