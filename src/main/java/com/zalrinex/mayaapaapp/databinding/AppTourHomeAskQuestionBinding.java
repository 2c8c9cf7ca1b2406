/*
 * Gives typed access to the fourteen views that carry ids in the app_tour_home_ask_question
 * layout. It also offers static factories that either inflate that layout or attach to a copy that
 * is already inflated. Every factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the same layout resource, and the object returned is a
 * concrete subclass whose constructor fills the final fields below. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

/**
 * Abstract, so callers hold this type while the factories return the subclass that looks the views
 * up; each field is set once in the constructor and stays fixed for the binding's life.
 */
public abstract class AppTourHomeAskQuestionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView askQuestionImageView;

    @NonNull
    public final MaterialTextView askQuestionTitleTextView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View border;

    @NonNull
    public final ConstraintLayout card1;

    @NonNull
    public final ConstraintLayout card2;

    @NonNull
    public final MaterialTextView descTextView;

    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final LinearLayout feature;

    @NonNull
    public final MaterialButton nextBtn;

    @NonNull
    public final MaterialButton skipBtn;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final AppCompatImageView videoCallImageView;

    @NonNull
    public final MaterialTextView videoCallTitleTextView;

    /**
     * Receives views that the subclass has already looked up. Parameters follow alphabetical field
     * order, not position in the layout, so a subclass must pass each view into its matching slot.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    public AppTourHomeAskQuestionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView askQuestionImageView,
        MaterialTextView askQuestionTitleTextView, View border, ConstraintLayout card1,
        ConstraintLayout card2, MaterialTextView descTextView, ConstraintLayout dialogLayout,
        LinearLayout feature, MaterialButton nextBtn, MaterialButton skipBtn, TextView title,
        LinearLayout toolbar, AppCompatImageView videoCallImageView,
        MaterialTextView videoCallTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askQuestionImageView = askQuestionImageView;
        this.askQuestionTitleTextView = askQuestionTitleTextView;
        this.border = border;
        this.card1 = card1;
        this.card2 = card2;
        this.descTextView = descTextView;
        this.dialogLayout = dialogLayout;
        this.feature = feature;
        this.nextBtn = nextBtn;
        this.skipBtn = skipBtn;
        this.title = title;
        this.toolbar = toolbar;
        this.videoCallImageView = videoCallImageView;
        this.videoCallTitleTextView = videoCallTitleTextView;
    }

    /**
     * The view passed in must be the root of an inflated app_tour_home_ask_question layout; the
     * default binding component is used.
     */
    public static AppTourHomeAskQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters and the
     * new view is not added to it; with attachToRoot true the view is added to root.
     */
    @NonNull
    public static AppTourHomeAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppTourHomeAskQuestionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the layout resource is tied to this binding type.
        return (AppTourHomeAskQuestionBinding)ViewDataBinding.bind(component, view, R.layout.app_tour_home_ask_question);
    }

    @Deprecated
    @NonNull
    public static AppTourHomeAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppTourHomeAskQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_tour_home_ask_question, root, attachToRoot, component);
    }

    @NonNull
    public static AppTourHomeAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppTourHomeAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AppTourHomeAskQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_tour_home_ask_question, null, false, component);
    }
}
