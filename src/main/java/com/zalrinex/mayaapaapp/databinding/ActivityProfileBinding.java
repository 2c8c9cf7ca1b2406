/*
 * Holds typed references to each view of the profile screen layout, plus two bindable values: a
 * User and a badge string. Callers get an instance through the static inflate or bind factories,
 * which pass the activity_profile layout id to ViewDataBinding, which in turn builds the concrete
 * binding. The view references are final and set once by the constructor. The User and badge are
 * changed only through the abstract setters, and the getters return whatever the mUser and mBadge
 * fields currently hold.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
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
 * Abstract because setUser and setBadge have no body here, so a concrete subclass must supply
 * them. Every view field is public and final, so a reference never changes after construction.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Typed as plain View rather than a text view. The same holds for several other fields below, so
   * only View methods are available on them without a cast.
   */
  @NonNull
  public final View actionTextView;

  @NonNull
  public final View answeredDivider;

  @NonNull
  public final MaterialTextView answeredQuestionTextView;

  @NonNull
  public final View chatDivider;

  @NonNull
  public final MaterialTextView chatHistoryTextView;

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
  public final MaterialTextView expertFollowupTextView;

  @NonNull
  public final View followupDivider;

  @NonNull
  public final AppCompatImageView ivBadgeIcon;

  /**
   * A nested binding object rather than a view, so the warning layout's own views are reached
   * through its fields.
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
  public final AppCompatImageView logoutImageView;

  @NonNull
  public final MaterialTextView logoutTextView;

  @NonNull
  public final View mayaBalanceDivider;

  @NonNull
  public final MaterialTextView mayaBalanceTextView;

  @NonNull
  public final MaterialTextView messageTextView;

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
   * Holds the package area's ShimmerLayout so callers can reach it directly, alongside
   * packageLayout.
   */
  @NonNull
  public final ShimmerLayout packageShimmerLayout;

  @NonNull
  public final View pendingDivider;

  @NonNull
  public final MaterialTextView pendingQuestionTextView;

  @NonNull
  public final MaterialTextView phoneTextView;

  @NonNull
  public final View pointDivider;

  @NonNull
  public final MaterialTextView pointsTextView;

  @NonNull
  public final View prescriptionDivider;

  @NonNull
  public final MaterialTextView prescriptionTextView;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final View profileTopBg;

  @NonNull
  public final View saveQuestionDivider;

  @NonNull
  public final MaterialTextView saveQuestionTextView;

  @NonNull
  public final View saveTipsDivider;

  @NonNull
  public final MaterialTextView saveTipsTextView;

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
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvMedicineOrderHistory;

  @NonNull
  public final MaterialTextView tvMemberStatus;

  @NonNull
  public final MaterialTextView tvSeeOffers;

  @NonNull
  public final MaterialTextView userIdTextView;

  @NonNull
  public final MaterialTextView userSinceTextView;

  @NonNull
  public final MaterialTextView versionTextView;

  @NonNull
  public final View videoCallDivider;

  @NonNull
  public final MaterialTextView videoCallHistoryTextView;

  @NonNull
  public final View viewMedicineOrderHistory;

  /**
   * Public and bindable, so it can be read directly as well as through getUser. It stays null
   * until something assigns it.
   */
  @Bindable
  public User mUser;

  /**
   * Badge text backing getBadge. Like mUser, it is null until something assigns it.
   */
  @Bindable
  public String mBadge;

  /**
   * Takes one argument per view field, in the same alphabetical order as the fields. Any added or
   * removed view must change this parameter list, the field list and the assignments together, or
   * references end up stored in the wrong fields.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionTextView, View answeredDivider, MaterialTextView answeredQuestionTextView,
      View chatDivider, MaterialTextView chatHistoryTextView, MaterialTextView copyWriteTextView,
      NestedScrollView dataLayout, View divider, View durationTextView,
      MaterialButton editProfileBtn, MaterialTextView expertFollowupTextView, View followupDivider,
      AppCompatImageView ivBadgeIcon, EmptyOrErrorStateLayoutBinding layoutLoginWarning,
      MaterialTextView lblYourAreUsing, View loadingDivider, View logoutDivider,
      AppCompatImageView logoutImageView, MaterialTextView logoutTextView, View mayaBalanceDivider,
      MaterialTextView mayaBalanceTextView, MaterialTextView messageTextView,
      MaterialTextView nameTextView, View notificationDivider,
      MaterialTextView notificationTextView, ConstraintLayout packageLayout,
      View packageNameTextView, MaterialTextView packageOrGetTextView,
      ShimmerLayout packageShimmerLayout, View pendingDivider,
      MaterialTextView pendingQuestionTextView, MaterialTextView phoneTextView, View pointDivider,
      MaterialTextView pointsTextView, View prescriptionDivider,
      MaterialTextView prescriptionTextView, AppCompatImageView profileImageView, View profileTopBg,
      View saveQuestionDivider, MaterialTextView saveQuestionTextView, View saveTipsDivider,
      MaterialTextView saveTipsTextView, View shortDesc1TextView, View shortDesc2TextView,
      View shortDesc3TextView, View shortDesc4TextView, View shortDesc5TextView,
      MaterialTextView shortDescTextView, Toolbar toolbar,
      MaterialTextView tvMedicineOrderHistory, MaterialTextView tvMemberStatus,
      MaterialTextView tvSeeOffers, MaterialTextView userIdTextView,
      MaterialTextView userSinceTextView, MaterialTextView versionTextView, View videoCallDivider,
      MaterialTextView videoCallHistoryTextView, View viewMedicineOrderHistory) {
    // Must run first, as Java requires. It hands the binding component, the root view and the
    // count of observed local fields to ViewDataBinding before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each incoming reference unchanged. Nothing here checks for null despite the NonNull
    // annotations, so correctness depends on the caller passing real views.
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
    this.ivBadgeIcon = ivBadgeIcon;
    this.layoutLoginWarning = layoutLoginWarning;
    this.lblYourAreUsing = lblYourAreUsing;
    this.loadingDivider = loadingDivider;
    this.logoutDivider = logoutDivider;
    this.logoutImageView = logoutImageView;
    this.logoutTextView = logoutTextView;
    this.mayaBalanceDivider = mayaBalanceDivider;
    this.mayaBalanceTextView = mayaBalanceTextView;
    this.messageTextView = messageTextView;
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
    this.prescriptionTextView = prescriptionTextView;
    this.profileImageView = profileImageView;
    this.profileTopBg = profileTopBg;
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
    this.toolbar = toolbar;
    this.tvMedicineOrderHistory = tvMedicineOrderHistory;
    this.tvMemberStatus = tvMemberStatus;
    this.tvSeeOffers = tvSeeOffers;
    this.userIdTextView = userIdTextView;
    this.userSinceTextView = userSinceTextView;
    this.versionTextView = versionTextView;
    this.videoCallDivider = videoCallDivider;
    this.videoCallHistoryTextView = videoCallHistoryTextView;
    this.viewMedicineOrderHistory = viewMedicineOrderHistory;
  }

  /**
   * Has no body here, so whether it also writes mUser or refreshes bound views depends on the
   * concrete subclass.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Returns the field as it stands. For example, it gives null on a fresh binding before any user
   * has been stored.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Has no body here, like setUser, so its effect on mBadge and on the views comes from the
   * concrete subclass.
   */
  public abstract void setBadge(@Nullable String badge);

  /**
   * Returns mBadge unchanged, which may be null.
   */
  @Nullable
  public String getBadge() {
    return mBadge;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil. When
   * attachToRoot is true and root is non-null, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, by way of the two-argument form. Because there is no parent, the
   * root's layout_ attributes are not resolved against any container, and the caller must attach
   * the root itself.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation through ViewDataBinding.inflateInternal, always with
   * R.layout.activity_profile. The other inflate methods funnel into this one or into the
   * two-argument form below.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, but with no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is a detached view tree that the
    // caller must place, for example with setContentView.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The view is expected to be the
   * root of the activity_profile layout, and the default component is used.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, so the result is cast down to this
    // type. This works because the layout id passed is this binding's own layout.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
