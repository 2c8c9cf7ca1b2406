/*
 * Declares the typed view references of the contact screen layout and the static helpers that
 * produce a binding for it. Each overload without a component fetches DataBindingUtil's default
 * component and delegates to the matching deprecated overload, which works on
 * R.layout.activity_contact. The constructor only stores the views it is given, leaving slot
 * lookup and the binding passes to the subclass.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton actionButtonFeedback;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout linContactSec;

  @NonNull
  public final LinearLayout linHeading;

  @NonNull
  public final LinearLayout linSendSec;

  @NonNull
  public final TextView ph;

  @NonNull
  public final RelativeLayout relWrite;

  /**
   * toolbar and toolbarShadow are typed as plain View, so callers must cast them to use more than
   * View methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView wb;

  @NonNull
  public final EditText write;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; it goes straight to
   * ViewDataBinding.
   */
  public ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton actionButtonFeedback, TextView heading, LinearLayout linContactSec,
      LinearLayout linHeading, LinearLayout linSendSec, TextView ph, RelativeLayout relWrite,
      View toolbar, View toolbarShadow, TextView wb, EditText write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonFeedback = actionButtonFeedback;
    this.heading = heading;
    this.linContactSec = linContactSec;
    this.linHeading = linHeading;
    this.linSendSec = linSendSec;
    this.ph = ph;
    this.relWrite = relWrite;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.wb = wb;
    this.write = write;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_contact and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated without being attached anywhere.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
  }

  @Deprecated
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under R.layout.activity_contact and casts it to this type.
    return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
  }
}
