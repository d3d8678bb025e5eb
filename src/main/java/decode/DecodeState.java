package decode;

/**
 * Data read from a notification's payload (for example notification.payload.TransactionData).
 */
public abstract class DecodeState {
}
