/*
 * Builds the shared networking graph for the app's singleton component. provideCache and
 * provideSHA1Fingerprint feed provideBasicOkHttpClient, whose client attaches AuthInterceptor;
 * that client and the lenient Gson from provideGson then back seven Retrofit ApiInterface
 * instances. Each instance points at a different base URL from ConfigUrl but has the same type, so
 * only its qualifier annotation tells Hilt which one an injection site wants. Every binding is
 * @Singleton, so each object is built once and reused.
 */
package com.zalrinex.mayaapaapp.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.models.ConfigUrl
import com.zalrinex.mayaapaapp.utils.fingerprint.SHAFingerprint
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hilt module for providing network-related dependencies
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Without a qualifier here and at the injection site, Hilt would see several ApiInterface
     * bindings and fail to build the graph.
     */
    @Provides
    @Singleton
    @MayaAiApiInterface
    fun provideMayaAiApiInterface(@BasicOkHttpclient httpClient: OkHttpClient, gson: Gson): ApiInterface {
        // The base URL is read once, when this singleton is first created; Retrofit also rejects a
        // base URL whose path does not end in '/'.
        return Retrofit.Builder()
            .baseUrl(ConfigUrl.getAiUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()
            .create(ApiInterface::class.java)
    }

    @Provides
    @Singleton
    @MayaLegacyApiInterface
    fun provideMayaLegacyApiInterface(@BasicOkHttpclient httpClient: OkHttpClient, gson: Gson): ApiInterface {
        return Retrofit.Builder()
            .baseUrl(ConfigUrl.MayaUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()
            .create(ApiInterface::class.java)
    }

    @Provides
    @Singleton
    @MayaApaApiInterface
    fun provideMayaApaApiInterface(@BasicOkHttpclient httpClient: OkHttpClient, gson: Gson): ApiInterface {
        return Retrofit.Builder()
            .baseUrl(ConfigUrl.getApiUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()
            .create(ApiInterface::class.java)
    }
    @Provides
    @Singleton
    @MoolahPackageApiInterface
    fun provideMoolahPackageApiInterface(@BasicOkHttpclient httpClient: OkHttpClient, gson: Gson): ApiInterface {
        return Retrofit.Builder()
            .baseUrl(ConfigUrl.getMoolahPackageBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()
            .create(ApiInterface::class.java)
    }
    @Provides
    @Singleton
    @MoolahPromoApiInterface
    fun provideMoolahPromoApiInterface(@BasicOkHttpclient httpClient: OkHttpClient, gson: Gson): ApiInterface {
        return Retrofit.Builder()
            .baseUrl(ConfigUrl.getMoolahPromoBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()
            .create(ApiInterface::class.java)
    }

    @Provides
    @Singleton
    @ElteTraApiInterface
    fun provideApiInterface(@BasicOkHttpclient httpClient: OkHttpClient, gson: Gson): ApiInterface {
        return Retrofit.Builder()
            .baseUrl(ConfigUrl.getApiUrlLab())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()
            .create(ApiInterface::class.java)
    }

    @Provides
    @Singleton
    @OPApiInterface
    fun provideApiInterfaceOP(@BasicOkHttpclient httpClient: OkHttpClient, gson: Gson): ApiInterface {
        return Retrofit.Builder()
            .baseUrl(ConfigUrl.getApiUrlOP())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()
            .create(ApiInterface::class.java)
    }

    /**
     * All four timeouts are one minute; callTimeout bounds the whole call, so a slow upload is cut
     * off at sixty seconds even while its writes keep making progress.
     */
    @Provides
    @Singleton
    @BasicOkHttpclient
    fun provideBasicOkHttpClient(
        cache: Cache,
        @ApplicationContext context: Context,
        @SHAFingerprintString SHA1: String
    ): OkHttpClient {
        // Registered as an application interceptor, so it runs once per call before the cache and
        // sees the final response, including cached ones.
        return OkHttpClient.Builder()

            .cache(cache)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .callTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(AuthInterceptor(context, SHA1))
            .build()
    }


    @Provides
    @Singleton
    fun provideCache(@ApplicationContext context: Context): Cache {
        // 5 * 1024 * 1024 = 5,242,880 bytes; OkHttp evicts the least recently used entries once
        // the stored responses exceed this size.
        val cacheSize = 5 * 1024L * 1024L // 5 MB
        // Placed under cacheDir, so the system may clear it when storage runs low. The folder name
        // is the package name plus ".cache", e.g. "com.zalrinex.mayaapaapp.cache".
        val cacheDirectory = File(context.cacheDir, context.packageName + ".cache")
        return Cache(cacheDirectory, cacheSize)
    }
    @Provides
    @Singleton
    fun provideGson(): Gson {
        // setLenient lets the Retrofit converter accept JSON that strict parsing would reject;
        // setPrettyPrinting only adds whitespace to serialized request bodies.
        return GsonBuilder()
            .setLenient()
            .setPrettyPrinting()
            .create()
    }

    @Provides
    @Singleton
    @SHAFingerprintString
    fun provideSHA1Fingerprint(@ApplicationContext context: Context): String {
        // A null fingerprint becomes an empty String so the binding is never null; AuthInterceptor
        // then sends that value as the app-key header.
        return SHAFingerprint.getCertificateSHA1Fingerprint(context) ?: ""
    }
}
