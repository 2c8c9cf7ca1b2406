/*
 * Gives typed access to the row_item_app_notification layout: a card, a LinearLayout, two icons
 * and four TextViews for title, details, time and count. The static inflate and bind overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the overload that
 * takes one. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_item_app_notification and casts the result. Each field is final and is set once by
 * the constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemAppNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout mainNotiBackLay;

  @NonNull
  public final ImageView mainNotiIcon;

  @NonNull
  public final TextView notiCount;

  @NonNull
  public final TextView notiDetails;

  @NonNull
  public final TextView notiTime;

  @NonNull
  public final TextView notiTitle;

  @NonNull
  public final ImageView secondaryNotiIcon;

  /**
   * Arguments are positional and include four TextViews and two ImageViews, so a swapped pair
   * would still compile but show, for example, the time in the title view.
   */
  public RowItemAppNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, LinearLayout mainNotiBackLay,
      ImageView mainNotiIcon, TextView notiCount, TextView notiDetails, TextView notiTime,
      TextView notiTitle, ImageView secondaryNotiIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.mainNotiBackLay = mainNotiBackLay;
    this.mainNotiIcon = mainNotiIcon;
    this.notiCount = notiCount;
    this.notiDetails = notiDetails;
    this.notiTime = notiTime;
    this.notiTitle = notiTitle;
    this.secondaryNotiIcon = secondaryNotiIcon;
  }

  @NonNull
  public static RowItemAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the list as root with attachToRoot false so the row gets the list's
    // layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the object built for this layout is not a
    // RowItemAppNotificationBinding.
    return (RowItemAppNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_app_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a row with no parent layout parameters, so size attributes
    // that depend on a parent are not applied.
    return (RowItemAppNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_app_notification, null, false, component);
  }

  public static RowItemAppNotificationBinding bind(@NonNull View view) {
    // Uses the default component when wrapping an existing row view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemAppNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view that is already inflated, so the view must come from
    // row_item_app_notification or the cast may fail.
    return (RowItemAppNotificationBinding) ViewDataBinding.bind(component, view, R.layout.row_item_app_notification);
  }
}
