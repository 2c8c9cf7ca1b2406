/*
 * Typed view holder for the pharmacy row layout, exposing its icon view and a bindable
 * PharmaItems. Static inflate and bind overloads resolve through the data binding library with
 * this layout's resource id. The pharmacy is read through getPharma and set through the abstract
 * setPharma, which the concrete subclass implements to schedule a rebind.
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

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems;

public abstract class RowItemPharmaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImageView;

  /**
   * Backing store for the pharma variable; assigning it directly skips setPharma, so no rebind is
   * scheduled.
   */
  @Bindable
  public PharmaItems mPharma;

  /**
   * Only the icon is a public field; the root and text view are held privately by the concrete
   * subclass.
   */
  public RowItemPharmaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
  }

  @NonNull
  public static RowItemPharmaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemPharmaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the pharmacy row layout and returns the library-created binding, attached to root
    // only if attachToRoot is true.
    return ViewDataBinding.<RowItemPharmaLayoutBinding>inflateInternal(inflater, R.layout.row_item_pharma_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemPharmaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemPharmaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemPharmaLayoutBinding>inflateInternal(inflater, R.layout.row_item_pharma_layout, null, false, component);
  }

  /**
   * Binds an already-inflated row view; the library checks it against this layout id.
   */
  public static RowItemPharmaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemPharmaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemPharmaLayoutBinding)bind(component, view, R.layout.row_item_pharma_layout);
  }

  @Nullable
  public PharmaItems getPharma() {
    // Null until a pharmacy is supplied through setPharma or setVariable.
    return mPharma;
  }

  /**
   * Implementations accept null, which binds an empty icon URL and a null name.
   */
  public abstract void setPharma(@Nullable PharmaItems pharma);
}
