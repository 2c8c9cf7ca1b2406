/*
 * Builds and caches the Retrofit clients for each backend, and turns request failures into
 * messages in the user's chosen language. Each cached client is made lazily on first call from
 * nearly the same recipe: a lenient Gson, scalars and Gson converters, an RxJava2 call adapter,
 * and an OkHttp client with 60-second timeouts. That client's interceptor stamps identifying
 * headers on every request. The header methods are reached through InterceptorSelector, which
 * calls back into interceptForBuilder or interceptForClient here. The app-key header reads the
 * shared static appKey, so generateKey should run before the first request for that header to
 * carry the certificate fingerprint.
 */
package com.zalrinex.mayaapaapp.data.network;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.app.Encoder;

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ConfigUrl;
import com.zalrinex.mayaapaapp.utils.AppConstant;
import com.zalrinex.mayaapaapp.utils.fingerprint.SHAFingerprint;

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

public class ApiClient {


    /**
     * Certificate SHA-1 fingerprint sent as the app-key header. generateKey fills it once and both
     * header methods read it, so requests made before generateKey runs carry the initial value.
     */
    public static String appKey = "";
    /**
     * Seconds applied to each of the connect, read, write and whole-call timeouts.
     */
    private static final int REQUEST_TIMEOUT = 60;
    /**
     * Each Retrofit field below caches one backend's client; its getter builds it on the first
     * call and reuses it afterwards.
     */
    private static Retrofit apiClient = null;
    private static Retrofit aiClientRetrofit = null;
    private static Retrofit aroggaClient = null;
    private static Retrofit expansionClient = null;
    private static Retrofit globalFeedClient = null;
    private static Retrofit mayaClient = null;
    private static Retrofit devTestClient = null;
    private static Retrofit apiClientLab = null;
    private static Retrofit apiNgRokClient = null;
    /**
     * Holds only the Retrofit from the latest getClient call, which replaces it each time; nothing
     * reads it back except the debug log there.
     */
    private static Retrofit retrofit;

    /**
     * Private, so the class is used only through its static members.
     */
    private ApiClient(String s) {
    }

