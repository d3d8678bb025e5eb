package reedsolomon;

/** Thrown when Reed-Solomon decoding can't correct the received codewords. */
public final class DecodingException extends Exception {
    public DecodingException(String message) {
        super(message);
    }
}
