// Missing class, written from its caller (ApiFactory): the debug tool's network capture; with no capture tool in this build it passes each request on unchanged.
package com.next.app.http_log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class DokitCapInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
