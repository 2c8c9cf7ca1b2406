package com.zalrinex.mayaapaapp;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * LinkMovementMethod.getInstance() as on a device: one shared instance. Robolectric's own shadow
 * makes a new one on each call, so a TextView whose setText sets the movement method (the app's
 * AutoLinkTextView) re-entered setText without end.
 */
@Implements(LinkMovementMethod.class)
public class ShadowSharedLinkMovementMethod {
  private static MovementMethod instance;

  @Implementation
  protected static MovementMethod getInstance() {
    if (instance == null) {
      instance = new LinkMovementMethod();
    }
    return instance;
  }
}
