/*
 * OkHttp interceptor that adds the string held by a BasicClientAuthentication as a Cookie header
 * on each outgoing request. The field is read on every call, so later changes to clientSecret
 * apply to the next request.
 */
package app.auth.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CookieInterceptor implements Interceptor {
    public final BasicClientAuthentication credentials;

    public CookieInterceptor(BasicClientAuthentication basicClientAuthentication) {
        this.credentials = basicClientAuthentication;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String cookie = this.credentials.clientSecret;
        Request request = chain.request();
        Request.Builder builderNewBuilder = request.newBuilder();
        // With a null value the request is forwarded with no Cookie header added.
        if (cookie != null) {
            builderNewBuilder.addHeader("Cookie", cookie);
        }
        return chain.proceed(builderNewBuilder.build());
    }
}
