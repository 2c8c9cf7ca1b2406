/*
 * Exposes the FrameLayout with id youtubePlayerView from row_item_week_content_video as a typed
 * final field. The inflate overloads delegate to ViewDataBinding.inflateInternal with that layout
 * id, filling in DataBindingUtil.getDefaultComponent() when no component is given. The bind
 * overloads wrap an already inflated view. The subclass supplies the FrameLayout through the
 * protected constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class RowItemWeekContentVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout youtubePlayerView;

  /**
   * Stores the single child container; the root view stays with ViewDataBinding.
   */
  protected RowItemWeekContentVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static RowItemWeekContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemWeekContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemWeekContentVideoBinding>inflateInternal(inflater, R.layout.row_item_week_content_video, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is returned detached and without parent layout parameters.
   */
  @NonNull
  public static RowItemWeekContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemWeekContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemWeekContentVideoBinding>inflateInternal(inflater, R.layout.row_item_week_content_video, null, false, component);
  }

  /**
   * Expects a view inflated from row_item_week_content_video; the two-argument form casts the base
   * bind result to this type.
   */
  public static RowItemWeekContentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemWeekContentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemWeekContentVideoBinding)bind(component, view, R.layout.row_item_week_content_video);
  }
}
