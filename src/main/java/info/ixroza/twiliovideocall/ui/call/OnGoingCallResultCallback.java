package info.ixroza.twiliovideocall.ui.call;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class OnGoingCallResultCallback implements ActivityResultCallback {
  public final int index;

  public final OnGoingCallActivity activity;

  public OnGoingCallResultCallback(OnGoingCallActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object value) {
    // Index 0 routes to onAppSettingsResult and every other index to the second handler. The
    // cast assumes the launcher's contract yields an ActivityResult.
    switch (this.index) {
      case 0:
        OnGoingCallActivity.onAppSettingsResult(this.activity, (ActivityResult) value);
        break;
      default:
        OnGoingCallActivity.onOverlaySettingsResult(this.activity, (ActivityResult) value);
        break;
    }
  }
}
