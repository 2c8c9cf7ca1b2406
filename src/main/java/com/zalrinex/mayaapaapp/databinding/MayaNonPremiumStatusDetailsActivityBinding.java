/*
 * Holds typed references to the views of a non-premium status details screen and offers the ways
 * to create it. Each inflate and bind overload hands the work to ViewDataBinding with the
 * maya_non_premium_status_details_activity layout and casts the result to this type. The
 * constructor copies each located view into a public final field, so a caller reaches views
 * through these fields instead of searching the hierarchy.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

/**
 * Every view field is final and set once in the constructor, so the references cannot be swapped
 * after binding.
 */
public abstract class MayaNonPremiumStatusDetailsActivityBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardSubscribe;
    @NonNull
    public final LinearLayout hrView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgRx;
    @NonNull
    public final TextView noSubscriptionContent;
    @NonNull
    public final TextView packageGet;
    @NonNull
    public final ImageView profileAvatar;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final RelativeLayout relContentSection;
    @NonNull
    public final RelativeLayout relHeaderSection;
    @NonNull
    public final RelativeLayout relRelSubscriptionContentSection;
    @NonNull
    public final RelativeLayout relRemainingQuestion1;
    @NonNull
    public final RelativeLayout relRemainingQuestion2;
    @NonNull
    public final RelativeLayout relRemainingQuestionSection;
    @NonNull
    public final LinearLayout relTitleSection;
    @NonNull
    public final TextView tvRemainingQuestion1;
    @NonNull
    public final TextView tvRemainingQuestion2;
    @NonNull
    public final TextView tvRemainingQuestionTime1;
    @NonNull
    public final TextView tvRemainingQuestionTime2;
    @NonNull
    public final TextView tvTitle;
    /**
     * The parameter order is the contract for whoever creates the instance. _localFieldCount goes
     * straight to the parent and sets how many observable slots it tracks.
     */
    public MayaNonPremiumStatusDetailsActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardSubscribe, LinearLayout hrView, ImageView imgBack,
        ImageView imgRx, TextView noSubscriptionContent, TextView packageGet, ImageView profileAvatar,
        TextView profileName, RelativeLayout relContentSection, RelativeLayout relHeaderSection,
        RelativeLayout relRelSubscriptionContentSection, RelativeLayout relRemainingQuestion1,
        RelativeLayout relRemainingQuestion2, RelativeLayout relRemainingQuestionSection,
        LinearLayout relTitleSection, TextView tvRemainingQuestion1, TextView tvRemainingQuestion2,
        TextView tvRemainingQuestionTime1, TextView tvRemainingQuestionTime2, TextView tvTitle) {
        // The parent must be set up before the fields are assigned, as Java requires for super
        // calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardSubscribe = cardSubscribe;
        this.hrView = hrView;
        this.imgBack = imgBack;
        this.imgRx = imgRx;
        this.noSubscriptionContent = noSubscriptionContent;
        this.packageGet = packageGet;
        this.profileAvatar = profileAvatar;
        this.profileName = profileName;
        this.relContentSection = relContentSection;
        this.relHeaderSection = relHeaderSection;
        this.relRelSubscriptionContentSection = relRelSubscriptionContentSection;
        this.relRemainingQuestion1 = relRemainingQuestion1;
        this.relRemainingQuestion2 = relRemainingQuestion2;
        this.relRemainingQuestionSection = relRemainingQuestionSection;
        this.relTitleSection = relTitleSection;
        this.tvRemainingQuestion1 = tvRemainingQuestion1;
        this.tvRemainingQuestion2 = tvRemainingQuestion2;
        this.tvRemainingQuestionTime1 = tvRemainingQuestionTime1;
        this.tvRemainingQuestionTime2 = tvRemainingQuestionTime2;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MayaNonPremiumStatusDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. With attachToRoot true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MayaNonPremiumStatusDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout params from the root element are
        // not applied against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static MayaNonPremiumStatusDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing this binding type and fails with
        // ClassCastException otherwise.
        return (MayaNonPremiumStatusDetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.maya_non_premium_status_details_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated

    public static MayaNonPremiumStatusDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above but with no parent, so the caller must add the returned root
        // view to a hierarchy.
        return (MayaNonPremiumStatusDetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.maya_non_premium_status_details_activity, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static MayaNonPremiumStatusDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static MayaNonPremiumStatusDetailsActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds with an explicit component, which may be null. The view must come from this layout
        // for the cast to hold.
        return (MayaNonPremiumStatusDetailsActivityBinding)ViewDataBinding.bind(component, view, R.layout.maya_non_premium_status_details_activity);
    }

}
