package dispatch.retry;

import app.garrefen.ui.MappingSuspendLambda;
import app.mellenix.state.DetailsEffect;
import app.credentials.ConfigStore;
import app.credentials.ProviderHolder;
import app.flow.dispatch.ForwardingCollector;
import app.state4.Base64Codec;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.state4.ProviderFlow;
import app.state4.ReadyCallback;


/**
 * retryFlow is built once, in the constructor, from the provider flow combined with the parameter
 * flow.
 */
public final class RetryingRequest {
  public final Base64Codec retryFlow;

  public RetryingRequest(
    ConfigStore parameters,
    ProviderHolder provider,
    CoroutineScope coroutineScope) {
    ForwardingCollector providerFlow = provider.getProvider();
    Flow parameterFlow = parameters.getFlow();
    MappingSuspendLambda transform = new MappingSuspendLambda(6, this, null);
    // The retry policy is fixed at construction because retryFlow is final. Retries are launched
    // in the given coroutineScope.
    retryFlow = FlowKt.retry(
      new ProviderFlow(
        providerFlow,
        parameterFlow,
        transform),
      coroutineScope,
      ReadyCallback.create(2, 10000L),
      DetailsEffect.DEFAULT);
  }
}
