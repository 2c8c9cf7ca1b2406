/*
 * Declares the abstract binding for the symptom question-and-answer layout. It holds final
 * references to the toolbar, an icon, two option images, the answer RecyclerView, a shimmer
 * layout, an included empty-or-error state binding and two fields typed as plain View. The
 * constructor sets each reference once. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_symptom_question_answer, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class ActivitySymptomQuestionAnswerBinding extends ViewDataBinding {

    /**
     * Typed as View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View bodyTexView;

    /**
     * A nested binding object: its own views and pending state belong to it, not to this class.
     */
    @NonNull
    public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ImageView optionOneView;

    @NonNull
    public final ImageView optionTwoView;

    @NonNull
    public final RecyclerView questionAnswerRecyclerView;

    @NonNull
    public final ShimmerLayout shimmerLayout;

    /**
     * Also typed as plain View, like bodyTexView.
     */
    @NonNull
    public final View titleTexView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The arguments must follow this parameter order, since each one goes straight into the field
     * of the same name.
     */
    public ActivitySymptomQuestionAnswerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bodyTexView, EmptyOrErrorStateLayoutBinding emptyStateLayout,
        ImageView iconImageView, ImageView optionOneView, ImageView optionTwoView,
        RecyclerView questionAnswerRecyclerView, ShimmerLayout shimmerLayout, View titleTexView,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyTexView = bodyTexView;
        this.emptyStateLayout = emptyStateLayout;
        this.iconImageView = iconImageView;
        this.optionOneView = optionOneView;
        this.optionTwoView = optionTwoView;
        this.questionAnswerRecyclerView = questionAnswerRecyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleTexView = titleTexView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySymptomQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySymptomQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. Otherwise root only supplies layout
        // parameters.
        return (ActivitySymptomQuestionAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_symptom_question_answer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySymptomQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySymptomQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is left unattached.
        return (ActivitySymptomQuestionAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_symptom_question_answer, null, false, component);
    }

    public static ActivitySymptomQuestionAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySymptomQuestionAnswerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The given view must come from activity_symptom_question_answer, because this layout id
        // decides which binding ViewDataBinding builds.
        return (ActivitySymptomQuestionAnswerBinding)ViewDataBinding.bind(component, view, R.layout.activity_symptom_question_answer);
    }
}
