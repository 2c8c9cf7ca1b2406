/*
 * Qualifier for the ApiInterface that NetworkModule builds against ConfigUrl.getApiUrl().
 */
package com.zalrinex.mayaapaapp.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
 annotation class MayaApaApiInterface
