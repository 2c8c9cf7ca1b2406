/*
 * Qualifier marking the shared OkHttpClient that every NetworkModule API provider consumes.
 */
package com.zalrinex.mayaapaapp.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BasicOkHttpclient
