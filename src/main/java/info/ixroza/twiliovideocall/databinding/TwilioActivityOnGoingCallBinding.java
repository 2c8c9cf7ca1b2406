/*
 * Binds the ongoing call screen. inflate expands the layout, and bind resolves twelve required
 * child views, including a nested TwilioContentVideoBinding for the video area, before the
 * constructor stores them. Lookups run in a fixed order and stop at the first missing id, which a
 * NullPointerException reports by resource name. The result does not change after it is built, and
 * callers reach the call controls, the status and duration texts and the nested video binding
 * through its final fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import info.ixroza.twiliovideocall.R;

public final class TwilioActivityOnGoingCallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView answerCallImageView;

  @NonNull
  public final AppCompatImageView attachmentImageView;

  @NonNull
  public final AppCompatImageView audioControllerImageView;

  @NonNull
  public final AppCompatImageView audioDeviceControllerImageView;

  /**
   * Typed as MaterialTextView, so the view under this id must be that widget or a subclass; a
   * plain TextView would fail at its assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialTextView callDurationTextView;

  @NonNull
  public final AppCompatImageView cameraControllerImageView;

  /**
   * Holds a binding rather than a view: its root is the view found under R.id.content_video, and
   * its own fields give the primary video and the thumbnail list.
   */
  @NonNull
  public final TwilioContentVideoBinding contentVideo;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final AppCompatImageView endCallImageView;

  @NonNull
  public final TextView identityNameTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final AppCompatImageView videoControllerImageView;

  private TwilioActivityOnGoingCallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView answerCallImageView,
      @NonNull AppCompatImageView attachmentImageView,
      @NonNull AppCompatImageView audioControllerImageView,
      @NonNull AppCompatImageView audioDeviceControllerImageView,
      @NonNull MaterialTextView callDurationTextView,
      @NonNull AppCompatImageView cameraControllerImageView,
      @NonNull TwilioContentVideoBinding contentVideo, @NonNull ConstraintLayout controllerLayout,
      @NonNull AppCompatImageView endCallImageView, @NonNull TextView identityNameTextView,
      @NonNull TextView statusTextView, @NonNull AppCompatImageView videoControllerImageView) {
    this.rootView = rootView;
    this.answerCallImageView = answerCallImageView;
    this.attachmentImageView = attachmentImageView;
    this.audioControllerImageView = audioControllerImageView;
    this.audioDeviceControllerImageView = audioDeviceControllerImageView;
    this.callDurationTextView = callDurationTextView;
    this.cameraControllerImageView = cameraControllerImageView;
    this.contentVideo = contentVideo;
    this.controllerLayout = controllerLayout;
    this.endCallImageView = endCallImageView;
    this.identityNameTextView = identityNameTextView;
    this.statusTextView = statusTextView;
    this.videoControllerImageView = videoControllerImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwilioActivityOnGoingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwilioActivityOnGoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; attaching happens
    // afterwards, so bind works on the layout root either way.
    View root = inflater.inflate(R.layout.twilio_activity_on_going_call, parent, false);
    // With attachToParent true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwilioActivityOnGoingCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step overwrites id before its lookup, so a break leaves id naming exactly the view that
    // failed, and the views after it are never searched.
    missingId: {
      id = R.id.answer_call_image_view;
      AppCompatImageView answerCallImageView = ViewBindings.findChildViewById(rootView, id);
      if (answerCallImageView == null) {
        break missingId;
      }

      id = R.id.attachment_image_view;
      AppCompatImageView attachmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImageView == null) {
        break missingId;
      }

      id = R.id.audio_controller_image_view;
      AppCompatImageView audioControllerImageView = ViewBindings.findChildViewById(rootView, id);
      if (audioControllerImageView == null) {
        break missingId;
      }

      id = R.id.audio_device_controller_image_view;
      AppCompatImageView audioDeviceControllerImageView = ViewBindings.findChildViewById(rootView, id);
      if (audioDeviceControllerImageView == null) {
        break missingId;
      }

      id = R.id.call_duration_text_view;
      MaterialTextView callDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (callDurationTextView == null) {
        break missingId;
      }

      id = R.id.camera_controller_image_view;
      AppCompatImageView cameraControllerImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraControllerImageView == null) {
        break missingId;
      }

      id = R.id.content_video;
      // Fetched as a plain View because only its children are typed; the nested bind below checks
      // those children.
      View contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }
      // If the video area lacks primary_video or remote_video_thumbnails, the nested bind throws
      // its own NullPointerException naming that child, and the message below is never built for
      // it.
      TwilioContentVideoBinding binding_contentVideo = TwilioContentVideoBinding.bind(contentVideo);

      id = R.id.controller_layout;
      ConstraintLayout controllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayout == null) {
        break missingId;
      }

      id = R.id.end_call_image_view;
      AppCompatImageView endCallImageView = ViewBindings.findChildViewById(rootView, id);
      if (endCallImageView == null) {
        break missingId;
      }

      id = R.id.identity_name_text_view;
      TextView identityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (identityNameTextView == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.video_controller_image_view;
      AppCompatImageView videoControllerImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerImageView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException, and
      // only after every lookup has succeeded.
      return new TwilioActivityOnGoingCallBinding((CoordinatorLayout) rootView, answerCallImageView,
          attachmentImageView, audioControllerImageView, audioDeviceControllerImageView,
          callDurationTextView, cameraControllerImageView, binding_contentVideo, controllerLayout,
          endCallImageView, identityNameTextView, statusTextView, videoControllerImageView);
    }
    // Example: with every view present except status_text_view, id was last set to
    // R.id.status_text_view, so the exception names that resource, and the video controller after
    // it was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
