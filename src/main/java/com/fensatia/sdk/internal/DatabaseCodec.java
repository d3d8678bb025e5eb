/*
 * Converts values to and from the forms kept in SQLite rows and builds database records from
 * protocol envelopes. Numbers and strings are packed into big-endian or default-charset bytes,
 * encrypted with the shared translator by encodeTranslated, and stored as blobs. The read helpers
 * fetch a blob through dispatch, which decrypts it with the same cipher, and then unpack it. Other
 * helpers encode text with Base64Codec, convert UUIDs between strings, bytes and ByteString, and
 * check a table's columns. Static tick and tock counters are advanced modulo 128 around the real
 * work.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class DatabaseCodec implements EntityMarker, EntityTypes.Rebindable, CodecTypes.Participant {
    public static int checkCounter;
    public static int flowCounter = 1;
    public static int flowState;
    public static int phase;
    public static int sequence;
    public static int codecTock = 1;
    public static int recordTick;
    public static int recordTock = 1;
    public static int spareTock = 1;
    public static int spareTick;
    public static int reserveTock = 1;
    public static int uuidTick;
    public static int uuidTock = 1;
    public static int reserveTick;
    public static int backupTock = 1;
    public static int backupTick;
    public static int standbyTock = 1;
    public static int standbyTick;
    public static int tokenTick;
    public static int tokenTock = 1;
    public static final int FIXED_TOCK;
    public static int extraTock;
    public static int platformTick;
    public static int platformTock;
    /**
     * Shared by every write through encodeTranslated and every blob read in dispatch.
     */
    public static BlockCipher translator;
    public static int codecTick;
    public static final FieldLayout FIELD_LAYOUT;
    public static final FieldDefaults FIELD_DEFAULTS;

    static {
        FIXED_TOCK = 1;
        extraTock = 1;
        platformTock = 1;
        translator = new IvPrefixedCipher(new byte[]{});
        codecTick = 108;
        FIELD_LAYOUT = new FieldLayout(0);
        FIELD_DEFAULTS = new FieldDefaults(0);
    }

    /**
     * Reverses in place by swapping each index in the first half with its mirror, leaving an odd
     * middle element where it is, so [1,2,3] becomes [3,2,1]. encipherBlock calls it twice so the
     * caller's subkey order is restored.
     */
    public static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int swap = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = swap;
        }
    }

    public static synchronized byte[] encodeTranslated(byte[] translated) {
        int i = codecTick + 37;
        codecTock = i % 128;
        int parity = i % 2;
        // Every exception from the cipher reaches callers as an InternalException carrying only
        // its text.
        try {
            if (parity != 0) {
                return translator.encrypt(translated);
            }
            translator.encrypt(translated);
            throw null;
        } catch (Exception e) {
            throw new InternalException("Translator encoding error: " + e.toString());
        }
    }

    public static ByteString uuidStringToByteString(String str) {
        int i = uuidTock + 41;
        uuidTick = i % 128;
        ByteString result;
        if (i % 2 != 0) {
            // Parses str as a UUID, so malformed text throws IllegalArgumentException, then hands
            // the bytes from uuidStringToBytes to ByteString.e.
            result = ByteString.e(uuidStringToBytes(str));
            int i1 = 38 / 0;
        } else {
            result = ByteString.e(uuidStringToBytes(str));
        }
        int i1 = uuidTock + 65;
        uuidTick = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 54 / 0;
        }
        return result;
    }

    public static String encodeBytes(byte[] data) {
        try {
            // The encoder writes into an in-memory stream, and the collected output is read back
            // as UTF-8 text; an IOException is rethrown as a RuntimeException that keeps only its
            // message.
            Base64Encoder encoder = new Base64Encoder();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            encoder.encode(data.length, byteArrayOutputStream, data);
            return new String(byteArrayOutputStream.toByteArray(), "UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public static UUID tokenToUuid(SignedToken token) {
        int i = uuidTick + 71;
        uuidTock = i % 128;
        if (i % 2 == 0) {
            bytesToUuid(token.getToken().j());
            throw null;
        }
        // The bytes from getToken().j() must hold two longs for bytesToUuid to read.
        UUID uuid = bytesToUuid(token.getToken().j());
        uuidTick = (uuidTock + 45) % 128;
        return uuid;
    }

    public static int readInt(Cursor cursor, String column) {
        int i = codecTick + 119;
        codecTock = i % 128;
        int result;
        if (i % 2 == 0) {
            byte[] bytes = (byte[]) dispatch(new Object[]{cursor, column}, 572190249, -572190249, (int) System.currentTimeMillis());
            byte first = bytes[0];
            result = (first * 114 * ((first & 0x3474) >>> 37) - ((bytes[3] & 0x741f) - 40)) % (bytes[4] & 0x2062);
        } else {
            byte[] bytes = (byte[]) dispatch(new Object[]{cursor, column}, 572190249, -572190249, (int) System.currentTimeMillis());
            // Rebuilds the int that putInt stored from the first four decrypted bytes in
            // big-endian order, so 00 00 01 02 gives 258; a blob shorter than four bytes throws.
            result = (bytes[0] << 24) + ((bytes[1] & 0xff) << 16) + ((bytes[2] & 0xff) << 8) + (bytes[3] & 0xff);
        }
        return result;
    }

    public static byte readByte(Cursor cursor) {
        int i = codecTick + 61;
        codecTock = i % 128;
        int parity = i % 2;
        Object[] args = {cursor, ""};
        // Returns a single byte of the decrypted blob that dispatch reads for this cursor.
        byte value = parity == 0 ? ((byte[]) dispatch(args, 572190249, -572190249, (int) System.currentTimeMillis()))[1]
                : ((byte[]) dispatch(args, 572190249, -572190249, (int) System.currentTimeMillis()))[0];
        int i2 = codecTock + 7;
        codecTick = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public static String readEncodedText(Cursor cursor, String column) {
        // The column is read as text and passed to Base64Codec.decode with flag 0, the flag
        // dispatch's string-put branch encodes with; the decoded bytes become a String in the
        // platform default charset.
        String text = new String(Base64Codec.decode(0, cursor.getString(cursor.getColumnIndex(column))));
        int i = codecTock + 61;
        codecTick = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return text;
    }

    public static void putTranslated(ContentValues contentValues, String key, byte[] data) {
        int i = codecTock + 41;
        codecTick = i % 128;
        if (i % 2 != 0) {
            contentValues.put(key, encodeTranslated(data));
            throw null;
        }
        // Stores the encrypted bytes rather than data itself, so a column written here must be
        // read back through dispatch's decrypting blob read.
        contentValues.put(key, encodeTranslated(data));
        int i1 = codecTick + 57;
        codecTock = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 68 / 0;
        }
    }

    public static ArrayList stringsToUuids(ArrayList list) {
        ArrayList result = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            uuidTock = (uuidTick + 27) % 128;
            // List order is kept; a string that is not a UUID throws IllegalArgumentException and
            // the partial result is dropped.
            result.add(UUID.fromString((String) it.next()));
        }
        uuidTick = (uuidTock + 65) % 128;
        return result;
    }

    // Feistel rounds over a two-word block using four S-boxes; subkeys are walked backwards when decrypting.
    public static void encipherBlock(int left, int right, boolean encrypt, int rounds, int[] subkeys, int[][] sBoxes, int[] out) {
        if (!encrypt) {
            reverse(subkeys);
        }
        int round = 0;
        while (round < rounds) {
            // Each round XORs left with that round's subkey and splits the result into four bytes
            // that index the four 256-entry tables. It then sets left to right ^ (((S0 + S1) ^ S2)
            // + S3), and the XORed value becomes the new right.
            int mixed = left ^ subkeys[round];
            int sum = sBoxes[0][mixed >>> 24 & 0xff] + sBoxes[1][mixed >>> 16 & 0xff];
            left = right ^ (sBoxes[2][mixed >>> 8 & 0xff] ^ sum) + sBoxes[3][mixed & 0xff];
            round++;
            right = mixed;
        }
        // After the loop the last two subkeys are XORed into the halves, which come out swapped,
        // so subkeys needs at least rounds + 2 entries and out needs at least two.
        int outRight = left ^ subkeys[subkeys.length - 2];
        int outLeft = right ^ subkeys[subkeys.length - 1];
        if (!encrypt) {
            reverse(subkeys);
        }
        out[0] = outLeft;
        out[1] = outRight;
    }

    public static byte[] copyBytes(byte[] data) {
        // null passes through; otherwise the clone is an independent array, so later changes to
        // either one do not reach the other.
        if (data == null) {
            return null;
        }
        return data.clone();
    }

    public static void putString(String key, String value, ContentValues contentValues) {
        int i = codecTick + 71;
        codecTock = i % 128;
        if (i % 2 == 0) {
            putTranslated(contentValues, key, value.getBytes());
            throw null;
        }
        // getBytes uses the platform default charset, the same one readString uses when it
        // rebuilds the text.
        putTranslated(contentValues, key, value.getBytes());
        codecTick = (codecTock + 15) % 128;
    }

    public static void putLong(ContentValues contentValues, String key, long value) {
        codecTick = (codecTock + 75) % 128;
        // Packs the long as eight big-endian bytes before encryption, so 258 becomes 00 00 00 00
        // 00 00 01 02; readLong reverses this.
        putTranslated(contentValues, key,
                new byte[]{(byte) (value >>> 56), (byte) (value >>> 48), (byte) (value >>> 40), (byte) (value >>> 32),
                        (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
        codecTick = (codecTock + 19) % 128;
    }

    public static void putInt(String key, int value, ContentValues contentValues) {
        codecTock = (codecTick + 47) % 128;
        // Four big-endian bytes, the layout that readInt reassembles.
        putTranslated(contentValues, key, new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
        int i1 = codecTock + 111;
        codecTick = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public static void putEncodedString(String key, String value, ContentValues contentValues) {
        // Passes the map, key and value in the order dispatch's Base64 string-put branch reads
        // them.
        dispatch(new Object[]{contentValues, key, value}, -2137953208, 2137953210, (int) System.currentTimeMillis());
    }

    public static DatabaseRecord toRecord(ProtocolEnvelope protocolEnvelope) {
        try {
            StringMessage message = (StringMessage) ProtocolEnvelope.dispatch(new Object[]{protocolEnvelope}, -656424445, 656424446, System.identityHashCode(protocolEnvelope));
            Intrinsics.checkNotNullExpressionValue(message, "");
            // The StringMessage's value is wrapped in a one-entry JSONObject, and that object's
            // text becomes the record's JSON.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("", message.getValue());
            String json = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(json, "");
            recordTick = (recordTock + 119) % 128;
            int i = ProtocolEnvelope.envelopeTick + 65;
            ProtocolEnvelope.envelopeTock = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            // level holds UUID bytes and is kept in its string form.
            String level = byteStringToUuidString(protocolEnvelope.level);
            int tock = ProtocolEnvelope.envelopeTock;
            CompactList primaryGroups = protocolEnvelope.primaryItems;
            int i1 = tock + 39;
            ProtocolEnvelope.envelopeTick = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 10 / 0;
            }
            Intrinsics.checkNotNullExpressionValue(primaryGroups, "");
            // Each item list becomes a map from group name to entries through groupEntries.
            LinkedHashMap primaryMap = groupEntries(primaryGroups);
            int tock1 = ProtocolEnvelope.envelopeTock;
            int i2 = tock1 + 79;
            ProtocolEnvelope.envelopeTick = i2 % 128;
            CompactList secondaryGroups;
            if (i2 % 2 == 0) {
                secondaryGroups = protocolEnvelope.secondaryItems;
                int i3 = 44 / 0;
            } else {
                secondaryGroups = protocolEnvelope.secondaryItems;
            }
            tock1 += 31;
            ProtocolEnvelope.envelopeTick = tock1 % 128;
            Intrinsics.checkNotNullExpressionValue(secondaryGroups, "");
            LinkedHashMap secondaryMap = groupEntries(secondaryGroups);
            Intrinsics.checkNotNullExpressionValue(level, "");
            // A second lookup through ProtocolEnvelope.dispatch yields the long that is stored
            // next to the timestamp.
            long longValue = ((Long) ProtocolEnvelope.dispatch(new Object[]{protocolEnvelope}, 1531643679, -1531643679, System.identityHashCode(protocolEnvelope)))
                    .longValue();
            int i3 = ProtocolEnvelope.envelopeTick + 23;
            ProtocolEnvelope.envelopeTock = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            long time = protocolEnvelope.timestamp;
            // The record takes the JSON text, the level string, that long, the envelope timestamp
            // and both grouped maps, in constructor order.
            DatabaseRecord databaseRecord = new DatabaseRecord(json, level, longValue, time, primaryMap, secondaryMap);
            int i5 = recordTick + 25;
            recordTock = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return databaseRecord;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions such as JSONException leave unchanged instead of
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    // The opcode derived from the keys selects: 1 = column lookup, 2 = encoded string put, otherwise blob read.
    public static Serializable dispatch(Object[] args, int i, int i1, int i2) {
        try {
            int i3 = ~i1;
            // The opcode depends on all three integer arguments; the callers here fix the first
            // two and pass the clock or an identity hash as the third.
            int opcode = (~(i | i3) | ~(~i2 | i3)) * -964 + ((~i | ~(i3 | i2)) * -964 + (i1 * 965 + (i * -963 - 964)));
            Serializable result = null;
            if (opcode == 1) {
                SQLiteDatabase database = (SQLiteDatabase) args[0];
                String table = (String) args[1];
                String column = (String) args[2];
                // Each table_info row describes one column of table, and its name field is
                // compared with column.
                Cursor cursor = database.rawQuery("PRAGMA table_info(" + table + ")", null);
                Throwable failure;
                // Running out of rows without a match returns FALSE and a match returns TRUE; the
                // cursor is closed on both outcomes and before any failure is rethrown.
                while (true) {
                    boolean moveToNext;
                    try {
                        moveToNext = cursor.moveToNext();
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    if (!moveToNext) {
                        cursor.close();
                        codecTick = (codecTock + 85) % 128;
                        return Boolean.FALSE;
                    }
                    int i5 = codecTock + 17;
                    codecTick = i5 % 128;
                    if (i5 % 2 == 0) {
                        boolean equals;
                        try {
                            equals = column.equals(cursor.getString(cursor.getColumnIndex("name")));
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        if (equals) {
                            cursor.close();
                            return Boolean.TRUE;
                        }
                        codecTick = (codecTock + 79) % 128;
                        continue;
                    }
                    try {
                        column.equals(cursor.getString(cursor.getColumnIndex("name")));
                        throw null;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                cursor.close();
                // Closing first keeps the cursor from staying open when reading a row or comparing
                // a name failed.
                throw failure;
            }
            if (opcode != 2) {
                // args must be a Cursor positioned on a row and a column name.
                Cursor cursor = (Cursor) args[0];
                String column = (String) args[1];
                codecTick = (codecTock + 125) % 128;
                byte[] blob = cursor.getBlob(cursor.getColumnIndex(column));
                // The blob is decrypted while the class monitor is held, the same monitor
                // encodeTranslated synchronizes on, so writes and reads never use the cipher at
                // the same time.
                synchronized (DatabaseCodec.class) {
                    int i5 = codecTock + 65;
                    codecTick = i5 % 128;
                    int parity = i5 % 2;
                    try {
                        if (parity != 0) {
                            translator.decrypt(blob);
                            throw null;
                        }
                        result = translator.decrypt(blob);
                    } catch (Exception e) {
                        // Cipher failures become an InternalException, the same way
                        // encodeTranslated reports them.
                        throw new InternalException("Translator decoding error: " + e.toString());
                    }
                }
                codecTick = (codecTock + 43) % 128;
            } else {
                ContentValues contentValues = (ContentValues) args[0];
                String key = (String) args[1];
                String value = (String) args[2];
                int i5 = codecTock + 29;
                codecTick = i5 % 128;
                // The value's default-charset bytes are encoded by Base64Codec with flag 0 and
                // stored as text; this branch leaves result null.
                contentValues.put(key, i5 % 2 != 0 ? Base64Codec.encodeToString(0, value.getBytes()) : Base64Codec.encodeToString(0, value.getBytes()));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static ArrayList uuidsToStrings(List list) {
        ArrayList result = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int i = uuidTick + 53;
            uuidTock = i % 128;
            if (i % 2 == 0) {
                result.add(((UUID) it.next()).toString());
                throw null;
            }
            // List order is kept; each element must be a UUID and is given in its canonical
            // hyphenated text.
            result.add(((UUID) it.next()).toString());
        }
        int i = uuidTick + 113;
        uuidTock = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return result;
    }

    public static UUID bytesToUuid(byte[] data) {
        // Reads two big-endian longs, most significant first; fewer than 16 bytes throws
        // BufferUnderflowException and any bytes past 16 are ignored.
        ByteBuffer wrap = ByteBuffer.wrap(data);
        long most = wrap.getLong();
        long least = wrap.getLong();
        UUID uuid = new UUID(most, least);
        int i = uuidTock + 105;
        uuidTick = i % 128;
        if (i % 2 != 0) {
            int i1 = 11 / 0;
        }
        return uuid;
    }

    public static boolean isExpectedOs() {
        platformTock = (platformTick + 121) % 128;
        // areEqual also accepts an unset os.name, which compares unequal to the fixed string.
        boolean matches = Intrinsics.areEqual(System.getProperty("os.name"), "");
        int i = platformTock + 91;
        platformTick = i % 128;
        if (i % 2 != 0) {
            int i1 = 85 / 0;
        }
        return matches;
    }

    public static byte[] uuidToBytes(UUID uuid) {
        int i = uuidTick + 31;
        uuidTock = i % 128;
        ByteBuffer allocate = ByteBuffer.allocate(i % 2 == 0 ? 8 : 16);
        // Writes the most and then the least significant bits in ByteBuffer's default big-endian
        // order, the layout bytesToUuid reads.
        allocate.putLong(uuid.getMostSignificantBits());
        allocate.putLong(uuid.getLeastSignificantBits());
        return allocate.array();
    }

    public static int hashBytes(byte[] data) {
        if (data == null) {
            return 0;
        }
        int length = data.length;
        // Starts from length + 1 and folds the bytes from last to first with hash*257 ^ byte,
        // sign-extending each byte and wrapping on overflow. For example, [1] gives 2*257 ^ 1 =
        // 515, an empty array gives 1 and null gives 0.
        int hash = length + 1;
        while (--length >= 0) {
            hash = hash * 257 ^ data[length];
        }
        return hash;
    }

    // Escapes bytes as a quoted-string body: control characters, quotes and backslash get escapes, other non-printables become octal.
    public static String escapeBytes(MessageDispatcher sequence) {
        ByteString bytes = (ByteString) sequence.delegate;
        // g() only sets the starting capacity, since escapes make the text longer.
        StringBuilder builder = new StringBuilder(bytes.g());
        for (int i = 0; i < bytes.g(); i++) {
            byte value = bytes.i(i);
            // Double quote, single quote and backslash are matched first, and each is written with
            // a backslash in front.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                {
                                    builder.append("");
                                    break;
                                }
                            case 8:
                                {
                                    builder.append("");
                                    break;
                                }
                            case 9:
                                {
                                    builder.append("");
                                    break;
                                }
                            case 10:
                                {
                                    builder.append("");
                                    break;
                                }
                            case 11:
                                {
                                    builder.append("");
                                    break;
                                }
                            case 12:
                                {
                                    builder.append("");
                                    break;
                                }
                            case 13:
                                {
                                    builder.append("");
                                    break;
                                }
                            default:
                                {
                                    // Printable ASCII from 32 to 126 is copied unchanged.
                                    if (value >= 32 && value <= 126) {
                                        builder.append((char) value);
                                        break;
                                    }
                                    // Other bytes become a backslash and three octal digits taken
                                    // from bits 7-6, 5-3 and 2-0. The top digit is masked to 0-3
                                    // so negative bytes fit: -128 gives \200 and 127 gives \177.
                                    builder.append('\\');
                                    builder.append((char) ((value >>> 6 & 3) + 48));
                                    builder.append((char) ((value >>> 3 & 7) + 48));
                                    builder.append((char) ((value & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    public static ArrayList tokensToStrings(List list) {
        Intrinsics.checkNotNullParameter(list, "");
        ArrayList arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            tokenTock = (tokenTick + 49) % 128;
            // Each token goes through tokenToUuid, so order is kept, and a token with fewer than
            // 16 bytes throws.
            String uuid = tokenToUuid((SignedToken) it.next()).toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "");
            arrayList.add(uuid);
            tokenTick = (tokenTock + 43) % 128;
        }
        return arrayList;
    }

    public static LinkedHashMap groupEntries(List list) {
        // Builds maps from group name to a map of entry key to value, in list order. A later group
        // with the same name replaces the earlier map but keeps its original position, and a
        // duplicate key inside one group keeps its last value.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        Iterator it = list.iterator();
        recordTick = (recordTock + 105) % 128;
        while (it.hasNext()) {
            DefaultMessageFallback group = (DefaultMessageFallback) it.next();
            int tick = DefaultMessageFallback.fieldTick;
            Iterable entries = group.entries;
            int i = tick + 39;
            DefaultMessageFallback.fieldTock = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(entries, "");
            Map linkedHashMap2 = new LinkedHashMap<>();
            Iterator it2 = entries.iterator();
            while (it2.hasNext()) {
                recordTock = (recordTick + 17) % 128;
                DefaultMessageOne entry = (DefaultMessageOne) it2.next();
                String key = entry.getKey();
                // A null key, value or name fails the Intrinsics checks instead of entering the
                // map.
                Intrinsics.checkNotNullExpressionValue(key, "");
                String value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "");
                linkedHashMap2.put(key, value);
                recordTock = (recordTick + 31) % 128;
            }
            Object[] args = {group};
            System.identityHashCode(group);
            // The group's name is read through DefaultMessageFallback.readName, with the group as
            // the only argument.
            String name = DefaultMessageFallback.readName(args);
            Intrinsics.checkNotNullExpressionValue(name, "");
            linkedHashMap.put(name, linkedHashMap2);
            recordTock = (recordTick + 101) % 128;
        }
        int i = recordTock + 125;
        recordTick = i % 128;
        if (i % 2 != 0) {
            int i1 = 40 / 0;
        }
        return linkedHashMap;
    }

    public static byte[] uuidStringToBytes(String str) {
        uuidTock = (uuidTick + 105) % 128;
        // UUID.fromString rejects malformed text with IllegalArgumentException before any bytes
        // are produced.
        byte[] bytes = uuidToBytes(UUID.fromString(str));
        uuidTick = (uuidTock + 55) % 128;
        return bytes;
    }

    public static String readString(Cursor cursor, String column) {
        // Rebuilds text stored by putString by decoding the decrypted blob in the platform default
        // charset.
        String text = new String((byte[]) dispatch(new Object[]{cursor, column}, 572190249, -572190249,
                (int) System.currentTimeMillis()));
        codecTock = (codecTick + 45) % 128;
        return text;
    }

    public static boolean readBoolean(Cursor cursor) {
        int i = codecTock + 47;
        codecTick = i % 128;
        int parity = i % 2;
        Object[] args = {cursor, ""};
        // True exactly when the first decrypted byte is nonzero; an empty blob throws.
        if (parity != 0 ? ((byte[]) dispatch(args, 572190249, -572190249, (int) System.currentTimeMillis()))[0] != 0
                : ((byte[]) dispatch(args, 572190249, -572190249, (int) System.currentTimeMillis()))[0] != 0) {
            codecTock = (codecTick + 111) % 128;
            return true;
        }
        int i2 = codecTick + 93;
        codecTock = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return false;
    }

    public static long readLong(Cursor cursor, String column) {
        codecTick = (codecTock + 43) % 128;
        byte[] bytes = (byte[]) dispatch(new Object[]{cursor, column}, 572190249, -572190249, (int) System.currentTimeMillis());
        // Reverses putLong by reading eight big-endian bytes, with only the first one carrying the
        // sign, so 00 00 00 00 00 00 01 02 gives 258; a shorter blob throws.
        long value = ((long) bytes[0] << 56) + ((bytes[1] & 0xffL) << 48) + ((bytes[2] & 0xffL) << 40) + ((bytes[3] & 0xffL) << 32)
                + ((bytes[4] & 0xffL) << 24) + ((bytes[5] & 0xff) << 16) + ((bytes[6] & 0xff) << 8) + (bytes[7] & 0xff);
        codecTick = (codecTock + 45) % 128;
        return value;
    }

    public static MessageType toMessageType(NotificationType type) {
        Intrinsics.checkNotNullParameter(type, "");
        // A linear scan over MessageType.values() in which the first constant whose code equals
        // type.getCode() wins; UNRECOGNIZED is returned when none matches.
        for (MessageType messageType : MessageType.values()) {
            int i = MessageType.valueTock + 99;
            int i1 = i % 128;
            MessageType.valueTick = i1;
            int code;
            if (i % 2 != 0) {
                code = messageType.code;
                int i2 = 89 / 0;
            } else {
                code = messageType.code;
            }
            i1 += 91;
            MessageType.valueTock = i1 % 128;
            if (code == type.getCode()) {
                return messageType;
            }
        }
        return MessageType.UNRECOGNIZED;
    }

    public static String byteStringToUuidString(ByteString byteString) {
        Object[] args = {byteString};
        System.currentTimeMillis();
        ByteString value = (ByteString) args[0];
        int i = uuidTick + 23;
        uuidTock = i % 128;
        if (i % 2 == 0) {
            bytesToUuid(value.j()).toString();
            throw null;
        }
        // The bytes from j() are read as two longs and returned as UUID text.
        return bytesToUuid(value.j()).toString();
    }

    public static String encodeString(String str) {
        codecTock = (codecTick + 111) % 128;
        // Encodes the default-charset bytes with Base64Codec and flag 0; unlike putString, nothing
        // is encrypted.
        String encodeToString = Base64Codec.encodeToString(0, str.getBytes());
        codecTock = (codecTick + 83) % 128;
        return encodeToString;
    }

    public static void setTranslator(BlockCipher cipher) {
        int i = codecTick + 71;
        codecTock = i % 128;
        if (i % 2 == 0) {
            translator = cipher;
            throw null;
        }
        // Replaces the cipher for all later writes and blob reads, so a blob is decrypted with
        // whichever cipher is current when it is read.
        translator = cipher;
    }

    // The names the SDK's callers use for the helpers above.
    public static int getInt(Cursor cursor, String column) {
        return readInt(cursor, column);
    }

    public static long getLong(Cursor cursor, String column) {
        return readLong(cursor, column);
    }

    public static String getString(Cursor cursor, String column) {
        return readString(cursor, column);
    }

    public static String getStringBlob(Cursor cursor, String column) {
        return readEncodedText(cursor, column);
    }

    public static boolean getBoolean(Cursor cursor) {
        return readBoolean(cursor);
    }

    public static byte getByte(Cursor cursor) {
        return readByte(cursor);
    }

    public static void putEncoded(ContentValues contentValues, String key, byte[] data) {
        putTranslated(contentValues, key, data);
    }

    public static void putStringValue(String key, String value, ContentValues contentValues) {
        putString(key, value, contentValues);
    }

    public static void putEmptyBlob(ContentValues contentValues, String key, long value) {
        // Stores value as eight encrypted big-endian bytes through putLong.
        putLong(contentValues, key, value);
    }

    public static ArrayList mapToUuidStrings(List list) {
        return uuidsToStrings(list);
    }

    public static DatabaseRecord toDatabaseRecord(ProtocolEnvelope protocolEnvelope) {
        return toRecord(protocolEnvelope);
    }

    public static ByteString toUuidValue(String str) {
        return uuidStringToByteString(str);
    }

    public static String uuidToString(ByteString byteString) {
        return byteStringToUuidString(byteString);
    }

    /** Sets the cipher that stored values are translated with. */
    public static void validate(BlockCipher cipher) {
        setTranslator(cipher);
    }

    public static String decompressToString(byte[] data) {
        return ByteHasher.decompressToString(data);
    }

    public abstract DatabaseCodec withParam(InternalMarker marker);

    /**
     * Because T is inferred as an unchecked type at each call, any Throwable, checked or not,
     * leaves without being wrapped. The method never returns, and its RuntimeException return type
     * lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
