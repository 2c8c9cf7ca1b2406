/*
 * Defines a Hilt child component of the singleton graph, scoped with RoomScope, whose builder must
 * be given a RoomManager instance before build.
 */
package info.ixroza.twiliovideocall.di

import dagger.BindsInstance
import dagger.hilt.DefineComponent
import dagger.hilt.components.SingletonComponent
import info.ixroza.twiliovideocall.ui.room.RoomManager

@RoomScope
@DefineComponent(parent = SingletonComponent::class)
interface RoomComponent {
    @DefineComponent.Builder
    interface Builder {
        fun setRoomManager(@BindsInstance roomManager: RoomManager): Builder
        fun build(): RoomComponent
    }
}
