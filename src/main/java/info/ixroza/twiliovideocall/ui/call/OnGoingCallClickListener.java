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
    // value, including negatives, reaches onSeventhViewClick, so add new cases before default.
    switch (this.index) {
      case 0:
        OnGoingCallActivity.onFirstViewClick(this.activity, view);
        break;
      case 1:
        OnGoingCallActivity.onSecondViewClick(this.activity, view);
        break;
      case 2:
        OnGoingCallActivity.onThirdViewClick(this.activity, view);
        break;
      case 3:
        OnGoingCallActivity.onFourthViewClick(this.activity, view);
        break;
      case 4:
        OnGoingCallActivity.onFifthViewClick(this.activity, view);
        break;
      case 5:
        OnGoingCallActivity.onSixthViewClick(this.activity, view);
        break;
      default:
        OnGoingCallActivity.onSeventhViewClick(this.activity, view);
        break;
    }
  }
}
