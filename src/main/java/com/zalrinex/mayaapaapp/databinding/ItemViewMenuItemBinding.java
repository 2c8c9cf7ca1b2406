/*
 * Gives typed access to the four views of the item_view_menu_item layout (an icon, two text views
 * and a plain view) and offers ways to obtain them. Callers either inflate the layout through one
 * of the inflate overloads, all of which end in inflateInternal with that layout id, or wrap an
 * already inflated view with bind, which ends in ViewDataBinding.bind. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component explicitly. A concrete subclass finds the views and passes them to the constructor, so
 * each field is final and set once.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView menuData;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final View view;

  /**
   * Keeps the views the subclass already located; _localFieldCount is the number of observed local
   * fields and is handed on to ViewDataBinding unchanged.
   */
  public ItemViewMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView menuData, TextView menuName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.menuData = menuData;
    this.menuName = menuName;
    this.view = view;
  }

  public static ItemViewMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to create for view, so the cast
    // depends on view being the root of item_view_menu_item.
    return (ItemViewMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.item_view_menu_item);
  }

  @Deprecated
  @NonNull
  public static ItemViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the inflated view stays detached.
    return (ItemViewMenuItemBinding)inflateInternal(inflater, R.layout.item_view_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no layout parameters
    // from a parent and is attached to nothing.
    return (ItemViewMenuItemBinding)inflateInternal(inflater, R.layout.item_view_menu_item, null, false, component);
  }
}
