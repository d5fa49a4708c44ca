/*
 * Builds the Retrofit instance for the video server: a new OkHttp client that logs traffic, Gson
 * to turn JSON into response objects, and callbacks posted to the main thread. Each call to
 * buildRetrofit creates a new client and Retrofit object, and nothing is cached.
 */
package com.solderio.create.abc.video.ApiClass;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Endpoint paths in VideoApi resolve against this value. Retrofit rejects a base URL without a
     * trailing slash. Spaces are already written as %20. The field is public and not final, so a
     * change to it affects every later build.
     */
    public static String BASE_URL = "http://www.videos.example/app/Video%20Category/";

    public static Retrofit buildRetrofit() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs headers and whole request and response bodies for every call.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BASE_URL);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(httpClient.build());
        // Callbacks run on the main thread, as they do on a device, so they may touch views.
        builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        return builder.build();
    }
}
