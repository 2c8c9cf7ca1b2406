/*
 * Hilt module installed in the singleton component that re-exposes the application Context as a
 * plain, unqualified Context binding, so injection sites need no @ApplicationContext qualifier.
 */
package com.zalrinex.mayaapaapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module for providing app-level dependencies
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideContext(@ApplicationContext context: Context): Context{
        return context
    }
}
