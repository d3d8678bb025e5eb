/*
 * Exception that pairs a message with an error code and sub-code; its two getters also update two
 * shared statics, and each relies on the parity the other leaves behind.
 */
package app.core.error;

public final class TpcCodedException extends Exception {

    public final Integer errorCode;
    public final Integer subCode;

    public static int lastValue;
    public static int counter = 1;


    public TpcCodedException(Integer errorCode, Integer subCode, String error) {
        super(error);
        this.errorCode = errorCode;
        this.subCode = subCode;
    }

    /**
     * Needs counter to be odd, else throws NullPointerException; sets lastValue to counter + 93
     * mod 128, so a counter of 1 gives 94.
     */
    public final Integer getSubCode() {
        int id = counter;
        int sum = -2 - ~(id + 96);
        lastValue = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        int xor = id ^ 0x5d;
        int shifted = (id & 0x5d | xor) << 1;
        int negated = -xor;
        lastValue = ((shifted ^ negated) + ((shifted & negated) << 1)) % 128;
        return subCode;
    }

    /**
     * Needs lastValue to be even; sets counter to lastValue + 3 mod 128, so 94 gives 97.
     */
    public final Integer getErrorCode() {
        int id = lastValue;
        int sum = (id ^ 3) + ((id & 3) << 1);
        counter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return errorCode;
    }
}
