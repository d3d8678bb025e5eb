/*
 * Rewrites every outgoing request before passing it down the OkHttp chain. It sets a JSON content
 * type, keeps the original method and body, and adds a Bearer authorization header when the
 * session client behind the data source's token store reports an id.
 */
package com.albedor.sxb.carddetails.data;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.identity6.SessionClient;

public final class AuthorizationInterceptor implements Interceptor {
    public final RegisterKeyDataSource dataSource;

    public AuthorizationInterceptor(RegisterKeyDataSource registerKeyDataSource) {
        this.dataSource = registerKeyDataSource;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder()
                .header("Content-Type", "application/json")
                .method(request.method(), request.body());
        // The token is read on each request, so an id that appears later applies to the next call
        // without rebuilding the client. With no id, the request goes out without an authorization
        // header.
        String sessionToken = ((SessionClient) this.dataSource.tokenStore.receiver).getId();
        if (sessionToken != null) {
            requestBuilder.addHeader("authorization", String.format("Bearer %s", Arrays.copyOf(new Object[]{sessionToken}, 1)));
        }
        return chain.proceed(requestBuilder.build());
    }
}
