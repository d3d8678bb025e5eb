package auth;

/**
 * Marker: the result of an SDK PIN challenge that the SDK hands to the app's challenge callbacks
 * (the SDK's NetworkSession is one).
 */
public interface PinResult {
}
