/*
 * Gives typed access to the eight widgets of the push_campaing_activity layout, held as public
 * final fields, and provides static factories that either inflate that layout or wrap a view
 * already inflated from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.push_campaing_activity and casts the result. The subclass in
 * PushCampaingActivityBindingImpl fills the fields through the constructor, and nothing here reads
 * or changes the views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;
import com.zalrinex.mayaapaapp.R;

public abstract class PushCampaingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final SelectableRoundedImageView imgNotice;

  @NonNull
  public final LinearLayout linActionSection;

  @NonNull
  public final ScrollView scrollSection;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNoticeDetails;

  @NonNull
  public final TextView tvNoticeHeader;

  @NonNull
  public final TextView tvSave;

  /**
   * Arguments are positional and five of them are TextViews, so a subclass that swaps two of them
   * still compiles but leaves fields such as tvSave and tvAction pointing at the wrong widgets.
   */
  public PushCampaingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, SelectableRoundedImageView imgNotice, LinearLayout linActionSection,
      ScrollView scrollSection, TextView tvAction, TextView tvNoticeDetails,
      TextView tvNoticeHeader, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgNotice = imgNotice;
    this.linActionSection = linActionSection;
    this.scrollSection = scrollSection;
    this.tvAction = tvAction;
    this.tvNoticeDetails = tvNoticeDetails;
    this.tvNoticeHeader = tvNoticeHeader;
    this.tvSave = tvSave;
  }

  @NonNull
  public static PushCampaingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must attach the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushCampaingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the object built for R.layout.push_campaing_activity is a
    // PushCampaingActivityBinding; otherwise it throws ClassCastException.
    return (PushCampaingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.push_campaing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PushCampaingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushCampaingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root with no parent layout parameters,
    // which suits setContentView.
    return (PushCampaingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.push_campaing_activity, null, false, component);
  }

  public static PushCampaingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushCampaingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one, so the view must come from
    // push_campaing_activity or the cast can fail.
    return (PushCampaingActivityBinding) ViewDataBinding.bind(component, view, R.layout.push_campaing_activity);
  }
}
