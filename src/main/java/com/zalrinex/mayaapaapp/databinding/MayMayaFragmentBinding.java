/*
 * Holds typed references to the views of the may_maya_fragment layout, plus two observable
 * variables: a badge string and a User. The static inflate and bind methods build an instance from
 * that layout id through ViewDataBinding and cast the result to this abstract type. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(); the deprecated overloads take an
 * explicit component. View fields are final and set once in the constructor. mBadge and mUser
 * change over the object's life and are read back through getBadge and getUser.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.User;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

/**
 * Abstract because setBadge and setUser have no body here, so every usable instance comes from a
 * subclass. The public final view fields can be read directly from a fragment or adapter without
 * findViewById.
 */
public abstract class MayMayaFragmentBinding extends ViewDataBinding {

  /**
   * Declared as plain View despite its name, so only View methods such as visibility and click
   * listeners are available without a cast. The same holds for durationTextView,
   * packageNameTextView and shortDesc1TextView through shortDesc5TextView.
   */
  @NonNull
  public final View actionTextView;

  @NonNull
  public final View answeredDivider;

  @NonNull
  public final RelativeLayout answeredQuestionTextView;

  @NonNull
  public final View chatDivider;

  @NonNull
  public final RelativeLayout chatHistoryTextView;

  @NonNull
  public final MaterialTextView copyWriteTextView;

  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View durationTextView;

  @NonNull
  public final MaterialButton editProfileBtn;

  @NonNull
  public final RelativeLayout expertFollowupTextView;

  @NonNull
  public final View followupDivider;

  @NonNull
  public final ImageView ivAnswered;

  @NonNull
  public final ImageView ivAnsweredArrow;

  @NonNull
  public final AppCompatImageView ivBadgeIcon;

  @NonNull
  public final ImageView ivChatHistory;

  @NonNull
  public final ImageView ivChatHistoryArrow;

  @NonNull
  public final ImageView ivDiagnosticHistory;

  @NonNull
  public final ImageView ivDiagnosticHistoryArrow;

  @NonNull
  public final ImageView ivExpertFollowUp;

  @NonNull
  public final ImageView ivExpertFollowUpArrow;

  @NonNull
  public final ImageView ivMedicineOrderHistory;

  @NonNull
  public final ImageView ivMedicineOrderHistoryArrow;

  @NonNull
  public final ImageView ivPrescription;

  @NonNull
  public final ImageView ivPrescriptionArrow;

  @NonNull
  public final ImageView ivQuestionPending;

  @NonNull
  public final ImageView ivQuestionPendingArrow;

  @NonNull
  public final ImageView ivSavedQuestion;

  @NonNull
  public final ImageView ivSavedQuestionArrow;

  @NonNull
  public final ImageView ivSavedTips;

  @NonNull
  public final ImageView ivSavedTipsArrow;

  @NonNull
  public final ImageView ivVideoCallHistory;

  @NonNull
  public final ImageView ivVideoCallHistoryArrow;

  /**
   * Holds a nested binding rather than a View, so its child views are reached through this
   * object's own fields. Its root view comes from that binding, not from a field here.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding layoutLoginWarning;

  @NonNull
  public final MaterialTextView lblYourAreUsing;

  @NonNull
  public final View loadingDivider;

  @NonNull
  public final View logoutDivider;

  @NonNull
  public final LinearLayout logoutImageView;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final MaterialTextView logoutTextView;

  @NonNull
  public final View mayaBalanceDivider;

  @NonNull
  public final MaterialTextView mayaBalanceTextView;

  @NonNull
  public final MaterialTextView messageTextView;

  @NonNull
  public final View myPrescriptionDivider;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final View notificationDivider;

  @NonNull
  public final MaterialTextView notificationTextView;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final View packageNameTextView;

  @NonNull
  public final MaterialTextView packageOrGetTextView;

  /**
   * Typed as the app's ShimmerLayout, so that class must stay a View subtype that the layout can
   * build for this id.
   */
  @NonNull
  public final ShimmerLayout packageShimmerLayout;

  @NonNull
  public final View pendingDivider;

  @NonNull
  public final RelativeLayout pendingQuestionTextView;

  @NonNull
  public final MaterialTextView phoneTextView;

  @NonNull
  public final View pointDivider;

  @NonNull
  public final MaterialTextView pointsTextView;

  @NonNull
  public final View prescriptionDivider;

  @NonNull
  public final RelativeLayout prescriptionLayout;

  @NonNull
  public final MaterialTextView prescriptionTextView;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final View profileTopBg;

  @NonNull
  public final RelativeLayout rDiagnosticHistory;

  @NonNull
  public final RelativeLayout rlMedicineOrderHistory;

  @NonNull
  public final View saveQuestionDivider;

