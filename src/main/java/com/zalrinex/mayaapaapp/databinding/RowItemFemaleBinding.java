/*
 * Holds the views of the row_item_female layout and the Female it shows, with static methods that
 * inflate or attach that layout and return the matching concrete binding. Every inflate and bind
 * path funnels into ViewDataBinding with R.layout.row_item_female. The avatar, divider and name
 * views are fixed at construction. Row data is supplied through setFemale, which the subclass
 * implements, and read back with getFemale.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;

public abstract class RowItemFemaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView babyAvatarImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView nameTextView;

  /**
   * Null until the subclass's setFemale stores a Female; getFemale returns it as is.
   */
  @Bindable
  public Female mFemale;

  /**
   * The field count tells ViewDataBinding how many observable models it may watch; the subclass
   * passes 1, for the Female.
   */
  public RowItemFemaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView babyAvatarImageView, View divider, MaterialTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyAvatarImageView = babyAvatarImageView;
    this.divider = divider;
    this.nameTextView = nameTextView;
  }

  public abstract void setFemale(@Nullable Female female);

  @Nullable
  public Female getFemale() {
    return mFemale;
  }

  @NonNull
  public static RowItemFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the usual choice when no custom binding component
    // is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemFemaleBinding>inflateInternal(inflater, R.layout.row_item_female, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // container.
    return ViewDataBinding.<RowItemFemaleBinding>inflateInternal(inflater, R.layout.row_item_female, null, false, component);
  }

  public static RowItemFemaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemFemaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_item_female for the cast to this binding type to hold.
    return (RowItemFemaleBinding)bind(component, view, R.layout.row_item_female);
  }
}
