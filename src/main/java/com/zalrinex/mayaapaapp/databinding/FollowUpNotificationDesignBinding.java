/*
 * Gives typed access to the four content views of follow_up_notification_design: the expert name,
 * message, profile image and time. It also holds one bindable variable, a FollowUp. getFollowup
 * reads mFollowup, and setFollowup is abstract so the concrete class can mark it dirty and push
 * its values to the views. The inflate and bind overloads supply DataBindingUtil's default
 * component and reach ViewDataBinding with this layout id.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FollowUp;

public abstract class FollowUpNotificationDesignBinding extends ViewDataBinding {
  @NonNull
  public final TextView expertNameTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView timeTextView;

  /**
   * The follow-up currently shown. The concrete binding reads it again on each executeBindings.
   */
  @Bindable
  public FollowUp mFollowup;

  /**
   * The card root is not a constructor parameter, so the concrete class keeps its own reference to
   * it.
   */
  public FollowUpNotificationDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expertNameTextView, TextView messageTextView,
      ImageView profileImageView, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertNameTextView = expertNameTextView;
    this.messageTextView = messageTextView;
    this.profileImageView = profileImageView;
    this.timeTextView = timeTextView;
  }

  /**
   * Use this setter instead of assigning mFollowup, because only the setter schedules the rebind
   * that refreshes the views.
   */
  public abstract void setFollowup(@Nullable FollowUp followup);

  @Nullable
  public FollowUp getFollowup() {
    return mFollowup;
  }

  @NonNull
  public static FollowUpNotificationDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowUpNotificationDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, so the caller attaches getRoot() where needed.
    return ViewDataBinding.<FollowUpNotificationDesignBinding>inflateInternal(inflater, R.layout.follow_up_notification_design, null, false, component);
  }

  @NonNull
  public static FollowUpNotificationDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowUpNotificationDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false. Otherwise the view is added to it during
    // inflation.
    return ViewDataBinding.<FollowUpNotificationDesignBinding>inflateInternal(inflater, R.layout.follow_up_notification_design, root, attachToRoot, component);
  }

  public static FollowUpNotificationDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowUpNotificationDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this binding for the given view, and the result is cast to the abstract
    // type.
    return (FollowUpNotificationDesignBinding)bind(component, view, R.layout.follow_up_notification_design);
  }
}
