package com.elvenia.admin.cellpoint.Api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static final String HOST = System.getProperty("cellpoint.host", "127.0.0.1");
    public static final int PORT = Integer.getInteger("cellpoint.port", 8089);
    public static final String BASE_URL = "http://" + HOST + ":" + PORT + "/";
    /**
     * The socket endpoint uses the next port up, so it is 8090 when PORT is 8089.
     */
    public static final String SOCKET_URL = "http://" + HOST + ":" + (PORT + 1) + "/";
    private static Retrofit retrofit = null;

    /**
     * The client is created on the first call, and the same instance is returned afterwards.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
