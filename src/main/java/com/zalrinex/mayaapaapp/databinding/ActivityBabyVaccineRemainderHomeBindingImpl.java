/*
 * Implements the vaccine reminder home binding: it locates the layout's views once, then keeps the
 * avatar, name and age label in step with the current Baby. Changes come in through setBaby or,
 * when the Baby reports property changes, through onFieldChange. Each path sets bits in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears those
 * bits, updates only the views whose bits are set, and then runs the included empty-state binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to that included
 * binding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.R;

public class ActivityBabyVaccineRemainderHomeBindingImpl extends ActivityBabyVaccineRemainderHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all: index 0 is the root, 1 to 3 are the avatar, name and age label
        // views, 4 is the included empty_or_error_state_layout, and 5 to 12 are the id views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {4},
            new int[] {R.layout.empty_or_error_state_layout});
        // Views with an id that no expression writes to; mapBindings stores each one at the index
        // given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.back_text_view, 6);
        sViewsWithIds.put(R.id.baby_info_layout, 7);
        sViewsWithIds.put(R.id.baby_age_text_view, 8);
        sViewsWithIds.put(R.id.data_layout, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityBabyVaccineRemainderHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 13-entry array whose indices match those set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBabyVaccineRemainderHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the Baby and 1 for the included layout,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Views that expressions write to are not in sViewsWithIds, so mapBindings finds them by
        // tag; their tags are cleared once they are found.
        this.babyAvatarImageView.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.emptyStateLayout);
        this.lblBabyAgeTextView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the invalidateAll bit so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. The 0x10 bit alone matches both masks in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it too.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaby((com.zalrinex.mayaapaapp.data.model.Baby) variable, fieldId);
            case 1 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) variable, fieldId);
        }
        return false;
    }
    // field ids: 0 = whole object, 108 = profilePicture, 90 = name
    private boolean onChangeBaby(com.zalrinex.mayaapaapp.data.model.Baby Baby, int fieldId) {
        // A whole-object change sets the baby bit, which is in both masks, so it refreshes the
        // avatar and both texts. A single-property change sets only its own bit: a name change
        // (0x8) matches 0x19 but not 0x15, so the avatar is not reloaded.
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
        return false;
    }
    private boolean onChangeEmptyStateLayout(EmptyOrErrorStateLayoutBinding emptyStateLayout, int fieldId) {
        // The 0x2 bit is in neither mask of executeBindings, so this only triggers a pass that
        // ends in executeBindingsOn for the included layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the "baby" variable
        if (9 == variableId) {
            // A value that is not a Baby fails this cast with a ClassCastException.
            setBaby((com.zalrinex.mayaapaapp.data.model.Baby) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaby(@Nullable com.zalrinex.mayaapaapp.data.model.Baby Baby) {
        // Moves the change listener from the previous Baby to this one, so later property changes
        // arrive at onChangeBaby through slot 0.
        updateRegistration(0, Baby);
        this.mBaby = Baby;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then asks for a rebind that will run
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during the pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that both branches use the same Baby even if setBaby runs
        // meanwhile.
        com.zalrinex.mayaapaapp.data.model.Baby baby = mBaby;
        java.lang.CharSequence lblBabyAgeTextViewResourcesStringBabysAgeTodayBabyGetName = null;
        java.lang.String babyProfilePicture = null;
        java.lang.String babyName = null;

        // 0x15 covers baby, profilePicture and invalidateAll. A null Baby yields a null URL.
        if ((dirtyFlags & 0x15L) != 0) {
                // read baby != null ? baby.profilePicture : null
                babyProfilePicture = ((baby) != (null)) ? baby.getProfilePicture() : null;
        }
        // 0x19 covers baby, name and invalidateAll. The label is the babys_age_today string
        // formatted with the name, which is null when there is no Baby.
        if ((dirtyFlags & 0x19L) != 0) {
                // read baby != null ? baby.name : null
                babyName = ((baby) != (null)) ? baby.getName() : null;


                // read @string/babys_age_today(baby != null ? baby.name : null)
                lblBabyAgeTextViewResourcesStringBabysAgeTodayBabyGetName = lblBabyAgeTextView.getResources().getString(R.string.babys_age_today, babyName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Loads the URL through the app's CustomBinding adapter, passing Glide's circle-crop
            // options.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.babyAvatarImageView, babyProfilePicture, RequestOptions.circleCropTransform());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblBabyAgeTextView, lblBabyAgeTextViewResourcesStringBabysAgeTodayBabyGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, babyName);
        }
        // Runs after this layout's own views, so the included layout's pending work is flushed in
        // the same pass.
        executeBindingsOn(emptyStateLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baby
        flag 1 (0x2L): emptyStateLayout
        flag 2 (0x4L): baby.profilePicture
        flag 3 (0x8L): baby.name
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
