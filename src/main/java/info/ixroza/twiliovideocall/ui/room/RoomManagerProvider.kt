package info.ixroza.twiliovideocall.ui.room

import dagger.hilt.EntryPoints
import info.ixroza.twiliovideocall.di.RoomComponent
import info.ixroza.twiliovideocall.di.RoomEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Holds the RoomComponent of the call in progress, if any, so the service, the call screen, the
 * audio sheet and the receiver share one RoomManager.
 */
@Singleton
class RoomManagerProvider @Inject constructor(
    private val roomComponentProvider: Provider<RoomComponent.Builder>
) {
    var roomComponent: RoomComponent? = null
        private set

    val roomManager: RoomManager?
        get() = roomComponent?.let { EntryPoints.get(it, RoomEntryPoint::class.java).roomManager }

    fun createRoomComponent(roomManager: RoomManager): RoomComponent {
        return roomComponentProvider.get().setRoomManager(roomManager).build().also { roomComponent = it }
    }

    fun removeRoomComponent() {
        roomComponent = null
    }
}
