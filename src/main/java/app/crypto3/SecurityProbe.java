/*
 * Runs a three-stage device integrity check when a result arrives, and only if every stage passes
 * hands the provider's configurations to the payment flow's card scheme check. Each stage fills a
 * 16-byte challenge and draws two random ints from SecureRandom instances, then asks the check
 * object from WalletPaymentGateway for a 16-byte reply. It verifies a checksum byte in that reply
 * and maps a result byte to a code. A nonzero code or a failed checksum goes to the listener as
 * TPC_DEVICE_SUSPICIOUS through MessageFormatter.emit. Static helpers rebuild strings from the
 * static tables under shared locks, and the static counters are advanced along the way.
 */
package app.crypto3;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import okhttp3.CertificatePinner;

import org.json.JSONArray;
import org.json.JSONObject;

import callback.ResultCallback;
import checks.ArgumentChecks;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.event.DispatchCallback;
import app.core.model.AuthRequestData;
import app.core.model.BaseRequestData;
import app.core.model.CalendarStyles;
import app.core.model.CardItemHolder;
import app.core.model.CardTokenManager;
import app.core.model.FutureUtils;
import app.core.model.IntentExtras;
import app.core.model.PaymentProvider;
import app.core.model.PrefixedKeyMapper;
import app.core.model.ProviderConfig;
import app.core.model.ResultProvider;
import app.core.model.ServiceAdapter;
import app.core.model.StateHelper;
import app.core.model.TokenManagerGroup;
import app.core.model.WalletModelE;
import app.core3.TextUtils2.MessageFormatter;
import cipher.CipherState;
import app.network2.JsonArrayCallback;
import app.pay.api.PaymentService;
import app.network2.ResponseCallback;
import app.network2.ResponseHandlerG;
import app.network2.StatusCallback;
import app.network2.SubmitCallback;
import app.network2.SubmitCallbackWithKind;
import app.util.ObjectList;
import network.okhttp.ApiInterceptor;
import network.okhttp.RequestFactory;

public final class SecurityProbe implements ResultCallback {
    /**
     * Static counters shared by every instance and by the static helpers. Each update takes a sum
     * modulo 128, keeping them in 0..127, and onResult branches on lastState before stage three.
     */
    public static int lastState;
    /**
     * Source chars; decodeChars copies a slice of them starting at data[0].
     */
    public static final char[] charTable = {};
    /**
     * Round keys for decodeString. Each call passes expandKey a clone rather than this array.
     */
    public static final int[] keySchedule = {};
    /**
     * Read by decodeBytes as per-step deltas, and by onResult for the offset and size arguments it
     * hands to decodeBytes.
     */
    public static final byte[] byteTable = {};
    public static int currentState = (39 % 128);
    /**
     * Reached only through WalletPaymentGateway's static accessors, for the check object and the
     * payment flow.
     */
    public final WalletPaymentGateway provider;
    /**
     * Receives every failure code, the not-digitized dispatch and all other errors.
     */
    public final ResultCallback listener;
    /**
     * Passed unchanged to startCardSchemeCheck once all three stages pass.
     */
    public final AuthRequestData dispatcher;

    static {
        if ((39 % 2) == 0) {
            int unused = 0 / 0;
        }
    }

    public SecurityProbe(WalletPaymentGateway provider, ResultCallback listener, AuthRequestData dispatcher) {
        this.provider = provider;
        this.listener = listener;
        this.dispatcher = dispatcher;
    }

