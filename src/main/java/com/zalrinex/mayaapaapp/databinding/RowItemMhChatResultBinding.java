/*
 * Holds typed references to the three views of the chat-result row: a name text, a flex container
 * of states and a result text. It also offers static factories that either inflate that layout or
 * attach to a view that is already inflated. Every factory ends in the Data Binding library's
 * inflateInternal or bind with R.layout.row_item_mh_chat_result, and that builds the concrete
 * binding whose constructor fills these fields. The class declares no bindable variables, so
 * callers write to the views directly.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemMhChatResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialTextView resultTextView;

  @NonNull
  public final FlexboxLayout statesLayout;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount is how many
   * observable slots the base class tracks.
   */
  public RowItemMhChatResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView nameTextView, MaterialTextView resultTextView,
      FlexboxLayout statesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.resultTextView = resultTextView;
    this.statesLayout = statesLayout;
  }

  @NonNull
  public static RowItemMhChatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemMhChatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemMhChatResultBinding>inflateInternal(inflater, R.layout.row_item_mh_chat_result, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemMhChatResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemMhChatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<RowItemMhChatResultBinding>inflateInternal(inflater, R.layout.row_item_mh_chat_result, null, false, component);
  }

  public static RowItemMhChatResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemMhChatResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of row_item_mh_chat_result, because bind looks up
    // the binding by that layout id.
    return (RowItemMhChatResultBinding)bind(component, view, R.layout.row_item_mh_chat_result);
  }
}