  @NonNull
  public final RelativeLayout saveQuestionTextView;

  @NonNull
  public final View saveTipsDivider;

  @NonNull
  public final RelativeLayout saveTipsTextView;

  @NonNull
  public final View shortDesc1TextView;

  @NonNull
  public final View shortDesc2TextView;

  @NonNull
  public final View shortDesc3TextView;

  @NonNull
  public final View shortDesc4TextView;

  @NonNull
  public final View shortDesc5TextView;

  @NonNull
  public final MaterialTextView shortDescTextView;

  @NonNull
  public final MaterialTextView tvAnswered;

  /**
   * Count labels such as this one, tvPrescriptionCount and tvQuestionPendingCount are plain
   * TextView, while most other labels are MaterialTextView. Code that assigns them must use the
   * declared type.
   */
  @NonNull
  public final TextView tvAnsweredCount;

  @NonNull
  public final MaterialTextView tvChatHistory;

  @NonNull
  public final MaterialTextView tvDiagnosticHistory;

  @NonNull
  public final MaterialTextView tvExpertFollowUp;

  @NonNull
  public final MaterialTextView tvMedicineOrderHistory;

  @NonNull
  public final MaterialTextView tvMemberStatus;

  @NonNull
  public final MaterialTextView tvPrescription;

  @NonNull
  public final TextView tvPrescriptionCount;

  @NonNull
  public final MaterialTextView tvQuestionPending;

  @NonNull
  public final TextView tvQuestionPendingCount;

  @NonNull
  public final MaterialTextView tvSavedQuestion;

  @NonNull
  public final MaterialTextView tvSavedTips;

  @NonNull
  public final MaterialTextView tvSeeOffers;

  @NonNull
  public final MaterialTextView tvVideoCallHistory;

  @NonNull
  public final MaterialTextView userIdTextView;

  @NonNull
  public final MaterialTextView userSinceTextView;

  @NonNull
  public final View vDividerDiagnosticHistory;

  @NonNull
  public final View vDividerMedicineOrderHistory;

  @NonNull
  public final MaterialTextView versionTextView;

  @NonNull
  public final View videoCallDivider;

  @NonNull
  public final RelativeLayout videoCallHistoryTextView;

  /**
   * Backing field for the badge variable; getBadge returns it as is and it stays null until
   * something assigns it. Because it is public, assigning it directly skips setBadge, so whatever
   * the subclass does in that setter does not run.
   */
  @Bindable
  public String mBadge;

  /**
   * Backing field for the user variable, read by getUser and null until set. A direct write skips
   * setUser just as a direct write to mBadge skips setBadge.
   */
  @Bindable
  public User mUser;

