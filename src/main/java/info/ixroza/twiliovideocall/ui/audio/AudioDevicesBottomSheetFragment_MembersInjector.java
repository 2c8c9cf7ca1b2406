/*
 * Fills AudioDevicesBottomSheetFragment's single injected field, provider, with a
 * RoomManagerProvider. injectMembers takes one instance from the held Provider on each call and
 * passes it to the static injectProvider, which assigns the field directly.
 */
package info.ixroza.twiliovideocall.ui.audio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import info.ixroza.twiliovideocall.ui.room.RoomManagerProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class AudioDevicesBottomSheetFragment_MembersInjector implements MembersInjector<AudioDevicesBottomSheetFragment> {
  private final Provider<RoomManagerProvider> providerProvider;

  public AudioDevicesBottomSheetFragment_MembersInjector(Provider<RoomManagerProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<AudioDevicesBottomSheetFragment> create(
      Provider<RoomManagerProvider> providerProvider) {
    return new AudioDevicesBottomSheetFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(AudioDevicesBottomSheetFragment instance) {
    // A second call on the same fragment would overwrite the field with whatever the provider
    // returns at that time.
    injectProvider(instance, providerProvider.get());
  }

  @InjectedFieldSignature("info.ixroza.twiliovideocall.ui.audio.AudioDevicesBottomSheetFragment.provider")
  public static void injectProvider(AudioDevicesBottomSheetFragment instance,
      RoomManagerProvider provider) {
    instance.provider = provider;
  }
}
