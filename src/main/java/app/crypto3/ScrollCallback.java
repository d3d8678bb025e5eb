package app.crypto3;

/**
 * Counters of the wallet code's obfuscated control flow, stepped by StateChangeAction,
 * PaymentRequestHandler and SamsungPayBridge; SamsungPayBridge and PaymentRequestHandler also name
 * the class in their class lists.
 */
public final class ScrollCallback {
    public static int rotationIndex;
    public static int rotationState;
}
