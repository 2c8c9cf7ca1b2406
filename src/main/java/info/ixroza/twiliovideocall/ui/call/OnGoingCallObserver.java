/*
 * Forwards LiveData updates to one of three OnGoingCallActivity handlers, chosen by the index
 * fixed at construction; each value is cast to the type its handler takes.
 */
package info.ixroza.twiliovideocall.ui.call;

import androidx.lifecycle.Observer;

import info.ixroza.twiliovideocall.ui.room.CallState;
import info.ixroza.twiliovideocall.ui.room.RoomViewState;

public final class OnGoingCallObserver implements Observer {
  public final int index;

  public final OnGoingCallActivity activity;

  public OnGoingCallObserver(OnGoingCallActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    // Index 0 expects a RoomViewState, 1 a CallState and any other value a Long duration; a value
    // of another type fails the cast with ClassCastException.
    switch (this.index) {
      case 0:
        OnGoingCallActivity.onRoomViewStateChanged(this.activity, (RoomViewState) value);
        break;
      case 1:
        OnGoingCallActivity.onCallStateChanged(this.activity, (CallState) value);
        break;
      default:
        OnGoingCallActivity.onCallDurationChanged(this.activity, (Long) value);
        break;
    }
  }
}
