package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class EnvironmentCheck implements ResultListener {
    public static final long seed = -4813067697194008468L;
    public static int stateA = 0;
    public static int stateB = 1;
    public static int stateC = 1;
    public static int stateD = 0;
    public static byte[] data = null;

    static {
        initData();
    }

    public EnvironmentCheck() {}

    public EnvironmentCheck(int i) {}

    // Decodes an obfuscated string through reflectively resolved helper methods; the result goes to objArr[0].
    public static void decodeString(int key, String encoded, Object[] objArr) {
        int i = stateB + 91;
        stateA = i % 128;
        if (i % 2 != 0) {
            int unused = 69 / 0;
        }
        char[] cArray = encoded.toCharArray();
        DecoderState state = new DecoderState();
        state.key = key;
        int length = cArray.length;
        long[] jArr = new long[length];
        state.index = 0;
        stateB = (stateA + 105) % 128;
        while (state.index < cArray.length) {
            int index = state.index;
            char ch = cArray[index];
            HashMap cache;
            long value;
            try {
                Object[] objArr3 = new Object[3];
                objArr3[2] = state;
                objArr3[1] = state;
                objArr3[0] = (int) ch;
                cache = ReflectionCache.methodCache;
                Object obj3 = cache.get(-783699851);
                if (obj3 == null) {
                    int classId = ExpandableListView.getPackedPositionGroup(0L) + 210;
                    obj3 = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0), classId,
                            52 - View.MeasureSpec.getMode(0))).getMethod("", int.class, Object.class, Object.class);
                    cache.put(-783699851, obj3);
                }
                value = (Long) ((Method) obj3).invoke(null, objArr3);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw rethrow(cause != null ? cause : th);
            }
            jArr[index] = value ^ (seed ^ 0xd97cc69f19d80b05L);
            try {
                Object[] objArr4 = new Object[2];
                objArr4[1] = state;
                objArr4[0] = state;
                Object obj4 = cache.get(1190216326);
                if (obj4 == null) {
                    int classId = 1380 - Color.green(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class cls = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 1), classId,
                            45 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeChunk(zero, zero, zero, nameOut);
                    obj4 = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                    cache.put(1190216326, obj4);
                }
                ((Method) obj4).invoke(null, objArr4);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw rethrow(cause != null ? cause : th);
            }
        }
        char[] cArray2 = new char[length];
        state.index = 0;
        while (state.index < cArray.length) {
            int index = state.index;
            cArray2[index] = (char) (int) jArr[index];
            try {
                Object[] objArr5 = new Object[2];
                objArr5[1] = state;
                objArr5[0] = state;
                HashMap cache = ReflectionCache.methodCache;
                Object obj5 = cache.get(1190216326);
                if (obj5 == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int classId = 1381 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Class cls = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), classId,
                            44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeChunk(zero, zero, zero, nameOut);
                    obj5 = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                    cache.put(1190216326, obj5);
                }
                ((Method) obj5).invoke(null, objArr5);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                throw rethrow(cause2 != null ? cause2 : th2);
            }
        }
        String str = new String(cArray2);
        stateA = (stateB + 27) % 128;
        objArr[0] = str;
    }

    // Builds a short string from the data table; the result goes to objArr[0].
    public static void decodeChunk(byte b, int i, short s, Object[] objArr) {
        int i2 = i * 2;
        int i3 = 102 + (s * 2);
        int i4 = 4 - (b * 2);
        byte[] bys = new byte[(i2 + 1)];
        int i5 = -1;
        byte[] bArr = data;
        if (bArr == null) {
            i3 = i4 + -i2;
            i4++;
        }
        while (true) {
            i5++;
            bys[i5] = (byte) i3;
            if (i5 == i2) {
                objArr[0] = new String(bys, 0);
                return;
            } else {
                i3 += -bArr[i4];
                i4++;
            }
        }
    }

    // Returns the first line resolved for the key, or the fallback when nothing is resolved.
    public static String resolveValue(String str, String str2) {
        int i = stateD + 97;
        stateC = i % 128;
        ArrayList list;
        String substring;
        if (i % 2 == 0) {
            String[] command = new String[4];
            int a = (ViewConfiguration.getMaximumDrawingCacheSize() << 61) + 25562;
            Object[] objArr = new Object[1];
            decodeString(a, "", objArr);
            command[0] = ((String) objArr[0]).intern();
            command[1] = str;
            list = ShellExecutor.runCommand(command);
            if (!list.isEmpty()) {
                substring = (String) list.get(0);
            } else {
                substring = "";
            }
        } else {
            int a = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1319;
            String[] command = new String[2];
            Object[] objArr = new Object[1];
            decodeString(a, "", objArr);
            command[0] = ((String) objArr[0]).intern();
            command[1] = str;
            list = ShellExecutor.runCommand(command);
            if (!list.isEmpty()) {
                substring = (String) list.get(0);
            } else {
                substring = "";
            }
        }
        if (substring.isEmpty()) {
            int i1 = stateD + 77;
            stateC = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return str2;
        }
        return substring;
    }

    public static void initData() {
        data = new byte[]{};
    }

    // Reports 1 if any resolved value differs from its expected value, otherwise 0.
    @Override
    public final void onResult(ResultCallback tracker) {
        HashMap hashMap = new HashMap(5);
        int i = TextUtils.lastIndexOf("", '0', 0, 0) + 308;
        Object[] objArr = new Object[1];
        decodeString(i, "", objArr);
        String intern = ((String) objArr[0]).intern();
        int a = 59628 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] objArr2 = new Object[1];
        decodeString(a, "", objArr2);
        hashMap.put(intern, ((String) objArr2[0]).intern());
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21268;
        Object[] objArr3 = new Object[1];
        decodeString(i2, "", objArr3);
        String intern2 = ((String) objArr3[0]).intern();
        int scrollBarSize = ViewConfiguration.getScrollBarSize() >> 8;
        Object[] objArr4 = new Object[1];
        decodeString(scrollBarSize + 18539, "", objArr4);
        hashMap.put(intern2, ((String) objArr4[0]).intern());
        Object[] objArr5 = new Object[1];
        decodeString(5622 - ImageFormat.getBitsPerPixel(0), "", objArr5);
        String intern3 = ((String) objArr5[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12898;
        Object[] objArr6 = new Object[1];
        decodeString(i3, "", objArr6);
        hashMap.put(intern3, ((String) objArr6[0]).intern());
        int touchSlop = 56149 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] objArr7 = new Object[1];
        decodeString(touchSlop, "", objArr7);
        String intern4 = ((String) objArr7[0]).intern();
        int packedPositionType = 59629 - ExpandableListView.getPackedPositionType(0L);
        Object[] objArr8 = new Object[1];
        decodeString(packedPositionType, "", objArr8);
        hashMap.put(intern4, ((String) objArr8[0]).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i5 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8608;
        Object[] objArr9 = new Object[1];
        decodeString(i5, "", objArr9);
        String intern5 = ((String) objArr9[0]).intern();
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L) + 18539;
        Object[] objArr10 = new Object[1];
        decodeString(packedPositionGroup, "", objArr10);
        hashMap.put(intern5, ((String) objArr10[0]).intern());
        Iterator it = hashMap.keySet().iterator();
        int step = stateD + 39;
        while (true) {
            stateC = step % 128;
            if (!it.hasNext()) {
                break;
            }
            int next = stateC + 7;
            stateD = next % 128;
            if (next % 2 != 0) {
                String str = (String) it.next();
                String resolved = resolveValue(str, (String) hashMap.get(str));
                ((String) hashMap.get(str)).equals(resolved);
                throw null;
            }
            String str = (String) it.next();
            String resolved = resolveValue(str, (String) hashMap.get(str));
            if (!((String) hashMap.get(str)).equals(resolved)) {
                tracker.setCount(1);
                return;
            }
            step = stateD + 31;
        }
        tracker.setCount(0);
        stateC = (stateD + 45) % 128;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
