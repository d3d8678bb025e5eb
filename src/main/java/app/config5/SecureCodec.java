package app.config5;

import ciphers.PairCipher;
import cards.CardParser;
import com.fensatia.sdk.internal.BitOps;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

/**
 * Runtime payload/secret decoder.
 */
public final class SecureCodec {
    public final boolean verbose;

    public static int opState = 0;
    public static int cipherState = 1;

    private static final byte[] KEY_PLACEHOLDER = new byte[32];

    public SecureCodec() {
        this(false);
    }

    public SecureCodec(boolean verbose) {
        this.verbose = verbose;
    }

    public final byte[] deriveSecret() {
        int state = cipherState;
        int stateAnd = state & 0xb;
        int next = ((state ^ 0xb | stateAnd) << 1) - ((state | 0xb) & ~stateAnd);
        opState = next % 128;
        return next % 2 != 0
                ? xor(decryptToString(buildPayload(), loadKeyBytes()).getBytes(), emptyBytes())
                : xor(decryptToString(buildPayload(), loadKeyBytes()).getBytes(), emptyBytes());
    }

    public static byte[] emptyBytes() {
        int state = cipherState;
        byte[] bytes = {};
        int next = -2 - ~(state + 112);
        opState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Decodes a string stored as char pairs; the first decoded char holds the length.
     */
    public static String decodeString(String encoded) {
        cipherState = (opState + 17) % 128;
        char[] input = encoded.toCharArray();
        char[] output = new char[input.length];
        for (int i = 0; i < input.length; i += 2) {
            char first = input[i];
            int next = i + 1;
            char[] pair = {first, input[next]};
            PairCipher.transform(pair, '\u31a3', '\u273d', '\u5724', '\udc1c');
            output[i] = pair[0];
            output[next] = pair[1];
        }
        char length = output[0];
        String result = new String(output, 1, length);
        cipherState = (opState + 49) % 128;
        return result;
    }

    public static void wipe(byte[] bytes) {
        int state = opState;
        cipherState = (-2 - ~((state ^ 0x58) + ((state & 0x58) << 1))) % 128;
        if (bytes != null) {
            state += 27;
            cipherState = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            if (bytes.length > 0) {
                Arrays.fill(bytes, (byte) 0);
                opState = (cipherState + 29) % 128;
            }
        }
        int current = cipherState;
        int currentOr = current | 0x21;
        int next = (currentOr << 1) - (~(current & 0x21) & currentOr);
        opState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static byte[] loadKeyBytes() {
        int state = opState;
        int stateAnd = state & 0x75;
        int left = (state ^ 0x75 | stateAnd) << 1;
        int right = -((state | 0x75) & ~stateAnd);
        int next = (left & right) + (right | left);
        cipherState = next % 128;
        int parity = next % 2;
        byte[] key = new byte[32];
        if (parity == 0) {
            System.arraycopy(KEY_PLACEHOLDER, 0, key, 0, key.length);
        } else {
            System.arraycopy(KEY_PLACEHOLDER, 0, key, 0, key.length);
        }
        return key;
    }

    public static byte[] buildPayload() {
        try {
            int firstState = cipherState;
            int firstMix = (firstState & 0x10) + (firstState | 0x10) - 1;
            opState = firstMix % 128;
            byte[] part0;
            if (firstMix % 2 != 0) {
                part0 = new byte[1024];
                System.arraycopy(""
                        .getBytes(""), 0, part0, 0, 1024);
            } else {
                part0 = new byte[1024];
                System.arraycopy(""
                        .getBytes(""), 0, part0, 0, 1024);
            }
            int secondState = cipherState;
            int secondMix = -2 - ~((secondState ^ 0x1e) + ((secondState & 0x1e) << 1));
            opState = secondMix % 128;
            byte[] part1;
            if (secondMix % 2 != 0) {
                part1 = new byte[1024];
                System.arraycopy(""
                        .getBytes(""), 0, part1, 0, 1024);
            } else {
                part1 = new byte[1024];
                System.arraycopy(""
                        .getBytes(""), 0, part1, 0, 1024);
            }
            int thirdState = opState;
            int thirdMix = (thirdState ^ 0x11) + ((thirdState & 0x11) << 1);
            cipherState = thirdMix % 128;
            byte[] part2;
            if (thirdMix % 2 == 0) {
                part2 = new byte[1024];
                System.arraycopy(""
                        .getBytes(""), 0, part2, 0, 1024);
            } else {
                part2 = new byte[1024];
                System.arraycopy(""
                        .getBytes(""), 0, part2, 0, 1024);
            }
            int fourthState = cipherState;
            int fourthAnd = fourthState & 0x3b;
            int fourthXor = (fourthState | 0x3b) & ~fourthAnd;
            int fourthCarry = fourthAnd << 1;
            opState = ((fourthXor ^ fourthCarry) + ((fourthXor & fourthCarry) << 1)) % 128;
            byte[] part3 = new byte[1024];
            System.arraycopy(""
                    .getBytes(""), 0, part3, 0, 1024);
            int fifthState = cipherState;
            int fifthAnd = fifthState & 0x5b;
            int fifthMix = fifthAnd + (fifthState ^ 0x5b | fifthAnd);
            opState = fifthMix % 128;
            byte[] part4;
            if (fifthMix % 2 != 0) {
                part4 = new byte[1024];
                System.arraycopy(""
                        .getBytes(""), 0, part4, 0, 1024);
            } else {
                part4 = new byte[1024];
                System.arraycopy(""
                        .getBytes(""), 0, part4, 0, 1024);
            }
            int sixthMix = opState + 7;
            cipherState = sixthMix % 128;
            byte[] part5;
            if (sixthMix % 2 == 0) {
                part5 = new byte[1024];
                System.arraycopy(""
                        .getBytes(""), 0, part5, 0, 1024);
            } else {
                part5 = new byte[1024];
                System.arraycopy(""
                        .getBytes(""), 0, part5, 0, 1024);
            }
            int seventhState = cipherState;
            int seventhAnd = seventhState & 0x53;
            opState = (seventhAnd + (seventhState ^ 0x53 | seventhAnd)) % 128;
            byte[][] parts = new byte[7][];
            parts[0] = part0;
            parts[1] = part1;
            parts[2] = part2;
            parts[3] = part3;
            parts[4] = part4;
            parts[5] = part5;
            byte[] lastPart = parts[6] = new byte[896];
            System.arraycopy(""
                    .getBytes(""), 0, lastPart, 0, 896);
            int loopState = (cipherState + 123) % 128;
            opState = loopState;
            cipherState = (((loopState | 0x6e) << 1) - (loopState ^ 0x6e) - 1) % 128;
            int index = 0;
            int total = 0;
            while (index < 7) {
                int current = cipherState;
                int currentAnd = current & 0x4d;
                int branch = ((current ^ 0x4d | currentAnd) << 1) - (~currentAnd & (current | 0x4d));
                opState = branch % 128;
                if (branch % 2 != 0) {
                    total %= parts[index].length;
                    index = (index & 0x3c) + (index | 0x3c) - 1;
                } else {
                    int length = parts[index].length;
                    int partialSum = ~length & total | ~total & length;
                    int carry = -(-((total & length) << 1));
                    int indexAnd = index & 1;
                    int indexLeft = (index ^ 1 | indexAnd) << 1;
                    int indexRight = -((index | 1) & ~indexAnd);
                    total = (partialSum & carry) + (carry | partialSum);
                    index = (indexLeft ^ indexRight) + ((indexRight & indexLeft) << 1);
                }
                opState = (((current | 0x67) << 1) - (current ^ 0x67)) % 128;
            }
            byte[] out = new byte[total];
            int copyState = opState;
            int copyAnd = copyState & 0x63;
            cipherState = (copyAnd + (copyState ^ 0x63 | copyAnd)) % 128;
            int partIndex = 0;
            int offset = 0;
            while (partIndex < 7) {
                int current = cipherState;
                int currentAnd = current & 0x3b;
                opState = (((current | 0x3b) & ~currentAnd) + (currentAnd << 1)) % 128;
                byte[] chunk = parts[partIndex];
                System.arraycopy(chunk, 0, out, offset, chunk.length);
                offset = -2 - ~(offset - ~-~-(-parts[partIndex].length) - 1);
                int low = partIndex & 0x67;
                int high = partIndex | 0x67;
                int sum = (low ^ high) + ((high & low) << 1);
                int masked = sum | 0xffffff9a;
                int doubled = masked << 1;
                int negated = -(masked & ~(sum & ~0x65));
                partIndex = (negated | doubled) + (doubled & negated);
                opState = (cipherState + 57) % 128;
            }
            int finalState = cipherState;
            int finalAnd = finalState & 0x3f;
            int finalMix = finalAnd + (finalState ^ 0x3f | finalAnd);
            opState = finalMix % 128;
            if (finalMix % 2 != 0) {
                throw null;
            }
            return out;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String decryptToString(byte[] ciphertext, byte[] expectedDigest) {
        try {
            Class byteArrayClass = byte[].class;
            int entryState = cipherState;
            int entryXor = entryState ^ 0x5f;
            int entryCarry = -(-((entryState & 0x5f) << 1));
            int entryMix = ((entryXor ^ entryCarry) + ((entryXor & entryCarry) << 1)) % 128;
            byte[] checkKeySource = {};
            int checkState = (entryMix + 105) % 128;
            cipherState = checkState;
            opState = (((checkState ^ 0x7b | checkState & 0x7b) << 1) - (checkState & ~0x7b | ~checkState & 0x7b)) % 128;
            byte[] checkKeyBytes = applyXor(checkKeySource, new byte[]{});
            int keyState = cipherState;
            int keyXor = keyState ^ 0x29;
            int keyCarry = (keyState & 0x29) << 1;
            int keySum = ((keyXor | keyCarry) << 1) - (keyCarry ^ keyXor);
            int keyMod = keySum % 128;
            opState = keyMod;
            byte[] keySource = keySum % 2 != 0
                    ? new byte[]{}
                    : new byte[]{};
            int maskSum = (keyMod ^ 0xb) + ((keyMod & 0xb) << 1);
            int maskMod = maskSum % 128;
            cipherState = maskMod;
            byte[] keyMask = maskSum % 2 == 0 ? new byte[]{}
                    : new byte[]{};
            int maskAnd = maskMod & 0x23;
            int maskOr = maskMod ^ 0x23 | maskAnd;
            opState = (((maskAnd | maskOr) << 1) - (maskAnd ^ maskOr)) % 128;
            byte[] keyCopy = applyXor(keySource, keyMask);
            int ivState = cipherState;
            byte[] ivSource = {};
            int ivMod = (ivState + 47) % 128;
            opState = ivMod;
            int ivSum = (ivMod & 0x29) + (ivMod | 0x29);
            cipherState = ivSum % 128;
            byte[] ivMask = ivSum % 2 == 0 ? new byte[]{}
                    : new byte[]{};
            ivMod += 3;
            cipherState = ivMod % 128;
            byte[] ivCopy = applyXor(ivSource, ivMask);
            int algState = cipherState;
            int algMod = (((algState | 0x75) << 1) - (algState ^ 0x75)) % 128;
            opState = algMod;
            int algAnd = algMod & 7;
            int algOr = -(-(algMod ^ 7 | algAnd));
            int algSum = (algAnd & algOr) + (algAnd | algOr);
            cipherState = algSum % 128;
            if (algSum % 2 == 0) {
                decodeString("").intern();
                throw null;
            }
            String keyAlgorithm = decodeString("").intern();
            int specState = opState;
            opState = ((cipherState = BitOps.diffMod((specState ^ 5 | specState & 5) << 1, ~-(specState & ~5 | 5 & ~specState), 1, 128)) + 1) % 128;
            Key key;
            try {
                Object[] args = new Object[2];
                args[1] = keyAlgorithm;
                args[0] = keyCopy;
                key = (Key) Class.forName(decodeString("")
                        .intern()).getDeclaredConstructor(byteArrayClass, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int paramState = cipherState;
            opState = (((paramState | 0x19) << 1) - (paramState ^ 0x19)) % 128;
            Object paramSpec;
            try {
                Object[] args = {ivCopy};
                paramSpec = Class.forName(decodeString("")
                        .intern()).getDeclaredConstructor(byteArrayClass).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String transformation = decryptString(0,
                    "",
                    '\0', "").intern();
            int cipherLookupState = opState;
            cipherState = ((cipherLookupState ^ 0x3d) + ((cipherLookupState & 0x3d) << 1)) % 128;
            Object cipher;
            try {
                Object[] args = {transformation};
                cipher = Class.forName(decodeString("")
                        .intern())
                        .getMethod(decodeString("")
                        .intern(), String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int initState = cipherState;
            opState = (((initState | 0xb) << 1) - (initState ^ 0xb)) % 128;
            // mode 2 selects decryption
            try {
                Object[] args = new Object[3];
                args[2] = paramSpec;
                args[1] = key;
                args[0] = 2;
                Class.forName(decodeString("")
                        .intern())
                        .getMethod(decryptString(0, "", '\ucd42', "").intern(),
                        int.class, Key.class, AlgorithmParameterSpec.class).invoke(cipher, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int finishState = opState;
            cipherState = BitOps.diffMod(finishState ^ 0x21, ~-(-((finishState & 0x21) << 1)), 1, 128);
            byte[] result;
            try {
                Object[] args = {ciphertext};
                result = (byte[]) Class.forName(decodeString("")
                        .intern()).getMethod(decodeString("").intern(), byteArrayClass)
                        .invoke(cipher, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int resultState = opState;
            cipherState = BitOps.sumMod(resultState ^ 0x6c, (resultState & 0x6c) << 1, 1, 128);
            String text;
            byte[] digest;
            if (result != null) {
                int checkBranch = resultState + 7;
                cipherState = checkBranch % 128;
                if (checkBranch % 2 == 0) {
                    decodeString("").intern();
                    throw null;
                }
                String checkKeyAlgorithm = decodeString("").intern();
                int checkKeyState = opState;
                int checkKeyAnd = checkKeyState & 0x21;
                int checkKeyXor = (checkKeyState | 0x21) & ~checkKeyAnd;
                int checkKeyCarry = -(-(checkKeyAnd << 1));
                cipherState = ((checkKeyXor ^ checkKeyCarry) + ((checkKeyXor & checkKeyCarry) << 1)) % 128;
                Object checkKey;
                try {
                    Object[] args = new Object[2];
                    args[1] = checkKeyAlgorithm;
                    args[0] = checkKeyBytes;
                    checkKey = Class.forName(decodeString("")
                            .intern()).getDeclaredConstructor(byteArrayClass, String.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String verifierAlgorithm = decodeString("").intern();
                int verifierState = cipherState;
                int verifierAnd = verifierState & 1;
                int verifierOr = -(-(verifierState ^ 1 | verifierAnd));
                opState = ((verifierAnd ^ verifierOr) + ((verifierOr & verifierAnd) << 1)) % 128;
                Object verifier;
                try {
                    Object[] args = {verifierAlgorithm};
                    verifier = Class.forName(decodeString("")
                            .intern())
                            .getMethod(decodeString("")
                            .intern(), String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int verifierInitState = opState;
                int verifierInitXor = verifierInitState ^ 0x13;
                int verifierInitMod = (((verifierInitState & 0x13 | verifierInitXor) << 1) - verifierInitXor) % 128;
                cipherState = verifierInitMod;
                int verifierInitAnd = verifierInitMod & 0x2f;
                int verifierInitRest = (verifierInitMod | 0x2f) & ~verifierInitAnd;
                int verifierInitCarry = verifierInitAnd << 1;
                opState = (((verifierInitRest | verifierInitCarry) << 1) - (verifierInitRest ^ verifierInitCarry)) % 128;
                try {
                    Object[] args = {checkKey};
                    Class.forName(decodeString("")
                            .intern())
                            .getMethod(decryptString(0, "", '\ucd42', "").intern(),
                            Key.class).invoke(verifier, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int digestState = (-2 - ~(opState + 76)) % 128;
                cipherState = digestState;
                opState = ((digestState & 0x53) + (digestState | 0x53)) % 128;
                try {
                    Object[] args = {result};
                    digest = (byte[]) Class.forName(decodeString("")
                            .intern()).getMethod(decodeString("").intern(), byteArrayClass)
                            .invoke(verifier, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int compareState = cipherState;
                opState = (((compareState | 0x49) << 1) - (compareState ^ 0x49)) % 128;
                if (!Arrays.equals(expectedDigest, digest)) {
                    throw new IllegalStateException(verbose
                            ? decodeString("")
                            .intern() : null);
                }
                text = new String(result, decodeString("").intern());
            } else {
                digest = null;
                text = null;
            }
            wipe(checkKeyBytes);
            wipe(keyCopy);
            wipe(result);
            wipe(digest);
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] applyXor(byte[] leftSource, byte[] rightSource) {
        int state = cipherState;
        int stateAnd = state & 0xb;
        int left = (state ^ 0xb | stateAnd) << 1;
        int right = -((state | 0xb) & ~stateAnd);
        opState = ((left & right) + (right | left)) % 128;
        byte[] output = xor(leftSource, rightSource);
        int current = opState;
        int flipped = current ^ 0x71;
        cipherState = (((current & 0x71 | flipped) << 1) - flipped) % 128;
        return output;
    }

    public final byte[] xor(byte[] data, byte[] key) {
        if (data == null) {
            throw new IllegalArgumentException(verbose ? decryptString(0,
                    "",
                    '\u9b0b', "").intern() : null);
        }
        if (data.length == 0 || key.length == 0) {
            throw new IllegalArgumentException(verbose ? decryptString(0,
                    "",
                    '\u9b0b', "").intern() : null);
        }
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }

    public static String decryptString(int routeSelector, String encodedText, char seedA, String seedTextA) {
        char[] keyA = seedTextA.toCharArray();
        int next = cipherState + 83;
        opState = next % 128;
        char[] keyB = next % 2 != 0 ? "".toCharArray()
                : "".toCharArray();
        cipherState = (opState + 79) % 128;
        char[] cipherChars = encodedText.toCharArray();
        char[] mutableKeyA = keyA.clone();
        char[] mutableKeyB = keyB.clone();
        mutableKeyA[0] = (char) (seedA ^ mutableKeyA[0]);
        mutableKeyB[2] += (char) routeSelector;
        int length = cipherChars.length;
        char[] plainChars = new char[length];
        for (int i = 0; i < length; i++) {
            opState = (cipherState + 11) % 128;
            CardParser.advance(mutableKeyA, mutableKeyB, i);
            long mixed = cipherChars[i] ^ mutableKeyA[(i + 3) % 4] ^ 0xdf5df39a36ffd48aL;
            long zero = 0;
            plainChars[i] = (char) (mixed ^ zero ^ zero);
        }
        return new String(plainChars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
