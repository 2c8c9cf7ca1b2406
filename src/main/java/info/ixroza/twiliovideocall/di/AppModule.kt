/*
 * Builds the video call's own network stack as singletons, each bound under the TwilioSDK
 * qualifier so it is not handed out where an unqualified Context, Cache, OkHttpClient or Retrofit
 * service is asked for. The chain runs from the Context to a disk Cache, from the Cache into an
 * OkHttpClient, from that client into the Retrofit TokenApiService, and from the service into the
 * VideoCallRepository that VideoCallService injects.
 */
package info.ixroza.twiliovideocall.di

import android.content.Context
import androidx.core.app.Encoder
import com.zalrinex.mayaapaapp.models.ConfigUrl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import info.ixroza.twiliovideocall.data.network.TokenApiService
import info.ixroza.twiliovideocall.data.repository.VideoCallRepository
import java.io.File
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The video call module's own network graph, all under @TwilioSDK so it never mixes with the app's
 * clients.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Re-exposes the application Context under the qualifier so the Cache provider below can ask
     * for it by that qualifier.
     */
    @Provides
    @Singleton
    @TwilioSDK
    fun provideContext(@ApplicationContext context: Context): Context {
        return context
    }

    @Provides
    @Singleton
    @TwilioSDK
    fun provideCache(@TwilioSDK context: Context): Cache {
        // 10L * 1024 * 1024 sets a 10 MiB limit, kept in its own folder under the app's cache
        // directory.
        return Cache(File(context.cacheDir, "twilio_http_cache"), 10L * 1024 * 1024)
    }

    @Provides
    @Singleton
    @TwilioSDK
    fun provideHttpClient(@TwilioSDK cache: Cache): OkHttpClient {
        return OkHttpClient.Builder()
            .cache(cache)
            .build()
    }

    /**
     * The token URL of each call is absolute; the base URL is the API URL setting (hidden, see Encoder).
     */
    @Provides
    @Singleton
    @TwilioSDK
    fun provideTokenApiService(@TwilioSDK httpClient: OkHttpClient): TokenApiService {
        return Retrofit.Builder()
            .baseUrl(ConfigUrl.orServerSetting(Encoder.getApiUrl()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
            .create(TokenApiService::class.java)
    }

    @Provides
    @Singleton
    @TwilioSDK
    fun provideVideoCallRepository(@TwilioSDK tokenApiService: TokenApiService): VideoCallRepository {
        return VideoCallRepository(tokenApiService)
    }
}
