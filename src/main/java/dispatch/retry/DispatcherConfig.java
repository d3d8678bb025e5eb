/*
 * Holds the ConfigStore given to the constructor in the dispatcher field; that parameter is stored
 * without a null check.
 */
package dispatch.retry;

import app.credentials.ConfigStore;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;


public final class DispatcherConfig {
  public final ConfigStore dispatcher;

  public DispatcherConfig(ConfigStore dispatcher) {
    CoroutineDispatcher defaultDispatchers = Dispatchers.getDefault();
    Intrinsics.checkNotNullParameter(Dispatchers.getIO(), "dispatcher");
    this.dispatcher = dispatcher;
  }
}
