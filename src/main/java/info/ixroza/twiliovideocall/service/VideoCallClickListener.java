package info.ixroza.twiliovideocall.service;

import android.view.View;

public final class VideoCallClickListener implements View.OnClickListener {
  public final int index;

  public final VideoCallService service;

  public VideoCallClickListener(VideoCallService service, int index) {
    this.index = index;
    this.service = service;
  }

  @Override
  public final void onClick(View view) {
    // One class serves four views, and index picks the handler. Any value other than 0–2,
    // negatives included, reaches onExpandClick, so new cases go before default.
    switch (this.index) {
      case 0:
        VideoCallService.onAnswerClick(this.service, view);
        break;
      case 1:
        VideoCallService.onCloseClick(this.service, view);
        break;
      case 2:
        VideoCallService.onEndCallClick(this.service, view);
        break;
      default:
        VideoCallService.onExpandClick(this.service, view);
        break;
    }
  }
}
