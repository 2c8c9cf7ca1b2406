/*
 * Exposes the thirteen views of the dialog_popup_message layout as final fields on a
 * ViewDataBinding subclass. The views are MaterialButtons, MaterialTextViews, ImageViews,
 * LinearLayouts and a RecyclerView. An instance is created in one of two ways: an inflate overload
 * builds the layout, or bind wraps a view tree already built from it. Every route reaches
 * ViewDataBinding with R.layout.dialog_popup_message. All view references are fixed when the
 * constructor runs, and the class keeps no other state. Callers work with the views directly
 * through these fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class DialogPopupMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton consultantBtn;

  @NonNull
  public final MaterialTextView contentTextView;

  @NonNull
  public final MaterialTextView expertDescTextView;

  @NonNull
  public final MaterialTextView expertTitleTextView;

  @NonNull
  public final LinearLayout expertsLayout;

  @NonNull
  public final RecyclerView expertsRecyclerView;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final MaterialTextView orTextView;

  @NonNull
  public final ImageView popupImageView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialButton videoCallBtn;

  /**
   * The thirteen views arrive in alphabetical order of the field names, from actionBtn through
   * videoCallBtn, rather than in layout order. A subclass has to follow that exact sequence, or
   * views land in the wrong fields or fail their casts.
   */
  protected DialogPopupMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, ImageView closeImageView, MaterialButton consultantBtn,
      MaterialTextView contentTextView, MaterialTextView expertDescTextView,
      MaterialTextView expertTitleTextView, LinearLayout expertsLayout,
      RecyclerView expertsRecyclerView, LinearLayout messageLayout, MaterialTextView orTextView,
      ImageView popupImageView, MaterialTextView titleTextView, MaterialButton videoCallBtn) {
    // The superclass records the component, the root and the observed local field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.closeImageView = closeImageView;
    this.consultantBtn = consultantBtn;
    this.contentTextView = contentTextView;
    this.expertDescTextView = expertDescTextView;
    this.expertTitleTextView = expertTitleTextView;
    this.expertsLayout = expertsLayout;
    this.expertsRecyclerView = expertsRecyclerView;
    this.messageLayout = messageLayout;
    this.orTextView = orTextView;
    this.popupImageView = popupImageView;
    this.titleTextView = titleTextView;
    this.videoCallBtn = videoCallBtn;
  }

  @NonNull
  public static DialogPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With root null, no parent layout params can be
    // applied.
    return ViewDataBinding.<DialogPopupMessageBinding>inflateInternal(inflater, R.layout.dialog_popup_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes root null and attachToRoot false, so the caller attaches the returned view itself.
    return ViewDataBinding.<DialogPopupMessageBinding>inflateInternal(inflater, R.layout.dialog_popup_message, null, false, component);
  }

  public static DialogPopupMessageBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopupMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for view under this layout id from ViewDataBinding and casts it to this
    // type.
    return (DialogPopupMessageBinding)bind(component, view, R.layout.dialog_popup_message);
  }
}
