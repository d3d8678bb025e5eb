/*
 * Attaches the token from the supplier to each outgoing OkHttp request as a Bearer authorization
 * header. It does this by building a modified copy of the request. When the supplier yields null,
 * the original request goes on unchanged.
 */
package app.auth.interceptor;

import app.di.definitions.ScanCameraCallback;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds a bearer authorization header to the request when a token is available.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    public final ScanCameraCallback tokenProvider;

    public AuthHeaderInterceptor(ScanCameraCallback scanCameraCallback) {
        this.tokenProvider = scanCameraCallback;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The token is read on every request, so a changed or cleared token takes effect on the
        // next call.
        String str = (String) this.tokenProvider.invoke();
        if (str != null) {
            Request.Builder builderNewBuilder = chain.request().newBuilder();
            builderNewBuilder.header("authorization", "Bearer ".concat(str));
            return chain.proceed(builderNewBuilder.build());
        }
        return chain.proceed(chain.request());
    }
}
