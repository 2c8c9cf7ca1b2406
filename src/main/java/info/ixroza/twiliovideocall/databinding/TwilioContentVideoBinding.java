/*
 * Binds the video area layout, whose FrameLayout root holds a ParticipantPrimaryView and a
 * RecyclerView of remote video thumbnails. bind resolves both by id, primary first, and fails on
 * the first one missing. TwilioActivityOnGoingCallBinding calls this bind on its content_video
 * view, so these rules also govern that screen.
 */
package info.ixroza.twiliovideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.ixroza.twiliovideocall.R;
import info.ixroza.twiliovideocall.ui.participant.ParticipantPrimaryView;

public final class TwilioContentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ParticipantPrimaryView primaryVideo;

  @NonNull
  public final RecyclerView remoteVideoThumbnails;

  private TwilioContentVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ParticipantPrimaryView primaryVideo,
      @NonNull RecyclerView remoteVideoThumbnails) {
    this.rootView = rootView;
    this.primaryVideo = primaryVideo;
    this.remoteVideoThumbnails = remoteVideoThumbnails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwilioContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwilioContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.twilio_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwilioContentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.primary_video;
      // A view with this id that is not a ParticipantPrimaryView throws ClassCastException at this
      // assignment rather than reaching the null check.
      ParticipantPrimaryView primaryVideo = ViewBindings.findChildViewById(rootView, id);
      if (primaryVideo == null) {
        break missingId;
      }

      id = R.id.remote_video_thumbnails;
      RecyclerView remoteVideoThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoThumbnails == null) {
        break missingId;
      }

      // The root must be a FrameLayout. When bound through the call screen, rootView is the
      // content_video view, so that view must be a FrameLayout too.
      return new TwilioContentVideoBinding((FrameLayout) rootView, primaryVideo,
          remoteVideoThumbnails);
    }
    // Example: a layout lacking remote_video_thumbnails leaves id at R.id.remote_video_thumbnails,
    // and the message ends with id/remote_video_thumbnails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
