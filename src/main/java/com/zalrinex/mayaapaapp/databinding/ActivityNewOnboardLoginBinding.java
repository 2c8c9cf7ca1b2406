/*
 * Declares the binding for the onboarding and login layout, with a slider and page indicators, a
 * phone-number entry section, an OTP entry section with verify and resend controls, a language
 * selector and terms text. It exposes each view as a final field set once by its constructor, and
 * two bindable view-model references whose setters a concrete subclass supplies. Static inflate
 * and bind helpers attach this class to its layout resource, using the default component when none
 * is given. Code that reads the view-model getters depends on those subclass setters to keep the
 * fields current.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.home.HomeViewModel;
import com.zalrinex.mayaapaapp.ui.splash.SplashViewModel;
import com.zalrinex.mayaapaapp.view.OtpView;

public abstract class ActivityNewOnboardLoginBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout circles;

    @NonNull
    public final OtpView codeEditText;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final MaterialTextView errorMessageTextView;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final LinearLayout llEnterOtp;

    @NonNull
    public final LinearLayout llEnterPhoneNumber;

    @NonNull
    public final TextView mbtnResendCode;

    @NonNull
    public final MaterialButton mbtnSendOtp;

    @NonNull
    public final MaterialButton mbtnVerifiyOtp;

    @NonNull
    public final MaterialTextView mtvLanguage;

    @NonNull
    public final MaterialTextView mtvTermsAndConditions;

    @NonNull
    public final LinearLayout phoneNumberLayout;

    @NonNull
    public final RelativeLayout rlLanguage;

    /**
     * The view given to this field is the scroll view at the root slot, not the root passed to the
     * superclass.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView tvOtpSentMessage;

    @NonNull
    public final TextView tvResendCode;

    @NonNull
    public final ViewPager vpSlider;

    /**
     * Read by the subclass when it evaluates the language display; null is allowed and leaves
     * those views with default values.
     */
    @Bindable
    public SplashViewModel mViewmodel;

    /**
     * Held here so it can be set as a binding variable; the getter returns whatever was last
     * stored.
     */
    @Bindable
    public HomeViewModel mHomeViewModel;

    /**
     * Takes the views in alphabetical field order, so the subclass must pass its resolved slots in
     * this same order.
     */
    public ActivityNewOnboardLoginBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout circles, OtpView codeEditText,
            CountryCodePicker countryCodePicker, MaterialTextView errorMessageTextView,
            EditText etPhoneNumber, LinearLayout llEnterOtp, LinearLayout llEnterPhoneNumber,
            TextView mbtnResendCode, MaterialButton mbtnSendOtp, MaterialButton mbtnVerifiyOtp,
            MaterialTextView mtvLanguage, MaterialTextView mtvTermsAndConditions,
            LinearLayout phoneNumberLayout, RelativeLayout rlLanguage, NestedScrollView rootView,
            TextView tvOtpSentMessage, TextView tvResendCode, ViewPager vpSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circles = circles;
        this.codeEditText = codeEditText;
        this.countryCodePicker = countryCodePicker;
        this.errorMessageTextView = errorMessageTextView;
        this.etPhoneNumber = etPhoneNumber;
        this.llEnterOtp = llEnterOtp;
        this.llEnterPhoneNumber = llEnterPhoneNumber;
        this.mbtnResendCode = mbtnResendCode;
        this.mbtnSendOtp = mbtnSendOtp;
        this.mbtnVerifiyOtp = mbtnVerifiyOtp;
        this.mtvLanguage = mtvLanguage;
        this.mtvTermsAndConditions = mtvTermsAndConditions;
        this.phoneNumberLayout = phoneNumberLayout;
        this.rlLanguage = rlLanguage;
        this.rootView = rootView;
        this.tvOtpSentMessage = tvOtpSentMessage;
        this.tvResendCode = tvResendCode;
        this.vpSlider = vpSlider;
    }

    /**
     * The subclass implementation stores the model and schedules a rebind, so setting it is enough
     * to refresh the bound views.
     */
    public abstract void setViewmodel(@Nullable SplashViewModel viewmodel);

    /**
     * Returns the last value passed to setViewmodel, or null if none was set.
     */
    @Nullable
    public SplashViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Implemented by the subclass; getHomeViewModel reads back the stored reference.
     */
    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    /**
     * Uses the default component; attachToRoot controls whether the inflated tree joins root.
     */
    @NonNull
    public static ActivityNewOnboardLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewOnboardLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from this login layout.
     */
    public static ActivityNewOnboardLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewOnboardLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource and returns the binding created for it.
        return ViewDataBinding.<ActivityNewOnboardLoginBinding>inflateInternal(inflater, R.layout.activity_new_onboard_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNewOnboardLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNewOnboardLoginBinding>inflateInternal(inflater, R.layout.activity_new_onboard_login, null, false, component);
    }

    @Deprecated
    public static ActivityNewOnboardLoginBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The loosely typed library result is cast to this layout's binding type.
        return (ActivityNewOnboardLoginBinding)bind(component, view, R.layout.activity_new_onboard_login);
    }
}
