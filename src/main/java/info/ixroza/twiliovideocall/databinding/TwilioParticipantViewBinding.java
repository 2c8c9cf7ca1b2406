/*
 * Binds the participant layout whose root is a ConstraintLayout, resolving the same seven child
 * ids as TwilioParticipantPrimaryViewBinding in the same order. inflate expands
 * twilio_participant_view and passes its root to bind. bind stops at the first missing id and
 * throws a NullPointerException naming it; otherwise it builds a holder whose fields do not
 * change.
 */
package info.ixroza.twiliovideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class TwilioParticipantViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final VideoTextureView video;

  @NonNull
  public final ConstraintLayout videoLayout;

  private TwilioParticipantViewBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwilioParticipantViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwilioParticipantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; it is attached afterwards when attachToParent is
    // true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.twilio_participant_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwilioParticipantViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The shared id variable carries the last id tried out of the block, and since each lookup
    // overwrites it first, its value at the throw is always the failing view's id.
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
      // A view with id video that is not a VideoTextureView fails this assignment with
      // ClassCastException before any null check.
      VideoTextureView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a FrameLayout root, such as the one the primary binding
      // casts to, would throw ClassCastException here, so the two layouts cannot be bound by each
      // other's class.
      return new TwilioParticipantViewBinding((ConstraintLayout) rootView, audioToggle,
          networkQuality, selectedIdentity, selectedLayout, stub, video, videoLayout);
    }
    // Example: with network_quality missing, id is R.id.network_quality and the five ids after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
