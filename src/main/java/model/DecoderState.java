package model;

/**
 * The shared position and key of PaymentManager2's string decode loop, read and written under
 * {@link #lock}. Only the state: the loop is PaymentManager2.decodeString.
 */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int key;
    public static int index;
}
