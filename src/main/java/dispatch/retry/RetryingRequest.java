/*
 * Exposes a StateFlow that combines the provider's flow with the parameter flow and starts out as
 * MelleNixLoading.
 */
package dispatch.retry;

import app.garrefen.ui.MappingSuspendLambda;
import app.mellenix.state.MelleNixLoading;
import app.credentials.ConfigStore;
import app.credentials.ProviderHolder;
import app.flow.dispatch.ForwardingCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;


public final class RetryingRequest {
  public final StateFlow retryFlow;

  public RetryingRequest(
    ConfigStore parameters,
    ProviderHolder provider,
    CoroutineScope coroutineScope) {
    ForwardingCollector providerFlow = provider.getProvider();
    Flow parameterFlow = parameters.getFlow();
    MappingSuspendLambda transform = new MappingSuspendLambda(6, this, null);
    // combine emits only after both flows have emitted once, then on each new value from either;
    // WhileSubscribed keeps upstream collection alive 10 seconds after the last subscriber leaves
    // and never expires the cached value.
    retryFlow = FlowKt.stateIn(
      FlowKt.combine(
        providerFlow,
        parameterFlow,
        transform),
      coroutineScope,
      SharingStarted.Companion.WhileSubscribed(10000L, Long.MAX_VALUE),
      MelleNixLoading.INSTANCE);
  }
}
