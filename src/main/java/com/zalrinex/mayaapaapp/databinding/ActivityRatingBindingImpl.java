/*
 * Concrete binding for the rating screen that turns the view model's observable rating state and
 * the Expert into view properties and listeners. Setters and observable change callbacks only OR
 * bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and recomputes only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 track
 * the rating meaning, the rating and the complain-feature field, 0x8 and 0x10 the view model and
 * the expert, and 0x20 a full invalidation, which is also set at construction. Two small listener
 * classes forward clicks to the view model; each is allocated once and repointed on later rebinds.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.chip.ChipGroup;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.FeatureManager;
import com.zalrinex.mayaapaapp.models.Expert;
import com.zalrinex.mayaapaapp.ui.rating.RatingViewModel;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class ActivityRatingBindingImpl extends ActivityRatingBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Maps ids of views that need a reference but have no binding expression to their slot in
		// the bindings array, for example toolbar to slot 18, which the private constructor casts
		// to MaterialToolbar.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( com.zalrinex.mayaapaapp.R.id.toolbar, 18 );
		sViewsWithIds.put( com.zalrinex.mayaapaapp.R.id.videoCallRatingLayout, 19 );
		sViewsWithIds.put( com.zalrinex.mayaapaapp.R.id.compliment, 20 );
		sViewsWithIds.put( com.zalrinex.mayaapaapp.R.id.chipGroup, 21 );
		sViewsWithIds.put( com.zalrinex.mayaapaapp.R.id.questionRatingLayout, 22 );
		sViewsWithIds.put( com.zalrinex.mayaapaapp.R.id.titleTextView, 23 );
		sViewsWithIds.put( com.zalrinex.mayaapaapp.R.id.divider, 24 );
		sViewsWithIds.put( com.zalrinex.mayaapaapp.R.id.confirmationLayout, 25 );
		sViewsWithIds.put( com.zalrinex.mayaapaapp.R.id.confirmationIcon, 26 );
		sViewsWithIds.put( com.zalrinex.mayaapaapp.R.id.confirmationTitle, 27 );
	}

	// views
	@NonNull
	private final CoordinatorLayout mboundView0;

	// listeners
	private OnClickListenerImpl mRatingViewModelOnSubmitClickedAndroidViewViewOnClickListener;

	/**
	 * Cached like the submit listener; created on the first pass that has a non-null view model
	 * and afterwards only retargeted.
	 */
	private OnClickListenerImpl1 mRatingViewModelOnReportIssueClickedAndroidViewViewOnClickListener;

	/**
	 * Starts with every bit set, so hasPendingBindings reports true until the constructor's
	 * invalidateAll narrows the value to 0x20.
	 */
	private long mDirtyFlags = -1L;

	public ActivityRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a 28-slot array from the view hierarchy, placing the ids from
		// sViewsWithIds at their mapped slots; slot 0 holds the root CoordinatorLayout.
		this( bindingComponent, root, mapBindings(bindingComponent, root, 28, ActivityRatingBindingImpl.sIncludes, ActivityRatingBindingImpl.sViewsWithIds) );
	}

	private ActivityRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 3 as the number of watched observables (rating meaning, rating and complain flag,
		// matching onFieldChange cases 0 to 2), then the views in the order the superclass
		// constructor declares them.
		super(bindingComponent, root, 3
				, (com.google.android.material.chip.Chip) bindings[16]
				, (com.google.android.material.button.MaterialButton) bindings[5]
				, (com.google.android.material.chip.ChipGroup) bindings[21]
				, (com.google.android.material.chip.ChipGroup) bindings[10]
				, (com.google.android.material.textview.MaterialTextView) bindings[20]
				, (com.airbnb.lottie.LottieAnimationView) bindings[26]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
				, (android.widget.TextView) bindings[27]
				, (com.google.android.material.textview.MaterialTextView) bindings[3]
				, (android.view.View) bindings[24]
				, (com.google.android.material.chip.Chip) bindings[11]
				, (android.widget.ImageView) bindings[1]
				, (com.google.android.material.chip.Chip) bindings[12]
				, (com.google.android.material.textview.MaterialTextView) bindings[8]
				, (com.google.android.material.chip.Chip) bindings[13]
				, (com.google.android.material.chip.Chip) bindings[15]
				, (com.google.android.material.textview.MaterialTextView) bindings[2]
				, (com.google.android.material.chip.Chip) bindings[14]
				, (androidx.core.widget.NestedScrollView) bindings[22]
				, (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
				, (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
				, (com.google.android.material.textview.MaterialTextView) bindings[7]
				, (com.google.android.material.textview.MaterialTextView) bindings[9]
				, (com.google.android.material.button.MaterialButton) bindings[17]
				, (android.widget.TextView) bindings[23]
				, (com.google.android.material.appbar.MaterialToolbar) bindings[18]
				, (androidx.core.widget.NestedScrollView) bindings[19]
				);
		// Resets the tag of each view that has a binding expression; views listed only in
		// sViewsWithIds keep theirs.
		this.authenticService.setTag( null );
		this.callRatingSubmitBtn.setTag( null );
		this.complementChipGroup.setTag( null );
		this.designationTextView.setTag( null );
		this.easyUserChip.setTag( null );
		this.expertImageView.setTag( null );
		this.extServiceChip.setTag( null );
		this.haveComplainTextView.setTag( null );
		this.helpfulChip.setTag( null );
		this.informativeChip.setTag( null );
		this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		this.mboundView0.setTag( null );
		this.nameTextView.setTag( null );
		this.proExpChip.setTag( null );
		this.ratingBar.setTag( null );
		this.ratingBarVideo.setTag( null );
		this.ratingMeaningTextView.setTag( null );
		this.reportIssueTextView.setTag( null );
		this.submitBtn.setTag( null );
		// Stores this binding on the root under the library's dataBinding id, so the binding can
		// be looked up from the root view.
		root.setTag( androidx.databinding.library.R.id.dataBinding, this );
		// Marks everything dirty for the first pass, so every view gets its initial value.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns instead of ORing: 0x20 alone makes every block in executeBindings run,
			// because each of its masks includes 0x20, so no pending bit is lost.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, including the initial all-ones value, counts as pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only ids 113 and 49 are accepted; any other id changes nothing and returns false.
		if (113 == variableId) {
			setRatingViewModel( (com.zalrinex.mayaapaapp.ui.rating.RatingViewModel) variable );
		}
		else if (49 == variableId) {
			setExpert( (com.zalrinex.mayaapaapp.models.Expert) variable );
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setRatingViewModel(@Nullable RatingViewModel RatingViewModel) {
		this.mRatingViewModel = RatingViewModel;
		synchronized(this) {
			// 0x8 reruns the listener wiring and every rating-dependent block, because the view
			// model supplies both the listeners and the observable fields.
			mDirtyFlags |= 0x8L;
		}
		// Notifies property 113 on the binding itself before scheduling the rebind.
		notifyPropertyChanged(113);
		super.requestRebind();
	}

	@Override
	public void setExpert(@Nullable Expert Expert) {
		this.mExpert = Expert;
		synchronized(this) {
			// 0x10 only triggers the expert block guarded by 0x30.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(49);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		// localFieldId is the slot given to updateRegistration in executeBindings; returning true
		// tells the superclass the change needs a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeRatingViewModelRatingMeaning(((androidx.databinding.ObservableField<java.lang.Integer>) observable), fieldId);
			case 1 :
				return onChangeRatingViewModelRating(((androidx.databinding.ObservableFloat) observable), fieldId);
			case 2 :
				return onChangeRatingViewModelIsComplainFeatureEnabled(((androidx.databinding.ObservableField<java.lang.Boolean>) observable), fieldId);
		}
		return false;
	}
	private boolean onChangeRatingViewModelRatingMeaning(androidx.databinding.ObservableField<java.lang.Integer> ratingViewModelRatingMeaning, int fieldId) {
		// Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
		// unchanged.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeRatingViewModelRating(androidx.databinding.ObservableFloat ratingViewModelRating, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeRatingViewModelIsComplainFeatureEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ratingViewModelIsComplainFeatureEnabled, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Takes and clears the flags under the lock, so a change that arrives during this pass
		// sets fresh bits and causes another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Reads each variable once, so the whole pass works on one snapshot of it.
		RatingViewModel ratingViewModel = mRatingViewModel;
		Expert expert = mExpert;
		OnClickListenerImpl ratingViewModelOnSubmitClickedListener = null;
		OnClickListenerImpl1 ratingViewModelOnReportIssueClickedListener = null;
		ChipGroup.OnCheckedChangeListener ratingViewModelOnCheckedChangeListener = null;
		CompoundButton.OnCheckedChangeListener ratingViewModelChipCheckedChangeListener = null;
		RatingBar.OnRatingBarChangeListener ratingViewModelRatingChangeListener = null;
		int ratingViewModelRatingMeaningGetValue = 0;
		boolean ratingViewModelRatingGreaterThanZero = false;
		boolean ratingViewModelRatingNotFive = false;
		boolean ratingViewModelRatingIsFive = false;
		String haveComplainText = null;
		int complementChipGroupVisibility = 0;
		String expertDesignationText = null;
		String expertGetName = null;
		String expertGetImageUrl = null;

		// 0x2f is the union of all view-model bits; expert data is handled separately under 0x30.
		if ((dirtyFlags & 0x2fL) != 0) {
			// Listeners are built only when a model is present; with a null model they stay null,
			// and the later setters clear any listeners attached earlier.
			if ((dirtyFlags & 0x28L) != 0 && ratingViewModel != null) {
				// read ratingViewModel::onSubmitClicked
				if (mRatingViewModelOnSubmitClickedAndroidViewViewOnClickListener == null) {
					mRatingViewModelOnSubmitClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
				}
				// setValue points the shared instance at the current model and returns it, so the
				// same object serves every rebind.
				ratingViewModelOnSubmitClickedListener = mRatingViewModelOnSubmitClickedAndroidViewViewOnClickListener.setValue(ratingViewModel);
				// read ratingViewModel::onReportIssueClicked
				if (mRatingViewModelOnReportIssueClickedAndroidViewViewOnClickListener == null) {
					mRatingViewModelOnReportIssueClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
				}
				ratingViewModelOnReportIssueClickedListener = mRatingViewModelOnReportIssueClickedAndroidViewViewOnClickListener.setValue(ratingViewModel);
				ratingViewModelOnCheckedChangeListener = ratingViewModel.getOnCheckedChangeListener();
				ratingViewModelChipCheckedChangeListener = ratingViewModel.chipCheckedChangeListener();
				ratingViewModelRatingChangeListener = ratingViewModel.getRatingChangeListener();
			}
			if ((dirtyFlags & 0x29L) != 0) {
				ObservableField<Integer> ratingViewModelRatingMeaning = null;
				if (ratingViewModel != null) {
					ratingViewModelRatingMeaning = ratingViewModel.getRatingMeaning();
				}
				// Re-registers slot 0 on each relevant pass, so changes to the current model's
				// field arrive through onFieldChange case 0.
				updateRegistration(0, ratingViewModelRatingMeaning);
				// A missing field or a null value unboxes to 0, which bindRatingMessage then
				// receives.
				ratingViewModelRatingMeaningGetValue = safeUnbox(ratingViewModelRatingMeaning != null ? ratingViewModelRatingMeaning.get() : null);
			}
			if ((dirtyFlags & 0x2eL) != 0) {
				ObservableFloat ratingViewModelRating = null;
				if (ratingViewModel != null) {
					ratingViewModelRating = ratingViewModel.getRating();
				}
				updateRegistration(1, ratingViewModelRating);
				// Stays 0 without a model, giving not-five true and greater-than-zero false, so
				// both submit buttons get their false state.
				float ratingViewModelRatingGetValue = 0.0f;
				if (ratingViewModelRating != null) {
					ratingViewModelRatingGetValue = ratingViewModelRating.get();
				}
				if ((dirtyFlags & 0x2aL) != 0) {
					ratingViewModelRatingNotFive = ratingViewModelRatingGetValue != 5f;
					ratingViewModelRatingGreaterThanZero = ratingViewModelRatingGetValue > 0f;
				}
				// Exact float comparison: a 4.5 rating counts as not five, so it shows the
				// complain text and hides the compliment chips.
				ratingViewModelRatingIsFive = ratingViewModelRatingGetValue == 5f;
				if (ratingViewModelRatingIsFive) {
					// The high bits set here live only in this local copy and steer the blocks
					// further down; they are never written back to mDirtyFlags.
					dirtyFlags |= 0x80L;
				}
				else {
					// the complain feature flag is only read for ratings below five
					dirtyFlags |= 0x40L;
				}
				if ((dirtyFlags & 0x2aL) != 0) {
					if (ratingViewModelRatingIsFive) {
						dirtyFlags |= 0x800L | 0x8000L;
					}
					else {
						dirtyFlags |= 0x400L | 0x4000L;
					}
				}
				if ((dirtyFlags & 0x2aL) != 0) {
					// Example: rating 5 gives give_a_compliment with the chip group VISIBLE, while
					// rating 3 gives have_any_complain with the chip group GONE.
					haveComplainText = haveComplainTextView.getResources().getString(ratingViewModelRatingIsFive ? R.string.give_a_compliment : R.string.have_any_complain);
					complementChipGroupVisibility = ratingViewModelRatingIsFive ? View.VISIBLE : View.GONE;
				}
			}
		}
		if ((dirtyFlags & 0x30L) != 0) {
			int expertGetExperience = 0;
			int expertGetRoundedRating = 0;
			if (expert != null) {
				expertGetExperience = expert.getExperience();
				expertGetName = expert.getName();
				expertGetImageUrl = expert.getImageUrl();
				expertGetRoundedRating = expert.getRoundedRating();
			}
			// Formats experience and rounded rating into the string resource; with a null expert
			// both arguments are 0, and the name and image URL stay null.
			expertDesignationText = designationTextView.getResources().getString(R.string.video_call_expert_exp, expertGetExperience, expertGetRoundedRating);
		}
		if ((dirtyFlags & 0x20L) != 0) {
			// Read only on a full invalidation, so a later change in FeatureManager shows only
			// after invalidateAll runs again.
			if (FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.inapp_complain.name())) {
				dirtyFlags |= 0x2000L;
			}
			else {
				dirtyFlags |= 0x1000L;
			}
		}
		boolean hideReportIssue = false;
		if ((dirtyFlags & 0x40L) != 0) {
			ObservableField<Boolean> ratingViewModelIsComplainFeatureEnabled = null;
			if (ratingViewModel != null) {
				ratingViewModelIsComplainFeatureEnabled = ratingViewModel.isComplainFeatureEnabled();
			}
			updateRegistration(2, ratingViewModelIsComplainFeatureEnabled);
			// A null field or null value unboxes to false, which hides the option. Example: rating
			// 3 with the field holding true gives hideReportIssue false, so the option is VISIBLE.
			hideReportIssue = !safeUnbox(ratingViewModelIsComplainFeatureEnabled != null ? ratingViewModelIsComplainFeatureEnabled.get() : null);
		}
		int reportIssueVisibility = 0;
		if ((dirtyFlags & 0x2eL) != 0) {
			// a five star rating always hides the report option
			if (ratingViewModelRatingIsFive) {
				hideReportIssue = true;
			}
			// The value is applied at the end under the same 0x2e mask; without a model the rating
			// is 0 and the field is null, so the option ends up GONE.
			dirtyFlags |= hideReportIssue ? 0x200L : 0x100L;
			reportIssueVisibility = hideReportIssue ? View.GONE : View.VISIBLE;
		}

		// Runs on a model change or a full invalidation; the six chips share one listener, both
		// rating bars share one, and both submit buttons share the submit click listener.
		if ((dirtyFlags & 0x28L) != 0) {
			this.authenticService.setOnCheckedChangeListener(ratingViewModelChipCheckedChangeListener);
			this.callRatingSubmitBtn.setOnClickListener(ratingViewModelOnSubmitClickedListener);
			this.complementChipGroup.setOnCheckedChangeListener(ratingViewModelOnCheckedChangeListener);
			this.easyUserChip.setOnCheckedChangeListener(ratingViewModelChipCheckedChangeListener);
			this.extServiceChip.setOnCheckedChangeListener(ratingViewModelChipCheckedChangeListener);
			this.helpfulChip.setOnCheckedChangeListener(ratingViewModelChipCheckedChangeListener);
			this.informativeChip.setOnCheckedChangeListener(ratingViewModelChipCheckedChangeListener);
			this.proExpChip.setOnCheckedChangeListener(ratingViewModelChipCheckedChangeListener);
			this.ratingBar.setOnRatingBarChangeListener(ratingViewModelRatingChangeListener);
			this.ratingBarVideo.setOnRatingBarChangeListener(ratingViewModelRatingChangeListener);
			this.reportIssueTextView.setOnClickListener(ratingViewModelOnReportIssueClickedListener);
			this.submitBtn.setOnClickListener(ratingViewModelOnSubmitClickedListener);
		}
		if ((dirtyFlags & 0x2aL) != 0) {
			// Both submit buttons switch together from one flag, which is true only for a rating
			// above 0.
			CustomBinding.setBabyButtonState(this.callRatingSubmitBtn, ratingViewModelRatingGreaterThanZero);
			this.complementChipGroup.setVisibility(complementChipGroupVisibility);
			// The left drawable shows only when the rating is not exactly five.
			CustomBinding.showLeftDrawable(this.haveComplainTextView, ratingViewModelRatingNotFive);
			TextViewBindingAdapter.setText(this.haveComplainTextView, haveComplainText);
			CustomBinding.setBabyButtonState(this.submitBtn, ratingViewModelRatingGreaterThanZero);
		}
		if ((dirtyFlags & 0x30L) != 0) {
			TextViewBindingAdapter.setText(this.designationTextView, expertDesignationText);
			// Loads the image with a circular crop; a null URL is passed to CustomBinding
			// unchanged.
			CustomBinding.setImageUrl(this.expertImageView, expertGetImageUrl, RequestOptions.circleCropTransform());
			TextViewBindingAdapter.setText(this.nameTextView, expertGetName);
		}
		if ((dirtyFlags & 0x20L) != 0) {
			// Depends only on the feature flag, not on the rating, while reportIssueTextView below
			// depends on the rating and the model's complain field.
			this.haveComplainTextView.setVisibility(FeatureManager.INSTANCE.isFeatureEnabled(AppFeature.Feature.inapp_complain.name()) ? View.VISIBLE : View.GONE);
		}
		if ((dirtyFlags & 0x29L) != 0) {
			// Receives 0 when there is no model or no meaning value.
			CustomBinding.bindRatingMessage(this.ratingMeaningTextView, ratingViewModelRatingMeaningGetValue);
		}
		if ((dirtyFlags & 0x2eL) != 0) {
			// Skipped when only the expert or the rating meaning changed, since those bits fall
			// outside 0x2e.
			this.reportIssueTextView.setVisibility(reportIssueVisibility);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private RatingViewModel value;
		/**
		 * Returns null for a null model, so the caller clears the click listener instead of
		 * attaching one with no model to forward to.
		 */
		public OnClickListenerImpl setValue(RatingViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Forwards the clicked view to the model's submit handler; both submit buttons use
			// this listener.
			value.onSubmitClicked(arg0); 
		}
	}
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
		private RatingViewModel value;
		public OnClickListenerImpl1 setValue(RatingViewModel value) {
			this.value = value;
			// Same null rule as the submit listener, so reportIssueTextView loses its listener
			// when the model is null.
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Forwards the clicked view to the model's report-issue handler; only
			// reportIssueTextView uses this listener.
			value.onReportIssueClicked(arg0); 
		}
	}
}
