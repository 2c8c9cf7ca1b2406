/*
 * Connects the create-female-profile layout to a CreateFemaleViewModel and its Female model. The
 * constructor maps the inflated views into fields, setCreateProfileViewModel stores the view
 * model, and executeBindings pushes values and listeners into the views. Change tracking runs
 * through one shared long, mDirtyFlags, whose bits mark groups of views to refresh. Setters and
 * onFieldChange set those bits under the object lock and request a rebind, and executeBindings
 * takes and clears them in one locked step. The Female is observed through slot 0, so its property
 * changes come back through onFieldChange. Text typed into the name and date-of-birth fields flows
 * back into the Female through two inverse listeners, while clicks reach the view model through
 * small reusable listener classes.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;

/**
 * The superclass declares the fields for views that carry ids; the private mboundView fields below
 * hold the id-less views that expressions touch, and the listener fields hold reusable click
 * forwarders.
 */
public class ActivityCreateFemaleProfileBindingImpl extends ActivityCreateFemaleProfileBinding {

    /**
     * No included layouts, so mapBindings resolves no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding slots 17 to 31. These views carry no expressions and are
     * found by id, then handed to the superclass constructor; slots 0 to 16 hold the views that
     * expressions bind.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baby_bg, 17);
        sViewsWithIds.put(R.id.baby_image_view, 18);
        sViewsWithIds.put(R.id.lbl_create_profile, 19);
        sViewsWithIds.put(R.id.name_hint_text_view, 20);
        sViewsWithIds.put(R.id.dob_hint_text_view, 21);
        sViewsWithIds.put(R.id.are_you_pregnant_hint_text_view, 22);
        sViewsWithIds.put(R.id.no_radio_btn, 23);
        sViewsWithIds.put(R.id.yes_radio_btn, 24);
        sViewsWithIds.put(R.id.pregnancy_week_radio_btn, 25);
        sViewsWithIds.put(R.id.lbl_week_text_view, 26);
        sViewsWithIds.put(R.id.lbl_day_text_view, 27);
        sViewsWithIds.put(R.id.week_increment_layout, 28);
        sViewsWithIds.put(R.id.day_increment_layout, 29);
        sViewsWithIds.put(R.id.last_lmp_date_radio_btn, 30);
        sViewsWithIds.put(R.id.lbl_lmp_text_view, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shows the day count as text, set from String.valueOf(getDay()).
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView10;
    /**
     * Click target that calls the view model's increaseDay.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    /**
     * Container shown only when the Female's isLmp is true; weekLayout always takes the opposite
     * visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Click target for decreaseWeek.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    /**
     * Shows the bare week number as text.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    /**
     * Click target for increaseWeek.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    /**
     * Click target for decreaseDay.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // listeners
    private OnClickListenerImpl mCreateProfileViewModelDecreaseWeekAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind that has a view model and then reused.
     * setValue re-points it at the current view model, so swapping view models allocates no new
     * listener objects.
     */
    private OnClickListenerImpl1 mCreateProfileViewModelIncreaseWeekAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCreateProfileViewModelShowLmpDatePickerAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCreateProfileViewModelSaveProfileAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCreateProfileViewModelIncreaseDayAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCreateProfileViewModelDecreaseDayAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCreateProfileViewModelOnDobClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mCreateProfileViewModelCancelClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dobEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after dobEditText's text changes and writes that text into the current Female. The
        // watcher that calls it is installed only on a full rebind.
        @Override
        public void onChange() {
            // Inverse of createProfileViewModel.female.dateOfBirth
            //         is createProfileViewModel.female.setDateOfBirth(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dobEditText);
            // localize variables for thread safety
            // createProfileViewModel
            com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel createProfileViewModel = mCreateProfileViewModel;
            // createProfileViewModel.female
            com.zalrinex.mayaapaapp.data.model.Female createProfileViewModelFemale = null;
            // createProfileViewModel != null
            boolean createProfileViewModelJavaLangObjectNull = false;
            // createProfileViewModel.female != null
            boolean createProfileViewModelFemaleJavaLangObjectNull = false;



            // If either the view model or its female is null, the typed text is dropped and
            // nothing is written.
            createProfileViewModelJavaLangObjectNull = (createProfileViewModel) != (null);
            if (createProfileViewModelJavaLangObjectNull) {


                createProfileViewModelFemale = createProfileViewModel.female;

                createProfileViewModelFemaleJavaLangObjectNull = (createProfileViewModelFemale) != (null);
                if (createProfileViewModelFemaleJavaLangObjectNull) {




                    createProfileViewModelFemale.setDateOfBirth(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the date-of-birth listener, copying nameEditText's text into setName on the
        // current Female.
        @Override
        public void onChange() {
            // Inverse of createProfileViewModel.female.name
            //         is createProfileViewModel.female.setName(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            // createProfileViewModel
            com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel createProfileViewModel = mCreateProfileViewModel;
            // createProfileViewModel.female
            com.zalrinex.mayaapaapp.data.model.Female createProfileViewModelFemale = null;
            // createProfileViewModel != null
            boolean createProfileViewModelJavaLangObjectNull = false;
            // createProfileViewModel.female != null
            boolean createProfileViewModelFemaleJavaLangObjectNull = false;



            // A null view model or a null female drops the edit silently.
            createProfileViewModelJavaLangObjectNull = (createProfileViewModel) != (null);
            if (createProfileViewModelJavaLangObjectNull) {


                createProfileViewModelFemale = createProfileViewModel.female;

                createProfileViewModelFemaleJavaLangObjectNull = (createProfileViewModelFemale) != (null);
                if (createProfileViewModelFemaleJavaLangObjectNull) {




                    createProfileViewModelFemale.setName(text);
                }
            }
        }
    };
    // Guard Flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks root and fills a 32-slot array, indices 0 to 31, which
     * the private constructor then unpacks.
     */
    public ActivityCreateFemaleProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFemaleProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observed-field slots for the superclass; only slot 0, the Female, is
        // used, through updateRegistration(0, ...) and onFieldChange case 0. The remaining
        // arguments pass views from their binding slots to the superclass fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (android.widget.RadioGroup) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[23]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[24]
            );
        // Clears the tags used to locate the bound views during mapping, so they do not stay on
        // the views.
        this.areYouPregnantRg.setTag(null);
        this.cancelBtn.setTag(null);
        this.dobEditText.setTag(null);
        this.lmpEditText.setTag(null);
        // Slot 0 is the root ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameEditText.setTag(null);
        this.pregnantRadioGroup.setTag(null);
        this.pregnantWeekTextView.setTag(null);
        this.saveBtn.setTag(null);
        this.weekLayout.setTag(null);
        // Lets this binding be looked up later from the root view through the dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x2000 rather than ORing it in. Every refresh mask tested
        // against the incoming flags in executeBindings includes 0x2000, so this one bit refreshes
        // all views. It is also the only bit that installs the two inverse text watchers.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Only schedules the work; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts. Any other id leaves state untouched and
        // returns false, so the caller learns the variable was not set.
        if (21 == variableId) {
            setCreateProfileViewModel((com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateProfileViewModel(@Nullable com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel CreateProfileViewModel) {
        // The field is written before the bit is set. Bit 0x2 then drives listener rebuilding
        // (mask 0x2002). Because every Female mask includes 0x2, it also makes executeBindings
        // re-read the new view model's female and every view derived from it.
        this.mCreateProfileViewModel = CreateProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 21 changed, then requests a rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, and it points at the Female. Other ids return false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateProfileViewModelFemale((com.zalrinex.mayaapaapp.data.model.Female) object, fieldId);
        }
        return false;
    }
    // Marks the bindings that depend on the changed property of the observed Female as dirty.
    private boolean onChangeCreateProfileViewModelFemale(com.zalrinex.mayaapaapp.data.model.Female CreateProfileViewModelFemale, int fieldId) {
        // Id 0 means the whole Female changed. Bit 0x1 is in every Female mask, so all
        // Female-derived views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    // Id 90 sets 0x4, the name text bit (mask 0x2007), plus 0x200 so isValid and
                    // the save button are recomputed.
                    mDirtyFlags |= 0x204L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    // Id 25 sets 0x8 for the date-of-birth text (mask 0x200b) plus the validity
                    // bit 0x200.
                    mDirtyFlags |= 0x208L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    // Id 104 sets 0x10, which drives pregnantRadioGroup visibility (0x2013) and
                    // pregnantWeekTextView visibility (0x2033), plus 0x200. For example, 0x210 &
                    // 0x2007 is 0, so the name field is left alone.
                    mDirtyFlags |= 0x210L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    // Id 76 sets 0x20, which drives the LMP and week layouts (0x2023) and the
                    // week-text visibility (0x2033), plus 0x200.
                    mDirtyFlags |= 0x220L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    // Id 163 sets only 0x40, which refreshes the two week texts (0x2043); validity
                    // is not recomputed.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    // Id 26 sets only 0x80, which refreshes the day text (0x2083).
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    // Id 105 sets 0x100 for the LMP date text (0x2103) plus 0x200.
                    mDirtyFlags |= 0x300L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    // Ids 158 and 152 both set just 0x200, so only isValid and the save button
                    // state are refreshed.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown property ids return false and trigger no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and zeroes them in one locked step. A change that arrives while this
        // method runs sets fresh bits and is handled in a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model is null these locals keep their defaults. The listener block then
        // clears the click and check listeners, and texts are set to null, except day and week,
        // which fall back to 0.
        OnClickListenerImpl createProfileViewModelDecreaseWeekAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 createProfileViewModelIncreaseWeekAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 createProfileViewModelShowLmpDatePickerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 createProfileViewModelSaveProfileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 createProfileViewModelIncreaseDayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 createProfileViewModelDecreaseDayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 createProfileViewModelOnDobClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 createProfileViewModelCancelClickedAndroidViewViewOnClickListener = null;
        android.text.TextWatcher createProfileViewModelNameTextWatcher = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelIsPregnantCheckChangeListener = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelIsLmpCheckChangeListener = null;
        int viewModelInvisibleViewModelGoneViewInvisibleLmpLayoutInt1 = 0;
        int viewModelInvisibleViewModelGoneViewInvisibleWeekLayoutInt0 = 0;
        int viewModelInvisibleViewModelGoneViewInvisibleRvPregnantInt0 = 0;
        int pregnantWeekTextViewVisibility = 0;
        boolean createProfileViewModelFemaleIsLmp = false;
        boolean createProfileViewModelFemaleIsPregnant = false;
        boolean createProfileViewModelFemaleIsValid = false;
        java.lang.String createProfileViewModelFemaleGetDayJavaLangString = null;
        java.lang.String createProfileViewModelFemaleGetWeekJavaLangString = null;
        java.lang.String pregnantWeekTextViewResourcesStringNoWeekPregnant = null;
        java.lang.String createProfileViewModelFemaleName = null;
        java.lang.String createProfileViewModelFemaleDateOfBirth = null;
        java.lang.String createProfileViewModelFemalePregnantDate = null;
        // Reads the view model field once; every later read in this pass uses this local.
        com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel createProfileViewModel = mCreateProfileViewModel;
        com.zalrinex.mayaapaapp.data.model.Female createProfileViewModelFemale = null;

        // 0x3fff covers every bit that setters and onFieldChange can set (0x1 through 0x2000).
        // Higher bits are only branch markers added inside this method.
        if ((dirtyFlags & 0x3fffL) != 0) {


                // Listeners are fetched only when the view model itself changed or on a full
                // rebind, since they depend on the view model and not on the Female.
                if ((dirtyFlags & 0x2002L) != 0 && createProfileViewModel != null) {
                    // read createProfileViewModel::decreaseWeek
                    if (mCreateProfileViewModelDecreaseWeekAndroidViewViewOnClickListener == null) {
                        // Created once and kept in the field for reuse.
                        mCreateProfileViewModelDecreaseWeekAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here, because the view model was
                    // checked non-null above.
                    createProfileViewModelDecreaseWeekAndroidViewViewOnClickListener = mCreateProfileViewModelDecreaseWeekAndroidViewViewOnClickListener.setValue(createProfileViewModel);
                    // read createProfileViewModel::increaseWeek
                    if (mCreateProfileViewModelIncreaseWeekAndroidViewViewOnClickListener == null) {
                        mCreateProfileViewModelIncreaseWeekAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    createProfileViewModelIncreaseWeekAndroidViewViewOnClickListener = mCreateProfileViewModelIncreaseWeekAndroidViewViewOnClickListener.setValue(createProfileViewModel);
                    // read createProfileViewModel::showLmpDatePicker
                    if (mCreateProfileViewModelShowLmpDatePickerAndroidViewViewOnClickListener == null) {
                        mCreateProfileViewModelShowLmpDatePickerAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    createProfileViewModelShowLmpDatePickerAndroidViewViewOnClickListener = mCreateProfileViewModelShowLmpDatePickerAndroidViewViewOnClickListener.setValue(createProfileViewModel);
                    // read createProfileViewModel::saveProfile
                    if (mCreateProfileViewModelSaveProfileAndroidViewViewOnClickListener == null) {
                        mCreateProfileViewModelSaveProfileAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    createProfileViewModelSaveProfileAndroidViewViewOnClickListener = mCreateProfileViewModelSaveProfileAndroidViewViewOnClickListener.setValue(createProfileViewModel);
                    // read createProfileViewModel::increaseDay
                    if (mCreateProfileViewModelIncreaseDayAndroidViewViewOnClickListener == null) {
                        mCreateProfileViewModelIncreaseDayAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    createProfileViewModelIncreaseDayAndroidViewViewOnClickListener = mCreateProfileViewModelIncreaseDayAndroidViewViewOnClickListener.setValue(createProfileViewModel);
                    // read createProfileViewModel::decreaseDay
                    if (mCreateProfileViewModelDecreaseDayAndroidViewViewOnClickListener == null) {
                        mCreateProfileViewModelDecreaseDayAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    createProfileViewModelDecreaseDayAndroidViewViewOnClickListener = mCreateProfileViewModelDecreaseDayAndroidViewViewOnClickListener.setValue(createProfileViewModel);
                    // read createProfileViewModel::onDobClicked
                    if (mCreateProfileViewModelOnDobClickedAndroidViewViewOnClickListener == null) {
                        mCreateProfileViewModelOnDobClickedAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    createProfileViewModelOnDobClickedAndroidViewViewOnClickListener = mCreateProfileViewModelOnDobClickedAndroidViewViewOnClickListener.setValue(createProfileViewModel);
                    // read createProfileViewModel::cancelClicked
                    if (mCreateProfileViewModelCancelClickedAndroidViewViewOnClickListener == null) {
                        mCreateProfileViewModelCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    createProfileViewModelCancelClickedAndroidViewViewOnClickListener = mCreateProfileViewModelCancelClickedAndroidViewViewOnClickListener.setValue(createProfileViewModel);
                    // read createProfileViewModel.nameTextWatcher()
                    createProfileViewModelNameTextWatcher = createProfileViewModel.nameTextWatcher();
                    // read createProfileViewModel.isPregnantCheckChangeListener()
                    viewModelIsPregnantCheckChangeListener = createProfileViewModel.isPregnantCheckChangeListener();
                    // read createProfileViewModel.isLmpCheckChangeListener()
                    viewModelIsLmpCheckChangeListener = createProfileViewModel.isLmpCheckChangeListener();
                }

                // The female is read on every pass that has any dirty bit, and stays null when the
                // view model is null.
                if (createProfileViewModel != null) {
                    // read createProfileViewModel.female
                    createProfileViewModelFemale = createProfileViewModel.female;
                }
                // Moves observation slot 0 onto this Female, or off it when it is null. Property
                // changes on a Female that has been replaced then no longer reach onFieldChange.
                updateRegistration(0, createProfileViewModelFemale);

                if ((dirtyFlags & 0x2803L) != 0 && createProfileViewModelFemale != null) {
                    createProfileViewModelFemale.isLmp();
                }
                // isValid stays false when the female is null, and that false is what the save
                // button's state is then set from.
                if ((dirtyFlags & 0x2203L) != 0 && createProfileViewModelFemale != null) {
                    // read createProfileViewModel.female.isValid()
                    createProfileViewModelFemaleIsValid = createProfileViewModelFemale.isValid();
                }
                // A null female shows day 0, as the text "0".
                if ((dirtyFlags & 0x2083L) != 0) {
                    // read String.valueOf(createProfileViewModel.female.getDay())
                    createProfileViewModelFemaleGetDayJavaLangString = java.lang.String.valueOf(createProfileViewModelFemale != null ? createProfileViewModelFemale.getDay() : 0);
                }
                if ((dirtyFlags & 0x3003L) != 0 && createProfileViewModelFemale != null) {
                    createProfileViewModelFemale.getUserId();
                }
                // isLmp chooses between two layouts: true shows mboundView12 and hides weekLayout,
                // false does the reverse. A null female counts as false.
                if ((dirtyFlags & 0x2023L) != 0) {

                        if (createProfileViewModelFemale != null) {
                            // read createProfileViewModel.female.isLmp()
                            createProfileViewModelFemaleIsLmp = createProfileViewModelFemale.isLmp();
                        }
                        if (createProfileViewModelFemaleIsLmp) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                    // read isLmp ? View.VISIBLE : View.GONE
                    viewModelInvisibleViewModelGoneViewInvisibleLmpLayoutInt1 = ((createProfileViewModelFemaleIsLmp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isLmp ? View.GONE : View.VISIBLE
                    viewModelInvisibleViewModelGoneViewInvisibleWeekLayoutInt0 = ((createProfileViewModelFemaleIsLmp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x2043L) != 0) {
                        // The week defaults to 0 without a female. The same number fills both the
                        // bare week text and the no_week_pregnant string resource, where it is
                        // passed as the format argument.
                        int createProfileViewModelFemaleGetWeek = 0;
                        if (createProfileViewModelFemale != null) {
                            // read createProfileViewModel.female.getWeek()
                            createProfileViewModelFemaleGetWeek = createProfileViewModelFemale.getWeek();
                        }
                        // read String.valueOf(createProfileViewModel.female.getWeek())
                        createProfileViewModelFemaleGetWeekJavaLangString = java.lang.String.valueOf(createProfileViewModelFemaleGetWeek);
                        // read resources.getString(R.string.no_week_pregnant, createProfileViewModel.female.getWeek())
                        pregnantWeekTextViewResourcesStringNoWeekPregnant = pregnantWeekTextView.getResources().getString(R.string.no_week_pregnant, createProfileViewModelFemaleGetWeek);
                }
                // isPregnant is read when the Female, the view model, isPregnant or isLmp changed.
                // It feeds both the radio-group visibility and the week-text visibility.
                if ((dirtyFlags & 0x2033L) != 0) {

                        if (createProfileViewModelFemale != null) {
                            // read createProfileViewModel.female.isPregnant()
                            createProfileViewModelFemaleIsPregnant = createProfileViewModelFemale.isPregnant();
                        }
                        if ((dirtyFlags & 0x2013L) != 0) {
                            if (createProfileViewModelFemaleIsPregnant) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        // Bit 0x800000 marks a pregnant Female, so that the block after this one
                        // fetches isLmp when it has not been read yet.
                        if ((dirtyFlags & 0x2033L) != 0) {
                            if (createProfileViewModelFemaleIsPregnant) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        // Only a change that touches 0x2013 recomputes the radio group's
                        // visibility, so a bare isLmp change does not: VISIBLE when pregnant, GONE
                        // otherwise.
                        if ((dirtyFlags & 0x2013L) != 0) {
                            // read isPregnant ? View.VISIBLE : View.GONE
                            viewModelInvisibleViewModelGoneViewInvisibleRvPregnantInt0 = ((createProfileViewModelFemaleIsPregnant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                }
                if ((dirtyFlags & 0x2403L) != 0 && createProfileViewModelFemale != null) {
                    createProfileViewModelFemale.isPregnant();
                }
                // Name, date of birth and pregnant date stay null when the female is null, which
                // clears those text fields.
                if ((dirtyFlags & 0x2007L) != 0 && createProfileViewModelFemale != null) {
                    // read createProfileViewModel.female.getName()
                    createProfileViewModelFemaleName = createProfileViewModelFemale.getName();
                }
                if ((dirtyFlags & 0x200bL) != 0 && createProfileViewModelFemale != null) {
                    // read createProfileViewModel.female.getDateOfBirth()
                    createProfileViewModelFemaleDateOfBirth = createProfileViewModelFemale.getDateOfBirth();
                }
                if ((dirtyFlags & 0x2103L) != 0 && createProfileViewModelFemale != null) {
                    // read createProfileViewModel.female.getPregnantDate()
                    createProfileViewModelFemalePregnantDate = createProfileViewModelFemale.getPregnantDate();
                }
        }

        // Covers a pregnant Female whose isLmp was not read above. For a pure isPregnant change
        // with flags 0x210, 0x210 & 0x2023 is 0, so the isLmp block was skipped. 0x210 & 0x2033 is
        // non-zero, so isPregnant was read, and 0x800000 brings control here to read isLmp.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (createProfileViewModelFemale != null) {
                    // read createProfileViewModel.female.isLmp()
                    createProfileViewModelFemaleIsLmp = createProfileViewModelFemale.isLmp();
                }
                if ((dirtyFlags & 0x2023L) != 0) {
                        if (createProfileViewModelFemaleIsLmp) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                }
        }

        // Combines the two flags: the week text is VISIBLE only when the Female is pregnant and
        // isLmp is true. For example, isPregnant false with isLmp true gives false here, so the
        // text is GONE.
        if ((dirtyFlags & 0x2033L) != 0) {

                // read isPregnant ? isLmp : false
                if (!createProfileViewModelFemaleIsPregnant) {
                    createProfileViewModelFemaleIsLmp = false;
                }
                if (createProfileViewModelFemaleIsLmp) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read (isPregnant && isLmp) ? View.VISIBLE : View.GONE
                pregnantWeekTextViewVisibility = ((createProfileViewModelFemaleIsLmp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2002L) != 0) {

                // areYouPregnantRg gets the isPregnant check listener, while pregnantRadioGroup
                // below gets the isLmp one. Null values here remove the earlier listeners.
                this.areYouPregnantRg.setOnCheckedChangeListener(viewModelIsPregnantCheckChangeListener);
                this.cancelBtn.setOnClickListener(createProfileViewModelCancelClickedAndroidViewViewOnClickListener);
                this.dobEditText.setOnClickListener(createProfileViewModelOnDobClickedAndroidViewViewOnClickListener);
                this.lmpEditText.setOnClickListener(createProfileViewModelShowLmpDatePickerAndroidViewViewOnClickListener);
                this.mboundView11.setOnClickListener(createProfileViewModelIncreaseDayAndroidViewViewOnClickListener);
                this.mboundView6.setOnClickListener(createProfileViewModelDecreaseWeekAndroidViewViewOnClickListener);
                this.mboundView8.setOnClickListener(createProfileViewModelIncreaseWeekAndroidViewViewOnClickListener);
                this.mboundView9.setOnClickListener(createProfileViewModelDecreaseDayAndroidViewViewOnClickListener);
                this.nameEditText.addTextChangedListener(createProfileViewModelNameTextWatcher);
                this.pregnantRadioGroup.setOnCheckedChangeListener(viewModelIsLmpCheckChangeListener);
                this.saveBtn.setOnClickListener(createProfileViewModelSaveProfileAndroidViewViewOnClickListener);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, which keeps
        // the inverse listener from feeding the same value back in a loop.
        if ((dirtyFlags & 0x200bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dobEditText, createProfileViewModelFemaleDateOfBirth);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Installed only on a full rebind (0x2000). After each text change the adapter calls
            // the inverse listener, which writes the text back into the Female.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dobEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dobEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
        }
        // Shows the Female's pregnant date in the LMP field.
        if ((dirtyFlags & 0x2103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lmpEditText, createProfileViewModelFemalePregnantDate);
        }
        if ((dirtyFlags & 0x2083L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, createProfileViewModelFemaleGetDayJavaLangString);
        }
        // Both visibilities are applied together, and since they are opposites, exactly one of the
        // LMP layout and the week layout is visible.
        if ((dirtyFlags & 0x2023L) != 0) {

            this.mboundView12.setVisibility(viewModelInvisibleViewModelGoneViewInvisibleLmpLayoutInt1);
            this.weekLayout.setVisibility(viewModelInvisibleViewModelGoneViewInvisibleWeekLayoutInt0);
        }
        if ((dirtyFlags & 0x2043L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, createProfileViewModelFemaleGetWeekJavaLangString);
            // pregnantWeekTextView shows the formatted week string, while mboundView7 shows the
            // bare number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pregnantWeekTextView, pregnantWeekTextViewResourcesStringNoWeekPregnant);
        }
        if ((dirtyFlags & 0x2007L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, createProfileViewModelFemaleName);
        }
        if ((dirtyFlags & 0x2013L) != 0) {

            this.pregnantRadioGroup.setVisibility(viewModelInvisibleViewModelGoneViewInvisibleRvPregnantInt0);
        }
        if ((dirtyFlags & 0x2033L) != 0) {

            // GONE unless the Female is both pregnant and isLmp, as combined above.
            this.pregnantWeekTextView.setVisibility(pregnantWeekTextViewVisibility);
        }
        if ((dirtyFlags & 0x2203L) != 0) {

            // Hands the validity flag to CustomBinding.setBabyButtonState for saveBtn; the flag is
            // false when the Female is null.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setBabyButtonState(this.saveBtn, createProfileViewModelFemaleIsValid);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is set through setValue before the
         * listener is attached.
         */
        private com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value;
        /**
         * Stores the view model and returns this listener, or null for a null view model, so the
         * view is then left without a listener.
         */
        public OnClickListenerImpl setValue(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to decreaseWeek. This relies on setValue
            // having stored a non-null view model, which executeBindings guarantees before
            // attaching.
            this.value.decreaseWeek(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks from mboundView8 to increaseWeek.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value;
        public OnClickListenerImpl1 setValue(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.increaseWeek(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks on lmpEditText to showLmpDatePicker.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value;
        public OnClickListenerImpl2 setValue(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showLmpDatePicker(view); 
        }
    }
    /**
     * Same pattern, forwarding saveBtn clicks to saveProfile.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value;
        public OnClickListenerImpl3 setValue(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.saveProfile(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks from mboundView11 to increaseDay.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value;
        public OnClickListenerImpl4 setValue(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.increaseDay(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks from mboundView9 to decreaseDay.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value;
        public OnClickListenerImpl5 setValue(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.decreaseDay(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks on dobEditText to onDobClicked.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value;
        public OnClickListenerImpl6 setValue(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDobClicked(view); 
        }
    }
    /**
     * Same pattern, forwarding cancelBtn clicks to cancelClicked.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value;
        public OnClickListenerImpl7 setValue(com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.cancelClicked(view); 
        }
    }
}
