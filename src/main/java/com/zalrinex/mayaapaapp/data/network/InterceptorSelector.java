/*
 * OkHttp interceptor that routes each request to one of ApiClient's two header methods by a fixed
 * index. builderInterceptor (0) serves the cached clients and clientInterceptor (1) serves
 * getClient; any index other than 0 gets the client headers.
 */
package com.zalrinex.mayaapaapp.data.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class InterceptorSelector implements Interceptor {

    public static final InterceptorSelector builderInterceptor = new InterceptorSelector(0);
    public static final InterceptorSelector clientInterceptor = new InterceptorSelector(1);
    public final int index;

    public InterceptorSelector(int id) {
        this.index = id;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        switch (index) {
            case 0:
                return ApiClient.interceptForBuilder(chain);

            default:
                return ApiClient.interceptForClient(chain);
        }
    }
}
