/*
 * Holds an ApiRequestFactory together with a coroutine dispatcher, both fixed at construction. The
 * dispatcher cannot be supplied by the caller, because the constructor always takes
 * Dispatchers.getIO().
 */
package app.auth.flow;

import app.api.ApiRequestFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatchingAuthenticator {
  public final ApiRequestFactory authenticator;
  public final CoroutineDispatcher dispatcher;

  public DispatchingAuthenticator(ApiRequestFactory apiRequestFactory) {
    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    this.authenticator = apiRequestFactory;
    this.dispatcher = ioDispatcher;
  }
}
