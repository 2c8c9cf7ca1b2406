/*
 * Gives typed access to the attachment row's close button, name text and preview text. It also
 * supplies static entry points that either inflate the row_item_attachment layout or attach to a
 * view that is already inflated. Each short overload fills in the default binding component and
 * delegates to its deprecated counterpart. That counterpart calls the library with this layout id
 * and casts the result to this type. The view fields are set once in the constructor and never
 * reassigned.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemAttachmentBinding extends ViewDataBinding {

    @NonNull
    public final  ImageView closeImageBtn;

    @NonNull
    public final  MaterialTextView nameTextView;

    @NonNull
    public final  MaterialTextView preview;

    /**
     * Called by the concrete binding with views already taken from the layout. localFieldCount
     * tells the parent how many observable slots to reserve.
     */
    public RowItemAttachmentBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
              ImageView closeImageBtn,
              MaterialTextView nameTextView,
              MaterialTextView preview
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeImageBtn = closeImageBtn;
        this.nameTextView = nameTextView;
        this.preview = preview;
    }

    /**
     * The layout id passed in the two-argument overload tells the library which binding to build,
     * so the view should be the root of row_item_attachment.
     */
    public static RowItemAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemAttachmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemAttachmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowItemAttachmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_item_attachment);
    }

    @Deprecated
    @NonNull
    public static RowItemAttachmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent,
        @Nullable Object bindingComponent
    ) {
        // With attachToParent false, the row is inflated with parent's layout params but is not
        // added to it.
        return (RowItemAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_attachment, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static RowItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemAttachmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // A null parent with false inflates the row detached, with no parent layout params
        // applied.
        return (RowItemAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_attachment, null, false, bindingComponent);
    }

}