  /**
   * Takes every view in the same order as the field list and stores each one unchanged, with no
   * check of type or nullness. Many parameters share a type, such as View or ImageView, so
   * swapping two of them would still compile but would wire a field to the wrong view.
   */
  public MayMayaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionTextView, View answeredDivider, RelativeLayout answeredQuestionTextView,
      View chatDivider, RelativeLayout chatHistoryTextView, MaterialTextView copyWriteTextView,
      NestedScrollView dataLayout, View divider, View durationTextView, MaterialButton editProfileBtn,
      RelativeLayout expertFollowupTextView, View followupDivider, ImageView ivAnswered,
      ImageView ivAnsweredArrow, AppCompatImageView ivBadgeIcon, ImageView ivChatHistory,
      ImageView ivChatHistoryArrow, ImageView ivDiagnosticHistory,
      ImageView ivDiagnosticHistoryArrow, ImageView ivExpertFollowUp,
      ImageView ivExpertFollowUpArrow, ImageView ivMedicineOrderHistory,
      ImageView ivMedicineOrderHistoryArrow, ImageView ivPrescription,
      ImageView ivPrescriptionArrow, ImageView ivQuestionPending,
      ImageView ivQuestionPendingArrow, ImageView ivSavedQuestion,
      ImageView ivSavedQuestionArrow, ImageView ivSavedTips, ImageView ivSavedTipsArrow,
      ImageView ivVideoCallHistory, ImageView ivVideoCallHistoryArrow,
      EmptyOrErrorStateLayoutBinding layoutLoginWarning, MaterialTextView lblYourAreUsing,
      View loadingDivider, View logoutDivider, LinearLayout logoutImageView,
      LinearLayout logoutLayout, MaterialTextView logoutTextView, View mayaBalanceDivider,
      MaterialTextView mayaBalanceTextView, MaterialTextView messageTextView,
      View myPrescriptionDivider, MaterialTextView nameTextView, View notificationDivider,
      MaterialTextView notificationTextView, ConstraintLayout packageLayout, View packageNameTextView,
      MaterialTextView packageOrGetTextView, ShimmerLayout packageShimmerLayout, View pendingDivider,
      RelativeLayout pendingQuestionTextView, MaterialTextView phoneTextView, View pointDivider,
      MaterialTextView pointsTextView, View prescriptionDivider, RelativeLayout prescriptionLayout,
      MaterialTextView prescriptionTextView, AppCompatImageView profileImageView, View profileTopBg,
      RelativeLayout rDiagnosticHistory, RelativeLayout rlMedicineOrderHistory,
      View saveQuestionDivider, RelativeLayout saveQuestionTextView, View saveTipsDivider,
      RelativeLayout saveTipsTextView, View shortDesc1TextView, View shortDesc2TextView,
      View shortDesc3TextView, View shortDesc4TextView, View shortDesc5TextView,
      MaterialTextView shortDescTextView, MaterialTextView tvAnswered, TextView tvAnsweredCount,
      MaterialTextView tvChatHistory, MaterialTextView tvDiagnosticHistory,
      MaterialTextView tvExpertFollowUp, MaterialTextView tvMedicineOrderHistory,
      MaterialTextView tvMemberStatus, MaterialTextView tvPrescription,
      TextView tvPrescriptionCount, MaterialTextView tvQuestionPending,
      TextView tvQuestionPendingCount, MaterialTextView tvSavedQuestion,
      MaterialTextView tvSavedTips, MaterialTextView tvSeeOffers,
      MaterialTextView tvVideoCallHistory, MaterialTextView userIdTextView,
      MaterialTextView userSinceTextView, View vDividerDiagnosticHistory,
      View vDividerMedicineOrderHistory, MaterialTextView versionTextView, View videoCallDivider,
      RelativeLayout videoCallHistoryTextView) {
    // Must come first in the constructor. It hands the component, the root view and the local
    // field count to ViewDataBinding, which uses them before any field here is read.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments run one per field, matching each parameter name to the field of the same name.
    this.actionTextView = actionTextView;
    this.answeredDivider = answeredDivider;
    this.answeredQuestionTextView = answeredQuestionTextView;
    this.chatDivider = chatDivider;
    this.chatHistoryTextView = chatHistoryTextView;
    this.copyWriteTextView = copyWriteTextView;
    this.dataLayout = dataLayout;
    this.divider = divider;
    this.durationTextView = durationTextView;
    this.editProfileBtn = editProfileBtn;
    this.expertFollowupTextView = expertFollowupTextView;
    this.followupDivider = followupDivider;
    this.ivAnswered = ivAnswered;
    this.ivAnsweredArrow = ivAnsweredArrow;
    this.ivBadgeIcon = ivBadgeIcon;
    this.ivChatHistory = ivChatHistory;
    this.ivChatHistoryArrow = ivChatHistoryArrow;
    this.ivDiagnosticHistory = ivDiagnosticHistory;
    this.ivDiagnosticHistoryArrow = ivDiagnosticHistoryArrow;
    this.ivExpertFollowUp = ivExpertFollowUp;
    this.ivExpertFollowUpArrow = ivExpertFollowUpArrow;
    this.ivMedicineOrderHistory = ivMedicineOrderHistory;
    this.ivMedicineOrderHistoryArrow = ivMedicineOrderHistoryArrow;
    this.ivPrescription = ivPrescription;
    this.ivPrescriptionArrow = ivPrescriptionArrow;
    this.ivQuestionPending = ivQuestionPending;
    this.ivQuestionPendingArrow = ivQuestionPendingArrow;
    this.ivSavedQuestion = ivSavedQuestion;
    this.ivSavedQuestionArrow = ivSavedQuestionArrow;
    this.ivSavedTips = ivSavedTips;
    this.ivSavedTipsArrow = ivSavedTipsArrow;
    this.ivVideoCallHistory = ivVideoCallHistory;
    this.ivVideoCallHistoryArrow = ivVideoCallHistoryArrow;
    // The nested binding is stored like a view, but its own views are already bound by the time it
    // arrives here.
    this.layoutLoginWarning = layoutLoginWarning;
    this.lblYourAreUsing = lblYourAreUsing;
    this.loadingDivider = loadingDivider;
    this.logoutDivider = logoutDivider;
    this.logoutImageView = logoutImageView;
    this.logoutLayout = logoutLayout;
    this.logoutTextView = logoutTextView;
    this.mayaBalanceDivider = mayaBalanceDivider;
    this.mayaBalanceTextView = mayaBalanceTextView;
    this.messageTextView = messageTextView;
    this.myPrescriptionDivider = myPrescriptionDivider;
    this.nameTextView = nameTextView;
    this.notificationDivider = notificationDivider;
    this.notificationTextView = notificationTextView;
    this.packageLayout = packageLayout;
    this.packageNameTextView = packageNameTextView;
    this.packageOrGetTextView = packageOrGetTextView;
    this.packageShimmerLayout = packageShimmerLayout;
    this.pendingDivider = pendingDivider;
    this.pendingQuestionTextView = pendingQuestionTextView;
    this.phoneTextView = phoneTextView;
    this.pointDivider = pointDivider;
    this.pointsTextView = pointsTextView;
    this.prescriptionDivider = prescriptionDivider;
    this.prescriptionLayout = prescriptionLayout;
    this.prescriptionTextView = prescriptionTextView;
    this.profileImageView = profileImageView;
    this.profileTopBg = profileTopBg;
    this.rDiagnosticHistory = rDiagnosticHistory;
    this.rlMedicineOrderHistory = rlMedicineOrderHistory;
    this.saveQuestionDivider = saveQuestionDivider;
    this.saveQuestionTextView = saveQuestionTextView;
    this.saveTipsDivider = saveTipsDivider;
    this.saveTipsTextView = saveTipsTextView;
    this.shortDesc1TextView = shortDesc1TextView;
    this.shortDesc2TextView = shortDesc2TextView;
    this.shortDesc3TextView = shortDesc3TextView;
    this.shortDesc4TextView = shortDesc4TextView;
    this.shortDesc5TextView = shortDesc5TextView;
    this.shortDescTextView = shortDescTextView;
    this.tvAnswered = tvAnswered;
    this.tvAnsweredCount = tvAnsweredCount;
    this.tvChatHistory = tvChatHistory;
    this.tvDiagnosticHistory = tvDiagnosticHistory;
    this.tvExpertFollowUp = tvExpertFollowUp;
    this.tvMedicineOrderHistory = tvMedicineOrderHistory;
    this.tvMemberStatus = tvMemberStatus;
    this.tvPrescription = tvPrescription;
    this.tvPrescriptionCount = tvPrescriptionCount;
    this.tvQuestionPending = tvQuestionPending;
    this.tvQuestionPendingCount = tvQuestionPendingCount;
    this.tvSavedQuestion = tvSavedQuestion;
    this.tvSavedTips = tvSavedTips;
    this.tvSeeOffers = tvSeeOffers;
    this.tvVideoCallHistory = tvVideoCallHistory;
    this.userIdTextView = userIdTextView;
    this.userSinceTextView = userSinceTextView;
    this.vDividerDiagnosticHistory = vDividerDiagnosticHistory;
    this.vDividerMedicineOrderHistory = vDividerMedicineOrderHistory;
    this.versionTextView = versionTextView;
    this.videoCallDivider = videoCallDivider;
    this.videoCallHistoryTextView = videoCallHistoryTextView;
  }

  /**
   * Subclasses supply the behaviour. The parameter may be null, and getBadge then returns null.
   */
  public abstract void setBadge(@Nullable String badge);

  @Nullable
  public String getBadge() {
    // Returns the last value stored in mBadge, whether it came from setBadge or from a direct
    // write to the field.
    return mBadge;
  }

  /**
   * Abstract like setBadge; a null user is allowed by the annotation.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns mUser as stored, with no copy or default, so a caller sees null before the first
    // assignment.
    return mUser;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(), so callers
   * never pass a component themselves. With attachToRoot true the inflated hierarchy is added to
   * root.
   */
  @NonNull
  public static MayMayaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched on every call, so a component set later through
    // DataBindingUtil applies to bindings inflated after it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout params on the layout's root
   * element. A fragment that returns this root from onCreateView gets params from its container
   * instead.
   */
  @NonNull
  public static MayMayaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view tree that is already inflated, using the default component. The view should be
   * the root of a may_maya_fragment layout, since the lookup is made by that layout id.
   */
  public static MayMayaFragmentBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind overload, which passes the component first to
    // ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but with an explicit component in place of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static MayMayaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.may_maya_fragment and returns a ViewDataBinding. The cast
    // succeeds only if that object is an instance of this class, otherwise it throws
    // ClassCastException here.
    return (MayMayaFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.may_maya_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MayMayaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attachToRoot, so the inflated tree is returned
    // detached. The caller must add it to a hierarchy or return it from onCreateView.
    return (MayMayaFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.may_maya_fragment, null, false, component);
  }

  /**
   * Explicit-component form of bind; the layout id checked is always may_maya_fragment, whatever
   * view is passed.
   */
  @Deprecated
  public static MayMayaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Note the argument order: ViewDataBinding.bind takes the component first, then the view, then
    // the layout id. The result is cast to this type as in the inflate overloads.
    return (MayMayaFragmentBinding)ViewDataBinding.bind(component, view, R.layout.may_maya_fragment);
  }
}
