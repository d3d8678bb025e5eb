/*
 * Encodes bytes to Base64 characters and decodes them back, with the alphabet, padding and line
 * breaks chosen by an Encoder built from a flags int and a Decoder holding a character lookup
 * table. encodeBytes sizes the output first, joins any bytes carried in the encoder's tail with
 * the new input, writes four characters per three bytes, then handles one or two leftover bytes.
 * decode(Object[]) reads an argument array of bytes, count and flags. It decodes four characters
 * at a time where it can and falls back to a per-character state machine for padding, skipped
 * characters and the end of input. The String methods wrap these, and stateA and stateB are shared
 * static counters rewritten around each call.
 */
package com.fensatia.sdk.internal;

import java.io.UnsupportedEncodingException;

public abstract class Base64Codec {
    /**
     * Both counters stay in 0..127 through % 128 updates, and branches in this class test the
     * parity of sums built from them.
     */
    public static int stateB = 1;
    public static int stateA;

    static {
        // 22 % 128 leaves stateA at 22, and 22 is even, so the block completes.
        int step = 1 + 21;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns encodeBytes(flags, input) read as US-ASCII, so each output byte becomes one char.
     */
    public static String encodeToString(int flags, byte[] input) {
        String encoded;
        try {
            encoded = new String(encodeBytes(flags, input), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support US-ASCII, so this catch is only reached if that
            // guarantee fails.
            throw new AssertionError(e);
        }
        stateB = (stateA + 91) % 128;
        return encoded;
    }

    /**
     * Turns text into bytes with the platform default charset and hands them to decode(Object[]),
     * which throws IllegalArgumentException on malformed input.
     */
    public static byte[] decodeToBytes(int flags, String text) {
        stateB = (stateA + 35) % 128;
        byte[] bytes = text.getBytes();
        int step = stateA + 13;
        stateB = step % 128;
        if (step % 2 != 0) {
            // The slots must stay in the order decode(Object[]) reads them: bytes, their count,
            // then flags.
            Object[] args = new Object[3];
            int length = bytes.length;
            args[0] = bytes;
            args[1] = length;
            args[2] = flags;
            byte[] decoded = (byte[]) decode(args);
            stateB = (stateA + 89) % 128;
            return decoded;
        }
        Object[] args = new Object[3];
        int length = bytes.length;
        args[0] = bytes;
        args[1] = length;
        args[2] = flags;
        decode(args);
        throw null;
    }

    /**
     * Builds one output array sized for this input, fills it from any carried tail plus input, and
     * returns it through encoder.outBuffer; the encoder's tail length drops as carried bytes are
     * consumed.
     */
    public static byte[] encodeBytes(int flags, byte[] input) {
        stateB = (stateA + 53) % 128;
        int length = input.length;
        // The Encoder turns the flags into the alphabet, doPadding and doNewline, and starts with
        // its own tail bytes and remaining groups per line.
        Encoder encoder = new Encoder(flags);
        // Every 3 input bytes become 4 characters. For example, 9 bytes give 12 characters before
        // any last group (4 characters padded, else 2 or 3) or newline room is added.
        int outputLength = length / 3 * 4;
        int step = stateA + 85;
        stateB = step % 128;
        // When the sum is odd the test is whether a partial group remains. For 10 bytes: 10 / 3 *
        // 4 = 12, remainder 1, so adding 4 gives 16 with padding, or adding 1 + 1 = 2 gives 14
        // without.
        if (step % 2 == 0 ? length >> 2 > 0 : length % 3 > 0) {
            outputLength += encoder.doPadding ? 4 : length % 3 + 1;
        }
        boolean doNewline = encoder.doNewline;
        if (doNewline) {
            int seed = stateB;
            stateA = (seed + 1) % 128;
            if (length > 0) {
                seed += 51;
                stateA = seed % 128;
                outputLength += (seed % 2 != 0 ? (length % 1 << 19) / 0 : IntMath.Ops.evaluate(length, 1, 57, 1)) * 1;
            }
        }
        byte[] output = new byte[outputLength];
        // The array is kept on the encoder and read back from encoder.outBuffer before returning.
        encoder.outBuffer = output;
        // count is how many four-character groups still fit on the current line; at zero a newline
        // (10) is written and it resets to 19, so full lines hold 76 characters.
        int count = encoder.length;
        int tailLength = encoder.tailLength;
        byte[] tail = encoder.input;
        int value;
        int position;
        // Combine leftover bytes from a previous call with the start of this input
        if (tailLength != 1) {
            // Two carried bytes plus input[0] make one 24-bit group, so scanning resumes at index
            // 1; with one carried byte, two input bytes are taken and scanning resumes at 2.
            if (tailLength == 2 && length > 0) {
                value = (tail[0] & 0xff) << 16 | (tail[1] & 0xff) << 8 | input[0] & 0xff;
                encoder.tailLength = 0;
                position = 1;
            } else {
                position = 0;
                value = -1;
            }
        } else if (2 <= length) {
            value = (tail[0] & 0xff) << 16 | (input[0] & 0xff) << 8 | input[1] & 0xff;
            encoder.tailLength = 0;
            position = 2;
        } else {
            position = 0;
            value = -1;
        }
        byte[] alphabet = encoder.alphabet;
        int outIndex;
        // value is -1 only when no carried group was formed; otherwise that group fills
        // output[0..3] before the main loop.
        if (value != -1) {
            output[0] = alphabet[value >> 18 & 0x3f];
            output[1] = alphabet[value >> 12 & 0x3f];
            output[2] = alphabet[value >> 6 & 0x3f];
            output[3] = alphabet[value & 0x3f];
            if (--count == 0) {
                Encoder.phase = (Encoder.step + 23) % 128;
                outIndex = 4 + 1;
                output[4] = 10;
                count = 19;
            } else {
                outIndex = 4;
            }
        } else {
            outIndex = 0;
        }
        // Each pass takes three input bytes as 24 bits and splits them into four 6-bit alphabet
        // indices. For bytes 0x4D, 0x61, 0x6E the group is 0x4D616E and the indices are 19, 22, 5
        // and 46.
        while (true) {
            int next = position + 3;
            if (next > length) {
                break;
            }
            int high = (input[position] & 0xff) << 16;
            int middle = (input[position + 1] & 0xff) << 8 | high;
            // Advancing by 2 makes input[position] the third byte; position is then set to next on
            // both exits.
            position += 2;
            int triple = middle | input[position] & 0xff;
            output[outIndex] = alphabet[triple >> 18 & 0x3f];
            output[outIndex + 1] = alphabet[triple >> 12 & 0x3f];
            output[outIndex + 2] = alphabet[triple >> 6 & 0x3f];
            output[outIndex + 3] = alphabet[triple & 0x3f];
            outIndex += 4;
            if (--count == 0) {
                output[outIndex] = 10;
                outIndex++;
                position = next;
                count = 19;
                continue;
            }
            position = next;
        }
        // Subtracting the tail bytes still held lets the leftover tests below count them together
        // with the unread input.
        int remainingTail = encoder.tailLength;
        int consumed = position - remainingTail;
        // One leftover byte: 8 bits shifted left by 4 give 12 bits. That makes two characters
        // followed by "==" (61 is '=') when padding.
        if (consumed == length - 1) {
            byte first;
            int fromTail;
            // Carried tail bytes come before input bytes, so a held byte is used first and
            // tailLength drops by the number taken.
            if (remainingTail > 0) {
                Encoder.step = (Encoder.phase + 67) % 128;
                first = tail[0];
                fromTail = 1;
            } else {
                first = input[position];
                fromTail = 0;
            }
            int bits = (first & 0xff) << 4;
            encoder.tailLength = remainingTail - fromTail;
            output[outIndex] = alphabet[bits >> 6 & 0x3f];
            output[outIndex + 1] = alphabet[bits & 0x3f];
            int newlineIndex = outIndex + 2;
            if (encoder.doPadding) {
                output[outIndex + 2] = 61;
                newlineIndex = outIndex + 4;
                output[outIndex + 3] = 61;
            }
            if (doNewline) {
                output[newlineIndex] = 10;
            }
        } else if (consumed == length - 2) {
            int stepValue = Encoder.step;
            Encoder.phase = (stepValue + 87) % 128;
            byte first;
            int fromTail;
            if (remainingTail > 1) {
                stepValue += 21;
                Encoder.phase = stepValue % 128;
                first = tail[0];
                fromTail = 1;
            } else {
                first = input[position];
                position++;
                fromTail = 0;
            }
            int bits = (first & 0xff) << 10;
            int usedTail;
            byte second;
            if (remainingTail > 0) {
                usedTail = fromTail + 1;
                second = tail[fromTail];
            } else {
                second = input[position];
                usedTail = fromTail;
            }
            int combined = bits | (second & 0xff) << 2;
            encoder.tailLength = remainingTail - usedTail;
            output[outIndex] = alphabet[combined >> 12 & 0x3f];
            output[outIndex + 1] = alphabet[combined >> 6 & 0x3f];
            output[outIndex + 2] = alphabet[combined & 0x3f];
            // With padding the newline goes after the '=', in the fifth slot of the group.
            int newlineIndex = outIndex + 3;
            if (encoder.doPadding) {
                newlineIndex = outIndex + 4;
                output[outIndex + 3] = 61;
            }
            if (doNewline) {
                output[newlineIndex] = 10;
            }
        } else if (doNewline) {
            int flow = Encoder.step + 111;
            Encoder.phase = flow % 128;
            if (flow % 2 != 0) {
                throw null;
            }
            // No leftover bytes: close the last line with a newline unless nothing was written or
            // a newline was just written, which leaves count at 19.
            if (outIndex > 0 && count != 19) {
                output[outIndex] = 10;
            }
        }
        encoder.length = count;
        byte[] result = encoder.outBuffer;
        int exit = stateA + 107;
        stateB = exit % 128;
        if (exit % 2 == 0) {
            int trap = 98 / 0;
        }
        return result;
    }

    /**
     * Reads bytes, a character count and flags from args and returns the decoded bytes, trimmed to
     * the number actually written. The output is sized count * 3 / 4, so 8 characters reserve 6
     * bytes.
     */
    public static Object decode(Object[] args) {
        byte[] input = (byte[]) args[0];
        int length = ((Number) args[1]).intValue();
        int flags = ((Number) args[2]).intValue();
        Decoder decoder = new Decoder(flags, new byte[length * 3 / 4]);
        byte[] output = decoder.outBuffer;
        int position = 0;
        int state = 0;
        int value = 0;
        int outIndex = 0;
        // state counts characters of the current quantum from 0 to 3. 4 means padding came after
        // two characters and one more is needed, and 5 means padding closed the quantum.
        while (true) {
            scan: {
                if (position < length) {
                    Decoder.step = (Decoder.phase + 75) % 128;
                    // The table maps each byte to its 6-bit value, to -2 for padding, or to -1 for
                    // a character to skip; any other negative entry is rejected.
                    int[] table = decoder.table;
                    if (state == 0) {
                        // Fast path: decode four complete characters at a time
                        while (true) {
                            int next = position + 4;
                            if (next > length) {
                                break;
                            }
                            int high = table[input[position] & 0xff] << 18;
                            int middle = table[input[position + 1] & 0xff] << 12 | high | table[input[position + 2] & 0xff] << 6;
                            value = table[input[position + 3] & 0xff] | middle;
                            // A negative table entry makes the ORed value negative, so the fast
                            // path stops and that quantum is read one character at a time.
                            if (value < 0) {
                                break;
                            }
                            output[outIndex + 2] = (byte) value;
                            output[outIndex + 1] = (byte) (value >> 8);
                            output[outIndex] = (byte) (value >> 16);
                            outIndex += 3;
                            position = next;
                        }
                        if (position >= length) {
                            break scan;
                        }
                    }
                    int next = position + 1;
                    int digit = table[input[position] & 0xff];
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        // After padding has closed a quantum only skipped
                                        // characters may follow; a real digit is an error.
                                        if (state == 5 && digit != -1) {
                                            Decoder.phase = (Decoder.step + 3) % 128;
                                            break;
                                        }
                                    } else if (digit == -2) {
                                        state++;
                                        Decoder.phase = (Decoder.step + 85) % 128;
                                    } else if (digit != -1) {
                                        break;
                                    }
                                } else {
                                    if (digit >= 0) {
                                        Decoder.step = (Decoder.phase + 105) % 128;
                                        // The fourth digit completes 24 bits, written as three
                                        // bytes from high to low.
                                        value = value << 6 | digit;
                                        output[outIndex + 2] = (byte) value;
                                        output[outIndex + 1] = (byte) (value >> 8);
                                        output[outIndex] = (byte) (value >> 16);
                                        outIndex += 3;
                                        position = next;
                                        state = 0;
                                        continue;
                                    }
                                    if (digit == -2) {
                                        // Three digits hold 18 bits; the top 16 become two bytes
                                        // and the low 2 are dropped.
                                        output[outIndex + 1] = (byte) (value >> 2);
                                        output[outIndex] = (byte) (value >> 10);
                                        outIndex += 2;
                                        position = next;
                                        state = 5;
                                        continue;
                                    }
                                    if (digit != -1) {
                                        break;
                                    }
                                }
                            } else if (digit < 0) {
                                if (digit == -2) {
                                    // Two digits hold 12 bits, and shifting out the low 4 gives
                                    // one byte: digits 19 and 22 give (19 << 6 | 22) >> 4 = 0x4D.
                                    output[outIndex] = (byte) (value >> 4);
                                    outIndex++;
                                    state = 4;
                                } else if (digit != -1) {
                                    break;
                                }
                            } else {
                                int flow = Decoder.step + 89;
                                Decoder.phase = flow % 128;
                                if (flow % 2 != 0) {
                                    value = value << 95 | digit;
                                    state += 124;
                                } else {
                                    value = value << 6 | digit;
                                    state++;
                                }
                            }
                        } else if (digit < 0) {
                            if (digit != -1) {
                                Decoder.phase = (Decoder.step + 47) % 128;
                                break;
                            }
                        } else {
                            int flow = Decoder.phase + 71;
                            Decoder.step = flow % 128;
                            if (flow % 2 == 0) {
                                value = value >> 14 | digit;
                                state += 89;
                            } else {
                                value = value << 6 | digit;
                                state++;
                            }
                        }
                    } else if (digit >= 0) {
                        state++;
                        value = digit;
                    } else if (digit != -1) {
                        break;
                    }
                    position = next;
                    continue;
                }
            }
            // Flush the bits of a partial final quantum
            if (state != 1) {
                // A lone first character (state 1) or a single padding after two characters (state
                // 4) ends in the exception below; states 0 and 5 return what was written.
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            break;
                        }
                    } else {
                        int secondIndex = outIndex + 1;
                        output[outIndex] = (byte) (value >> 10);
                        outIndex += 2;
                        output[secondIndex] = (byte) (value >> 2);
                    }
                } else {
                    output[outIndex] = (byte) (value >> 4);
                    outIndex++;
                }
                byte[] result = decoder.outBuffer;
                // The buffer is trimmed when fewer bytes came out than were reserved: 4 characters
                // with one padding reserve 3 but write 2.
                if (outIndex == result.length) {
                    int flow = stateB + 5;
                    stateA = flow % 128;
                    if (flow % 2 != 0) {
                        throw null;
                    }
                } else {
                    byte[] trimmed = new byte[outIndex];
                    System.arraycopy(result, 0, trimmed, 0, outIndex);
                    result = trimmed;
                }
                return result;
            }
            break;
        }
        // Reached for any rejected character or an incomplete final quantum.
        throw new IllegalArgumentException("bad base-64");
    }

    /** The Base64 text decoded, as decodeToBytes does it. */
    public static byte[] decode(int flags, String text) {
        return decodeToBytes(flags, text);
    }

    /** URL-safe Base64 without padding or line breaks (Encoder flags 8 | 2 | 1), as JWT parts are. */
    public static byte[] encode(byte[] input) {
        return encodeBytes(11, input);
    }
}
