package info.ixroza.twiliovideocall.ui.call;

import android.view.View;

public final class OnGoingCallClickListener implements View.OnClickListener {
  public final int index;

  public final OnGoingCallActivity activity;

  public OnGoingCallClickListener(OnGoingCallActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The index selects one of seven handlers: 0–5 map to the first through sixth. Every other
    // value, including negatives, reaches onAttachmentsClick, so add new cases before default.
    switch (this.index) {
      case 0:
        OnGoingCallActivity.onAnswerClick(this.activity, view);
        break;
      case 1:
        OnGoingCallActivity.onEndCallClick(this.activity, view);
        break;
      case 2:
        OnGoingCallActivity.onToggleAudioClick(this.activity, view);
        break;
      case 3:
        OnGoingCallActivity.onToggleVideoClick(this.activity, view);
        break;
      case 4:
        OnGoingCallActivity.onSwitchCameraClick(this.activity, view);
        break;
      case 5:
        OnGoingCallActivity.onAudioDeviceClick(this.activity, view);
        break;
      default:
        OnGoingCallActivity.onAttachmentsClick(this.activity, view);
        break;
    }
  }
}
