/*
 * Fills in the onboarding and login binding, keeping the two view-model variables and showing the
 * selected language's icon and short form on the language text view. The constructor resolves 18
 * slots, passes them to the superclass, then schedules the first binding run. setViewmodel marks a
 * dirty bit and requests a rebind; executeBindings reads the stored view model, looks up the
 * language info for the current language key and applies the icon and short form. The home view
 * model is only stored and is never read during binding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class ActivityNewOnboardLoginBindingImpl extends ActivityNewOnboardLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 17 are found by id; slot 0 (scroll view root) and slot 1 (language text
        // view) are located by tag because they take part in binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpSlider, 2);
        sViewsWithIds.put(R.id.circles, 3);
        sViewsWithIds.put(R.id.llEnterPhoneNumber, 4);
        sViewsWithIds.put(R.id.phone_number_layout, 5);
        sViewsWithIds.put(R.id.country_code_picker, 6);
        sViewsWithIds.put(R.id.etPhoneNumber, 7);
        sViewsWithIds.put(R.id.mbtnSendOtp, 8);
        sViewsWithIds.put(R.id.llEnterOtp, 9);
        sViewsWithIds.put(R.id.error_message_text_view, 10);
        sViewsWithIds.put(R.id.tvOtpSentMessage, 11);
        sViewsWithIds.put(R.id.code_edit_text, 12);
        sViewsWithIds.put(R.id.mbtnVerifiyOtp, 13);
        sViewsWithIds.put(R.id.tvResendCode, 14);
        sViewsWithIds.put(R.id.mbtnResendCode, 15);
        sViewsWithIds.put(R.id.rlLanguage, 16);
        sViewsWithIds.put(R.id.mtvTermsAndConditions, 17);
    }

    public ActivityNewOnboardLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: indices 0 to 17, matching the highest id-mapped index of 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNewOnboardLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's field order, not slot order; for example,
        // bindings[3] (circles) comes first and the root scroll view at bindings[0] comes
        // fifteenth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.zalrinex.mayaapaapp.view.OtpView) bindings[12]
            , (com.hbb20.CountryCodePicker) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the tags that mapBindings used to find the two tag-located views.
        this.mtvLanguage.setTag(null);
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; with 0x2 it makes up the 0x6 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 162 is the same id setViewmodel passes to notifyPropertyChanged; 63 selects the home
        // view model, and any other id returns false.
        if (162 == variableId) {
            setViewmodel((com.zalrinex.mayaapaapp.ui.splash.SplashViewModel) variable);
        }
        else if (63 == variableId) {
            setHomeViewModel((com.zalrinex.mayaapaapp.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zalrinex.mayaapaapp.ui.splash.SplashViewModel Viewmodel) {
        // The field is set before the flag so that the run scheduled below reads the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; it is ORed in so a pending invalidate-all
            // bit is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's property 162, then schedules the view update.
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@Nullable com.zalrinex.mayaapaapp.ui.home.HomeViewModel HomeViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mHomeViewModel = HomeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during this run
            // marks a fresh bit for the next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrinex.mayaapaapp.ui.splash.SplashViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelGetKeylang = null;
        com.zalrinex.mayaapaapp.data.model.LangInfo viewmodelGetLangInfo = null;
        int viewmodelGetLangInfoIcon = 0;
        int viewmodelGetLangInfoShortForm = 0;

        // Runs when the view model changed (0x2) or all bindings were invalidated (0x4); for
        // example, after setViewmodel only, 0x2 & 0x6 = 0x2, so the values are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the key null, skips the lookup, and the icon and short
                // form stay 0.
                if (viewmodel != null) {
                    // read viewmodel.keylang
                    viewmodelGetKeylang = viewmodel.getKeylang();
                }


                if (viewmodel != null) {
                    // read viewmodel.getLangInfo(viewmodelGetKeylang)
                    viewmodelGetLangInfo = viewmodel.getLangInfo(viewmodelGetKeylang);
                }


                // A null language info from the lookup likewise leaves both values at 0.
                if (viewmodelGetLangInfo != null) {
                    // read viewmodel.getLangInfo(viewmodelGetKeylang).icon
                    viewmodelGetLangInfoIcon = viewmodelGetLangInfo.getIcon();
                    // read viewmodel.getLangInfo(viewmodelGetKeylang).shortForm
                    viewmodelGetLangInfoShortForm = viewmodelGetLangInfo.getShortForm();
                }
        }
        // Uses the same mask, so views update only when the values above were read in this run.
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies the icon first and then the short form; both int values come straight from
            // the language info.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setLeftDrawable(this.mtvLanguage, viewmodelGetLangInfoIcon);
            this.mtvLanguage.setText(viewmodelGetLangInfoShortForm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
