/*
 * Adapts Samsung Pay's AddCardListener callbacks into calls on a ResultCallback. On failure, it
 * reads an integer code from the error bundle and has SamsungPayBridge.mapError turn the request
 * id, that code and a message key into a TpcException. That exception goes to
 * callback.forwardResult. On success, it wraps the Card in a DispatchingAdapter and passes it to
 * callback.forward. Progress reports are not forwarded. Bundle keys and message keys are built at
 * run time by decodeString, which every caller runs under IntentExtras.lock.
 */
package app.crypto3;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.samsung.android.sdk.samsungpay.v2.card.AddCardListener;
import com.samsung.android.sdk.samsungpay.v2.card.Card;

import app.core.callback.ResultCallback;
import app.core.error.TpcException;
import app.core.message.DispatchingAdapter;
import app.core.model.IntentExtras;

public final class CardListenerAdapter implements AddCardListener {

    // Obfuscation counters; the parity checks below throw on purpose.
    public static int stateCounterA;
    /**
     * Both counters are always stored modulo 128, so they stay in 0..127. Each callback sets one
     * of them from the other.
     */
    public static int stateCounterB = 1;

    /**
     * decodeString reads this as a grid of five columns, at index row * 5 + column.
     */
    public static final char[] keyTable = new char[] {};

    /**
     * Passed to SamsungPayBridge.mapError so a failure is mapped in the context of this bridge.
     */
    public final SamsungPayBridge client;
    /**
     * Receives every mapped error and every successful card from this adapter.
     */
    public final ResultCallback callback;

    public CardListenerAdapter(SamsungPayBridge client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
        byte _key = (byte) (42 - KeyEvent.keyCodeFromString(""));
        // The decoded string is interned and then dropped, so this line only runs the decoder once
        // when the adapter is built.
        decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7, "", _key).intern();
    }

    // Decodes a string pairwise through the 5x5 substitution table.
    public static String decodeString(int length, String input, byte key) {
        char[] _buffer = input.toCharArray();
        // IntentExtras.index is a static cursor shared with other decoders. Without this lock, two
        // threads decoding at once would move each other's position and skip or repeat pairs.
        synchronized(IntentExtras.lock) {
            char[] _table = keyTable;
            char[] _output = new char[length];
            // With an odd length, the last character is shifted down by key on its own. For length
            // 11, index 10 is handled here and indexes 0..9 are decoded as pairs.
            if (length % 2 != 0) {
                length -= 1;
                _output[length] = (char)(_buffer[length] - key);
            }
            // A length of 0 or 1 has no pair to process, so only the odd tail, if any, is
            // produced.
            if (length > 1) {
                IntentExtras.index = 0;
                while (IntentExtras.index < length) {
                    int _pos = IntentExtras.index;
                    char _first = _buffer[_pos];
                    char _second = _buffer[_pos + 1];
                    // Two equal characters are not looked up in the table. Each one is just
                    // shifted down by key.
                    if (_first == _second) {
                        _output[_pos] = (char)(_first - key);
                        _output[_pos + 1] = (char)(_second - key);
                    }
                    else {
                        // A character code splits into a row and a column: code 13 gives row 2,
                        // column 3.
                        int _rowFirst = _first / 5;
                        int _colFirst = _first % 5;
                        int _rowSecond = _second / 5;
                        int _colSecond = _second % 5;
                        // When both characters share a column, each moves up one row, and row 0
                        // wraps to row 4. For codes 7 and 12 (rows 1 and 2, column 2), the output
                        // is table[2] and table[7].
                        if (_colFirst == _colSecond) {
                            _rowFirst = (_rowFirst + 4) % 5;
                            _rowSecond = (_rowSecond + 4) % 5;
                            _output[_pos] = _table[_rowFirst * 5 + _colFirst];
                            _output[_pos + 1] = _table[_rowSecond * 5 + _colSecond];
                        }
                        else if (_rowFirst == _rowSecond) {
                            _colFirst = (_colFirst + 4) % 5;
                            _colSecond = (_colSecond + 4) % 5;
                            _output[_pos] = _table[_rowFirst * 5 + _colFirst];
                            _output[_pos + 1] = _table[_rowSecond * 5 + _colSecond];
                        }
                        else {
                            // Otherwise the two characters swap columns. For codes 2 (row 0,
                            // column 2) and 13 (row 2, column 3), the output is table[3] and
                            // table[12].
                            _output[_pos] = _table[_rowFirst * 5 + _colSecond];
                            _output[_pos + 1] = _table[_rowSecond * 5 + _colFirst];
                        }
                    }
                    IntentExtras.index += 2;
                }
            }
            return new String(_output);
        }
    }

    @Override
    public final void onFail(int requestId, Bundle errorData) {
        stateCounterA = (stateCounterB + 71) % 128;
        String _key = "";
        byte _enc = (byte) (7 - Color.red(0));
        int _klen = _key.length();
        int _keyParam = (11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)) + _klen;
        String _decoded = decodeString(_keyParam, _key, _enc);
        // Bundle.getInt gives 0 when the key is missing, so an absent code reaches mapError as 0.
        int _value = errorData.getInt(_decoded.intern());
        String _msg = "";
        byte _enc2 = (byte) (42 - (ViewConfiguration.getScrollBarSize() >> 8));
        int _msgLen = _msg.length();
        int _msgParam = _msgLen + (7 - Color.red(0));
        String _errKey = decodeString(_msgParam, _msg, _enc2);
        String _interned = _errKey.intern();
        // The mapping receives the bridge, the original request id, the code read from the bundle,
        // and the decoded message key.
        TpcException _mapped = SamsungPayBridge.mapError(client, requestId, _value, _interned);
        callback.forwardResult(_mapped);
        int _next = stateCounterA + 81;
        stateCounterB = _next % 128;
        if (_next % 2 == 0) {
            int _trap = 6 / 0;
        }
    }

    @Override
    public final void onProgress(int requestId, int progress, Bundle data) {
        // Progress updates only advance the counter. Nothing reaches the callback until success or
        // failure.
        stateCounterA = (stateCounterB + 19) % 128;
    }

    @Override
    public final void onSuccess(int requestId, Card card) {
        stateCounterB = (stateCounterA + 121) % 128;
        // The Card is handed over inside a DispatchingAdapter built with the constant 5. The
        // callback never receives the raw Card.
        DispatchingAdapter _mapCopy = new DispatchingAdapter(card, 5);
        callback.forward(_mapCopy);
        stateCounterB = (stateCounterA + 45) % 128;
    }
}
