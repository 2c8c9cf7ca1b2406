/*
 * Dagger qualifier, kept in binary output, marking bindings for injection matching.
 */
package com.zalrinex.mayaapaapp.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class VideoCallRepositoryQ
