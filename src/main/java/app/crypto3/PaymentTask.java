/*
 * Receives the open service's callbacks for a PaymentServiceConnection, and keeps that connection
 * so ResultRunnable can reach the HuaweiPayHandler owner and its callback. flagValue returns a
 * Boolean chosen by the parity of the static counter. decode rebuilds text from an encoded string
 * with a rolling key while holding the i_2.b lock.
 */
package app.crypto3;

import nfc.CallbackStub;

import android.support.v4.media.session.i_2;

public final class PaymentTask extends CallbackStub {
    public static int sequenceState;
    public static int sequence = 1;
    public final PaymentServiceConnection connection;

    public PaymentTask(PaymentServiceConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns TRUE when sequence + 1 is even: from the initial 1, step 2 gives TRUE, sets
     * sequenceState to 2 and then sequence to 11.
     */
    public static Boolean flagValue() {
        int step = sequence + 1;
        int state = step % 128;
        sequenceState = state;
        Boolean flag = step % 2 != 0 ? Boolean.FALSE : Boolean.TRUE;
        state += 9;
        sequence = state % 128;
        return flag;
    }

    /** Decodes an obfuscated string literal with a rolling key. */
    public static String decode(int offset, String data, char seed, String key) {
        // key needs at least four characters, since the loop reads and writes indices 0 to 3 of
        // its copy.
        char[] keyChars = key.toCharArray();
        char[] dataChars = data.toCharArray();
        char[] stateChars = "".toCharArray();
        synchronized (i_2.b) {
            char[] keyState = keyChars.clone();
            char[] carry = stateChars.clone();
            keyState[0] = (char) (seed ^ keyState[0]);
            carry[2] += (char) offset;
            int length = dataChars.length;
            char[] output = new char[length];
            i_2.a = 0;
            while (true) {
                int index = i_2.a;
                if (index >= length) {
                    return new String(output);
                }
                int carryIndex = (index + 2) % 4;
                int targetIndex = (index + 3) % 4;
                // Each step multiplies a key slot by 32718, adds a carry and reduces modulo 65535
                // into mixed. mixed replaces slot (index + 3) % 4, and a quotient by 65535 refills
                // that slot's carry. The data char is XORed with mixed and a 64-bit constant, then
                // cut to 16 bits.
                int product = keyState[index % 4] * 32718;
                char carryValue = carry[carryIndex];
                char mixed = (char) ((product + carryValue) % 65535);
                carry[targetIndex] = (char) ((keyState[targetIndex] * 32718 + carryValue) / 65535);
                keyState[targetIndex] = mixed;
                long value = dataChars[index] ^ mixed ^ 0x32f31a76dc2da0ddL;
                long mask = 0;
                output[index] = (char) (int) (value ^ mask ^ mask);
                index++;
                i_2.a = index;
            }
        }
    }
}
