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

  /**
   * Loads the map renderer provider from Google Play services. The renderer module is Google's
   * and is not part of this build (a plain stand-in): it fails with the services' availability
   * code, or SERVICE_MISSING when they are present but the module can't be had.
   */
  public static app.codec.RendererProvider loadProvider(android.content.Context context) throws app.errors.LoadException {
    int code = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context);
    throw new app.errors.LoadException(code != com.google.android.gms.common.ConnectionResult.SUCCESS ? code : com.google.android.gms.common.ConnectionResult.SERVICE_MISSING);
  }
}