    /**
     * Shared OkHttp setup for every cached client. It returns a builder and each caller builds its
     * own client from it, so the cached Retrofits do not share one OkHttpClient instance.
     */
    private static OkHttpClient.Builder buildOkHttpClientBuilder() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // MODERN_TLS together with CLEARTEXT lets the same client reach both https and plain http
        // base URLs; the builder interceptor also adds the Cache-Control header.
        return new OkHttpClient.Builder()
                .connectTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .callTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .addInterceptor(InterceptorSelector.builderInterceptor);
    }

    public static String generateKey(Context context) {
        // Computes the fingerprint only while appKey still holds its initial value. Later calls
        // return the cached one, so a changed certificate is not seen until the process restarts.
        if (appKey.equals("")) {
            appKey = SHAFingerprint.INSTANCE.getCertificateSHA1Fingerprint(context);
        }

        return appKey;
    }

    /**
     * The only synchronized getter, so concurrent first calls still make a single instance. It
     * returns the Retrofit itself rather than an ApiInterface, leaving the caller to create the
     * service type.
     */
    public static synchronized Retrofit getAiClientRetrofit() {
        if (aiClientRetrofit == null) {
            // Lenient parsing lets Gson accept JSON that strict mode would reject, such as
            // unquoted names or single-quoted strings.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            aiClientRetrofit = new Retrofit.Builder()
                    .baseUrl(ConfigUrl.orServerSetting(Encoder.getAiUrl()))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(buildOkHttpClientBuilder().build())
                    .build();
        }

        return aiClientRetrofit;
    }

    public static ApiInterface getApiClient() {
        if (apiClient == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            // Converters are tried in the order added. The scalars converter takes String and
            // primitive bodies, and Gson, which accepts any type, handles the rest, so Gson must
            // stay after scalars.
            apiClient = new Retrofit.Builder()
                    .baseUrl(ConfigUrl.getApiUrl())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(buildOkHttpClientBuilder().build())
                    .build();
        }

        // The Retrofit is cached, but create runs on every call and returns a fresh service proxy
        // each time.
        return apiClient.create(ApiInterface.class);
    }

    public static ApiInterface getApiClientLab() {
        if (apiClientLab == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            // Registers only the Gson converter, with no scalars converter or RxJava call adapter,
            // so services from this client work through Retrofit's built-in call types.
            apiClientLab = new Retrofit.Builder()
                    .baseUrl(ConfigUrl.getApiUrlLab())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(buildOkHttpClientBuilder().build())
                    .build();
        }

        return apiClientLab.create(ApiInterface.class);
    }

    public static ApiInterface getAroggaClient() {
        if (aroggaClient == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            aroggaClient = new Retrofit.Builder()
                    .baseUrl(ConfigUrl.orServerSetting(Encoder.getAroggaBaseUrl()))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(buildOkHttpClientBuilder().build())
                    .build();
        }

        return aroggaClient.create(ApiInterface.class);
    }

    /**
     * Unlike the cached getters, this builds a new OkHttp client and Retrofit on every call for
     * the given base URL. It uses clientInterceptor, whose headers leave out Cache-Control.
     */
    public static Retrofit getClient(String baseUrl) {
        Timber.d("4:%s", retrofit);
        Timber.d("%s", baseUrl);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .callTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .addInterceptor(InterceptorSelector.clientInterceptor);

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // baseUrl goes through ConfigUrl.orServerSetting first, as it does in getAiClientRetrofit,
        // getAroggaClient and getGlobalClient.
        retrofit = new Retrofit.Builder()
                .baseUrl(ConfigUrl.orServerSetting(baseUrl))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();

        return retrofit;
    }

    /**
     * As with every cached getter, the base URL is read only when the client is first built, so
     * later changes to ConfigUrl.MayaDevUrl do not reach the cached instance.
     */
    public static ApiInterface getDevTestClient() {
        if (devTestClient == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            devTestClient = new Retrofit.Builder()
                    .baseUrl(ConfigUrl.MayaDevUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(buildOkHttpClientBuilder().build())
                    .build();
        }

        return devTestClient.create(ApiInterface.class);
    }


    /**
     * Maps a failure to a message in the user's saved language. HTTP errors go by status code: for
     * example, a 404 gives not_found_message, and a 503, which has no case, gives the generic
     * retry message. Network, JSON and Firebase code errors get fixed strings, and anything else
     * shows its own localized message.
     */
    public static String getErrorMessage(Context context, Throwable error) {
        String errorMsg;
        if (error instanceof HttpException) {
            int code = ((HttpException) error).code();
            switch (code) {
                case 400:
                    errorMsg = getString(context, R.string.bad_request_message);
                    break;
                case 401:
                    errorMsg = getString(context, R.string.unauthorization_message);
                    break;
                case 404:
                    errorMsg = getString(context, R.string.not_found_message);
                    break;
                case 500:
                    errorMsg = getString(context, R.string.server_error_message);
                    break;
                case 502:
                    errorMsg = getString(context, R.string.server_bad_gateway);
                    break;
                default:
                    errorMsg = getString(context, R.string.something_went_wrong_please_try_again);
                    break;
            }

            return errorMsg;
        } else if (error instanceof UnknownHostException) {
            errorMsg = getString(context, R.string.check_internet_connection);
        } else if (error instanceof IOException) {
            errorMsg = getString(context, R.string.check_internet_connection);
        } else if (error instanceof JsonSyntaxException) {
            errorMsg = getString(context, R.string.technical_problem);
        } else if (error instanceof FirebaseAuthInvalidCredentialsException) {
            errorMsg = getString(context, R.string.invalid_verification_code);
        } else {
            // Falls back to the throwable's own text, which is not passed through the user's
            // language setting, and only then to the generic localized message.
            if (error.getLocalizedMessage() != null) {
                errorMsg = error.getLocalizedMessage();
            } else {
                errorMsg = getString(context, R.string.something_went_wrong_please_try_again);
            }
        }

        return errorMsg;
    }

    public static ApiInterface getExpansionClient() {
        if (expansionClient == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            expansionClient = new Retrofit.Builder()
                    .baseUrl(ConfigUrl.getExpansionUrl())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(buildOkHttpClientBuilder().build())
                    .build();
        }
        return expansionClient.create(ApiInterface.class);
    }

    public static ApiInterface getGlobalClient() {
        if (globalFeedClient == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            globalFeedClient = new Retrofit.Builder()
                    .baseUrl(ConfigUrl.orServerSetting(Encoder.getGlobalFeedBaseUrl()))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(buildOkHttpClientBuilder().build())
                    .build();
        }
        return globalFeedClient.create(ApiInterface.class);
    }

    public static ApiInterface getMayaClient() {
        if (mayaClient == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            mayaClient = new Retrofit.Builder()
                    .baseUrl(ConfigUrl.MayaUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(buildOkHttpClientBuilder().build())
                    .build();
        }
        return mayaClient.create(ApiInterface.class);
    }

    /**
     * Same recipe, with a base URL hard-coded here rather than taken from ConfigUrl.
     */
    public static ApiInterface getNgRokClient() {
        if (apiNgRokClient == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            apiNgRokClient = new Retrofit.Builder()
                    .baseUrl("https://tunnel.example/api/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(buildOkHttpClientBuilder().build())
                    .build();
        }

        return apiNgRokClient.create(ApiInterface.class);
    }

    /**
     * Looks the string up in the language stored for the user instead of the device locale, so
     * messages follow the in-app language choice.
     */
    public static String getString(Context context, @StringRes int resId) {
        return getStringByLocalAfter17(context, resId, UsersSharedInfoHelper.getUserLanguageData(context));
    }

    /**
     * setLocale and createConfigurationContext need API 17. The configuration is copied first so
     * the context's own configuration stays untouched, and the string is read from a separate
     * context built for the target locale. A null language would make the Locale constructor
     * throw.
     */
    @RequiresApi(api = 17)
    private static String getStringByLocalAfter17(Context context, @StringRes int resId, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        Locale locale = new Locale(language);
        configuration.setLocale(locale);
        Context localizedContext = context.createConfigurationContext(configuration);
        return localizedContext.getResources().getString(resId);
    }

    private static String getStringByLocalBefore17(Context context, @StringRes int resId, String language) {
        Resources resources = context.getResources();
        AssetManager assetManager = resources.getAssets();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        Locale targetLocale = new Locale(language);
        Locale.setDefault(targetLocale);
        configuration.locale = targetLocale;
        String string = new Resources(assetManager, displayMetrics, configuration).getString(resId);
        new Resources(assetManager, displayMetrics, resources.getConfiguration());
        return string;
    }


    /**
     * Interceptor selector methods
     **/
    private static Response addBuilderHeaders(Interceptor.Chain chain) throws IOException {
        // Adds the identifying headers to every request from the cached clients. addHeader
        // appends, so a header the service method already set appears twice, while header()
        // replaces any existing Cache-Control value. env falls back to SERVER_PROD when SERVER_ENV
        // is null.
        Request request = chain
                .request()
                .newBuilder()
                .addHeader("src", "app")
                .addHeader("platform", "android")
                .addHeader("API-KEY", Encoder.getAPIKey())
                .addHeader("env", AppConstant.SERVER_ENV == null ?
                        AppConstant.SERVER_PROD : AppConstant.SERVER_ENV)
                .header("Cache-Control", "public, max-age=5")
                .addHeader("app-key", appKey)
                .addHeader("package-name", "com.zalrinex.mayaapaapp")
                .addHeader("app-version-code", AppConstant.VERSION_CODE)
                .build();

        return chain.proceed(request);
    }

    /**
     * Same headers as addBuilderHeaders but without Cache-Control; getClient uses it through
     * clientInterceptor.
     */
    private static Response addClientHeaders(Interceptor.Chain chain) throws IOException {
        Request request = chain
                .request()
                .newBuilder()
                .addHeader("src", "app")
                .addHeader("platform", "android")
                .addHeader("API-KEY", Encoder.getAPIKey())
                .addHeader("env", AppConstant.SERVER_ENV == null ?
                        AppConstant.SERVER_PROD : AppConstant.SERVER_ENV)
                .addHeader("app-key", appKey)
                .addHeader("package-name", "com.zalrinex.mayaapaapp")
                .addHeader("app-version-code", AppConstant.VERSION_CODE)
                .build();

        return chain.proceed(request);
    }

    /**
     * Public entry points for InterceptorSelector, which cannot reach the private header methods.
     */
    public static Response interceptForClient(Interceptor.Chain chain) throws IOException {
        return addClientHeaders(chain);
    }

    /**
     * Reached from InterceptorSelector.builderInterceptor, index 0.
     */
    public static Response interceptForBuilder(Interceptor.Chain chain) throws IOException {
        return addBuilderHeaders(chain);
    }
}
