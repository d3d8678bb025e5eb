package app.crypto3;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.samsung.android.sdk.samsungpay.v2.StatusListener;

import java.util.List;

import app.core.callback.ResultCallback;
import app.core.decode.DecodeState;
import app.core.error.TpcCodedException;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.event.DispatchCallback;
import app.core.model.IntentExtras;
import app.core.model.ProviderConfig;

public final class StatusListenerAdapter implements StatusListener {

    // Obfuscation counters; the parity checks below throw on purpose.
    public static int stateCounterA;
    public static int stateCounterB = 1;

    public static final char[] keyTable = new char[] {};

    public final int kind;

    public final Object holder;
    public final Object callback;

    public StatusListenerAdapter(SamsungPayBridge holder, ResultCallback callback) {
        this.kind = 0;
        this.holder = holder;
        this.callback = callback;
        byte _key = (byte) (TextUtils.lastIndexOf("", '0') + 87);
        decodeString(38 - (ViewConfiguration.getJumpTapTimeout() >> 16), "", _key).intern();
    }

    public StatusListenerAdapter(CardListCallback2 holder, List callback) {
        this.kind = 1;
        this.holder = holder;
        this.callback = callback;
    }

    // Decodes a string pairwise through the 5x5 substitution table.
    public static String decodeString(int length, String input, byte key) {
        char[] _buffer = input.toCharArray();
        synchronized(IntentExtras.lock) {
            char[] _table = keyTable;
            char[] _output = new char[length];
            if (length % 2 != 0) {
                length -= 1;
                _output[length] = (char)(_buffer[length] - key);
            }
            if (length > 1) {
                IntentExtras.index = 0;
                while (IntentExtras.index < length) {
                    int _pos = IntentExtras.index;
                    char _first = _buffer[_pos];
                    char _second = _buffer[_pos + 1];
                    if (_first == _second) {
                        _output[_pos] = (char)(_first - key);
                        _output[_pos + 1] = (char)(_second - key);
                    }
                    else {
                        int _rowFirst = _first / 5;
                        int _colFirst = _first % 5;
                        int _rowSecond = _second / 5;
                        int _colSecond = _second % 5;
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
        switch(kind) {
            case 0:
            {
                stateCounterA = (stateCounterB + 31) % 128;
                float _dx = 0.00f;
                float _dy = 0.00f;
                float _dist = PointF.length(_dx, _dy);
                byte _key = (byte) ((_dist > 0.00f ? 1 : _dist == 0.00f ? 0 : -1) + 22);
                String _keyStr = "";
                int _w = View.combineMeasuredStates(0, 0);
                int _keyLen = _keyStr.length() + (_w + 11);
                String _decodedKey = decodeString(_keyLen, _keyStr, _key);
                int _code = errorData.getInt(_decodedKey.intern());
                int _count = TextUtils.lastIndexOf("", '0', 0, 0);
                byte _key2 = (byte) (85 - _count);
                String _msg = "";
                int _r = _msg.length() + Color.red(0);
                String _msgKey = decodeString(38 + _r, _msg, _key2);
                String _msgInternD = _msgKey.intern();
                TpcException _mapped = SamsungPayBridge.mapError((SamsungPayBridge)holder, requestId, _code, _msgInternD);
                ((ResultCallback)callback).forwardResult(_mapped);
                int _next = stateCounterB + 21;
                stateCounterA = _next % 128;
                if (_next % 2 != 0) {
                    throw null;
                }
                break;
            }
            default:
            {
                ProvisioningClient _pc = (ProvisioningClient) ((CardListCallback2)holder).output.payload;
                ProviderConfig[] _configs = ((CardListCallback2)holder).providerConfigs;
                List _list = (List)callback;
                _pc.getClass();
                ProvisioningClient.markMatchingCards(_configs, _list, null);
                break;
            }
        }
    }

    @Override
    public final void onSuccess(int requestId, Bundle data) {
        switch(kind) {
            case 0:
            {
                ResultCallback _cb = (ResultCallback)callback;
                if (requestId != 0) {
                    TpcError _tpcErr = TpcError.TPC_SPAY_INTERNAL_ERROR;
                    if (requestId != 1) {
                        if (requestId != 2) {
                            long _uptime = SystemClock.uptimeMillis();
                            byte _key = (byte) (23 - (_uptime < 0L ? -1 : _uptime == 0L ? 0 : 1));
                            Integer _extraCode;
                            if (data.containsKey(decodeString(Color.blue(0) + 11, "", _key).intern())) {
                                int _next = stateCounterA + 19;
                                stateCounterB = _next % 128;
                                String _codeKey;
                                if (_next % 2 == 0) {
                                    byte _key2 = (byte) (37 >>> TextUtils.lastIndexOf("", '\u0001'));
                                    long _nanos = SystemClock.elapsedRealtimeNanos();
                                    _codeKey = decodeString(112 % (_nanos < 0L ? -1 : _nanos == 0L ? 0 : 1), "", _key2);
                                }
                                else {
                                    byte _key2 = (byte) (21 - TextUtils.lastIndexOf("", '0'));
                                    long _nanos = SystemClock.elapsedRealtimeNanos();
                                    _codeKey = decodeString((_nanos < 0L ? -1 : _nanos == 0L ? 0 : 1) + 10, "", _key2);
                                }
                                _extraCode = data.getInt(_codeKey.intern());
                            }
                            else {
                                _extraCode = null;
                            }
                            Integer _status = requestId;
                            long _threadTime = SystemClock.currentThreadTimeMillis();
                            byte _key3 = (byte) ((_threadTime < -1L ? -1 : _threadTime == -1L ? 0 : 1) + 85);
                            long _timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            String _cDesc = decodeString(39 - (_timeout < 0L ? -1 : _timeout == 0L ? 0 : 1), "", _key3).intern();
                            TpcCodedException _mapped = new TpcCodedException(_status, _extraCode, _cDesc);
                            _cb.forwardResult(new TpcException(_tpcErr, requestId, _mapped));
                        }
                        else {
                            SamsungPayBridge.enableCardManager((SamsungPayBridge)holder);
                            DispatchCallback _enableEvent = new DispatchCallback(12);
                            _cb.forward(_enableEvent);
                        }
                    }
                    else {
                        byte _key = (byte) (22 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        long _l = ExpandableListView.getPackedPositionForGroup(0);
                        int _code = data.getInt(decodeString((_l < 0L ? -1 : _l == 0L ? 0 : 1) + 11, "", _key).intern());
                        if (_code != -357) {
                            if (_code != -356) {
                                Integer _status = requestId;
                                Integer _cError = _code;
                                byte _key2 = (byte) (86 - KeyEvent.keyCodeFromString(""));
                                long _pl = ExpandableListView.getPackedPositionForChild(0, 0);
                                String _cDesc = decodeString((_pl < 0L ? -1 : _pl == 0L ? 0 : 1) + 39, "", _key2).intern();
                                TpcCodedException _mapped = new TpcCodedException(_status, _cError, _cDesc);
                                _cb.forwardResult(new TpcException(_tpcErr, _code, _mapped));
                            }
                            else {
                                _cb.forward(new DispatchCallback(11));
                            }
                        }
                        else {
                            _cb.forward(new DispatchCallback(10));
                            stateCounterA = (stateCounterB + 67) % 128;
                        }
                    }
                }
                else {
                    byte _key = (byte) (TextUtils.lastIndexOf("", '0') + 23);
                    int _code = data.getInt(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 11, "", _key).intern());
                    if (_code == -351) {
                        DispatchCallback _disableEvent = new DispatchCallback(9);
                        _cb.forward(_disableEvent);
                    }
                    else {
                        TpcError _bailErr;
                        if (_code == -350) {
                            stateCounterA = (stateCounterB + 115) % 128;
                            _bailErr = TpcError.TPC_SPAY_NOT_SAMSUNG_DEVICE;
                        }
                        else {
                            _bailErr = TpcError.TPC_INIT_FAILED;
                            stateCounterB = (stateCounterA + 21) % 128;
                        }
                        Integer _status = requestId;
                        Integer _cError = _code;
                        byte _key2 = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 86);
                        int _pl = View.resolveSizeAndState(0, 0, 0) + 38;
                        String _cDesc = decodeString(_pl, "", _key2).intern();
                        TpcCodedException _mapped = new TpcCodedException(_status, _cError, _cDesc);
                        TpcException _exception = new TpcException(_bailErr.getMessage(), _mapped);
                        _exception.error = _bailErr;
                        _cb.forwardResult(_exception);
                    }
                }
                break;
            }
            default:
            {
                float _fraction = TypedValue.complexToFraction(0, 0.00f, 0.00f);
                int _sign = _fraction > 0.00f ? 1 : _fraction == 0.00f ? 0 : -1;
                char[] _encrypted = "".toCharArray();
                String _result;
                synchronized(DecodeState.lock) {
                    char[] _buffer = DecodeState.decodeChars(-2630714792041765810L, _encrypted, _sign);
                    DecodeState.index = 4;
                    while (DecodeState.index < _buffer.length) {
                        int _i = DecodeState.index;
                        _buffer[_i] = (char) (int) (_buffer[_i] ^ _buffer[_i % 4] ^ (_i - 4) * -2630714792041765810L);
                        DecodeState.index += 1;
                    }
                    _result = new String(_buffer, 4, _buffer.length - 4);
                }
                String _decodedKey = data.getString(_result.intern());
                ProvisioningClient _pc = (ProvisioningClient) ((CardListCallback2)holder).output.payload;
                ProviderConfig[] _configs = ((CardListCallback2)holder).providerConfigs;
                List _cbList = (List)callback;
                _pc.getClass();
                ProvisioningClient.markMatchingCards(_configs, _cbList, _decodedKey);
                break;
            }
        }
    }
}
