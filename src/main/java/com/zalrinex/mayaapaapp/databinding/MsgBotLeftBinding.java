/*
 * Gives typed access to the views of the msg_bot_left layout: six view fields fixed at
 * construction, and static factories that either inflate that layout or attach to a view already
 * inflated from it. The short inflate and bind overloads fill in the library's default binding
 * component and forward to the deprecated overloads. Those overloads call the data-binding library
 * for this layout and cast its result to this type, while the concrete subclass does the actual
 * view lookup.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class MsgBotLeftBinding extends ViewDataBinding {

    @NonNull
    public final ImageView botImageView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout quickRepliesLayout;

    @NonNull
    public final HorizontalScrollView quickRepliesScrollView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout textAndBtnLayout;

    /**
     * Only stores the references handed in; the subclass has already located the views, and the
     * superclass receives the component, root and observed-field count.
     */
    public MsgBotLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView botImageView, ImageView imageView, LinearLayout quickRepliesLayout,
            HorizontalScrollView quickRepliesScrollView, ConstraintLayout rootLayout,
            LinearLayout textAndBtnLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.botImageView = botImageView;
        this.imageView = imageView;
        this.quickRepliesLayout = quickRepliesLayout;
        this.quickRepliesScrollView = quickRepliesScrollView;
        this.rootLayout = rootLayout;
        this.textAndBtnLayout = textAndBtnLayout;
    }

    @NonNull
    public static MsgBotLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgBotLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from msg_bot_left instead of inflating a new one.
     */
    public static MsgBotLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgBotLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MsgBotLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_bot_left, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MsgBotLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout attributes meant for a container
        // are not applied to the root until it is added somewhere.
        return (MsgBotLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_bot_left, null, false, component);
    }

    @Deprecated
    public static MsgBotLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from msg_bot_left.
        return (MsgBotLeftBinding) ViewDataBinding.bind(component, view, R.layout.msg_bot_left);
    }
}
