/*
 * Exposes the six views of the chat_bot_activity layout as final fields on a ViewDataBinding
 * subclass. The views are an EditText, an ImageView, a ProgressBar, a RecyclerView, a
 * RelativeLayout and a MaterialToolbar. Instances come from the inflate overloads or from bind.
 * The inflate overloads all route to ViewDataBinding.inflateInternal with
 * R.layout.chat_bot_activity, and bind wraps an existing view tree under the same layout id. The
 * views are fixed at construction, and the binding keeps no other state of its own.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalrinex.mayaapaapp.R;

public abstract class ChatBotActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relTypeSection;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters arrive in alphabetical order of the field names, not in layout order. A subclass
   * must pass the views in exactly this sequence, or a view lands in the wrong field or fails its
   * cast.
   */
  protected ChatBotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imgSend, ProgressBar progressBar, RecyclerView recyclerView,
      RelativeLayout relTypeSection, MaterialToolbar toolbar) {
    // The superclass records the component, the root and how many local fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imgSend = imgSend;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relTypeSection = relTypeSection;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ChatBotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and keeps the caller's choice of parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With root null, no parent layout params
    // are available.
    return ViewDataBinding.<ChatBotActivityBinding>inflateInternal(inflater, R.layout.chat_bot_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component together with the parentless, non-attaching overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with root null and attachToRoot false, so the caller decides where the returned
    // view goes.
    return ViewDataBinding.<ChatBotActivityBinding>inflateInternal(inflater, R.layout.chat_bot_activity, null, false, component);
  }

  public static ChatBotActivityBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBotActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of view under this layout id and casts the result to
    // this type.
    return (ChatBotActivityBinding)bind(component, view, R.layout.chat_bot_activity);
  }
}
