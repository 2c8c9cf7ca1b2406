/*
 * Gives typed access to a home section with three cards, each holding an image and a title text,
 * plus a bindable list of HomeTile items. The view fields are final and set once by the
 * constructor. setItems is left to the subclass, which uses the list to fill the titles. The
 * static inflate and bind overloads supply DataBindingUtil's default component when none is given,
 * and pass the home_horizontal_section layout id on.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.HomeTile;

import java.util.List;

public abstract class HomeHorizontalSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final MaterialCardView firstLayout;

  @NonNull
  public final MaterialTextView firstTitleTextView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final MaterialCardView secondLayout;

  @NonNull
  public final MaterialTextView secondTitleTextView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final MaterialCardView thirdLayout;

  @NonNull
  public final MaterialTextView thirdTitleTextView;

  @Bindable
  protected List<HomeTile> mItems;

  /**
   * Each position takes its views in the order image, card, title, and the subclass must pass its
   * slots in that same order. The three positions use identical types, so a wrong order still
   * compiles and binds the wrong views.
   */
  protected HomeHorizontalSectionBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final AppCompatImageView firstImageView,
      @NonNull final MaterialCardView firstLayout,
      @NonNull final MaterialTextView firstTitleTextView,
      @NonNull final AppCompatImageView secondImageView,
      @NonNull final MaterialCardView secondLayout,
      @NonNull final MaterialTextView secondTitleTextView,
      @NonNull final AppCompatImageView thirdImageView,
      @NonNull final MaterialCardView thirdLayout,
      @NonNull final MaterialTextView thirdTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.firstLayout = firstLayout;
    this.firstTitleTextView = firstTitleTextView;
    this.secondImageView = secondImageView;
    this.secondLayout = secondLayout;
    this.secondTitleTextView = secondTitleTextView;
    this.thirdImageView = thirdImageView;
    this.thirdLayout = thirdLayout;
    this.thirdTitleTextView = thirdTitleTextView;
  }

  /**
   * Implementations store the list, which may be null, and schedule a rebind.
   */
  public abstract void setItems(@Nullable final List<HomeTile> items);

  @Nullable
  public List<HomeTile> getItems() {
    // Returns the stored reference. The binding rereads it only after setItems marks it dirty, so
    // changes made inside the list go unseen until setItems is called again.
    return mItems;
  }

  @NonNull
  public static HomeHorizontalSectionBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHorizontalSectionBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // root supplies layout parameters, and is the parent only when attachToRoot is true.
    return ViewDataBinding.<HomeHorizontalSectionBinding>inflateInternal(inflater, R.layout.home_horizontal_section, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHorizontalSectionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHorizontalSectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without a parent, so the section comes back detached.
    return ViewDataBinding.<HomeHorizontalSectionBinding>inflateInternal(inflater, R.layout.home_horizontal_section, null, false, component);
  }

  public static HomeHorizontalSectionBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHorizontalSectionBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (HomeHorizontalSectionBinding)bind(component, view, R.layout.home_horizontal_section);
  }
}
