/*
 * Builds Retrofit clients that share 60-second timeouts, modern TLS or cleartext connections,
 * lenient Gson, an RxJava2 call adapter and an interceptor that adds src, platform and API-KEY
 * headers, and turns failures into user-facing messages. getClient builds a new Retrofit for any
 * base URL on every call. getMayaClient, getApiClient and getAiClientRetrofit each build one
 * instance on first use and reuse it afterwards. getErrorMessage maps an exception type or HTTP
 * status to a string resource, and getString resolves that resource in the language stored for the
 * user rather than the device locale.
 */
package com.zalrinex.mayaapaapp.retrofit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.core.app.Encoder;

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ConfigUrl;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import timber.log.Timber;

/**
 * Retrofit base class to make api calling
 */

public class ApiClient {
    /**
     * Seconds, applied to the connect, read, write and whole-call timeouts, so both a single slow
     * phase and the full exchange are cut off after one minute.
     */
    private static final int REQUEST_TIMEOUT = 60;
    /**
     * retrofit is replaced by every getClient call, while the other three are built once on first
     * use and never reset in this class.
     */
    private static Retrofit retrofit = null, mayaClient, apiClient, aiClientRetrofit = null;


    /**
     * Every member is static, so no instance is needed, and the baseUrl argument is not stored.
     */
    private ApiClient(String baseUrl) {}

