package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public final class EncodedBitString extends BerEncodable
{
    public final int variant;

    public EncodedBitString(int variant, boolean mode, byte[] content)
    {
        super(mode, content);
        this.variant = variant;
    }

    @Override
    public final int encodedLength(boolean explicit)
    {
        return MessageDispatcher.lengthOf(contents.length, explicit);
    }

    @Override
    public final void encode(MessageDispatcher target, boolean explicit)
    {
        try
        {
            if (variant == 0)
            {
                byte[] data = this.contents;
                // the first content byte holds the number of unused bits in the last byte
                int padBits = data[0] & 0xff;
                int length = data.length;
                int last = length - 1;
                byte lastByte = data[last];
                byte masked = (byte) (255 << padBits & lastByte);
                if (lastByte == masked)
                {
                    target.writeBytes(3, explicit, data);
                }
                else
                {
                    if (explicit)
                    {
                        ((ByteArrayOutputStream) target.stream).write(3);
                    }
                    target.writeLength(length);
                    OutputStream out = (ByteArrayOutputStream) target.stream;
                    out.write(data, 0, last);
                    out.write(masked);
                }
            }
            else
            {
                target.writeBytes(3, explicit, contents);
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Element toCanonical()
    {
        return this;
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public Element toDerObject()
    {
        if (variant == 0)
        {
            return this;
        }
        return super.toDerObject();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
