/*
 * Receives the card-list result from the wallet SDK and routes it onward. On success the list
 * goes, together with the stored request data and result callback, to the bridge's card-status
 * query. On failure an integer detail is read from the error bundle, combined with a message
 * string by the bridge's error mapper, and reported to the result callback. The decoding helper
 * builds the bundle key strings from the static table.
 */
package app.crypto3;

import android.media.AudioTrack;
import android.os.Bundle;
import android.view.ViewConfiguration;

import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener;

import android.support.v4.media.session.i_2;
import app.core.callback.ResultCallback;
import app.core.model.AuthRequestData;

import java.util.List;

public final class CardListCallback implements GetCardListener {
    public static final char[] table = {};
    /**
     * Both counters are static and shared by every instance; each update takes the value modulo
     * 128, so they stay in 0..127.
     */
    public static int counter;
    public static int phase = 1;
    public final AuthRequestData cardListSink;
    public final ResultCallback resultSink;
    public final SamsungPayBridge walletService;

    /**
     * Stores the bridge, request data and callback that the two listener methods need later.
     */
    public CardListCallback(final SamsungPayBridge s, final AuthRequestData c, final ResultCallback t) {
        walletService = s;
        cardListSink = c;
        resultSink = t;
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign comparison yields -1, 0 or 1, so the first argument is 127, 128 or 129; the
        // decoded string is interned and its result discarded.
        decodeChars(128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "").intern();
    }

    // Decodes a string by reading the table backwards through the encoded bytes.
    public static String decodeChars(int i, String str) {
        try {
            String str2;
            byte[] bytes = str.getBytes("");
            // The loop counter and length live in shared static fields, so the whole loop runs
            // under this lock to keep concurrent callers apart.
            synchronized (i_2.b) {
                char[] cArr = new char[bytes.length];
                i_2.n = bytes.length;
                i_2.a = 0;
                while (i_2.a < i_2.n) {
                    // The bytes are read last to first: with three bytes, cArr[0] comes from the
                    // last byte and cArr[2] from the first, each being table[i + byte] minus the
                    // '.' code.
                    cArr[i_2.a] = (char) (table[i + bytes[(i_2.n - i_2.a) - 1]] - '.');
                    i_2.a++;
                }
                str2 = new String(cArr);
            }
            return str2;
        } catch (Throwable thrown) {
            // Any failure, including an unsupported encoding or an out-of-range table index,
            // leaves as an unchecked throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.samsung.android.sdk.samsungpay.v2.card.GetCardListener
    public final void onFail(int code, Bundle errorData) {
        counter = (phase + 15) % 128;
        // Bundle.getInt returns 0 when the key is absent, so a missing detail reaches the mapper
        // as 0.
        int tpcError = errorData.getInt(decodeChars(127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "").intern());
        String error = decodeChars(127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern();
        // The mapper gets the bridge, the SDK's failure code, the bundle detail and the message,
        // and its exception is the only thing reported.
        resultSink.onError(SamsungPayBridge.mapError(walletService, code, tpcError, error));
        int i = phase + 97;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override // com.samsung.android.sdk.samsungpay.v2.card.GetCardListener
    public final void onSuccess(List cards) {
        int i = counter + 7;
        phase = i % 128;
        int i2 = i % 2;
        // The SDK's list is passed on unchanged; the bridge reports any later result through the
        // same callback.
        this.walletService.queryCardStatus(cards, this.cardListSink, this.resultSink);
        if (i2 == 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
