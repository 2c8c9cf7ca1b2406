/*
 * Scope tying bindings to RoomComponent, so each built component holds one instance per scoped
 * binding.
 */
package info.ixroza.twiliovideocall.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RoomScope
