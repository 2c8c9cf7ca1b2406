/*
 * Gives typed access to the views of the expert group picker layout: a toolbar, title, divider,
 * list, next button and progress bar. The layout declares no variables, so the class holds only
 * view references. inflate builds the tree from R.layout.activity_choose_expert_group and bind
 * wraps a tree that already exists; each returns the concrete subclass.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityChooseExpertGroupBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * List of groups. This class never sets an adapter or layout manager on it, so the caller has to
   * attach them.
   */
  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views the subclass has already looked up. The subclass passes 0 for _localFieldCount
   * because nothing in this layout is observed.
   */
  public ActivityChooseExpertGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView groupRecyclerView,
      MaterialButton nextBtn, ProgressBar progressBar, MaterialTextView titleTextView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.groupRecyclerView = groupRecyclerView;
    this.nextBtn = nextBtn;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  /**
   * Delegates to the four-argument overload with the default binding component. When attachToRoot
   * is false, root only supplies layout params.
   */
  @NonNull
  public static ActivityChooseExpertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseExpertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseExpertGroupBinding>inflateInternal(inflater, R.layout.activity_choose_expert_group, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller must add the result to the screen.
   */
  @NonNull
  public static ActivityChooseExpertGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseExpertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseExpertGroupBinding>inflateInternal(inflater, R.layout.activity_choose_expert_group, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from R.layout.activity_choose_expert_group, and uses the
   * default binding component.
   */
  public static ActivityChooseExpertGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseExpertGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChooseExpertGroupBinding)bind(component, view, R.layout.activity_choose_expert_group);
  }
}
