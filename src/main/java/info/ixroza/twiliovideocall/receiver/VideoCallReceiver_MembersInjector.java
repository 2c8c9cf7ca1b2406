/*
 * Dagger members injector that fills the VideoCallReceiver's provider field with a
 * RoomManagerProvider taken from its Provider whenever injectMembers runs.
 */
package info.ixroza.twiliovideocall.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import info.ixroza.twiliovideocall.ui.room.RoomManagerProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoCallReceiver_MembersInjector implements MembersInjector<VideoCallReceiver> {
  private final Provider<RoomManagerProvider> providerProvider;

  public VideoCallReceiver_MembersInjector(Provider<RoomManagerProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<VideoCallReceiver> create(
      Provider<RoomManagerProvider> providerProvider) {
    return new VideoCallReceiver_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(VideoCallReceiver instance) {
    // Each injection calls get() afresh, so what the receiver holds depends on what the provider
    // returns at that moment.
    injectProvider(instance, providerProvider.get());
  }

  @InjectedFieldSignature("info.ixroza.twiliovideocall.receiver.VideoCallReceiver.provider")
  public static void injectProvider(VideoCallReceiver instance, RoomManagerProvider provider) {
    // Direct field write, so the provider field must stay non-private and visible from this
    // package; the signature annotation records which field is targeted.
    instance.provider = provider;
  }
}
