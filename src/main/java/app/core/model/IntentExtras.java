package app.core.model;

import app.error.SdkError;

/**
 * The outcome of one network call (app.network: Success, Failure, ConversionError, NoConnectivity,
 * SslError, ServerNotReachableError). Also holds the shared lock and index that the string
 * readers of the crypto classes use.
 */
public abstract class IntentExtras {
  public static final Object lock = new Object();
  public static int index;

  /** The error that a failed outcome (the Google Pay errors) carries; null for the others. */
  public SdkError getError() {
    return null;
  }

  /** The data of a Success; a Failed throws its exception. */
  public static Object unwrap(app.flow2.ApiCallback result) throws app.error.ApiException {
    if (result instanceof app.flow2.Failed) {
      throw ((app.flow2.Failed) result).exception;
    }
    return ((app.flow2.Success) result).data;
  }
}
