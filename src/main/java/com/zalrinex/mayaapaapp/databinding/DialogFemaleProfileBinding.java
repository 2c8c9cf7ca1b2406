/*
 * Holds references to the seventeen views of the female profile dialog layout and to the Female
 * model it shows. The constructor stores the views that a concrete subclass has located. setFemale
 * is left abstract for that subclass to store the model and rebind, and getFemale reads the field
 * back. The static bind and inflate overloads resolve the layout through
 * R.layout.dialog_female_profile and supply DataBindingUtil's default component when the caller
 * gives none.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;

public abstract class DialogFemaleProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final MaterialTextView areYouPregnantHintTextView;

  @NonNull
  public final RadioGroup areYouPregnantRg;

  @NonNull
  public final ImageView babyAvatarImageView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Declared as a plain View, so callers need a cast for anything beyond the View API.
   */
  @NonNull
  public final View dataLayout;

  @NonNull
  public final TextInputEditText dobEditText;

  @NonNull
  public final MaterialTextView dobHintTextView;

  /**
   * Declared as a MaterialTextView despite its name, so it is handled as a text view.
   */
  @NonNull
  public final MaterialTextView editProfileImageView;

  @NonNull
  public final RecyclerView femaleProfilesRecyclerView;

  @NonNull
  public final MaterialTextView lblProfileDetailsTextView;

  @NonNull
  public final MaterialTextView lblProfileTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final MaterialTextView nameHintTextView;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialRadioButton noRadioBtn;

  @NonNull
  public final MaterialTextView pregnantWeekTextView;

  /**
   * Set by the implementation of setFemale; null is allowed, as the annotations on the setter and
   * getter show.
   */
  @Bindable
  public Female mFemale;

  /**
   * Parameter order must match the subclass's call exactly, because several neighbouring
   * parameters share the MaterialTextView type and a swap would still compile.
   */
  public DialogFemaleProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addBtn, MaterialTextView areYouPregnantHintTextView, RadioGroup areYouPregnantRg,
      ImageView babyAvatarImageView, ImageView closeImageView, View dataLayout,
      TextInputEditText dobEditText, MaterialTextView dobHintTextView,
      MaterialTextView editProfileImageView, RecyclerView femaleProfilesRecyclerView,
      MaterialTextView lblProfileDetailsTextView, MaterialTextView lblProfileTextView,
      EditText nameEditText, MaterialTextView nameHintTextView, MaterialTextView nameTextView,
      MaterialRadioButton noRadioBtn, MaterialTextView pregnantWeekTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.areYouPregnantHintTextView = areYouPregnantHintTextView;
    this.areYouPregnantRg = areYouPregnantRg;
    this.babyAvatarImageView = babyAvatarImageView;
    this.closeImageView = closeImageView;
    this.dataLayout = dataLayout;
    this.dobEditText = dobEditText;
    this.dobHintTextView = dobHintTextView;
    this.editProfileImageView = editProfileImageView;
    this.femaleProfilesRecyclerView = femaleProfilesRecyclerView;
    this.lblProfileDetailsTextView = lblProfileDetailsTextView;
    this.lblProfileTextView = lblProfileTextView;
    this.nameEditText = nameEditText;
    this.nameHintTextView = nameHintTextView;
    this.nameTextView = nameTextView;
    this.noRadioBtn = noRadioBtn;
    this.pregnantWeekTextView = pregnantWeekTextView;
  }

  /**
   * Implementations are expected to store the model in mFemale and request a rebind.
   */
  public abstract void setFemale(@Nullable Female female);

  @Nullable
  public Female getFemale() {
    return mFemale;
  }

  /**
   * Wraps views already inflated from the dialog_female_profile layout.
   */
  public static DialogFemaleProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogFemaleProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this type.
    return (DialogFemaleProfileBinding)bind(component, view, R.layout.dialog_female_profile);
  }

  @NonNull
  public static DialogFemaleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFemaleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogFemaleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Target of the three-argument inflate; the component is passed on to inflateInternal as
    // given, even when null.
    return (DialogFemaleProfileBinding)inflateInternal(inflater, R.layout.dialog_female_profile, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogFemaleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Target of the one-argument inflate, with no parent and no attaching.
    return (DialogFemaleProfileBinding)inflateInternal(inflater, R.layout.dialog_female_profile, null, false, component);
  }
}
