/*
 * Gives typed access to the author row's avatar, name, date, divider and share icon. It also
 * offers the static entry points that inflate row_item_author or bind to a view that is already
 * inflated. The non-deprecated overloads supply the default binding component and forward to the
 * deprecated ones. Those forward to the library with this layout id and cast the result to this
 * type. All five view fields are final and assigned only in the constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowItemAuthorBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView authorAvatarImageView;

    @NonNull
    public final MaterialTextView authorNameTextView;

    @NonNull
    public final MaterialTextView dateTextView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView shareImageView;

    /**
     * The concrete subclass passes views in this order, so the divider arrives before the share
     * icon. Reordering these parameters means changing the casts in the subclass too.
     */
    public RowItemAuthorBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
              CircleImageView authorAvatarImageView,
              MaterialTextView authorNameTextView,
              MaterialTextView dateTextView,
              View divider,
              AppCompatImageView shareImageView
    ) {
        // The parent receives localFieldCount before the fields are assigned. Nothing here reads
        // the views until construction is done.
        super(bindingComponent, root, localFieldCount);
        this.authorAvatarImageView = authorAvatarImageView;
        this.authorNameTextView = authorNameTextView;
        this.dateTextView = dateTextView;
        this.divider = divider;
        this.shareImageView = shareImageView;
    }

    /**
     * Same as the two-argument form with the default component, so it works only when a default
     * component has been set or none is needed.
     */
    public static RowItemAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemAuthorBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemAuthorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the library builds an author binding for this layout id. The view
        // should therefore come from row_item_author.
        return (RowItemAuthorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_item_author);
    }

    @Deprecated
    @NonNull
    public static RowItemAuthorBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent,
        @Nullable Object bindingComponent
    ) {
        // attachToParent decides whether the new row is added to parent or only sized from its
        // layout params.
        return (RowItemAuthorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_author, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static RowItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no parent layout params until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemAuthorBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // A null parent and false keep the row detached from any view group.
        return (RowItemAuthorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_author, null, false, bindingComponent);
    }

}
