/*
 * Adds two headers to each OkHttp request and sends the rebuilt request down the chain. The names
 * and the first value come from decodeHeader; the second value is the current transaction's name
 * from PaymentProvider. Static counters are stepped before and after proceeding.
 */
package network.okhttp;

import android.view.ViewConfiguration;

import java.io.IOException;

import app.core.wallet.PaymentProvider;
import util.decode.DecodeState;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor
{
    // Counters stepped on each intercepted request; not read for the request itself.
    public static int lastSlot;
    /**
     * For example, lastSlot 0 gives currentSlot 83 on the next call, and lastSlot then becomes (83
     * + 21) % 128 = 104.
     */
    public static int currentSlot = 1;

    /**
     * Decodes an obfuscated header string.
     *
     * @param key decoding key
     * @param result encoded string
     * @return decoded string
     */
    public static String decodeHeader(final int key, final String result)
    {
        final char[] stringArr = result.toCharArray();
        synchronized (DecodeState.lock)
        {
            char[] out = DecodeState.decodeChars(-2288481832011847919L, stringArr, key);
            // DecodeState.index is static and shared, so the loop runs inside the lock. It starts
            // at 4 because the first four decoded chars act as the repeating key for the rest.
            DecodeState.index = 4;
        while (DecodeState.index < out.length)
        {
            out[DecodeState.index] = (char)((long)out[DecodeState.index] ^ 0
                    ^ ((long)out[DecodeState.index % 4] ^ ((-2288481832011847919L) * (DecodeState.index - 4))));
            DecodeState.index++;
        }
        // The four key chars are dropped, so decodeChars must return at least four chars.
        return new String(out, 4, out.length - 4);
        }
    }

    /**
     * Intercept all requests to add headers.
     */
    @Override
    public final Response intercept(final Chain chain)
            throws IOException
    {
        currentSlot = (lastSlot + 83) % 128;
        final Request newRequest = chain.request().newBuilder()
                .addHeader(decodeHeader(1 + (ViewConfiguration.getTapTimeout() >> 16), "").intern(), decodeHeader(1 + (android.os.Process.getThreadPriority(0) + 20 >> 6),"").intern())
                .addHeader(decodeHeader(1 - (android.os.Process.myTid() >> 22), "").intern(), PaymentProvider.getInstance().getTransaction().getName())
                .build();
        final Response response = chain.proceed(newRequest);
        // If proceed throws, this line is skipped and lastSlot keeps its old value.
        lastSlot = (currentSlot + 21) % 128;
        return response;
    }
}
