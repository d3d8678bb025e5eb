/*
 * Holds the raw bytes of an ASN.1 UTCTime and encodes them as a primitive element with tag 23;
 * equality and hashing both go by the byte content.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

/**
 * DER UTC time object.
 */
public final class DERUTCTime
    extends Element
{
    public final byte[] time;

    public DERUTCTime(final byte[] bytes)
    {
        super(0);
        // Validation covers only the length and the first two bytes: "9" is rejected as too short,
        // "9A" is rejected for a non-digit, and "99Z" passes.
        if (bytes.length < 2)
        {
            throw new IllegalArgumentException("UTCTime string too short");
        }
        // The caller's array is stored without copying, so later changes the caller makes to it
        // show through here.
        time = bytes;
        // the first two characters must be ASCII digits
        boolean isAsciiDigit = (time[0] >= '0' && time[0] <= '9') 
            && (time[1] >= '0' && time[1] <= '9');
        if (!isAsciiDigit)
        {
            throw new IllegalArgumentException("illegal characters in UTCTime string");
        }
    }

    @Override
    public boolean isConstructed()
    {
        return false;
    }

    @Override
    public int encodedLength(boolean withId)
    {
        return MessageDispatcher.lengthOf(time.length, withId);
    }

    @Override
    public void encode(MessageDispatcher d, boolean withId)
    {
        // 23 is the ASN.1 UTCTime tag
        d.writeBytes(23, withId, time);
    }

    @Override
    public boolean asnEquals(Element o)
    {
        if (!(o instanceof DERUTCTime))
        {
            return false;
        }
        byte[] otherTime = ((DERUTCTime)o).time;
        // Comparison is by content through Arrays.equals; an Element of any other type is never
        // equal.
        return Arrays.equals(time, otherTime);
    }

    @Override
    public int hashCode()
    {
        return DatabaseCodec.hashBytes(time);
    }

    /**
     * Return the time represented in the ASN.1 as a UTC string.
     */
    @Override
    public String toString()
    {
        return AsciiUtil.bytesToLatin1String(time);
    }
}
