/*
 * Entry point installed in the Hilt ServiceComponent; Hilt_VideoCallService casts its component to
 * this type and calls injectVideoCallService in onCreate to fill the service's injected fields.
 */
package info.ixroza.twiliovideocall.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoCallService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface VideoCallService_GeneratedInjector {
  void injectVideoCallService(VideoCallService videoCallService);
}
