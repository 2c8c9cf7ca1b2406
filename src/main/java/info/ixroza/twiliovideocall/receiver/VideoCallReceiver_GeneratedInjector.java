/*
 * Entry point installed in the singleton component that lets the receiver's base class ask that
 * component to inject a VideoCallReceiver's fields.
 */
package info.ixroza.twiliovideocall.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoCallReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface VideoCallReceiver_GeneratedInjector {
  void injectVideoCallReceiver(VideoCallReceiver broadcastReceiver);
}
