/*
 * Lets code holding a RoomComponent fetch its bound RoomManager through EntryPoints.
 */
package info.ixroza.twiliovideocall.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import info.ixroza.twiliovideocall.ui.room.RoomManager

@EntryPoint
@InstallIn(RoomComponent::class)
interface RoomEntryPoint {
    val roomManager: RoomManager
}
