/*
 * Typed view holder for the personalized-topic row, exposing its check icon, container and label
 * plus a bindable PersonalizedTopic. Static inflate and bind overloads resolve through the data
 * binding library with this layout's resource id. The topic is read through getTopic and written
 * only through the abstract setTopic, which the concrete subclass implements so that assigning a
 * topic schedules a rebind of the views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.PersonalizedTopic;

public abstract class RowItemPersonalizedTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkedImageView;

  @NonNull
  public final ConstraintLayout relParenSection;

  @NonNull
  public final TextView topicTextView;

  /**
   * Backing store for the topic variable; writing it directly skips setTopic and so schedules no
   * rebind and registers no observer.
   */
  @Bindable
  public PersonalizedTopic mTopic;

  /**
   * The concrete subclass passes 1 as the local field count because it observes the topic object.
   */
  public RowItemPersonalizedTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView checkedImageView,
      ConstraintLayout relParenSection, TextView topicTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedImageView = checkedImageView;
    this.relParenSection = relParenSection;
    this.topicTextView = topicTextView;
  }

  @NonNull
  public static RowItemPersonalizedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemPersonalizedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the topic row layout and returns the library-created binding, attached to root only
    // if attachToRoot is true.
    return ViewDataBinding.<RowItemPersonalizedTopicBinding>inflateInternal(inflater, R.layout.row_item_personalized_topic, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemPersonalizedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemPersonalizedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<RowItemPersonalizedTopicBinding>inflateInternal(inflater, R.layout.row_item_personalized_topic, null, false, component);
  }

  public static RowItemPersonalizedTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemPersonalizedTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The library validates the view against this layout id before returning a binding for it.
    return (RowItemPersonalizedTopicBinding)bind(component, view, R.layout.row_item_personalized_topic);
  }

  @Nullable
  public PersonalizedTopic getTopic() {
    // Returns whatever was last stored, which is null until setTopic or setVariable supplies a
    // topic.
    return mTopic;
  }

  /**
   * Implementations store the topic and schedule a rebind; a null topic is allowed and renders as
   * unchecked.
   */
  public abstract void setTopic(@Nullable PersonalizedTopic topic);
}
