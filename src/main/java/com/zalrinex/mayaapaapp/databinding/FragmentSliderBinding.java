/*
 * Declares the views and the one bindable variable of the slider layout: an image view, a message
 * text and an image URL string. The URL is kept in the protected field mImageUrl, read through
 * getImageUrl and written through the abstract setImageUrl, whose implementation flags a rebind.
 * The static inflate and bind methods create or wrap a binding for fragment_slider.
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

public abstract class FragmentSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSliderImage;

  @NonNull
  public final MaterialTextView tvSliderMessage;

  @Bindable
  protected String mImageUrl;

  protected FragmentSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSliderImage, MaterialTextView tvSliderMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSliderImage = ivSliderImage;
    this.tvSliderMessage = tvSliderMessage;
  }

  /**
   * Abstract so the subclass can set its dirty flag and request a rebind on each change; writing
   * mImageUrl directly would skip both.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    // Returns the last value given to setImageUrl, or null before any call.
    return mImageUrl;
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSliderBinding>inflateInternal(inflater, R.layout.fragment_slider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached.
    return ViewDataBinding.<FragmentSliderBinding>inflateInternal(inflater, R.layout.fragment_slider, null, false, component);
  }

  public static FragmentSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made for the fragment_slider layout id.
    return (FragmentSliderBinding)bind(component, view, R.layout.fragment_slider);
  }
}
