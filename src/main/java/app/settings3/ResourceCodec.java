/*
 * Helper whose behaviour depends on what the untyped data field holds and on the int tag. It reads
 * raw Android resources as UTF-8 text through a Context and maps card owners to owner keys,
 * logging failures. It writes length-prefixed big-endian bytes into a ByteArrayOutputStream and
 * performs table-driven 128-bit multiplications. It also counts a latch down when a task completes
 * and returns stored config arrays or strings. Each method casts data to the one type it needs, so
 * an instance supports only the methods matching how it was built, and the others throw
 * ClassCastException; for the multiplier, init must run before multiplyH.
 */
package app.settings3;

import app.adapter.FactoryHolder;
import kotlin.jvm.internal.Intrinsics;
import app.core.model.ProviderConfig;
import app.core.model.ResultProvider;
import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;
import app.flow2.StringUtils;
import app.network.ResponseWrapper;
import app.network.monitor.StringTransformer;
import app.responselisteners.BooleanCheck;
import app.settings2.TpmwSettingsError;
import app.peldario.settings.Card2;
import cardblocking.CardBlockingConfig;
import com.albedor.tpmw.mws.v2.cards.UnblockCardApi;
import app.values.ValueHolder;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Charsets;
import com.google.common.io.CharStreams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ResourceCodec implements BooleanCheck, ResultProvider, org.bouncycastle.crypto.modes.kgcm.KGCMMultiplier,
        OnCompleteListener, FactoryHolder, StringTransformer, ValueHolder
{
    public final int tag;
    public Object data;

    public ResourceCodec(int i, boolean flag)
    {
        tag = i;
    }

    public ResourceCodec(Object obj, int i)
    {
        tag = i;
        data = obj;
    }

    public ResourceCodec(CardBlockingConfig unblockrequest, UnblockCardApi unblockrequestv2)
    {
        tag = 12;
        // Only the first argument is kept; the second is checked non-null, and Intrinsics throws a
        // NullPointerException naming it otherwise.
        Intrinsics.checkNotNullParameter(unblockrequestv2, "unblockCardRequestV2");
        data = unblockrequest;
    }

    public ResourceCodec(int i)
    {
        tag = i;
        // Tag 8 gets an empty SparseArray, tag 10 an empty byte buffer for the write methods, and
        // every other tag a Logger, which update relies on.
        switch (i)
        {
        case 8:
            data = new SparseArray<>();
            return;

        case 10:
            data = new ByteArrayOutputStream();
            return;

        default:
            data = LoggerFactory.getLogger(ResourceCodec.class);
            return;
        }
    }

    public ResourceCodec(ResponseWrapper responsewrapper)
    {
        tag = 1;
        Intrinsics.checkNotNullParameter(responsewrapper, "body");
        data = responsewrapper;
    }

    // Reads the raw resource with the given name as UTF-8 text.
    @Override
    public final String transform(String s)
        throws ApiException
    {
        Context context = (Context) data;
        Resources resources = context.getResources();
        int identifier = context.getResources().getIdentifier(s, "raw", context.getPackageName());
        // getIdentifier returns 0 when no raw resource has that name, so a missing resource is
        // reported as an ApiException here rather than failing inside openRawResource.
        if (identifier == 0)
        {
            ErrorBuilder builder = ApiException.builder(CoreError.createDefaultCoreError());
            builder.messageFormat("Raw resource {} does not exist.", s);
            throw builder.build();
        }
        // try-with-resources closes the reader and the stream even when reading fails, and any
        // IOException becomes an ApiException that names the resource.
        try (InputStream inputstream = resources.openRawResource(identifier);
             InputStreamReader reader = new InputStreamReader(inputstream, Charsets.UTF_8))
        {
            return CharStreams.toString(reader);
        }
        catch (IOException ioexception)
        {
            ErrorBuilder builder = ApiException.builder(CoreError.createDefaultCoreError());
            builder.messageFormat("Raw resource {} cannot be loaded.", s);
            throw builder.build();
        }
    }

    // Maps a card owner to its owner key.
    public final String update(Card2 card2)
    {
        AtomicReference reference = new AtomicReference<>();
        try
        {
            reference.set("card_".concat(card2.id));
            String ownerKey = (String) reference.get();
            if (!StringUtils.isNotNullOrEmpty(ownerKey))
            {
                ErrorBuilder builder = ApiException.builder(TpmwSettingsError.forCode(101010));
                builder.messageFormat("Unknown owner: {}", card2);
                throw builder.build();
            }
            return ownerKey;
        }
        catch (ApiException apiexception)
        {
            ((Logger) data).error("The owner cannot be mapped.", apiexception);
            // Any ApiException from the check is logged through data, which must be a Logger, and
            // is rethrown unchecked so callers need not declare it.
            throw new IllegalStateException(apiexception);
        }
    }

    public final void writeBigInteger(BigInteger biginteger)
    {
        // toByteArray gives the minimal two's-complement form, so 255 becomes 00 FF and is written
        // as 00 00 00 02 00 FF: a four-byte length, then the bytes.
        writeBytes(biginteger.toByteArray());
    }

    public final void writeBytes(byte[] bytes)
    {
        // The length goes first so a reader knows how many bytes follow; an empty array writes
        // only 00 00 00 00.
        writeInt(bytes.length);
        try
        {
            ((ByteArrayOutputStream) data).write(bytes);
            return;
        }
        catch (IOException ioexception)
        {
            throw new IllegalStateException(ioexception.getMessage(), ioexception);
        }
    }

    // Writes the value as four big-endian bytes.
    public final void writeInt(int value)
    {
        ByteArrayOutputStream bytearrayoutputstream = (ByteArrayOutputStream) data;
        // Most significant byte first: 0x01020304 writes 01 02 03 04 and -1 writes FF FF FF FF;
        // the unsigned shift and the mask keep each write to one byte.
        bytearrayoutputstream.write(value >>> 24 & 0xff);
        bytearrayoutputstream.write(value >>> 16 & 0xff);
        bytearrayoutputstream.write(value >>> 8 & 0xff);
        bytearrayoutputstream.write(value & 0xff);
    }

    // Multiplies x in place using the lookup table built by buildTable.
    @Override
    public final void multiplyH(long[] x)
    {
        // Works on a copy so that x is overwritten only once the full product is ready; word 0 is
        // the low half and word 1 the high half, as in init.
        long[] z = new long[2];
        // Horner's method over the 16 bytes of x, most significant first: it starts from the table
        // entry for the top byte of x[1].
        long[] entry = ((long[][]) data)[(int) (x[1] >>> 56) & 0xff];
        z[0] = entry[0];
        z[1] = entry[1];
        for (int i = 14; i >= 0; i--)
        {
            long z0 = z[0];
            long z1 = z[1];
            // The byte shifted out of the top of z1 is folded back into z0 with shifts 0, 1, 2 and
            // 7, which is that byte times 0x87 without carries, the eight-bit counterpart of the
            // fold done in init.
            long carry = z1 >>> 56;
            long shifted0 = z[0] = carry << 7 ^ (z0 << 8 ^ carry ^ carry << 1 ^ carry << 2);
            long shifted1 = z[1] = z0 >>> 56 | z1 << 8;
            // Byte i sits in word i>>>3 at bit offset 8*(i&7); for i = 9 that is x[1] shifted
            // right by 8.
            long[] next = ((long[][]) data)[(int) (x[i >>> 3] >>> ((i & 7) << 3)) & 0xff];
            z[0] = next[0] ^ shifted0;
            z[1] = shifted1 ^ next[1];
        }

        x[0] = z[0];
        x[1] = z[1];
    }

    /**
     * Counts the latch down once per completed task, whether the task succeeded or failed, since
     * the task itself is not inspected.
     */
    @Override
    public final void onComplete(Task task)
    {
        ((CountDownLatch) data).countDown();
    }

    @Override
    public final Object getResult()
    {
        return (ProviderConfig[]) data;
    }

    // Builds the 256-entry lookup table for the key; does nothing if the key is unchanged.
    @Override
    public final void init(long[] key)
    {
        long[][] table = (long[][]) data;
        int i = 2;
        if (table == null)
        {
            data = new long[256][2];
        } else
        {
            long[] current = table[1];
            // When both words match, the table already belongs to this key, so the rebuild is
            // skipped.
            if (((key[0] ^ current[0]) | (key[1] ^ current[1])) == 0L)
            {
                return;
            }
        }
        // Entry 0 stays all-zero from allocation and entry 1 holds the key; every entry n then
        // becomes the key times n, with n read as a polynomial, so multiplyH can add one entry per
        // byte.
        long[] first = ((long[][]) data)[1];
        first[0] = key[0];
        first[1] = key[1];
        for (; i < 256; i += 2)
        {
            long[][] entries = (long[][]) data;
            long[] half = entries[i >> 1];
            long[] even = entries[i];
            long half0 = half[0];
            long half1 = half[1];
            // Doubling shifts the 128-bit value left by one bit, and when the top bit of word 1 is
            // set, 0x87 is XORed into word 0.
            long even0 = even[0] = half1 >> 63 & 0x87L ^ half0 << 1;
            long even1 = even[1] = half0 >>> 63 | half1 << 1;
            long[] base = entries[1];
            long[] odd = entries[i + 1];
            odd[0] = base[0] ^ even0;
            odd[1] = base[1] ^ even1;
        }
    }

    // As a Koin qualifier (tag 2), the value is the qualifier's name.
    @Override
    public final String getValue()
    {
        return (String) data;
    }

    @Override
    public final String toString()
    {
        switch (tag)
        {
        case 2:
            return (String) data;

        default:
            return super.toString();
        }
    }
}
