/*
 * Keeps the complaint sub-category screen in step with a ComplainSubCategoryViewModel. The view
 * model reference and its four observable fields (isOthers, problem, complainCategory,
 * selectedSubCategory) each set a bit in mDirtyFlags, and executeBindings reads those bits so it
 * refreshes only the views they affect. The title and radio options follow the chosen category.
 * The problem edit text follows problem in both directions through an inverse listener. The submit
 * state is derived from isOthers, problem and selectedSubCategory. Flags are read and written
 * under synchronized(this), so bits set by change callbacks are not lost between the snapshot and
 * the clear.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.ComplainCategory;
import com.zalrinex.mayaapaapp.data.model.ComplainSubCategory;
import com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryViewModel;

/**
 * Dirty bits: 0x1 isOthers, 0x2 problem, 0x4 complainCategory, 0x8 selectedSubCategory, 0x10 view
 * model replaced, 0x20 full invalidation. Bits from 0x40 to 0x8000 are set only inside
 * executeBindings, to record which side of each condition was taken.
 */
public class ActivityComplainSubCategoryBindingImpl extends ActivityComplainSubCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by layout tag; each value is the view's slot in the
        // bindings array, so toolbar lands at 6, the hint text at 7 and the attachments list at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.lbl_hint_write_problem_text_view, 7);
        sViewsWithIds.put(R.id.attachments_recycler_view, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelAddAttachmentClickedAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first need and reused on later passes; only the view
     * model they point at is swapped through setValue.
     */
    private OnClickListenerImpl1 mViewModelOnSubmitClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Resolves the 9 view slots (indices 0 to 8) from the inflated root and hands the array to the
     * private constructor.
     */
    public ActivityComplainSubCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityComplainSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching cases 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // Clearing the tags removes the markers used to locate these views while mapping the
        // layout.
        this.addAttachmentTextView.setTag(null);
        this.complainTitleTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.problemEditText.setTag(null);
        this.subCategoryRadioGroup.setTag(null);
        this.submitBtn.setTag(null);
        // Storing this on the root under the dataBinding key lets a later lookup on the same root
        // find this binding instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 alone satisfies every mask tested in
                // executeBindings (0x3f, 0x3b, 0x34, 0x32, 0x30, 0x20), so all views refresh and
                // the text watcher is attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the flags drop to 0 only when executeBindings takes
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 161 is the only variable id accepted; any other id returns false, so the caller knows
        // nothing was applied here.
        if (161 == variableId) {
            setViewModel((com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryViewModel ViewModel) {
        // The reference is stored before bit 0x10 is raised, so the requested pass reads the new
        // view model and re-registers all four fields against it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings;
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOthers((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProblem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelComplainCategory((androidx.databinding.ObservableField<com.zalrinex.mayaapaapp.data.model.ComplainCategory>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedSubCategory((androidx.databinding.ObservableField<com.zalrinex.mayaapaapp.data.model.ComplainSubCategory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOthers(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOthers, int fieldId) {
        // fieldId 0 is the whole-value change notice of the ObservableField; only that sets bit
        // 0x1, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblem(androidx.databinding.ObservableField<java.lang.String> ViewModelProblem, int fieldId) {
        // Bit 0x2 feeds both the edit text refresh (mask 0x32) and the submit state (mask 0x3b).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComplainCategory(androidx.databinding.ObservableField<com.zalrinex.mayaapaapp.data.model.ComplainCategory> ViewModelComplainCategory, int fieldId) {
        // Bit 0x4 refreshes the title and radio options through mask 0x34 but does not recompute
        // the submit state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSubCategory(androidx.databinding.ObservableField<com.zalrinex.mayaapaapp.data.model.ComplainSubCategory> ViewModelSelectedSubCategory, int fieldId) {
        // Bit 0x8 only affects the submit state, through mask 0x3b.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot then zero under the lock: a change arriving during this pass sets fresh bits
        // for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ComplainSubCategoryViewModel viewModel = this.viewModel;
        // Starts true, so the case of others chosen with non-empty text keeps it enabled without
        // another assignment.
        boolean submitEnabled = true;
        boolean viewModelIsOthersGet = false;
        OnClickListenerImpl addAttachmentClickListener = null;
        OnClickListenerImpl1 submitClickListener = null;
        ObservableField<String> viewModelProblem = null;
        String viewModelProblemGet = null;
        ComplainCategory viewModelComplainCategoryGet = null;
        boolean hasComplainCategory = false;
        RadioGroup.OnCheckedChangeListener viewModelOnCheckedChangeListener = null;

        // 0x3f covers all six input bits; none of the reads below run unless one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x3bL) != 0) {
                ObservableField<Boolean> viewModelIsOthers = null;
                if (viewModel != null) {
                    // read viewModel.isOthers
                    viewModelIsOthers = viewModel.isOthers;
                }
                // Slot 0 now observes the current isOthers field; a null field clears the slot.
                updateRegistration(0, viewModelIsOthers);

                // read viewModel.isOthers.get()
                viewModelIsOthersGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOthers != null ? viewModelIsOthers.get() : null);
                // 0x8000 marks isOthers true, so the problem null check runs; 0x4000 marks false.
                // safeUnbox turned a null field or a null value into false.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(viewModelIsOthersGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // The listeners depend only on the view model reference, so they are rebuilt on 0x10
            // or full invalidation. With a null view model all three stay null and the views lose
            // their listeners.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel::addAttachmentClicked
                addAttachmentClickListener = (mViewModelAddAttachmentClickedAndroidViewViewOnClickListener == null) ? (mViewModelAddAttachmentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddAttachmentClickedAndroidViewViewOnClickListener;
                // setValue returns null for a null view model; otherwise it returns the same
                // cached object, now aimed at this view model.
                addAttachmentClickListener = addAttachmentClickListener.setValue(viewModel);
                // read viewModel::onSubmitClicked
                submitClickListener = (mViewModelOnSubmitClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSubmitClickedAndroidViewViewOnClickListener;
                submitClickListener = submitClickListener.setValue(viewModel);
                // read viewModel::onCheckedChangeListener
                viewModelOnCheckedChangeListener = viewModel.onCheckedChangeListener();
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.problem
                    viewModelProblem = viewModel.problem;
                }
                // Slot 1 may be registered again below in the 0x8000 and 0x80 blocks, always with
                // viewModel.problem.
                updateRegistration(1, viewModelProblem);

                if (viewModelProblem != null) {
                    // read viewModel.problem.get()
                    viewModelProblemGet = viewModelProblem.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<ComplainCategory> viewModelComplainCategory = null;
                if (viewModel != null) {
                    // read viewModel.complainCategory
                    viewModelComplainCategory = viewModel.getComplainCategory();
                }
                updateRegistration(2, viewModelComplainCategory);

                if (viewModelComplainCategory != null) {
                    // read viewModel.complainCategory.get()
                    viewModelComplainCategoryGet = viewModelComplainCategory.get();
                }

                // 0x200 marks a category so its name is read below; 0x100 marks none and leads to
                // an empty title.
                hasComplainCategory = viewModelComplainCategoryGet != null;
                if ((dirtyFlags & 0x34L) != 0) {
                    if(hasComplainCategory) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        java.lang.String complainCategoryCategoryName = null;
        if ((dirtyFlags & 0x200L) != 0 && viewModelComplainCategoryGet != null) {
            complainCategoryCategoryName = viewModelComplainCategoryGet.getCategoryName();
        }

        boolean problemNotNull = false;
        // Reached only when isOthers is true. problem is read again because this path can run when
        // mask 0x32 skipped the earlier read, for example when only isOthers (0x1) changed.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelProblem = viewModel.problem;
            }
            updateRegistration(1, viewModelProblem);

            if (viewModelProblem != null) {
                viewModelProblemGet = viewModelProblem.get();
            }
            problemNotNull = viewModelProblemGet != null;
        }

        String complainTitle = null;
        if ((dirtyFlags & 0x34L) != 0) {
            // Example: a null category set 0x100, so the title becomes "" rather than null.
            complainTitle = hasComplainCategory ? complainCategoryCategoryName : "";
        }

        if ((dirtyFlags & 0x3bL) != 0) {
            // With isOthers false the text never matters: problemNotNull is forced false, which
            // sets 0x40 and skips the emptiness check.
            if (!viewModelIsOthersGet) {
                problemNotNull = false;
            }
            if((dirtyFlags & 0x3bL) != 0) {
                if(problemNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            problemNotNull = false;
        }

        boolean problemNotEmpty = false;
        // Set only when isOthers is true and problem is non-null; a non-null "" gives
        // problemNotEmpty false.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelProblem = viewModel.problem;
            }
            updateRegistration(1, viewModelProblem);

            if (viewModelProblem != null) {
                viewModelProblemGet = viewModelProblem.get();
            }
            // read !viewModel.problem.get().isEmpty()
            problemNotEmpty = !(viewModelProblemGet != null ? viewModelProblemGet.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x2000 leaves submit enabled through its initial true; 0x1000 sends control to the
            // sub-category check below.
            if (!problemNotNull) {
                problemNotEmpty = false;
            }
            if((dirtyFlags & 0x3bL) != 0) {
                if(problemNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        } else {
            problemNotEmpty = false;
        }

        boolean notOthers = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            // Example: isOthers true with "" reaches here with notOthers false and sets 0x400, so
            // submit ends disabled. isOthers false sets 0x800, and the sub-category decides.
            notOthers = !viewModelIsOthersGet;
            if((dirtyFlags & 0x1000L) != 0) {
                if(notOthers) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        boolean hasSelectedSubCategory = false;
        if ((dirtyFlags & 0x800L) != 0) {
            ObservableField<ComplainSubCategory> viewModelSelectedSubCategory = null;
            if (viewModel != null) {
                // read viewModel.selectedSubCategory
                viewModelSelectedSubCategory = viewModel.getSelectedSubCategory();
            }
            // Slot 3 is registered only on this path, which runs when isOthers is false.
            updateRegistration(3, viewModelSelectedSubCategory);

            // read (viewModel.selectedSubCategory.get()) != (null)
            hasSelectedSubCategory = (viewModelSelectedSubCategory != null ? viewModelSelectedSubCategory.get() : null) != null;
        }
        // Unless the 0x1000 path ran with notOthers true, the sub-category result cannot enable
        // submit.
        if ((dirtyFlags & 0x1000L) == 0 || !notOthers) {
            hasSelectedSubCategory = false;
        }

        // submit is enabled by a non-empty problem text when "others" is chosen, otherwise by a selected sub category
        if ((dirtyFlags & 0x3bL) != 0) {
            if (!problemNotEmpty) {
                submitEnabled = hasSelectedSubCategory;
            }
        } else {
            // Without a 0x3b bit the value is not applied anyway, since setBabyButtonState below
            // uses the same mask.
            submitEnabled = false;
        }

        // Listeners are reattached only when the view model reference changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            this.addAttachmentTextView.setOnClickListener(addAttachmentClickListener);
            this.subCategoryRadioGroup.setOnCheckedChangeListener(viewModelOnCheckedChangeListener);
            this.submitBtn.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complainTitleTextView, complainTitle);
            // Receives the category itself, possibly null; CustomBinding.setSubCategoryList
            // decides what the radio group shows.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setSubCategoryList(this.subCategoryRadioGroup, viewModelComplainCategoryGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // This also runs after each user edit, because the inverse listener's set on problem
            // raises bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.problemEditText, viewModelProblemGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only under 0x20, so once per invalidateAll rather than on each edit; every
            // text change goes to problemEditTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.problemEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, problemEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // Applied whenever isOthers, problem, selectedSubCategory or the view model changes,
            // or on full invalidation.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setBabyButtonState(this.submitBtn, submitEnabled);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to; this listener is attached only when setValue got a
         * non-null value, because otherwise setValue returned null.
         */
        private com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryViewModel value;
        public OnClickListenerImpl setValue(com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addAttachmentClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to onSubmitClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryViewModel value;
        public OnClickListenerImpl1 setValue(com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClicked(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener problemEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.problem.get()
            //         is viewModel.problem.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(problemEditText);
            // viewModel
            com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryViewModel viewModel = ActivityComplainSubCategoryBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.problem
            androidx.databinding.ObservableField<java.lang.String> viewModelProblem = null;
            // viewModel.problem != null
            boolean viewModelProblemJavaLangObjectNull = false;

            // An edit made before a view model is set, or while problem is null, is dropped rather
            // than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelProblem = viewModel.problem;

                viewModelProblemJavaLangObjectNull = (viewModelProblem) != (null);
                if (viewModelProblemJavaLangObjectNull) {

                    // Setting the field raises onChangeViewModelProblem (bit 0x2), so the next
                    // pass recomputes the submit state from the new text.
                    viewModelProblem.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
