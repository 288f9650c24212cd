package com.elvenia.admin.cellpoint;

import com.google.gson.Gson;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Host shim: the app logs {@code new Gson().toJson(response)} for each Retrofit reply. On Android that
 * reflects into OkHttp's objects; on the host JVM (Java 17 modules) it throws, which would skip the
 * app's handling of the reply. Here a Retrofit response is logged as its body instead.
 */
@Implements(value = Gson.class, isInAndroidSdk = false)
public class ShadowGson {

    @RealObject
    private Gson real;

    @Implementation
    protected String toJson(Object src) {
        if (src instanceof retrofit2.Response) {
            src = ((retrofit2.Response<?>) src).body();
        }
        return src == null ? "null" : real.toJson(src, src.getClass());
    }
}
