/*
 * Binds the attachment screen's layout to typed fields. inflate expands the layout and passes its
 * root to bind, which looks up the close button and the ViewPager2 by id before it builds the
 * instance. Once built, the binding does not change: callers read closeImageView and viewPager
 * directly and use getRoot as the view to put on screen.
 */
package info.ixroza.twiliovideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import info.ixroza.twiliovideocall.R;

public final class TwilioActivityAttachmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final ViewPager2 viewPager;

  private TwilioActivityAttachmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwilioActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwilioActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it only for layout parameters, and attaching
    // is done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.twilio_activity_attachment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwilioActivityAttachmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_image_view;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new TwilioActivityAttachmentBinding((CoordinatorLayout) rootView, closeImageView,
          viewPager);
    }
    // Example: if the close button is found but the pager is not, id still holds R.id.view_pager,
    // so the message ends with a name like info.ixroza.twiliovideocall:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
