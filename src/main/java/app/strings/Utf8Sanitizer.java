package app.strings;

import app.util3.AppUtils2;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

public final class Utf8Sanitizer {
    public static int flowCounter = 0;
    public static int flowState = 1;
    public static final char[] encodedChars = new char[0];

    public static String sanitize(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < bArr.length) {
            int i3 = flowCounter + 55;
            flowState = i3 % 128;
            if (!isValidUtf8Byte(bArr[i])) {
                sb.append(escapeByte(bArr[i]));
                i++;
            } else {
                int min = Math.min(leadByteLength(bArr[i]) + 1, bArr.length - i);
                byte[] bArr2 = new byte[min];
                System.arraycopy(bArr, i, bArr2, 0, min);
                try {
                    sb.append(Charset.forName(decryptString(new int[]{}, null, true)).newDecoder().decode(ByteBuffer.wrap(bArr2)));
                    i += min;
                } catch (CharacterCodingException e) {
                    sb.append(escapeByte(bArr2[0]));
                    int i4 = 1;
                    for (int i6 = 1; i6 < min; i6++) {
                        int i7 = flowState + 65;
                        flowCounter = i7 % 128;
                        if (i7 % 2 != 0) {
                            isValidUtf8Byte(bArr2[i6]);
                            throw null;
                        }
                        if (isValidUtf8Byte(bArr2[i6])) {
                            break;
                        }
                        flowCounter = (flowState + 33) % 128;
                        sb.append(escapeByte(bArr2[i6]));
                        i4++;
                    }
                    i += i4;
                }
            }
        }
        return sb.toString();
    }

    // Number of continuation bytes announced by a UTF-8 lead byte, or -1 if it is none
    public static int leadByteLength(byte b) {
        int i = flowCounter + 121;
        flowState = i % 128;
        if (i % 2 == 0) {
            if (bitAt(b, 95) == 0) {
                flowCounter = (flowState + 11) % 128;
                return 0;
            }
        } else if (bitAt(b, 7) == 0) {
            flowCounter = (flowState + 11) % 128;
            return 0;
        }
        if (bitAt(b, 7) == 1 && bitAt(b, 6) == 1 && bitAt(b, 5) == 0) {
            flowState = (flowCounter + 61) % 128;
            return 1;
        }
        if (bitAt(b, 7) == 1 && bitAt(b, 6) == 1) {
            int i4 = flowCounter + 23;
            flowState = i4 % 128;
            if ((i4 % 2 == 0 ? bitAt(b, 2) == 0 : bitAt(b, 5) == 1) && bitAt(b, 4) == 0) {
                return 2;
            }
        }
        if (bitAt(b, 7) == 1) {
            flowCounter = (flowState + 71) % 128;
            if (bitAt(b, 6) == 1 && bitAt(b, 5) == 1) {
                flowCounter = (flowState + 43) % 128;
                if (bitAt(b, 4) == 1) {
                    int i6 = flowCounter + 91;
                    flowState = i6 % 128;
                    if (i6 % 2 == 0 ? bitAt(b, 5) == 0 : bitAt(b, 3) == 0) {
                        return 3;
                    }
                }
            }
        }
        return -1;
    }

    public static int bitAt(byte b, int i) {
        int i2 = flowCounter;
        int i3 = (b >> i) & 1;
        int i4 = i2 + 109;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return i3;
    }

    public static String decryptString(int[] spec, String bits, boolean reverse) {
        try {
            byte[] bitBytes = bits != null ? bits.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (AppUtils2.lock) {
                int offset = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, offset, chars, 0, length);
                // Undo the running difference, taking the low bit from the mask
                if (bitBytes != null) {
                    char[] decoded = new char[length];
                    AppUtils2.cachedRequestCode = 0;
                    char previous = '\0';
                    while (AppUtils2.cachedRequestCode < length) {
                        int index = AppUtils2.cachedRequestCode;
                        if (bitBytes[index] == 1) {
                            decoded[index] = (char) (chars[index] * 2 + 1 - previous);
                        } else {
                            decoded[index] = (char) (chars[index] * 2 - previous);
                        }
                        previous = decoded[index];
                        AppUtils2.cachedRequestCode = index + 1;
                    }
                    chars = decoded;
                }
                // Rotate left by the given count
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    AppUtils2.cachedRequestCode = 0;
                    while (AppUtils2.cachedRequestCode < length) {
                        int index = AppUtils2.cachedRequestCode;
                        reversed[index] = chars[length - index - 1];
                        AppUtils2.cachedRequestCode = index + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    AppUtils2.cachedRequestCode = 0;
                    while (AppUtils2.cachedRequestCode < length) {
                        int index = AppUtils2.cachedRequestCode;
                        chars[index] -= spec[2];
                        AppUtils2.cachedRequestCode = index + 1;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isValidUtf8Byte(byte b) {
        int i = flowState + 107;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? leadByteLength(b) : leadByteLength(b)) != -1) {
            int i2 = flowState + 105;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return true;
            }
            return true;
        }
        return false;
    }

    public static String escapeByte(byte b) {
        String concat = decryptString(new int[]{}, "\u0000\u0000", false).concat(String.format(decryptString(new int[]{}, "", false), Byte.valueOf(b)));
        flowCounter = (flowState + 45) % 128;
        return concat;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
