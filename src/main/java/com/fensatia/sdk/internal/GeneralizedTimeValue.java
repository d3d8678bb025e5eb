/*
 * Encodes stored GeneralizedTime bytes under tag 24 in the form normalize() returns.
 * getSerializedSize measures that same normalized array, so the counted length matches the written
 * bytes. The object serves as its own immutable and message form.
 */
package com.fensatia.sdk.internal;

public final class GeneralizedTimeValue extends BaseGeneralizedTime {
    public GeneralizedTimeValue(byte[] bytes) {
        super(bytes);
    }

    @Override
    public final void writeTo(MessageDispatcher messageDispatcher, boolean withTag) {
        messageDispatcher.writeBytes(24, withTag, normalize());
    }

    @Override
    public final int getSerializedSize(boolean withTag) {
        return MessageDispatcher.lengthOf(normalize().length, withTag);
    }

    @Override
    public final Element toImmutable() {
        return this;
    }

    @Override
    public final Element toMessageValue() {
        return this;
    }

    // Pads missing minutes and seconds with zeros and drops trailing zeros of the fraction.
    public final byte[] normalize() {
        byte[] time = this.time;
        // Only text ending in 'Z' (byte 90) is rewritten; any other text is returned exactly as
        // stored.
        if (time[time.length - 1] != 90) {
            return time;
        }
        // Indices 10-13 are minutes and seconds after ten digits of date and hour: "YYYYMMDDHHZ"
        // becomes "YYYYMMDDHH0000Z", with its 'Z' overwritten by the copy.
        if (!isDigit(10) || !isDigit(11)) {
            byte[] padded = new byte[time.length + 4];
            System.arraycopy(time, 0, padded, 0, time.length - 1);
            System.arraycopy(AsciiUtil.latin1StringToBytes("0000Z"), 0, padded, time.length - 1, 5);
            return padded;
        }
        if (!isDigit(12) || !isDigit(13)) {
            byte[] padded = new byte[time.length + 2];
            System.arraycopy(time, 0, padded, 0, time.length - 1);
            System.arraycopy(AsciiUtil.latin1StringToBytes("00Z"), 0, padded, time.length - 1, 3);
            return padded;
        }
        if (!hasFractionalSeconds()) {
            return time;
        }
        int end;
        // Scans back from the byte before 'Z' over '0' bytes (48): "SS.500Z" stops at '5' and ends
        // as "SS.5Z", while "SS.000Z" stops at '.' (46), which is dropped too, ending as "SSZ".
        for (end = time.length - 2; end > 0 && time[end] == 48; end--) {
        }
        if (time[end] == 46) {
            byte[] trimmed = new byte[end + 1];
            System.arraycopy(time, 0, trimmed, 0, end);
            trimmed[end] = 90;
            return trimmed;
        }
        byte[] trimmed = new byte[end + 2];
        int length = end + 1;
        System.arraycopy(time, 0, trimmed, 0, length);
        trimmed[length] = 90;
        return trimmed;
    }
}
