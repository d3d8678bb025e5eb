package callbacks;

/** Receives the outcome of sending transaction data through the SDK's service descriptor. */
public interface TransactionDataCallback extends com.fensatia.sdk.internal.callback.CompositeListenerHolder {
}
