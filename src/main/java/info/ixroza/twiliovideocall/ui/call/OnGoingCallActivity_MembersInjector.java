/*
 * Fills OnGoingCallActivity's single injected field, roomManagerProvider. injectMembers takes one
 * instance from the held Provider on each call and passes it to the static setter, which assigns
 * the field directly and can also be called alone.
 */
package info.ixroza.twiliovideocall.ui.call;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import info.ixroza.twiliovideocall.ui.room.RoomManagerProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class OnGoingCallActivity_MembersInjector implements MembersInjector<OnGoingCallActivity> {
  private final Provider<RoomManagerProvider> roomManagerProvider;

  public OnGoingCallActivity_MembersInjector(Provider<RoomManagerProvider> roomManagerProvider) {
    this.roomManagerProvider = roomManagerProvider;
  }

  public static MembersInjector<OnGoingCallActivity> create(
      Provider<RoomManagerProvider> roomManagerProvider) {
    return new OnGoingCallActivity_MembersInjector(roomManagerProvider);
  }

  @Override
  public void injectMembers(OnGoingCallActivity instance) {
    injectRoomManagerProvider(instance, roomManagerProvider.get());
  }

  @InjectedFieldSignature("info.ixroza.twiliovideocall.ui.call.OnGoingCallActivity.roomManagerProvider")
  public static void injectRoomManagerProvider(OnGoingCallActivity instance,
      RoomManagerProvider roomManagerProvider) {
    // Direct assignment needs the field to be visible from this package, so it cannot be made
    // private.
    instance.roomManagerProvider = roomManagerProvider;
  }
}
