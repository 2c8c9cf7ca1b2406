/*
 * Qualifier for the ApiInterface that NetworkModule builds against ConfigUrl.getAiUrl().
 */
package com.zalrinex.mayaapaapp.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MayaAiApiInterface
