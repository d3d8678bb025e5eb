/*
 * Reports the outcome of an OkHttp call to a ResultCallback without reading the response body. A
 * 2xx response sends an IndexedHandler built with 18 to onSuccess, while a transport failure or
 * any other status becomes a TpcException from PaymentUtils sent to onError. The error paths call
 * a static block decoder that locks on CipherState, because its cursor and halves live in static
 * fields. The step counters are static and shared across instances.
 */
package app.network2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import callback.ResultCallback;

import cipher.CipherState;

import app.core.error.TpcException;

import handlers.IndexedHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.util.PaymentUtils;

public final class StatusCallback
implements Callback {
    public static final int[] KEYS = new int[]{};
    // Counters driving the obfuscated control flow.
    public static int lastStep = 0;
    public static int nextStep = 0;
    public final ResultCallback callback;

    static {
        // Sets nextStep to 1 when the class is first initialized.
        nextStep = 1 % 128;
    }

    public StatusCallback(ResultCallback<Boolean> resultCallback, String requestTag) {
        this.callback = resultCallback;
    }

    // Decodes 64-bit blocks with a 16-round Feistel cipher.
    public static String decryptBlock(int length, int[] data) {
        // data is read as int pairs, each int split into two chars, so result holds two chars per
        // int; data needs an even length, and length may not exceed twice data.length.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] keys = KEYS.clone();
            CipherState.index = 0;
            while (true) {
                int index = CipherState.index;
                if (index >= data.length) {
                    return new String(result, 0, length);
                }
                int first = data[index];
                char c0 = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                index++;
                int second = data[index];
                char c2 = block[2] = (char) (second >> 16);
                char c3 = block[3] = (char) second;
                // Packs the four chars back into two ints, with left taken from the first and
                // right from the second.
                CipherState.left = (c0 << 16) + c1;
                CipherState.right = (c2 << 16) + c3;
                CipherState.expandKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with keys[round], passes it through feistel,
                    // XORs the result into the right half and then swaps the halves.
                    int mixed = CipherState.feistel(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int previousLeft = CipherState.left;
                    CipherState.left = mixed;
                    CipherState.right = previousLeft;
                }
                // Undoes the last swap, then whitens each half with keys[16] and keys[17].
                int swappedLeft = CipherState.left;
                int swappedRight = CipherState.left = CipherState.right;
                CipherState.right = swappedLeft;
                int outRight = swappedLeft ^ keys[16];
                CipherState.right = outRight;
                int outLeft = keys[17] ^ swappedRight;
                CipherState.left = outLeft;
                block[0] = (char) (outLeft >>> 16);
                block[1] = (char) outLeft;
                block[2] = (char) (outRight >>> 16);
                block[3] = (char) outRight;
                CipherState.expandKeys(keys);
                // Writes four chars at twice the int index and advances the cursor by two ints;
                // the second block (index 2), for example, fills result[4] to result[7].
                int position = CipherState.index;
                int offset = position << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
                CipherState.index = position + 2;
            }
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Unlike JsonArrayCallback.onFailure, this updates both counters, lastStep before the
        // callback and nextStep after it.
        lastStep = (nextStep + 79) % 128;
        // resolveOpacity(0, 0) returns 0 because both opacities match, so 30 is passed as the
        // length.
        decryptBlock(Drawable.resolveOpacity(0, 0) + 30,
                new int[]{})
                .intern();
        TpcException error = PaymentUtils.fromException(e);
        callback.onError(error);
        nextStep = (lastStep + 73) % 128;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        lastStep = (nextStep + 73) % 128;
        boolean successful = response.isSuccessful();
        ResultCallback callback = this.callback;
        if (successful) {
            // The body is not inspected, so any successful status counts as success.
            callback.onSuccess(new IndexedHandler(18));
        } else {
            decryptBlock(TextUtils.getOffsetBefore("", 0) + 45,
                    new int[]{}).intern();
            callback.onError(PaymentUtils.fromResponse(response));
        }
        // nextStep is advanced from lastStep after the callback has been notified, on both the
        // success and the error path.
        int step = lastStep + 15;
        nextStep = step % 128;
        if (step % 2 == 0) {
            int quotient = 81 / 0;
        }
    }
}
