/*
 * Binds the floating call window layout: inflate builds the view tree and passes it to bind, which
 * looks up each required child by id and returns a holder for the answer, close, end-call and
 * expand buttons, the participant video thumbnail and the status text. The root ConstraintLayout
 * doubles as participantBackground. Lookups run in a fixed order and the first absent child stops
 * binding with an exception naming its id, so a layout that lacks any of these ids yields no
 * binding.
 */
package info.ixroza.twiliovideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.ixroza.twiliovideocall.R;
import info.ixroza.twiliovideocall.ui.participant.ParticipantThumbView;

public final class TwilioVideoCallFloatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView answerCallImageView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView endCallImageView;

  @NonNull
  public final AppCompatImageView expandImageView;

  @NonNull
  public final ConstraintLayout participantBackground;

  @NonNull
  public final ParticipantThumbView primaryVideo;

  @NonNull
  public final TextView statusTextView;

  private TwilioVideoCallFloatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView answerCallImageView, @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatImageView endCallImageView, @NonNull AppCompatImageView expandImageView,
      @NonNull ConstraintLayout participantBackground, @NonNull ParticipantThumbView primaryVideo,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.answerCallImageView = answerCallImageView;
    this.closeImageView = closeImageView;
    this.endCallImageView = endCallImageView;
    this.expandImageView = expandImageView;
    this.participantBackground = participantBackground;
    this.primaryVideo = primaryVideo;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwilioVideoCallFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwilioVideoCallFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated from it; attaching is done below
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.twilio_video_call_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwilioVideoCallFloatingViewBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared variable, and that stored value is what the
      // code after the block turns into a name.
      id = R.id.answer_call_image_view;
      AppCompatImageView answerCallImageView = ViewBindings.findChildViewById(rootView, id);
      if (answerCallImageView == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.end_call_image_view;
      AppCompatImageView endCallImageView = ViewBindings.findChildViewById(rootView, id);
      if (endCallImageView == null) {
        break missingId;
      }

      id = R.id.expand_image_view;
      AppCompatImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      // No lookup here: the background is the root itself, so id is not updated and this step
      // cannot raise the missing-view error; a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout participantBackground = (ConstraintLayout) rootView;

      id = R.id.primary_video;
      ParticipantThumbView primaryVideo = ViewBindings.findChildViewById(rootView, id);
      if (primaryVideo == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded; returning here skips the error path
      // below.
      return new TwilioVideoCallFloatingViewBinding((ConstraintLayout) rootView,
          answerCallImageView, closeImageView, endCallImageView, expandImageView,
          participantBackground, primaryVideo, statusTextView);
    }
    // Turns the numeric id into its resource name, in the usual package:type/entry form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
