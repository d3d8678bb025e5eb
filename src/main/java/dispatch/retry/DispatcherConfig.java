package dispatch.retry;

import app.credentials.ConfigStore;

import dispatchers.AppDispatchers;
import dispatchers.DefaultDispatcher;

import kotlin.jvm.internal.Intrinsics;

import runtime.DispatcherDefaults;

/**
 * Stores the given ConfigStore as is. The argument itself is not null-checked here, so null is
 * kept.
 */
public final class DispatcherConfig {
  public final ConfigStore dispatcher;

  public DispatcherConfig(ConfigStore dispatcher) {
    AppDispatchers defaultDispatchers = DispatcherDefaults.DEFAULT;
    Intrinsics.checkNotNullParameter(DefaultDispatcher.INSTANCE, "dispatcher");
    this.dispatcher = dispatcher;
  }
}
