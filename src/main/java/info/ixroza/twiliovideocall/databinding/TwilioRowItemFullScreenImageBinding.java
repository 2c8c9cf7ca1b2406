/*
 * Wraps the inflated full-screen image layout, whose root view is itself a PhotoView, so
 * attachmentImageView and getRoot() hand callers the same zoomable image object.
 */
package info.ixroza.twiliovideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import info.ixroza.twiliovideocall.R;

public final class TwilioRowItemFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView attachmentImageView;

  private TwilioRowItemFullScreenImageBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView attachmentImageView) {
    this.rootView = rootView;
    this.attachmentImageView = attachmentImageView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwilioRowItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwilioRowItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view by hand afterwards, so when attachToParent is
    // true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.twilio_row_item_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwilioRowItemFullScreenImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the image view.
    PhotoView attachmentImageView = (PhotoView) rootView;

    // The same view fills both fields; a root that is not a PhotoView fails at the cast with a
    // ClassCastException.
    return new TwilioRowItemFullScreenImageBinding((PhotoView) rootView, attachmentImageView);
  }
}