    /**
     * 解密字符串函数
     *
     * @param length 结果字符串长度
     * @param data   整型数组
     * @return java.lang.String
     */
    public static String decodeString(int length, int[] data) {
        // Each pair of ints is split into four 16-bit chars and run through a 16-round Feistel
        // network whose state lives in CipherState's static fields. The result is written back as
        // four output chars. The lock keeps concurrent callers from sharing that state. data must
        // have even length, and length must not exceed data.length * 2, or the reads or the final
        // String constructor throw.
        int index = 0;
        synchronized (CipherState.LOCK) {
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            // Cloned so the key expansion works on a per-call copy.
            int[] subKey = keySchedule.clone();
            CipherState.index = index;
            while (CipherState.index < data.length) {
                int inputIndex = CipherState.index;
                // High and low 16 bits of each int; for example, 0x00410042 gives chars 0x41 and
                // 0x42.
                block[0] = (char) (data[inputIndex] >> 16);
                block[1] = (char) data[inputIndex];
                int inputIndex2 = inputIndex + 1;
                block[2] = (char) (data[inputIndex2] >> 16);
                block[3] = (char) data[inputIndex2];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.expandKey(subKey);
                // Each round XORs the left half with round key 0..15, mixes it into the right half
                // and swaps. Keys 16 and 17 are used after the loop, so subKey needs at least 18
                // entries.
                for (int round = 0; round < 16; round++) {
                    CipherState.left ^= subKey[round];
                    int temp = CipherState.right ^ CipherState.mix(CipherState.left);
                    CipherState.right = CipherState.left;
                    CipherState.left = temp;
                }
                // Undoes the swap made by the last round before the final key XORs.
                int temp1 = CipherState.right;
                CipherState.right = CipherState.left;
                CipherState.left = temp1;
                CipherState.right ^= subKey[16];
                CipherState.left ^= subKey[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.expandKey(subKey);
                // Input position i covers two ints and maps to output chars 2i..2i+3; for example,
                // i = 2 fills output[4..7].
                int inputIndex3 = CipherState.index * 2;
                output[inputIndex3 + 0] = block[0];
                output[inputIndex3 + 1] = block[1];
                output[inputIndex3 + 2] = block[2];
                output[inputIndex3 + 3] = block[3];
                CipherState.index += 2;
            }
            return new String(output, 0, length);
        }
    }

    /**
     * 解密字节数组函数
     *
     * @param hashSum    长度参数
     * @param dataLength 字节表起始偏移
     * @param dataIndex  首字符种子
     * @return java.lang.String
     */
    public static String decodeBytes(byte hashSum, short dataLength, short dataIndex) {
        // Builds 26 - 4 * hashSum bytes. The first is 3 * dataIndex + 106 truncated to a byte, and
        // each later one adds byteTable[dataLength + 5 + k] - 3 to the running value. For example,
        // hashSum 2 gives 18 bytes.
        currentState = (lastState + 115) % 128;
        int charIndex = ((3 * dataIndex) + 106);
        byte[] dataArr = byteTable;
        int byteIndex = dataLength + 4;
        // A hashSum of 7 or more makes the array size negative, and the allocation throws
        // NegativeArraySizeException.
        int chrLength = 22 - (hashSum * 4);
        byte[] payload = new byte[chrLength + 4];
        int indexOfEndChar = ((22 - (hashSum * 4)) + 4) - 1;
        int index = 0;
        for (; ; ) {
            // Incremented before use, so the first delta read is at dataLength + 5.
            byteIndex++;
            payload[index] = (byte) charIndex;
            if (index != indexOfEndChar) {
                index++;
                charIndex = ((charIndex + dataArr[byteIndex]) - 3);
            } else {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes a char in 0..255, with negative bytes mapping to 128..255.
                return new String(payload, 0);
            }
        }
    }

    /**
     * 翻译字符函数
     *
     * @param data        字符串索引数组
     * @param input       输入字符串
     * @param reverseFlag 反转标志
     * @return java.lang.String
     * @throws UnsupportedEncodingException 不支持的编码异常
     */
    public static String decodeChars(int[] data, String input, boolean reverseFlag) throws UnsupportedEncodingException {
        byte[] encError = input.getBytes("");
        // data holds a start offset, a length, a subtrahend and a rotation amount. The lock guards
        // ArgumentChecks.index, the static counter every loop here uses.
        synchronized (ArgumentChecks.LOCK) {
            int beginIndex2 = data[0];
            int docLength = data[1];
            int endIndex = data[2];
            int shiftGap = data[3];
            char[] myChars = charTable;
            char[] chars = new char[docLength];
            // Throws if data[0] + data[1] exceeds charTable's length.
            System.arraycopy(myChars, beginIndex2, chars, 0, docLength);
            if (encError != null) {
                char[] encrypt = new char[docLength];
                ArgumentChecks.index = 0;
                char encState = 0;
                while (ArgumentChecks.index < docLength) {
                    // Each output char is twice the source char, plus one when the matching input
                    // byte is 1, minus the previous output char. For example, chars 3 and 5 with
                    // bytes 1 and 0 give 7, then 10 - 7 = 3.
                    if (encError[ArgumentChecks.index] == 1) {
                        encrypt[ArgumentChecks.index] = (char) ((chars[ArgumentChecks.index] << 1) + 1 - encState);
                    } else {
                        encrypt[ArgumentChecks.index] = (char) ((chars[ArgumentChecks.index] << 1) - encState);
                    }
                    encState = encrypt[ArgumentChecks.index];
                    ArgumentChecks.index++;
                }
                chars = encrypt;
            }
            // Rotates left by shiftGap; with docLength 5 and shiftGap 2, abcde becomes cdeab.
            if (shiftGap > 0) {
                char[] rotated = new char[docLength];
                System.arraycopy(chars, 0, rotated, 0, docLength);
                System.arraycopy(rotated, 0, chars, docLength - shiftGap, shiftGap);
                System.arraycopy(rotated, shiftGap, chars, 0, docLength - shiftGap);
            }
            // Reversal runs after the rotation, so swapping these two steps would change the
            // result.
            if (reverseFlag) {
                char[] reversed = new char[docLength];
                for (ArgumentChecks.index = 0; ArgumentChecks.index < docLength; ArgumentChecks.index++) {
                    reversed[ArgumentChecks.index] = chars[(docLength - ArgumentChecks.index) - 1];
                }
                chars = reversed;
            }
            // data[2] is both the guard and the amount subtracted from every char; char arithmetic
            // wraps modulo 65536.
            if (endIndex > 0) {
                for (ArgumentChecks.index = 0; ArgumentChecks.index < docLength; ArgumentChecks.index++) {
                    chars[ArgumentChecks.index] = (char) (chars[ArgumentChecks.index] - data[2]);
                }
            }
            return new String(chars);
        }
    }

    @Override
    public final void onResult(ResultProvider provider) {
        // Every failure path emits a code and returns early. Any Throwable, including causes
        // rethrown from reflective construction, leaves through sneakyThrow.
        try {
            int[] methodNameData = {281360893, 1376629261};
            // Decoded once and reused as the method name for the five two-argument JSONObject
            // lookups below.
            String methodName = decodeString((ViewConfiguration.getTouchSlop() >> 8) + 3, methodNameData).intern();
            byte[] challenge = new byte[16];
            byte[] table = byteTable;
            Random rng;
            try {
                // The class name is decoded from byteTable entries 10 and 12 on each draw, and the
                // cast requires the loaded class to be a SecureRandom. Every draw below repeats
                // this pattern except the first draw of stage three.
                byte offset = (byte) -table[10];
                byte sizeKey = table[12];
                rng = (SecureRandom) Class.forName(decodeBytes(sizeKey, offset, sizeKey)).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable th) {
                // Reflective construction can wrap the real failure, so its cause is rethrown when
                // present.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // nextInt(255) yields 0..254; this value and the next together pick the check and
            // result byte positions of the reply.
            int parametersObj1 = (rng.nextInt(255) - 0);
            Random rng2;
            try {
                byte offset = (byte) -table[10];
                byte sizeKey = table[12];
                rng2 = (SecureRandom) Class.forName(decodeBytes(sizeKey, offset, sizeKey)).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            int parametersObj2 = (rng2.nextInt(255) - 0);
            SecureRandom rng3;
            try {
                byte offset = (byte) -table[10];
                byte sizeKey = table[12];
                rng3 = (SecureRandom) Class.forName(decodeBytes(sizeKey, offset, sizeKey)).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable th3) {
                Throwable cause3 = th3.getCause();
                if (cause3 != null) {
                    throw cause3;
                }
                throw th3;
            }
            // Filled after both ints are drawn, and sent with the first check.
            rng3.nextBytes(challenge);
            // 收集需要校验完整性的类和方法
            ObjectList reportedCalls = new ObjectList();
            reportedCalls.add(ApiInterceptor.class);
            reportedCalls.add(RequestFactory.class);
            reportedCalls.add(JsonArrayCallback.class);
            MessageFormatter.addClasses(reportedCalls, PaymentService.class, ResponseHandlerG.class, SubmitCallbackWithKind.class, StatusCallback.class);
            MessageFormatter.addClasses(reportedCalls, SubmitCallback.class, ResponseCallback.class, CardRecord.class, PaymentManager2.class);
            MessageFormatter.addClasses(reportedCalls, WalletPaymentGateway.class, HuaweiPayHandler.class, PaymentRequestHandler.class, SamsungPayBridge.class);
            MessageFormatter.addClasses(reportedCalls, ProvisioningClient.class, BaseRequestData.class, CalendarStyles.class, CardItemHolder.class);
            MessageFormatter.addClasses(reportedCalls, AuthRequestData.class, WalletModelE.class, CardTokenManager.class, FutureUtils.class);
            MessageFormatter.addClasses(reportedCalls, IntentExtras.class, PaymentProvider.class, PrefixedKeyMapper.class, ServiceAdapter.class);
            reportedCalls.add(ProviderConfig.class);
            reportedCalls.add(StateHelper.class);
            reportedCalls.add(TokenManagerGroup.class);
            // 找不到的方法直接跳过
            try {
                String name = decodeChars(new int[]{}, "", false).intern();
                reportedCalls.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
            } catch (Throwable e) {
            }
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                String name = decodeString(14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), new int[]{}).intern();
                reportedCalls.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
            } catch (Throwable e2) {
            }
            try {
                // The same decoded name is looked up with five second-parameter types: int, long,
                // double, Object and boolean.
                reportedCalls.add(JSONObject.class.getMethod(methodName, new Class[]{String.class, int.class}));
            } catch (Throwable e3) {
            }
            try {
                reportedCalls.add(JSONObject.class.getMethod(methodName, new Class[]{String.class, long.class}));
            } catch (Throwable e4) {
            }
            try {
                reportedCalls.add(JSONObject.class.getMethod(methodName, new Class[]{String.class, double.class}));
                // Runs only when the double overload is found.
                lastState = (currentState + 19) % 128;
            } catch (Throwable e5) {
            }
            try {
                reportedCalls.add(JSONObject.class.getMethod(methodName, new Class[]{String.class, Object.class}));
            } catch (Throwable e6) {
            }
            try {
                reportedCalls.add(JSONObject.class.getMethod(methodName, new Class[]{String.class, boolean.class}));
            } catch (Throwable e7) {
            }
            try {
                String name = decodeString(12 - (android.os.Process.myPid() >> 22), new int[]{}).intern();
                reportedCalls.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
            } catch (Throwable e8) {
            }
            try {
                int[] nameData = {};
                String name = decodeString(6 - View.resolveSizeAndState(0, 0, 0), nameData).intern();
                reportedCalls.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
            } catch (Throwable e9) {
            }
            try {
                String name = decodeString(Color.rgb(0, 0, 0) + 16777228, new int[]{}).intern();
                reportedCalls.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
            } catch (Throwable e10) {
            }
            try {
                int[] nameData = {};
                String name = decodeString(6 - (ViewConfiguration.getScrollBarSize() >> 8), nameData).intern();
                reportedCalls.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
            } catch (Throwable e11) {
            }
            try {
                String name = decodeString(13 - TextUtils.getCapsMode("", 0, 0), new int[]{}).intern();
                // Looked up on JSONArray with an int parameter rather than on JSONObject.
                reportedCalls.add(JSONArray.class.getMethod(name, new Class[]{int.class}));
            } catch (Throwable e12) {
            }
            try {
                int[] nameData = {619976107, -901523293};
                String name = decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3, nameData).intern();
                // Uses the same int data as the next lookup, which asks ArrayList for the (int,
                // Object) form instead of the one-parameter form.
                reportedCalls.add(ArrayList.class.getMethod(name, new Class[]{Object.class}));
            } catch (Throwable e13) {
            }
            try {
                int[] nameData = {619976107, -901523293};
                String name = decodeString(3 - (ViewConfiguration.getFadingEdgeLength() >> 16), nameData).intern();
                reportedCalls.add(ArrayList.class.getMethod(name, new Class[]{int.class, Object.class}));
            } catch (Throwable e14) {
            }
            try {
                String name = decodeChars(new int[]{}, "", true).intern();
                // Arrays method taking Object[]; its name is decoded with the reverse flag set.
                reportedCalls.add(Arrays.class.getMethod(name, new Class[]{Object[].class}));
            } catch (Throwable e15) {
            }
            try {
                reportedCalls.add(CertificatePinner.class);
            } catch (Throwable e16) {
            }
            WalletPaymentGateway gateway = this.provider;
            // The reply is read at indices 0..15, so it needs at least 16 bytes.
            byte[] serviceInvoker = WalletPaymentGateway.intAsFourBytes(gateway).computeChecksWithObjects(reportedCalls, challenge, parametersObj1, parametersObj2);
            // (a | b) ^ (a & b) is a ^ b, and (a ^ b) | (a & b) is a | b. So checkIndex = (a ^ b)
            // % 16 and resultIndex = (a | b) % 16; for example, a 5 and b 3 give 6 and 7.
            int sharedBits = parametersObj1 & parametersObj2;
            int checkIndex = ((parametersObj1 | parametersObj2) ^ sharedBits) % 16;
            int resultIndex = (parametersObj2 ^ parametersObj1 | sharedBits) % 16;
            // The two positions must differ; a 0 and b 0 give 0 for both, so checkIndex moves to
            // 1.
            if (checkIndex == resultIndex) {
                checkIndex = (checkIndex + 1) % 16;
            }
            // 校验字节必须等于其余字节之和
            int sum = 0;
            for (int index = 0; index < 16; index++) {
                sum += serviceInvoker[index];
            }
            byte checkByte = serviceInvoker[checkIndex];
            // Bytes are summed as signed values and Java's % keeps the sign, so the byte cast is
            // what gets compared. For example, other bytes summing to 300 require a check byte of
            // 45.
            byte expected = (byte) ((sum - checkByte) % 255);
            TpcError error = TpcError.TPC_DEVICE_SUSPICIOUS;
            ResultCallback listener = this.listener;
            // A mismatch here skips all later stages and ends with code 815.
            if (checkByte == expected) {
                int state = currentState;
                lastState = (state + 59) % 128;
                byte resultByte = serviceInvoker[resultIndex];
                int keysResultCode = 800;
                int checksResultCode = 805;
                int objectsResultCode;
                // Only 21 lets the flow continue; 16..24 map to the listed codes, and any other
                // byte maps to 820.
                switch (resultByte) {
                    case 16:
                        objectsResultCode = 800;
                        break;
                    case 17:
                        objectsResultCode = 801;
                        break;
                    case 18:
                        objectsResultCode = 802;
                        break;
                    case 19:
                        objectsResultCode = 803;
                        break;
                    case 20:
                        objectsResultCode = 804;
                        break;
                    case 21:
                        objectsResultCode = 0;
                        break;
                    case 22:
                        objectsResultCode = 806;
                        break;
                    case 23:
                        objectsResultCode = 808;
                        break;
                    case 24:
                        objectsResultCode = 805;
                        break;
                    default:
                        objectsResultCode = 820;
                        break;
                }
                // The code goes to the listener with TPC_DEVICE_SUSPICIOUS, and nothing after this
                // runs.
                if (objectsResultCode != 0) {
                    MessageFormatter.emit(error, objectsResultCode, listener);
                    return;
                }
                // The second stage repeats the draw-and-verify pattern without the class list.
                byte[] challenge2 = new byte[16];
                state += 119;
                lastState = state % 128;
                Random rng4;
                try {
                    byte offset = (byte) -table[10];
                    byte sizeKey = table[12];
                    rng4 = (SecureRandom) Class.forName(decodeBytes(sizeKey, offset, sizeKey)).getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
                int parameters1CopyForInsecure = (rng4.nextInt(255) - 0);
                currentState = (lastState + 33) % 128;
                Random rng5;
                try {
                    byte offset = (byte) -table[10];
                    byte sizeKey = table[12];
                    rng5 = (SecureRandom) Class.forName(decodeBytes(sizeKey, offset, sizeKey)).getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable th5) {
                    Throwable cause5 = th5.getCause();
                    if (cause5 != null) {
                        throw cause5;
                    }
                    throw th5;
                }
                int parameters2CopyForInsecure = (rng5.nextInt(255) - 0);
                SecureRandom rng6;
                try {
                    byte offset = (byte) -table[10];
                    byte sizeKey = table[12];
                    rng6 = (SecureRandom) Class.forName(decodeBytes(sizeKey, offset, sizeKey)).getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable th6) {
                    Throwable cause6 = th6.getCause();
                    if (cause6 != null) {
                        throw cause6;
                    }
                    throw th6;
                }
                rng6.nextBytes(challenge2);
                // The index derivation, position clash rule and checksum are the same as in the
                // first stage.
                byte[] serviceInvoker1Args = WalletPaymentGateway.intAsFourBytes(gateway).computeChecks(challenge2, parameters1CopyForInsecure, parameters2CopyForInsecure);
                int sharedBits2 = parameters1CopyForInsecure & parameters2CopyForInsecure;
                int checkIndex2 = ((parameters1CopyForInsecure | parameters2CopyForInsecure) ^ sharedBits2) % 16;
                int resultIndex2 = (parameters1CopyForInsecure ^ parameters2CopyForInsecure | sharedBits2) % 16;
                if (checkIndex2 == resultIndex2) {
                    lastState = (currentState + 75) % 128;
                    checkIndex2 = (checkIndex2 + 1) % 16;
                }
                int sum2 = 0;
                for (int index = 0; index < 16; index++) {
                    sum2 += serviceInvoker1Args[index];
                }
                byte checkByte2 = serviceInvoker1Args[checkIndex2];
                if (checkByte2 == (byte) ((sum2 - checkByte2) % 255)) {
                    byte resultByte2 = serviceInvoker1Args[resultIndex2];
                    // 21 passes, 22 gives 806, 24 keeps the initial 805, and any other byte gives
                    // 820.
                    if (resultByte2 != 21) {
                        if (resultByte2 != 22) {
                            if (resultByte2 != 24) {
                                checksResultCode = 820;
                            }
                        } else {
                            checksResultCode = 806;
                        }
                    } else {
                        checksResultCode = 0;
                    }
                    if (checksResultCode != 0) {
                        MessageFormatter.emit(error, checksResultCode, listener);
                        return;
                    }
                    byte[] challenge3 = new byte[16];
                    int stepState = lastState + 63;
                    currentState = stepState % 128;
                    // The parity of this counter sum selects both the byteTable entries for the
                    // class name and the bound of the first random int.
                    int branch = stepState % 2;
                    Random rng7;
                    try {
                        if (branch == 0) {
                            byte offset = (byte) -table[19];
                            byte sizeKey = table[60];
                            rng7 = (SecureRandom) Class.forName(decodeBytes(sizeKey, offset, sizeKey)).getDeclaredConstructor(null).newInstance(null);
                        } else {
                            byte offset = (byte) -table[10];
                            byte sizeKey = table[12];
                            rng7 = (SecureRandom) Class.forName(decodeBytes(sizeKey, offset, sizeKey)).getDeclaredConstructor(null).newInstance(null);
                        }
                    } catch (Throwable th7) {
                        Throwable cause7 = th7.getCause();
                        if (cause7 != null) {
                            throw cause7;
                        }
                        throw th7;
                    }
                    // The even branch draws from 0..10426 and the odd branch from 0..254. Either
                    // value is reduced modulo 16 in the index formulas.
                    int parametersObj3 = branch == 0 ? rng7.nextInt(10427) : rng7.nextInt(255);
                    Random rng8;
                    try {
                        byte offset = (byte) -table[10];
                        byte sizeKey = table[12];
                        rng8 = (SecureRandom) Class.forName(decodeBytes(sizeKey, offset, sizeKey)).getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable th8) {
                        Throwable cause8 = th8.getCause();
                        if (cause8 != null) {
                            throw cause8;
                        }
                        throw th8;
                    }
                    int parameters2CopyForLabel4 = (rng8.nextInt(255) - 0);
                    SecureRandom rng9;
                    try {
                        byte offset = (byte) -table[10];
                        byte sizeKey = table[12];
                        rng9 = (SecureRandom) Class.forName(decodeBytes(sizeKey, offset, sizeKey)).getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable th9) {
                        Throwable cause9 = th9.getCause();
                        if (cause9 != null) {
                            throw cause9;
                        }
                        throw th9;
                    }
                    rng9.nextBytes(challenge3);
                    // The third stage uses the same positions and checksum, but its result mapping
                    // differs.
                    byte[] card = WalletPaymentGateway.intAsFourBytes(gateway).computeChecksWithKeys(challenge3, parametersObj3, parameters2CopyForLabel4);
                    int sharedBits3 = parametersObj3 & parameters2CopyForLabel4;
                    int checkIndex3 = ((parametersObj3 | parameters2CopyForLabel4) ^ sharedBits3) % 16;
                    int resultIndex3 = (parametersObj3 ^ parameters2CopyForLabel4 | sharedBits3) % 16;
                    if (checkIndex3 == resultIndex3) {
                        checkIndex3 = (checkIndex3 + 1) % 16;
                    }
                    int sum3 = 0;
                    for (int index = 0; index < 16; index++) {
                        sum3 += card[index];
                    }
                    byte checkByte3 = card[checkIndex3];
                    if (checkByte3 == (byte) ((sum3 - checkByte3) % 255)) {
                        currentState = (lastState + 85) % 128;
                        byte resultByte3 = card[resultIndex3];
                        // 16 keeps the initial 800 and still fails; 21 passes, 22 gives 806, and
                        // any other byte gives 820.
                        if (resultByte3 != 16) {
                            if (resultByte3 != 21) {
                                if (resultByte3 != 22) {
                                    keysResultCode = 820;
                                } else {
                                    keysResultCode = 806;
                                }
                            } else {
                                keysResultCode = 0;
                            }
                        }
                        if (keysResultCode != 0) {
                            MessageFormatter.emit(error, keysResultCode, listener);
                            return;
                        }
                        // provider here is the onResult argument, which shadows the field. Its
                        // result must be a ProviderConfig array, or the cast throws.
                        ProviderConfig[] configurations = (ProviderConfig[]) provider.getResult();
                        PaymentManager2 paymentFlow = WalletPaymentGateway.getPaymentFlow(gateway);
                        // Kind 0 selects which path ChainedCallback follows when the card scheme
                        // check reports back to this probe.
                        ChainedCallback callback = new ChainedCallback(this, 0);
                        paymentFlow.startCardSchemeCheck(this.dispatcher, configurations, callback);
                        return;
                    }
                    // Checksum mismatch in stage three.
                    MessageFormatter.emit(error, 815, listener);
                    return;
                }
                // Checksum mismatch in stage two.
                MessageFormatter.emit(error, 815, listener);
                return;
            }
            // Checksum mismatch in stage one.
            MessageFormatter.emit(error, 815, listener);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the catch block end, and the
            // original Throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onError(TpcException status) {
        int currentStateAtFirst = (currentState + 47) % 128;
        lastState = currentStateAtFirst;
        // A card that is not digitized becomes a dispatch with code 8 instead of a status error;
        // every other error reaches onStatus.
        if (status.error == TpcError.TPC_SERVER_CARD_IS_NOT_DIGITIZED) {
            this.listener.dispatch(new DispatchCallback(8));
        } else {
            this.listener.onStatus(status);
            currentState = (lastState + 83) % 128;
        }
    }

    @Override
    public final void onComplete() {
        // Completion only advances the shared counter.
        currentState = (lastState + 103) % 128;
    }

    // 不声明受检异常而直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the Throwable is thrown as is,
        // with no wrapping and no ClassCastException.
        throw (T) thrown;
    }
}
