package app.crypto3;

/** Counters of the obfuscated control flow that ResultWrapper steps when it hands on a card status. */
public final class CardInfoCallback {
    public static int currentState;
    public static int lastState;
}
