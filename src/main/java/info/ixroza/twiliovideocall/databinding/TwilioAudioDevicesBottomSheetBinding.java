/*
 * Binds a layout whose root is itself the RecyclerView listing audio devices, so no child lookup
 * takes place.
 */
package info.ixroza.twiliovideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import info.ixroza.twiliovideocall.R;

public final class TwilioAudioDevicesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  private TwilioAudioDevicesBottomSheetBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView devicesRecyclerView) {
    this.rootView = rootView;
    this.devicesRecyclerView = devicesRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwilioAudioDevicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwilioAudioDevicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToParent true it is attached by hand
    // and must not be null.
    View root = inflater.inflate(R.layout.twilio_audio_devices_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwilioAudioDevicesBottomSheetBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null root is rejected here with the message
    // rootView instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly means the layout's top element must be a RecyclerView; anything
    // else throws ClassCastException.
    RecyclerView devicesRecyclerView = (RecyclerView) rootView;

    return new TwilioAudioDevicesBottomSheetBinding((RecyclerView) rootView, devicesRecyclerView);
  }
}
