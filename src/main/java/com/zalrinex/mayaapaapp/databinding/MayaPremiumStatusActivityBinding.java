/*
 * Gives typed handles to the views of the premium status activity layout: text views for the
 * package and its usage figures, containers, dividers, a toolbar and a button. A subclass passes
 * each view to the constructor, which only stores it, and calling code then reads the public
 * fields directly. The static bind and inflate methods create that subclass for
 * R.layout.maya_premium_status_activity. The shorter overloads fill in the default component
 * before calling their deprecated twins.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

/**
 * Silences the deprecation warnings raised by this class's own calls to the component-taking
 * overloads.
 */
@SuppressWarnings({"WeakerAccess", "deprecation"})
public abstract class MayaPremiumStatusActivityBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView answerTimeTextView;
    @NonNull
    public final MaterialTextView askQuestionNoTextView;
    // Typed as a plain View, so only View methods such as visibility are available without a cast.
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final MaterialTextView doctorCallTimeTextView;
    @NonNull
    public final MaterialTextView durationTextView;
    @NonNull
    public final MaterialTextView expireDateTextView;
    // Typed as ConstraintLayout, so its constraint-specific API is available without a cast.
    @NonNull
    public final ConstraintLayout graphLayout;
    @NonNull
    public final MaterialTextView lblPackageNameTextView;
    @NonNull
    public final MaterialTextView lblUsesDetailsTextView;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final MaterialTextView monthlyAskQuestionTextView;
    @NonNull
    public final MaterialTextView nonPremiumAnswerTimeTextView;
    @NonNull
    public final ConstraintLayout packageDetailsLayout;
    @NonNull
    public final ImageView packageIconImageView;
    @NonNull
    public final MaterialTextView packageNameTextView;
    @NonNull
    public final MaterialTextView remainingQuestionNoTextView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topDivider;
    @NonNull
    public final MaterialTextView totalExpertsTextView;
    @NonNull
    public final MaterialButton unsubscribeBtn;
    @NonNull
    public final View weeklyGraphLayout;

    // The parameters follow the alphabetical order of the field names, so a caller must pass the
    // views in exactly this order; two adjacent MaterialTextView arguments swapped would still
    // compile but put text in the wrong view.
    public MayaPremiumStatusActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialTextView answerTimeTextView,
            MaterialTextView askQuestionNoTextView, View bottomDivider,
            MaterialTextView doctorCallTimeTextView, MaterialTextView durationTextView,
            MaterialTextView expireDateTextView, ConstraintLayout graphLayout,
            MaterialTextView lblPackageNameTextView, MaterialTextView lblUsesDetailsTextView,
            View middleDivider, MaterialTextView monthlyAskQuestionTextView,
            MaterialTextView nonPremiumAnswerTimeTextView, ConstraintLayout packageDetailsLayout,
            ImageView packageIconImageView, MaterialTextView packageNameTextView,
            MaterialTextView remainingQuestionNoTextView, Toolbar toolbar, View topDivider,
            MaterialTextView totalExpertsTextView, MaterialButton unsubscribeBtn,
            View weeklyGraphLayout) {
        // The local field count sets how many observable slots the parent tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.answerTimeTextView = answerTimeTextView;
        this.askQuestionNoTextView = askQuestionNoTextView;
        this.bottomDivider = bottomDivider;
        this.doctorCallTimeTextView = doctorCallTimeTextView;
        this.durationTextView = durationTextView;
        this.expireDateTextView = expireDateTextView;
        this.graphLayout = graphLayout;
        this.lblPackageNameTextView = lblPackageNameTextView;
        this.lblUsesDetailsTextView = lblUsesDetailsTextView;
        this.middleDivider = middleDivider;
        this.monthlyAskQuestionTextView = monthlyAskQuestionTextView;
        this.nonPremiumAnswerTimeTextView = nonPremiumAnswerTimeTextView;
        this.packageDetailsLayout = packageDetailsLayout;
        this.packageIconImageView = packageIconImageView;
        this.packageNameTextView = packageNameTextView;
        this.remainingQuestionNoTextView = remainingQuestionNoTextView;
        this.toolbar = toolbar;
        this.topDivider = topDivider;
        this.totalExpertsTextView = totalExpertsTextView;
        this.unsubscribeBtn = unsubscribeBtn;
        this.weeklyGraphLayout = weeklyGraphLayout;
    }

    public static MayaPremiumStatusActivityBinding bind(@NonNull View view) {
        // The default component is null unless one was set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MayaPremiumStatusActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which concrete binding the library builds; the view must be the
        // root inflated from this layout.
        return (MayaPremiumStatusActivityBinding)ViewDataBinding.bind(component, view, R.layout.maya_premium_status_activity);
    }

    @NonNull
    public static MayaPremiumStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MayaPremiumStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new root is added to the parent or the parent only
        // supplies layout parameters.
        return (MayaPremiumStatusActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.maya_premium_status_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MayaPremiumStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, and the resulting root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MayaPremiumStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the layout attributes on the root are not applied until the view is
        // added to a container.
        return (MayaPremiumStatusActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.maya_premium_status_activity, null, false, component);
    }
}
