/*
 * Exposes thirteen members of the menu screen, twelve views plus the binding of the included error
 * state, as final fields set once by the constructor, and provides static factories for the
 * fragment_menu layout. The non-deprecated inflate and bind overloads resolve DataBindingUtil's
 * default component and delegate to the deprecated ones, which inflate through
 * ViewDataBinding.inflateInternal or wrap an existing view with bind, passing this layout's id.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

/**
 * Views of fragment_menu: the profile header, the menu list, the rating and logout rows and an
 * included error state.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView editProfileBtn;

  /**
   * Not a view but the included layout's own binding; the error state's views are reached through
   * it.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding errorLayout;

  /**
   * Typed as a plain View, so only View methods such as setting visibility are available without a
   * cast.
   */
  @NonNull
  public final View incompleteIcon;

  /**
   * Typed as a LinearLayout row, not a button, so this field refers to the whole row.
   */
  @NonNull
  public final LinearLayout logoutBtn;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView ratingBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userJoinDate;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Arguments arrive in field order; _localFieldCount is how many observed objects ViewDataBinding
   * tracks for this layout.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, TextView copyright, TextView editProfileBtn,
      EmptyOrErrorStateLayoutBinding errorLayout, View incompleteIcon, LinearLayout logoutBtn,
      TextView profileTitle, TextView ratingBtn, RecyclerView recyclerView, TextView userId,
      TextView userJoinDate, TextView userName, TextView userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.copyright = copyright;
    this.editProfileBtn = editProfileBtn;
    this.errorLayout = errorLayout;
    this.incompleteIcon = incompleteIcon;
    this.logoutBtn = logoutBtn;
    this.profileTitle = profileTitle;
    this.ratingBtn = ratingBtn;
    this.recyclerView = recyclerView;
    this.userId = userId;
    this.userJoinDate = userJoinDate;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views join root at once; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns detached views that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the existing view to fragment_menu, and the result is cast to this type.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
