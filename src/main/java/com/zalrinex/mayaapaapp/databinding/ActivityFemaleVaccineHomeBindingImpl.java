/*
 * Shows a Female model on the vaccine home screen: her name, a formatted pregnancy-week line, and
 * a divider and week line that are hidden when she is not pregnant. setFemale and property changes
 * on the registered Female set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock, recomputes only the values whose mask matches, and
 * writes them to the views. The included empty/error-state layout is a contained binding, so
 * invalidation, pending checks, the lifecycle owner and binding execution are each passed on to
 * it.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zalrinex.mayaapaapp.R;

public class ActivityFemaleVaccineHomeBindingImpl extends ActivityFemaleVaccineHomeBinding  {

    /**
     * Root slot 0 holds one included empty_or_error_state_layout, and mapBindings places its
     * binding in slot 4 of the 15-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views with ids but no binding expression their array slots, 5 to 14, so mapBindings
     * can find them; the bound views fill slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"empty_or_error_state_layout"},
            new int[] {4},
            new int[] {com.zalrinex.mayaapaapp.R.layout.empty_or_error_state_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.toolbar, 5);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.back_text_view, 6);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.baby_avatar_image_view, 7);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.baby_info_layout, 8);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.lbl_baby_age_text_view, 9);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.baby_age_text_view, 10);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.data_layout, 11);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.tab_layout, 12);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.view_pager, 13);
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.progress_bar, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Pending-work bits: 0x1 is the included layout, 0x2 is the whole Female, 0x4, 0x8 and 0x10
     * are single Female properties, and 0x20 is full invalidation. It starts at -1 until the
     * constructor's invalidateAll sets it to 0x20, and every access holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ActivityFemaleVaccineHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 15 views and bindings indexed by
        // slot, and the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFemaleVaccineHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observed fields: slot 0 is the included layout and slot 1 is the Female,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.divider.setTag(null);
        // Makes this binding the container of the included layout's binding.
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.pregnantWeekTextView.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns it
        // instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a first full pass; without it the views keep layout defaults until a Female is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask that executeBindings tests (0x3e, 0x32, 0x2a, 0x26), so
                // all views refresh even when no Female is set.
                mDirtyFlags = 0x20L;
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
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setFemale((com.zalrinex.mayaapaapp.data.model.Female) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFemale(@Nullable com.zalrinex.mayaapaapp.data.model.Female Female) {
        // Moves the observer in local slot 1 from the old Female to this one, so later property
        // changes reach onChangeFemale.
        updateRegistration(1, Female);
        this.mFemale = Female;
        synchronized(this) {
            // 0x2 is in all four masks, so replacing the Female refreshes the name, the week text
            // and the visibility together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        // Schedules executeBindings instead of updating now, so several setter calls before the
        // next frame fold into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFemale((com.zalrinex.mayaapaapp.data.model.Female) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBinding EmptyStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFemale(com.zalrinex.mayaapaapp.data.model.Female Female, int fieldId) {
        // fieldId 0 means every property changed and sets the same bit as a new Female. The other
        // ids set narrower bits: 90 sets 0x4, read only by the name mask 0x26; 104 sets 0x8, read
        // by the visibility mask 0x2a; 163 sets 0x10, read by the week mask 0x32. Other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // new bits and start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String femaleWeekJavaLangString = null;
        boolean javaLangObjectNullFemale = false;
        boolean femalePregnant = false;
        java.lang.String femaleName = null;
        // The field is read once, so the whole pass uses one Female.
        com.zalrinex.mayaapaapp.data.model.Female female = mFemale;
        int femaleWeekInt = 0;
        java.lang.String javaLangStringFormatPregnantWeekTextViewResourcesGetStringRIdNoWeekPregnantFemaleWeek = null;

        if ((dirtyFlags & 0x3eL) != 0) {


            // With a null Female the week stays 0 and is still formatted; for example, week 12
            // formats no_week_pregnant with 12.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (female != null) {
                        // read female.week
                        femaleWeekInt = female.getWeek();
                    }


                    // read @string/no_week_pregnant:femaleWeek
                    javaLangStringFormatPregnantWeekTextViewResourcesGetStringRIdNoWeekPregnantFemaleWeek = pregnantWeekTextView.getResources().getString(R.string.no_week_pregnant, femaleWeekInt);


                    femaleWeekJavaLangString = javaLangStringFormatPregnantWeekTextViewResourcesGetStringRIdNoWeekPregnantFemaleWeek;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (female != null) {
                        // read female.pregnant
                        femalePregnant = female.isPregnant();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(femalePregnant) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !pregnant ? View.GONE : View.VISIBLE
                    javaLangObjectNullFemale = (femalePregnant) ? (false) : (true);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (female != null) {
                        // read female.name
                        femaleName = female.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.divider.setVisibility((javaLangObjectNullFemale) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.pregnantWeekTextView.setVisibility((javaLangObjectNullFemale) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, femaleName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pregnantWeekTextView, femaleWeekJavaLangString);
        }
        // Runs the included layout's pending bindings after this binding's own views.
        executeBindingsOn(emptyStateLayout);
    }
}
