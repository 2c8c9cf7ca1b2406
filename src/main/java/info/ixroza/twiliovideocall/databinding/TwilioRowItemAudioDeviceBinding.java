/*
 * Binds the row layout for one audio device, whose root is a single MaterialTextView that also
 * serves as nameTextView.
 */
package info.ixroza.twiliovideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import info.ixroza.twiliovideocall.R;

public final class TwilioRowItemAudioDeviceBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView nameTextView;

  private TwilioRowItemAudioDeviceBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView nameTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwilioRowItemAudioDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwilioRowItemAudioDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.twilio_row_item_audio_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwilioRowItemAudioDeviceBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null root throws a NullPointerException with
    // the message rootView instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a MaterialTextView; a plain TextView root would throw
    // ClassCastException here.
    MaterialTextView nameTextView = (MaterialTextView) rootView;

    return new TwilioRowItemAudioDeviceBinding((MaterialTextView) rootView, nameTextView);
  }
}
