/*
 * Entry point installed in the Hilt FragmentComponent with one method that fills an
 * AudioDevicesBottomSheetFragment's injected fields, as VideoCallService_GeneratedInjector does
 * for the service.
 */
package info.ixroza.twiliovideocall.ui.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioDevicesBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioDevicesBottomSheetFragment_GeneratedInjector {
  void injectAudioDevicesBottomSheetFragment(AudioDevicesBottomSheetFragment audioDevicesBottomSheetFragment);
}
