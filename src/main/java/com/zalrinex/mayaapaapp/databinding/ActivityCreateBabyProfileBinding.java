/*
 * Exposes the create-baby-profile screen's views to an activity: avatar and photo controls, boy
 * and girl cards with their labels, name and date-of-birth inputs, and save and cancel buttons. It
 * also holds a bindable CreateBabyViewModel. Instances come from the inflate and bind overloads,
 * all of which resolve to ViewDataBinding with R.layout.activity_create_baby_profile. The
 * constructor only stores the views, and storing the view model is left to the subclass's
 * implementation of the abstract setter.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel;

public abstract class ActivityCreateBabyProfileBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addAvatarFab;

  @NonNull
  public final MaterialButton addPhotoBtn;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View babyBg;

  @NonNull
  public final ImageView babyImageView;

  @NonNull
  public final MaterialTextView boyBtn;

  @NonNull
  public final CardView boyCard;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextInputEditText dobEditText;

  @NonNull
  public final MaterialTextView dobHintTextView;

  @NonNull
  public final MaterialTextView genderHintTextView;

  @NonNull
  public final MaterialTextView girlBtn;

  @NonNull
  public final CardView girlCard;

  @NonNull
  public final MaterialTextView lblCreateBabyProfile;

  /**
   * A plain EditText, unlike dobEditText which is a TextInputEditText. Code that treats both
   * inputs alike can rely only on EditText methods.
   */
  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final MaterialTextView nameHintTextView;

  @NonNull
  public final MaterialButton saveBtn;

  @Bindable
  public CreateBabyViewModel mCreateBabyViewModel;

  /**
   * After ViewDataBinding receives the first three arguments, each view is stored unchanged in its
   * final field, in parameter order.
   */
  public ActivityCreateBabyProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addAvatarFab, MaterialButton addPhotoBtn,
      View babyBg, ImageView babyImageView, MaterialTextView boyBtn, CardView boyCard,
      MaterialButton cancelBtn, TextInputEditText dobEditText, MaterialTextView dobHintTextView,
      MaterialTextView genderHintTextView, MaterialTextView girlBtn, CardView girlCard,
      MaterialTextView lblCreateBabyProfile, EditText nameEditText,
      MaterialTextView nameHintTextView, MaterialButton saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAvatarFab = addAvatarFab;
    this.addPhotoBtn = addPhotoBtn;
    this.babyBg = babyBg;
    this.babyImageView = babyImageView;
    this.boyBtn = boyBtn;
    this.boyCard = boyCard;
    this.cancelBtn = cancelBtn;
    this.dobEditText = dobEditText;
    this.dobHintTextView = dobHintTextView;
    this.genderHintTextView = genderHintTextView;
    this.girlBtn = girlBtn;
    this.girlCard = girlCard;
    this.lblCreateBabyProfile = lblCreateBabyProfile;
    this.nameEditText = nameEditText;
    this.nameHintTextView = nameHintTextView;
    this.saveBtn = saveBtn;
  }

  /**
   * Implemented by the subclass, which stores the model and triggers a rebind. null is allowed by
   * the annotation.
   */
  public abstract void setCreateBabyViewModel(@Nullable CreateBabyViewModel createBabyViewModel);

  @Nullable
  public CreateBabyViewModel getCreateBabyViewModel() {
    return mCreateBabyViewModel;
  }

  @NonNull
  public static ActivityCreateBabyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateBabyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBabyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding typed
    // as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_baby_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBabyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_baby_profile, null, false, component);
  }

  public static ActivityCreateBabyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBabyProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view. The cast holds only if that view came from
    // activity_create_baby_profile.
    return (ActivityCreateBabyProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_create_baby_profile);
  }
}
