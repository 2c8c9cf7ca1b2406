/*
 * Binding for item_given_vaccine with no view fields, so it is only a typed handle plus inflate
 * and bind factories for that layout. The short overloads add
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated ones, which pass
 * R.layout.item_given_vaccine to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class ItemGivenVaccineBinding extends ViewDataBinding {
  /**
   * Nothing is stored beyond the base state; the inflated view is reached through getRoot().
   */
  protected ItemGivenVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGivenVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGivenVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is also added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemGivenVaccineBinding>inflateInternal(inflater, R.layout.item_given_vaccine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGivenVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGivenVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree without parent layout parameters.
    return ViewDataBinding.<ItemGivenVaccineBinding>inflateInternal(inflater, R.layout.item_given_vaccine, null, false, component);
  }

  public static ItemGivenVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGivenVaccineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind create the matching binding for the view, which is
    // then cast to this type.
    return (ItemGivenVaccineBinding)bind(component, view, R.layout.item_given_vaccine);
  }
}
