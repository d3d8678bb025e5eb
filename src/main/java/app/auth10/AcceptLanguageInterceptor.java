/*
 * Adds headers to each outgoing OkHttp request before passing it down the chain: accept-language
 * from the repository's locale, plus JSON accept and Content-Type headers.
 */
package app.auth10;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptLanguageInterceptor implements Interceptor {

  public final app.cardregistration.CardRegistrationRepository localeProvider;

  public AcceptLanguageInterceptor(app.cardregistration.CardRegistrationRepository localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");
    // header() replaces any value already set under the same name instead of adding a second one.
    return chain.proceed(chain.request().newBuilder()
        .header("accept-language", app.cardregistration.CardRegistrationRepository.acceptLanguage(localeProvider))
        .header("accept", "application/json")
        .header("Content-Type", "application/json").build());
  }
}
