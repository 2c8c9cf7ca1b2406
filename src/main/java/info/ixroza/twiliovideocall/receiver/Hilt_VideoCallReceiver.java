/*
 * Base class that injects the receiver's dependencies the first time onReceive runs, using the
 * Hilt component reached through the Context; subclasses must call super.onReceive before they use
 * injected fields.
 */
package info.ixroza.twiliovideocall.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoCallReceiver extends BroadcastReceiver {
  private final boolean onReceiveBytecodeInjectionMarker;

  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public Hilt_VideoCallReceiver() {
    super();
    this.onReceiveBytecodeInjectionMarker = false;
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked locking: the volatile flag skips the lock once set, and the re-check inside
    // the lock stops two concurrent calls from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((VideoCallReceiver_GeneratedInjector)BroadcastReceiverComponentManager.generatedComponent(context)).injectVideoCallReceiver(((VideoCallReceiver) UnsafeCasts.<VideoCallReceiver>unsafeCast(this)));
          injected = true;
        }
      }
    }
  }
}
