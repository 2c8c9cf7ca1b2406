/*
 * Connects the medicine home screen layout to a MedHomeVM and the Profile that view model exposes.
 * Each source of change sets a bit in mDirtyFlags under a lock: setViewmodel sets 0x2,
 * onFieldChange turns profile property changes into bits 0x1 and 0x4 through 0x40, and
 * invalidateAll sets 0x80. After requestRebind, executeBindings takes and clears those bits, reads
 * only the profile values whose masks match, and writes only the affected views and click
 * listeners. Six small listener classes each hold the view model and forward a click to one of its
 * methods, and the same instances are reused on every rebind.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedHomeVM;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.Profile;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class ActivityMedHomeBindingImpl extends ActivityMedHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in fixed slots 12, 13 and 14
        // of the bindings array that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 12);
        sViewsWithIds.put(R.id.rvTodayMedicine, 13);
        sViewsWithIds.put(R.id.rvOngoingPills, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    // variables
    private OnClickListenerImpl mViewmodelOnPreviousDayAndroidViewViewOnClickListener;
    /**
     * Created on the first bind with a non-null view model and kept, so later rebinds reuse the
     * same object and only swap the view model inside it; the same holds for the other listener
     * fields.
     */
    private OnClickListenerImpl1 mViewmodelOnNextDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnAddMedicineAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnGoackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelOnProfileClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewmodelOnHistoryClickedAndroidViewViewOnClickListener;
    // bit flags of the bindings still to be executed
    private long mDirtyFlags = -1L;

    public ActivityMedHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-slot array, indexed as the casts in the
        // private constructor and the sViewsWithIds table expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMedHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the number of observed local fields; slot 0 is the Profile that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[12]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        // Each bound view's tag is reset to null once the view has been located, and the root is
        // then tagged with this binding so the binding can be found from the view.
        this.ivClose.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrevious.setTag(null);
        this.ivProfilePhoto.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEmptyMessage.setTag(null);
        this.tvName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial all-ones flag value with 0x80 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask that executeBindings tests, so the next pass
                // rebinds every view and listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered Profile, is observed; a change from any other slot is
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMedProfile((Profile) object, fieldId);
        }
        return false;
    }
    // marks the bindings that depend on the changed property of the profile
    private boolean onChangeViewmodelMedProfile(Profile ViewmodelMedProfile, int fieldId) {
        // fieldId 0 means the whole profile changed, so bit 0x1 is set; every profile-based mask
        // (0x87, 0x8b, 0x93, 0xa3, 0xc3) includes that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown id leaves the flags untouched and returns false, so no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // arrives while views are being written sets a new bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelMedProfileFormattedDate = null;
        Profile viewmodelMedProfile = null;
        String viewmodelMedProfileName = null;
        String viewmodelMedProfileProfilePicture = null;
        String tvNameAndroidStringHiUserTakeYourMedicineForTodayViewmodelMedProfileName = null;
        String viewmodelMedProfileTitle = null;
        String viewmodelMedProfileEmptyMessage = null;

        // mViewmodel is read once into a local so every block in this pass works from the same
        // view model.
        MedHomeVM viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelOnPreviousDayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelOnNextDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelOnAddMedicineAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewmodelOnGoackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewmodelOnProfileClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewmodelOnHistoryClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0x82 covers only a new view model or a full invalidation, so a profile change
            // never rebuilds the listeners.
            if ((dirtyFlags & 0x82L) != 0) {

                // With a null view model the listener locals stay null, and the later
                // setOnClickListener calls then clear all six click handlers.
                if (viewmodel != null) {
                    // read viewmodel::onPreviousDay
                    viewmodelOnPreviousDayAndroidViewViewOnClickListener = (((mViewmodelOnPreviousDayAndroidViewViewOnClickListener == null) ? (mViewmodelOnPreviousDayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnPreviousDayAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onNextDate
                    viewmodelOnNextDateAndroidViewViewOnClickListener = (((mViewmodelOnNextDateAndroidViewViewOnClickListener == null) ? (mViewmodelOnNextDateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnNextDateAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onAddMedicine
                    viewmodelOnAddMedicineAndroidViewViewOnClickListener = (((mViewmodelOnAddMedicineAndroidViewViewOnClickListener == null) ? (mViewmodelOnAddMedicineAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnAddMedicineAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onGoack
                    viewmodelOnGoackAndroidViewViewOnClickListener = (((mViewmodelOnGoackAndroidViewViewOnClickListener == null) ? (mViewmodelOnGoackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnGoackAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onProfileClick
                    viewmodelOnProfileClickAndroidViewViewOnClickListener = (((mViewmodelOnProfileClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnProfileClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelOnProfileClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onHistoryClicked
                    viewmodelOnHistoryClickedAndroidViewViewOnClickListener = (((mViewmodelOnHistoryClickedAndroidViewViewOnClickListener == null) ? (mViewmodelOnHistoryClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewmodelOnHistoryClickedAndroidViewViewOnClickListener).setValue(viewmodel));
                }
            }

            // The profile is read again on every pass that has any dirty bit, so the registration
            // follows the current view model's profile.
            if (viewmodel != null) {
                // read viewmodel.medProfile
                viewmodelMedProfile = viewmodel.getMedProfile();
            }
            // Registers the profile as local field 0 so its property changes arrive in
            // onFieldChange; when the view model or the profile is null, null is passed and the
            // earlier registration is dropped.
            updateRegistration(0, viewmodelMedProfile);

            if ((dirtyFlags & 0x8bL) != 0) {

                if (viewmodelMedProfile != null) {
                    // read viewmodel.medProfile.name
                    viewmodelMedProfileName = viewmodelMedProfile.getName();
                }
                // The greeting string resource is formatted with the profile name as its argument,
                // using tvName's resources.
                tvNameAndroidStringHiUserTakeYourMedicineForTodayViewmodelMedProfileName = tvName.getResources().getString(R.string.hi_user_take_your_medicine_for_today, viewmodelMedProfileName);
            }
            if ((dirtyFlags & 0xa3L) != 0) {

                if (viewmodelMedProfile != null) {
                    // read viewmodel.medProfile.title
                    viewmodelMedProfileTitle = viewmodelMedProfile.getTitle();
                }
            }
            if ((dirtyFlags & 0xc3L) != 0) {

                if (viewmodelMedProfile != null) {
                    // read viewmodel.medProfile.emptyMessage
                    viewmodelMedProfileEmptyMessage = viewmodelMedProfile.getEmptyMessage();
                }
            }
            if ((dirtyFlags & 0x93L) != 0) {

                if (viewmodelMedProfile != null) {
                    // read viewmodel.medProfile.formattedDate
                    viewmodelMedProfileFormattedDate = viewmodelMedProfile.getFormattedDate();
                }
            }
            if ((dirtyFlags & 0x87L) != 0) {

                if (viewmodelMedProfile != null) {
                    // read viewmodel.medProfile.profilePicture
                    viewmodelMedProfileProfilePicture = viewmodelMedProfile.getProfilePicture();
                }
            }
        }
        // Bits outside a block's mask leave that view untouched; for example, a title change
        // (0x20) reaches only the mboundView9 block, because 0x20 & 0xa3 is nonzero and 0x20 is
        // missing from the other masks.
        if ((dirtyFlags & 0x82L) != 0) {

            this.ivClose.setOnClickListener(viewmodelOnGoackAndroidViewViewOnClickListener);
            this.ivNext.setOnClickListener(viewmodelOnNextDateAndroidViewViewOnClickListener);
            this.ivPrevious.setOnClickListener(viewmodelOnPreviousDayAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewmodelOnAddMedicineAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewmodelOnHistoryClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewmodelOnProfileClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            // The picture URL, null when there is no profile, goes to CustomBinding.setImageUrl
            // together with Glide's circle-crop transform.
            CustomBinding.setImageUrl(this.ivProfilePhoto, viewmodelMedProfileProfilePicture, RequestOptions.circleCropTransform());
        }
        if ((dirtyFlags & 0x93L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewmodelMedProfileFormattedDate);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewmodelMedProfileTitle);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            TextViewBindingAdapter.setText(this.tvEmptyMessage, viewmodelMedProfileEmptyMessage);
        }
        if ((dirtyFlags & 0x8bL) != 0) {

            TextViewBindingAdapter.setText(this.tvName, tvNameAndroidStringHiUserTakeYourMedicineForTodayViewmodelMedProfileName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MedHomeVM value;
        /**
         * Returns null for a null view model, so the caller installs no listener at all; otherwise
         * it returns this, ready to pass to setOnClickListener.
         */
        public OnClickListenerImpl setValue(MedHomeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Wired to ivPrevious.
            this.value.onPreviousDay(view);
        }
    }
    /**
     * Same pattern as the class above, wired to ivNext and calling onNextDate.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MedHomeVM value;
        public OnClickListenerImpl1 setValue(MedHomeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onNextDate(view);
        }
    }
    /**
     * Wired to mboundView11 and calls onAddMedicine.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private MedHomeVM value;
        public OnClickListenerImpl2 setValue(MedHomeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAddMedicine(view);
        }
    }
    /**
     * Wired to ivClose and calls onGoack.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private MedHomeVM value;
        public OnClickListenerImpl3 setValue(MedHomeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onGoack(view);
        }
    }
    /**
     * Wired to the mboundView3 layout and calls onProfileClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private MedHomeVM value;
        public OnClickListenerImpl4 setValue(MedHomeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onProfileClick(view);
        }
    }
    /**
     * Wired to the mboundView2 image and calls onHistoryClicked.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private MedHomeVM value;
        public OnClickListenerImpl5 setValue(MedHomeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onHistoryClicked(view);
        }
    }
    // Setter Stubs
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the view model id; any other id is ignored and reported as not
        // set.
        boolean variableSet = true;
        // 162 is the id of the viewmodel variable
        if (162 == variableId) {
            // The cast throws ClassCastException if the object is not a MedHomeVM.
            setViewmodel((MedHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable MedHomeVM Viewmodel) {
        // Stores the model before flagging 0x2, then notifies observers of property 162 and
        // schedules a rebind that refreshes the listeners and every profile-based view.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        requestRebind();
    }
}
