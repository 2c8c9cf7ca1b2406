/*
 * Gives typed access to the msg_bot_right layout: a text view and its root constraint layout,
 * fixed at construction. Static inflate and bind overloads without a component supply the
 * library's default component and forward to the deprecated overloads, which call the data-binding
 * library for that layout and cast the result.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class MsgBotRightBinding extends ViewDataBinding {

    @NonNull
    public final TextView rightText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Keeps the view references as given; the subclass locates them in the inflated tree first.
     */
    public MsgBotRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView rightText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightText = rightText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static MsgBotRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgBotRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from msg_bot_right; the cast assumes that layout.
     */
    public static MsgBotRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgBotRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MsgBotRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_bot_right, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MsgBotRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so container layout attributes on the root are not applied.
        return (MsgBotRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_bot_right, null, false, component);
    }

    @Deprecated
    public static MsgBotRightBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgBotRightBinding) ViewDataBinding.bind(component, view, R.layout.msg_bot_right);
    }
}
