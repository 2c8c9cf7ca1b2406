package com.zalrinex.mayaapaapp.BanglaMeds.Controllers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrinex.mayaapaapp.models.ConfigUrl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for ConnectionAPI once and reuses it. Its base URL is the app's main
 * server, ConfigUrl.MayaUrl, read at the first call; the relative paths of ConnectionAPI
 * ("api/v1/banglameds/...") resolve against it, and the calls taking a @Url bring their own.
 */
public class ConfigureRetrofit {
    private static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // Lenient
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            retrofit = new Retrofit.Builder()
                    .baseUrl(ConfigUrl.MayaUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
