/*
 * Binds the primary participant layout. bind finds seven required children under a FrameLayout
 * root in a fixed order, and the constructor keeps them as final fields. They cover the video
 * surface and its container, an image named stub, audio and network indicators, and a
 * selected-identity label with its layout. TwilioParticipantViewBinding checks the same ids in the
 * same order and differs only in needing a ConstraintLayout root.
 */
package info.ixroza.twiliovideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.twilio.video.VideoTextureView;

import info.ixroza.twiliovideocall.R;

public final class TwilioParticipantPrimaryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView audioToggle;

  @NonNull
  public final ImageView networkQuality;

  @NonNull
  public final TextView selectedIdentity;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final ImageView stub;

  /**
   * VideoTextureView comes from the Twilio Video SDK, so the layout must declare that class under
   * R.id.video, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VideoTextureView video;

  @NonNull
  public final ConstraintLayout videoLayout;

  private TwilioParticipantPrimaryViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView audioToggle, @NonNull ImageView networkQuality,
      @NonNull TextView selectedIdentity, @NonNull RelativeLayout selectedLayout,
      @NonNull ImageView stub, @NonNull VideoTextureView video,
      @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.audioToggle = audioToggle;
    this.networkQuality = networkQuality;
    this.selectedIdentity = selectedIdentity;
    this.selectedLayout = selectedLayout;
    this.stub = stub;
    this.video = video;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwilioParticipantPrimaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwilioParticipantPrimaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching is done below and, with attachToParent
    // true, needs a non-null parent.
    View root = inflater.inflate(R.layout.twilio_participant_primary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwilioParticipantPrimaryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order audio_toggle, network_quality, selected_identity,
    // selected_layout, stub, video, video_layout, and only the first absent one is reported.
    missingId: {
      id = R.id.audio_toggle;
      ImageView audioToggle = ViewBindings.findChildViewById(rootView, id);
      if (audioToggle == null) {
        break missingId;
      }

      id = R.id.network_quality;
      ImageView networkQuality = ViewBindings.findChildViewById(rootView, id);
      if (networkQuality == null) {
        break missingId;
      }

      id = R.id.selected_identity;
      TextView selectedIdentity = ViewBindings.findChildViewById(rootView, id);
      if (selectedIdentity == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      // This is a separate lookup from selected_identity, so each view must exist somewhere below
      // rootView; bind does not require one to sit inside the other.
      RelativeLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.stub;
      ImageView stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.video;
      VideoTextureView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new TwilioParticipantPrimaryViewBinding((FrameLayout) rootView, audioToggle,
          networkQuality, selectedIdentity, selectedLayout, stub, video, videoLayout);
    }
    // Example: if stub is missing, id equals R.id.stub, the message ends with id/stub, and video
    // and video_layout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