    /**
     * Builds a fresh OkHttp client and Retrofit on each call and overwrites the stored retrofit
     * field, so earlier callers keep the instance they were given.
     */
    public static Retrofit getClient(String baseUrl) {
        Timber.d("4:%s", retrofit);
        Timber.d("%s", baseUrl);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The interceptor copies each request and uses addHeader, which appends, so a header of
        // the same name already set on the request is sent twice rather than replaced.
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .callTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .addHeader("src", "app")
                .addHeader("platform", "android")
                .addHeader("API-KEY", Encoder.getAPIKey())
                .build()));

        // Lenient
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Retrofit tries converter factories in the order they were added, so the scalars
        // converter handles String and primitive bodies as plain text before Gson, which would
        // otherwise accept every type.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getUnsafeOkHttpClient(okBuilder))
                .build();

        return retrofit;
    }

    /**
     * The Retrofit is built on the first call and reused, but each call still returns a newly
     * created ApiInterface proxy.
     */
    public static ApiInterface getMayaClient() {
        if (mayaClient == null) {
            // Lenient
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            mayaClient = new Retrofit.Builder()
                    .baseUrl(ConfigUrl.MayaUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getUnsafeOkHttpClient(buildOkHttpClientBuilder()))
                    .build();
        }
        return mayaClient.create(ApiInterface.class);
    }


    public static ApiInterface getApiClient(){
        if (apiClient == null) {

            // Lenient
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            // The base URL is read from ConfigUrl only when this instance is first built, so a
            // later change to that URL does not reach this client.
            apiClient = new Retrofit.Builder()
                    .baseUrl(ConfigUrl.getApiUrl())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getUnsafeOkHttpClient(buildOkHttpClientBuilder()))
                    .build();
        }
        return apiClient.create(ApiInterface.class);
    }

    /**
     * Shared by the three cached clients, with the same timeouts, connection specs and headers as
     * the builder inside getClient.
     */
    private static OkHttpClient.Builder buildOkHttpClientBuilder() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder()
                .connectTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .callTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();

                    builder.addHeader("src", "app");
                    builder.addHeader("platform", "android");

                    // Runs on every request, so the key is fetched from Encoder each time rather
                    // than once when the client is built.
                    builder.addHeader("API-KEY", Encoder.getAPIKey());

                    return chain.proceed(builder.build());
                });
    }

    /**
     * Synchronized so that concurrent first callers get one shared instance.
     */
    public static synchronized Retrofit getAiClientRetrofit() {
        if (aiClientRetrofit == null) {
            // Lenient
            Gson looseGson = new GsonBuilder()
                    .setLenient()
                    .create();

            // Registering the call adapter between the two converters does not change converter
            // order, so scalars still come before Gson.
            aiClientRetrofit = new Retrofit.Builder()
                    .baseUrl(Encoder.getAiUrl())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(looseGson))
                    .client(getUnsafeOkHttpClient(buildOkHttpClientBuilder()))
                    .build();
        }
        return aiClientRetrofit;
    }

    /**
     * Callers pass an already configured builder, and nothing more is added here.
     */
    public static OkHttpClient getUnsafeOkHttpClient(OkHttpClient.Builder builder) {
        // Uses the platform's default certificate and hostname verification
        return builder.build();
    }

    /**
     * HTTP errors are matched by status first, and any other code, for example 403, falls to the
     * generic retry message. UnknownHostException is a subclass of IOException and gives the same
     * message, and JsonSyntaxException and the Firebase exception are checked only after those.
     */
    public static String getErrorMessage(Context context, Throwable e) {
        if (e instanceof HttpException) {
            switch (((HttpException) e).code()) {
                case 400:
                    return getString(context, R.string.bad_request_message);
                case 404:
                    return getString(context, R.string.not_found_message);

                case 401:
                    return getString(context, R.string.unauthorization_message);

                case 502:
                    return getString(context, R.string.server_bad_gateway);


                case 500:
                    return getString(context, R.string.server_error_message);

                default:
                    return getString(context, R.string.something_went_wrong_please_try_again);
            }

        } else if (e instanceof UnknownHostException) {
            return getString(context, R.string.check_internet_connection);

        } else if (e instanceof IOException) {
            return getString(context, R.string.check_internet_connection);

        } else if (e instanceof JsonSyntaxException) {
            return getString(context, R.string.technical_problem);
        } else if (e instanceof FirebaseAuthInvalidCredentialsException) {
            return getString(context, R.string.invalid_verification_code);
        } else {
            // When no type matches, the throwable's own message is shown. The fallback uses
            // context.getString, which follows the context's locale rather than the stored user
            // language.
            return e.getLocalizedMessage() != null ? e.getLocalizedMessage() : context.getString(R.string.something_went_wrong_please_try_again);
        }

    }

    /**
     * Picks how to load the resource in the user's stored language by API level, because
     * Context.createConfigurationContext only exists from API 17.
     */
    public static String getString(Context context, int value) {
        String languageToLoad = UsersSharedInfoHelper.getUserLanguageData(context);   //language code
        String s = null;
        // JELLY_BEAN_MR1 is API level 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            s = getStringByLocalAfter17(context, value, languageToLoad);
        } else {
            s = getStringByLocalBefore17(context, value, languageToLoad);
        }
        return s;
    }


    @SuppressWarnings("deprecation")
    private static String getStringByLocalBefore17(Context context, int id, String languageToLoad) {
        Resources resources = context.getResources();
        AssetManager assets = resources.getAssets();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The stored value is used as a bare language code, such as "en", with no country part.
        Locale locale = new Locale(languageToLoad);
        // Locale.setDefault changes the process-wide default locale, so later locale-sensitive
        // formatting anywhere in the app is affected too.
        Locale.setDefault(locale);
        config.locale = locale;
        Resources resources1 = new Resources(assets, dm, config);
        String value = resources1.getString(id);
        resources1 = new Resources(assets, dm, resources.getConfiguration());
        return value;
    }

    @SuppressLint("NewApi")
    private static String getStringByLocalAfter17(Context context, int id, String languageToLoad) {
        // Copies the current configuration so the caller's context is left unchanged, and the
        // derived context's resources alone use the stored language.
        Configuration configuration = new Configuration(context.getResources()
                .getConfiguration());
        configuration.setLocale(new Locale(languageToLoad));
        Context context1 = context.createConfigurationContext(configuration);
        return context1.getResources().getString(id);
    }

    public native static String getAiBaseUrl();


    public static class NetworkInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            return null;
        }
    }
}
