/*
 * Sets VideoCallService's two injected fields from Dagger providers. create wraps the two
 * providers, and injectMembers asks each provider for an instance and passes it to the matching
 * static setter. The setters assign the fields directly, so they can also be called alone with
 * objects that are already built.
 */
package info.ixroza.twiliovideocall.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import info.ixroza.twiliovideocall.data.repository.VideoCallRepository;
import info.ixroza.twiliovideocall.di.TwilioSDK;
import info.ixroza.twiliovideocall.ui.room.RoomManagerProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoCallService_MembersInjector implements MembersInjector<VideoCallService> {
  private final Provider<RoomManagerProvider> roomManagerProvider;

  private final Provider<VideoCallRepository> repositoryProvider;

  public VideoCallService_MembersInjector(Provider<RoomManagerProvider> roomManagerProvider,
      Provider<VideoCallRepository> repositoryProvider) {
    this.roomManagerProvider = roomManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<VideoCallService> create(
      Provider<RoomManagerProvider> roomManagerProvider,
      Provider<VideoCallRepository> repositoryProvider) {
    return new VideoCallService_MembersInjector(roomManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(VideoCallService instance) {
    // Each get() asks the provider again, so whether the service gets a shared or a fresh instance
    // depends on how that binding is scoped. The room manager provider is set before the
    // repository.
    injectRoomManagerProvider(instance, roomManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("info.ixroza.twiliovideocall.service.VideoCallService.roomManagerProvider")
  public static void injectRoomManagerProvider(VideoCallService instance,
      RoomManagerProvider roomManagerProvider) {
    // Direct assignment needs the field to be visible from this package, so it cannot be made
    // private.
    instance.roomManagerProvider = roomManagerProvider;
  }

  @InjectedFieldSignature("info.ixroza.twiliovideocall.service.VideoCallService.repository")
  @TwilioSDK
  public static void injectRepository(VideoCallService instance, VideoCallRepository repository) {
    instance.repository = repository;
  }
}
