/*
 * Qualifier separating bindings marked with it from unqualified bindings of the same type.
 */
package info.ixroza.twiliovideocall.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TwilioSDK
