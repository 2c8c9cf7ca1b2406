/*
 * Dagger qualifier, kept in binary output, for telling apart same-typed bindings.
 */
package com.zalrinex.mayaapaapp.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SHAFingerprintString
