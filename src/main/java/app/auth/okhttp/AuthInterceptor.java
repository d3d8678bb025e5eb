package app.auth.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookie that the backend sets on a response in the shared holder, whose
 * CookieInterceptor sends it with the following requests.
 */
public final class AuthInterceptor implements Interceptor {
    public final BasicClientAuthentication credentials;

    public AuthInterceptor(BasicClientAuthentication basicClientAuthentication) {
        this.credentials = basicClientAuthentication;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String cookie = response.header("Set-Cookie");
        if (cookie != null) {
            // Only the name=value part goes back; attributes such as Path stay with the server.
            this.credentials.clientSecret = cookie.split(";", 2)[0];
        }
        return response;
    }
}
