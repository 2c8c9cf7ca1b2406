/*
 * Binds the chat result screen layout, holding only a back button and the recycler view that lists
 * results. Instances come from the inflate overloads, which inflate
 * R.layout.activity_mhchat_result, or from bind, which attaches to a view of that layout that is
 * already inflated. The deprecated overloads that take a component receive the default component
 * from the others.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

public abstract class ActivityMhchatResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RecyclerView resultRecyclerView;

  /**
   * Stores both views unchanged and passes _localFieldCount to the base class, which tracks that
   * many observable fields.
   */
  public ActivityMhchatResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, RecyclerView resultRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.resultRecyclerView = resultRecyclerView;
  }

  /**
   * Inflated without a parent, so no parent's layout params are applied.
   */
  @NonNull
  public static ActivityMhchatResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMhchatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMhchatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMhchatResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mhchat_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMhchatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMhchatResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mhchat_result, null, false, component);
  }

  /**
   * The view must be the root of activity_mhchat_result.
   */
  public static ActivityMhchatResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMhchatResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMhchatResultBinding) ViewDataBinding.bind(component, view, R.layout.activity_mhchat_result);
  }
}
