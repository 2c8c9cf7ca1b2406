/*
 * Gives typed access to the new_invite_activity layout: a scroll view holding code, copy and title
 * texts, an image and an invite button, plus a nested binding for an included empty-or-error state
 * layout. Callers reach the included layout's views through emptyStateLayout rather than through
 * plain view fields. Factory overloads without a component use the library default and forward to
 * the deprecated overloads, which inflate or bind this layout through the data-binding library and
 * cast the result.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class NewInviteActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView codeTextView;

    @NonNull
    public final MaterialTextView copyTextView;

    @NonNull
    public final ScrollView dataLayout;

    /**
     * This is a binding of the included layout, not a view; its own fields give the inner views,
     * and it is rebound along with this binding.
     */
    @NonNull
    public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

    @NonNull
    public final MaterialButton inviteBtn;

    @NonNull
    public final AppCompatImageView lblImageView;

    @NonNull
    public final MaterialTextView lblTitleTextView;

    /**
     * _localFieldCount tells the superclass how many observed fields to track; the subclass passes
     * 1 for the included binding.
     */
    public NewInviteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView codeTextView, MaterialTextView copyTextView, ScrollView dataLayout,
            EmptyOrErrorStateLayoutBinding emptyStateLayout, MaterialButton inviteBtn,
            AppCompatImageView lblImageView, MaterialTextView lblTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeTextView = codeTextView;
        this.copyTextView = copyTextView;
        this.dataLayout = dataLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.inviteBtn = inviteBtn;
        this.lblImageView = lblImageView;
        this.lblTitleTextView = lblTitleTextView;
    }

    @NonNull
    public static NewInviteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewInviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of a view already inflated from new_invite_activity.
     */
    public static NewInviteActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewInviteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewInviteActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_invite_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NewInviteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so container layout attributes on the root are
        // ignored.
        return (NewInviteActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_invite_activity, null, false, component);
    }

    @Deprecated
    public static NewInviteActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewInviteActivityBinding) ViewDataBinding.bind(component, view, R.layout.new_invite_activity);
    }
}
