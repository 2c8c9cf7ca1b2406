/*
 * Declares the views of the babies dialog layout and one bindable Baby variable, mBaby, which the
 * layout's expressions read. Subclasses implement setBaby so that setting the variable also marks
 * the dependent views for update; getBaby returns the stored reference unchanged. The static
 * inflate and bind overloads forward to the base class inflate or bind call for dialog_babies.
 * When no component is given they supply DataBindingUtil's default, and the base class creates the
 * concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Baby;

public abstract class DialogBabiesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final RecyclerView babiesRecyclerView;

  @NonNull
  public final ImageView babyAvatarImageView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Typed as plain View, so callers need a cast to reach any subclass methods.
   */
  @NonNull
  public final View dataLayout;

  @NonNull
  public final MaterialTextView editProfileImageView;

  @NonNull
  public final MaterialTextView lblProfileTextView;

  @NonNull
  public final MaterialTextView nameTextView;

  /**
   * Null until setBaby runs; in that state the subclass binds a null name and a null picture URL
   * to the views.
   */
  @Bindable
  public Baby mBaby;

  /**
   * Eight views in the order add, list, avatar, close, data layout, edit, label, name; several
   * share a type, so a mismatched order would still compile.
   */
  public DialogBabiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addBtn, RecyclerView babiesRecyclerView, ImageView babyAvatarImageView,
      ImageView closeImageView, View dataLayout, MaterialTextView editProfileImageView,
      MaterialTextView lblProfileTextView, MaterialTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.babiesRecyclerView = babiesRecyclerView;
    this.babyAvatarImageView = babyAvatarImageView;
    this.closeImageView = closeImageView;
    this.dataLayout = dataLayout;
    this.editProfileImageView = editProfileImageView;
    this.lblProfileTextView = lblProfileTextView;
    this.nameTextView = nameTextView;
  }

  /**
   * Implementations must register the Baby for change tracking, store it in mBaby and schedule a
   * rebind.
   */
  public abstract void setBaby(@Nullable Baby baby);

  @Nullable
  public Baby getBaby() {
    return mBaby;
  }

  @NonNull
  public static DialogBabiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBabiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBabiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogBabiesBinding>inflateInternal(inflater, R.layout.dialog_babies, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBabiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no container layout parameters.
    return ViewDataBinding.<DialogBabiesBinding>inflateInternal(inflater, R.layout.dialog_babies, null, false, component);
  }

  public static DialogBabiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBabiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_babies.
    return (DialogBabiesBinding)bind(component, view, R.layout.dialog_babies);
  }
}
