package app.di10;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

/** Adds the header that the identity provider's JSON answers take to each of its calls. */
public final class HeaderInterceptor implements Interceptor {

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");
    return chain.proceed(chain.request().newBuilder().header("accept", "application/json").build());
  }
}
