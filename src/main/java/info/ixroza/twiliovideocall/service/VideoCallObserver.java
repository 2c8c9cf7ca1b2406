/*
 * Forwards LiveData updates to one of three VideoCallService handlers, chosen by the index fixed
 * at construction; each value is cast to the type its handler takes.
 */
package info.ixroza.twiliovideocall.service;

import androidx.lifecycle.Observer;

import info.ixroza.twiliovideocall.ui.room.CallState;
import info.ixroza.twiliovideocall.ui.room.RoomViewState;

public final class VideoCallObserver implements Observer {
  public final int index;

  public final VideoCallService service;

  public VideoCallObserver(VideoCallService service, int index) {
    this.index = index;
    this.service = service;
  }

  @Override
  public final void onChanged(Object value) {
    // Index 0 expects a CallState, 1 a RoomViewState and any other value a Boolean; a value of
    // another type fails the cast with ClassCastException.
    switch (this.index) {
      case 0:
        VideoCallService.onCallStateChanged(this.service, (CallState) value);
        break;
      case 1:
        VideoCallService.onRoomViewStateChanged(this.service, (RoomViewState) value);
        break;
      default:
        VideoCallService.onCallScreenVisibilityChanged(this.service, (Boolean) value);
        break;
    }
  }
}
