package app.offline;

/** The SDK's OTP answer callback as the app implements it: the value, or the error code. */
public interface ConnectionHandle extends com.fensatia.sdk.internal.callback.ConnectionHandle {
}
