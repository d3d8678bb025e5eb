package callbacks;

/** Receives the answer of an OTP request made through the SDK's service descriptor. */
public interface OtpAnswerCallback extends com.fensatia.sdk.internal.callback.ConnectionHandle {
}
