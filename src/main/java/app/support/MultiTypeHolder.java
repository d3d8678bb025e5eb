/*
 * Wraps one target object and lends it to many unrelated roles; each method casts `target` to the
 * type its role needs, so calling a method whose role does not match the stored object throws
 * `ClassCastException`. The roles are a Play Integrity delegate, a Gson no-argument constructor,
 * an EC public key reader, a Room name query, a Retrofit callback that resumes a Kotlin
 * continuation, a card unblock call, a Dagger provider and bottom sheet setup. The writer methods
 * all append to the same target `OutputStream`, and the static size helpers return the exact byte
 * counts those writers emit. Two tree methods share the SLH-DSA-style bit unpacking and a per-tree
 * result layout.
 */
package app.support;

import android.os.Build;
import com.nimbusds.jose.shaded.gson.internal.reflect.ReflectionHelper;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import android.content.Context;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkNameDao;

import app.auth7.PropertyAccessor;
import binding.BottomSheetViewBinding;
import app.call2.CardTaskInvoker;
import app.di.definitions.ComponentDispatcher;
import app.fcm.TpmwHolder;
import app.flow2.SdkVersion;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import retrofit2.HttpException;
import app.mws4.HttpResponse;
import bindings.Listener;
import app.network.ResponseWrapper;
import javax.inject.Provider;
import app.result.ResultObserver;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import app.time.FieldAccessor;
import app.ui.listeners.WindowInsetsPaddingListener;
import app.validation.CardParser;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.albedor.tpmw.mws.v2.cards.UnblockCardCall;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

import io.sentry.NoOpLogger;
import io.sentry.android.core.BuildInfoProvider;
import io.sentry.ISpan;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.WeakHashMap;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.ASN1Primitive;

import org.bouncycastle.crypto.KeyParser;
import org.bouncycastle.pqc.crypto.slhdsa.TreeHashNode;
import org.bouncycastle.pqc.crypto.slhdsa.SlhDsaHashEngine;
import app.auth8.KeystoreHelper;
import app.filecache.TaggedHolder;
import com.fensatia.sdk.internal.ByteUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.Sentry;

public class MultiTypeHolder
    implements
    Provider,
    KeyParser,
    BottomSheetViewBinding,
    com.google.android.play.integrity.internal.bd,
    ObjectConstructor,
    Callback,
    ResultObserver {

    /**
     * Set by every constructor; within this class only `toString` branches on it.
     */
    public final int kind;
    /**
     * Every role method casts this object to its own type, and the constructors choose it to match
     * their `kind`.
     */
    public Object target;

    @Override
    public Object a() {
        // The target must itself be a `bd`; it is wrapped in a new `ab`, and that wrapper's `a()`
        // result is returned.
        return ((com.google.android.play.integrity.internal.bd) new com.google.android.play.core.integrity.ab(
                (com.google.android.play.integrity.internal.bd) this.target)).a();
    }

    @Override
    public Object construct() {
        // The target must be a `Constructor`; passing `null` as the varargs array calls it with
        // zero arguments.
        Constructor ctor = (Constructor) this.target;

        try {
            return ctor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '"
                    + ReflectionHelper.constructorToString(ctor)
                    + "' with no args", e);
        } catch (InvocationTargetException e) {
            // The cause is unwrapped so that the exception thrown inside the constructor body is
            // the one reported, not the reflection wrapper.
            throw new RuntimeException("Failed to invoke constructor '"
                    + ReflectionHelper.constructorToString(ctor)
                    + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson "
                    + "2.11.0). "
                    + "Certain ReflectionAccessFilter features require Java >= 9 to work "
                    + "correctly. If you are not using ReflectionAccessFilter, report this to "
                    + "the Gson maintainers.", e);
        }
    }

    /**
     * Leading byte 2 or 3 means one field element follows; 4, 6 or 7 means two. A lone 0 is
     * rejected. If the encoding length is 32, that is 33 or 65 bytes in all, and a short read throws
     * EOFException.
     */
    @Override
    public org.bouncycastle.crypto.params.AsymmetricKeyParameter readKey(java.io.InputStream input) throws IOException {
        // The prefix byte is read on its own first because it alone decides how many more bytes
        // belong to the key.
        int firstByte = input.read();
        if (firstByte < 0) {
            throw new EOFException();
        }
        boolean compressed;
        switch (firstByte)
        {
            case 0: {
                throw new IOException("Sender's public key invalid.");
            }
            case 2:
            case 3: {
                compressed = true;
                break;
            }
            case 4:
            case 6:
            case 7: {
                compressed = false;
                break;
            }
            default: {
                throw new IOException("Sender's public key has invalid point encoding 0x"
                        + Integer.toString(firstByte, 16));
            }
        }

        // The target must be the curve's domain parameters, which both size the read and travel
        // with the returned key.
        ECDomainParameters ecSpec = (ECDomainParameters) this.target;
        org.bouncycastle.math.ec.ECCurve curve = ecSpec.getCurve();

        int fieldSize = curve.getFieldElementEncodingLength();
        int encLength = (compressed ? fieldSize : fieldSize * 2) + 1;
        byte[] encoding = new byte[encLength];
        // The prefix already consumed is stored at index 0, so `decodePoint` sees the complete
        // encoding and only `length - 1` bytes remain to be read.
        encoding[0] = (byte)firstByte;

        // `readFully` returns fewer bytes only when the stream ends first, so any shortfall is
        // reported as end of input.
        if (org.bouncycastle.util.io.Streams.readFully(input, encoding, 1, encoding.length - 1)
                != encoding.length - 1) {
            throw new EOFException();
        }

        return new ECPublicKeyParameters(curve.decodePoint(encoding), ecSpec);
    }

    public ArrayList getNamesForWorkSpecId(String name) {
        // A child span is opened only when a Sentry span is active, so `sentrySpan` stays null
        // outside traced work and `finish` is skipped.
        ISpan parentSpan = Sentry.getSpan();
        ISpan sentrySpan;
        if (parentSpan != null) {
            sentrySpan = parentSpan.startChild("db.sql.room", "androidx.work.impl.model.WorkNameDao");
        } else {
            sentrySpan = null;
        }
        // Room's query holds one argument slot; binding is 1-based, so the id fills the single
        // `?`.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        query.bindString(1, name);
        final RoomDatabase db = (WorkDatabase_Impl) this.target;
        // This must run before the query, since Room forbids this blocking query inside a
        // suspending transaction.
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        try {
            // The list is presized to the row count; when no rows match, an empty list is
            // returned, never null.
            final ArrayList names = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
            return names;
        } finally {
            cursor.close();
            if (sentrySpan != null) sentrySpan.finish();
            query.release();
        }
    }

    @Override
    public void onFailure(final Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The throwable becomes a Kotlin `Result` failure, so the suspended caller resumes by
        // throwing `t`.
        Object failure = ResultKt.createFailure(t);
        ((Continuation) this.target).resumeWith(failure);
    }

    /** Sends the card's unblock to MWS (paymentcards/unblock): the unblock's business transaction id. */
    public String unblockCard(String cardId) throws app.error.ApiException, InterruptedException, java.util.concurrent.ExecutionException {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        // The target must be the unblock API; its client runs the request body together with the
        // `CardTaskInvoker` built around both.
        com.albedor.tpmw.mws.v2.cards.UnblockCardApi callerObj = ((com.albedor.tpmw.mws.v2.cards.UnblockCardApi) (this.target));
        UnblockCardCall.RequestBody body = new UnblockCardCall.RequestBody(cardId);
        CardTaskInvoker runnable = (new CardTaskInvoker(5, callerObj, body));
        HttpResponse response = callerObj.client.execute(body, runnable);

        // With status 202, `requireNonBlank` checks the transaction id before the same body is
        // read again for the return value.
        if (response.statusCode == 202) {
            UnblockCardCall.ResponseBody responseBody = (UnblockCardCall.ResponseBody) (ResponseWrapper) response.body;
            CardParser.requireNonBlank(responseBody.getBusinessTransactionId(), "businessTransactionId");
        }
        return ((UnblockCardCall.ResponseBody) (ResponseWrapper) response.body).getBusinessTransactionId();
    }

    @Override
    public Object get() {
        // The `Context` comes from the `InstanceFactory` target at call time; the two `Clock`
        // arguments are method references to the `getTime` of the two accessors built here.
        Context context = (Context) ((InstanceFactory) this .target).get();
        PropertyAccessor inflationExceptionHandler = new PropertyAccessor(10);
        FieldAccessor inflationListener = new FieldAccessor((byte) 0,
                10);
        return CreationContextFactory_Factory.newInstance(context,
                (com.google.android.datatransport.runtime.time.Clock) inflationExceptionHandler::getTime,
                (com.google.android.datatransport.runtime.time.Clock) inflationListener::getTime);
    }

    public ASN1OutputStream createDataSink() {
        // Both sinks wrap the same target stream; this one uses DER, the distinguished encoding.
        return ASN1OutputStream.create((OutputStream)this.target, org.bouncycastle.asn1.ASN1Encoding.DER);
    }

    public ASN1OutputStream createRawSink() {
        // Same stream as `createDataSink`, but with BouncyCastle's definite-length (DL) encoding
        // instead of DER.
        return ASN1OutputStream.create((OutputStream)this.target, org.bouncycastle.asn1.ASN1Encoding.DL);
    }

    @Override
    public void onResponse(final Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // A successful response resumes the continuation with the body as its value, which may be
        // null; any other status resumes with an `HttpException` failure.
        if (response.isSuccessful()) {
            ((Continuation) this.target).resumeWith(response.body());
            return;
        }
        ((Continuation) this.target)
                .resumeWith(ResultKt.createFailure(new HttpException(response)));
    }

    /**
     * Recomputes one root per tree from each tree's secret value and authentication path, then
     * reduces all roots to one value with `engine.f`; `sigFORSi` must use the layout that
     * `buildForsTrees` returns.
     */
    public byte[] slhDsaSign(TaggedHolder[] sigFORSi, byte[] mHat, byte[] pkSeed,
                             KeystoreHelper adrs) {
        byte[][] authPath = new byte[2][];
        int rootsHLength = (((SlhDsaHashEngine) this .target).h);
        byte[][] roots;
        roots = new byte[rootsHLength][];
        int a = (((SlhDsaHashEngine) this .target).g);
        // Each entry is the leaf index within tree i, taken from consecutive g-bit groups of
        // `mHat`.
        int[] indices = unpackBits(mHat, a, rootsHLength);

        SlhDsaHashEngine engine = (SlhDsaHashEngine) this .target;
        for (int i = 0; i < rootsHLength; i++) {
            int idx = indices[i];

            // In each holder, `first` is the tree's secret value and `second` is the array of g
            // path nodes, lowest level first.
            byte[] sk = (byte[]) (sigFORSi[i].first);

            // Trees sit in one shared index space spaced `engine.k` apart, so tree i's leaf idx
            // lives at `i * k + idx`.
            int offset = i * (engine.k);

            adrs.u(0);
            offset += idx;
            adrs.v(offset);

            authPath[0] = engine.a(adrs, pkSeed, sk);

            byte[][] treeHashes = (byte[][]) (sigFORSi[i].second);
            adrs.v(offset);
            for (int j = 0; j < a; ++j) {
                adrs.u(j + 1);

                // The expression is bit j of idx, and it orders the two inputs to `b`; for idx 6
                // (binary 110), level 0 passes the current node first and level 1 passes the path
                // node first.
                if ((idx / (1 << j)) % 2 == 0) {
                    byte[] tmp = ((byte[]) adrs.delegate);
                    // The index that `readInt` returns from offset 28 of the address bytes is
                    // halved; in the other branch one is subtracted first.
                    int s = ByteUtils.readInt(28, tmp) / 2;
                    adrs.v(s);
                    authPath[1] = engine.b(adrs, pkSeed, authPath[0], treeHashes[j]);
                }
                else {
                    byte[] tmp2 = ((byte[]) adrs.delegate);
                    int s = (ByteUtils.readInt(28, tmp2) - 1) / 2;
                    adrs.v(s);
                    authPath[1] = engine.b(adrs, pkSeed, treeHashes[j], authPath[0]);
                }
                // Both slots are reused, so the freshly combined node becomes the input to the
                // next level.
                authPath[0] = authPath[1];
            }

            roots[i] = authPath[0];
        }

        // A copy is modified so that the caller's `adrs` is not changed by `w(4)` and `r`.
        KeystoreHelper a2 = new KeystoreHelper(adrs);
        a2.w(4);
        a2.r(adrs.k());
        return engine.f(a2, pkSeed, ByteUtils.concatAll(roots));
    }

    public CoordinatorLayout getRootLayout() {
        // The target must be a `TpmwHolder` whose `value` is the root layout; a null value fails
        // the check with a `NullPointerException`.
        CoordinatorLayout root = (CoordinatorLayout) ((TpmwHolder) this .target).value;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * For each of `engine.h` trees, derives the secret value of the leaf selected by `mHat`, then
     * builds one path node per level. Each path node is the root of the sibling subtree of size
     * 2^j next to the leaf's own subtree.
     */
    public TaggedHolder[] buildForsTrees(KeystoreHelper adrs, byte[] mHat,
                                   byte[] skSeed, byte[] pkSeed) {
        // All address changes go to this copy, so the caller's `adrs` is read through `k()` but
        // never modified.
        KeystoreHelper adrs2 = new KeystoreHelper(adrs);
        SlhDsaHashEngine engine = (SlhDsaHashEngine) this .target;
        int a = (engine.g);
        int rootsHLength = (engine.h);
        // The amount of bytes in mhat must be large enough
        int[] indices = unpackBits(mHat, a, rootsHLength);
        TaggedHolder[] roots = new TaggedHolder[rootsHLength];

        for (int i = 0; i < rootsHLength; i++) {
            int idx = indices[i];
            // compute secret leaf value
            adrs2.w(6);
            adrs2.r(adrs.k());
            adrs2.u(0);

            int treeOffset = i * (engine.k);
            adrs2.v(treeOffset + idx);
            byte[] sk = (engine.d(adrs2, pkSeed, skSeed));

            ByteUtils.writeInt((byte[])
                    (adrs2.delegate), 3,16);

            // compute authentication path
            byte[][] authPathNext = new byte[a][];
            for (int j = 0; j < a; j++) {
                int s = 1 << j;
                // `t` is the sibling's position at level j; for idx 5 and j 1, s is 2, t is
                // (5/2)^1 = 3, and leaves 6 and 7 (plus the offset) are used.
                int t = (idx / s) ^ 1;
                int startIdx = t * s;
                startIdx += treeOffset;

                byte[] subtreeRoot;
                // This is true when the low j bits of `startIdx` are not zero, meaning the start
                // is not a multiple of 2^j; that level then gets a null entry.
                if (startIdx >>> j << j != startIdx)
                {
                    subtreeRoot = null;
                }
                else
                {
                    // Use a list as a stack
                    LinkedList nodeStack = new LinkedList();
                    KeystoreHelper nodeAdrs = new KeystoreHelper(adrs2);

                    for (int u = 0; u < s; ++u) {
                        nodeAdrs.w(6);
                        nodeAdrs.r(adrs2.k());
                        nodeAdrs.u(0);
                        int nodeIdx = startIdx + u;
                        nodeAdrs.v(nodeIdx);
                        byte[] leafSk = (engine.d(nodeAdrs, pkSeed, skSeed));
                        ByteUtils.writeInt((byte[])
                                (nodeAdrs.delegate), 3,16);
                        byte[] node = engine.a(nodeAdrs, pkSeed, leafSk);
                        nodeAdrs.u(1);
                        int nodeHeight = 1;
                        // merge equal-height nodes into their parent
                        while (!nodeStack.isEmpty() &&
                                ((TreeHashNode) nodeStack.get(0)).b == nodeHeight) {
                            // Decrementing before halving gives the parent index for a right
                            // child; for example, (9 - 1) / 2 = 4.
                            nodeIdx--;
                            nodeIdx /= 2;
                            nodeAdrs.v(nodeIdx);
                            node = engine.b(nodeAdrs, pkSeed, ((TreeHashNode) nodeStack.remove(0)).a, node);
                            ++nodeHeight;
                            nodeAdrs.u(nodeHeight);
                        }
                        // Adding at index 0 makes the list's front the stack top that `get(0)` and
                        // `remove(0)` read.
                        nodeStack.add(0, new TreeHashNode(nodeHeight, node));
                    }

                    // After s leaves with an aligned start, exactly one node remains; for s 1 it
                    // is the leaf itself.
                    subtreeRoot = ((TreeHashNode) nodeStack.get(0)).a;
                }
                authPathNext[j] = subtreeRoot;
            }
            // Packs the secret value and path array into the `first`/`second` layout that
            // `slhDsaSign` reads back.
            roots[i] = new TaggedHolder(9, sk, authPathNext);
        }
        return roots;

    }

    public void writeRawByte(int b) {
        try {
            ((OutputStream) this .target).write(b);
        } catch (Throwable thrown) {
            // I/O errors escape unchanged through `rethrowUnchecked` even though this method
            // declares no checked exception.
            throw rethrowUnchecked(thrown);
        }
    }

    public void writeRawBytes(byte[] buf, int off, int len) {
        try {
            ((OutputStream) this .target).write(buf, off, len);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void writeVarInt(int val) {
        // Values of 128 and up use the long form; 300 (0x012C) is written as 82 01 2C, with 0x82
        // meaning two length bytes follow.
        if (val >= 128) {
            // long form: byte count with the high bit set, then the big-endian bytes
            byte[] buf = new byte[5];
            int off = 5;
            do {
                buf[--off] = (byte)val;
                val >>>= 8;
            }
            while (val != 0);

            int count = 5 - off;
            buf[--off] = (byte)(0x80 | count);
            // `off` now points at the count byte, so count + 1 bytes are written, from the count
            // byte through the last value byte.
            writeRawBytes(buf, off, count + 1);
        }
        else
        {
            writeRawByte(val);
        }
    }

    public void writeEachFrame(ASN1Encodable[] frames) {
        for (ASN1Encodable frame : frames) {
            // Each element is turned into its primitive form and written through `writeMessage`,
            // in array order.
            writeMessage(frame.toASN1Primitive());
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
            {
                // Only kind 3 is printed specially; a target of "abc" gives "<abc>".
                return "<" + ((String) this .target) + ">";
            }
            default:
            {
                return super.toString();
            }
        }
    }

    /**
     * Total bytes written equal `taggedFieldSize(bytes.length, ident)`; three bytes with `ident`
     * true take 1 + 1 + 3 = 5.
     */
    public void writeBytesField(int tag, boolean ident, byte[] bytes) {
        this.writeTagIfPresent(tag, ident);
        this.writeVarInt(bytes.length);
        this.writeRawBytes(bytes, 0, bytes.length);
    }

    public void writeMessageField(boolean ident, int tag, ASN1Encodable[] objects) {
        this.writeTagIfPresent(tag, ident);
        // 0x80 opens an indefinite-length encoding, and the two zero bytes written after the
        // contents are the end-of-contents marker that closes it.
        this.writeRawByte(0x80);
        this.writeEachFrame(objects);
        this.writeRawByte(0x00);
        this.writeRawByte(0x00);
    }

    public void writeHeaderPrefix(int fieldType, int fieldNumber) {
        // Numbers below 31 fit into the one identifier byte with the type; 200 is written as
        // (type|0x1f), 0x81, 0x48, three bytes, which matches `headerByteCount(200)`.
        if (fieldNumber >= 31) {
            // high numbers follow a 0x1f marker in base 128, high bit set on all but the last byte
            byte[] buf = new byte[6];
            buf[5] = (byte) (((fieldNumber) & 127));

            int pos = 5;
            while (fieldNumber > 127) {
                fieldNumber = (fieldNumber >>> 7);
                buf[--pos] =
                        (byte) ((fieldNumber & 127) | 128);
            }
            buf[--pos] = (byte) ((fieldType | 31));
            writeRawBytes(buf, pos, 6 - pos);
            return;
        }
        writeRawByte((fieldType | fieldNumber));
    }

    public void writeTagIfPresent(int fieldType, boolean boolVal) {
        // Writes `fieldType` as a single raw byte, and only when `boolVal` is true; this path has
        // no high-number form.
        if (boolVal) {
            writeRawByte(fieldType);
        }
    }

    public void writeMessage(ASN1Primitive obj) {
        try {
            // Encoding goes straight to the target stream, with the primitive's own encoding rules
            // rather than those of an `ASN1OutputStream`.
            obj.encodeTo((OutputStream) this.target);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void writeMessages(ASN1Primitive[] objs) {
        for (ASN1Primitive obj : objs) {
            writeMessage(obj);
        }
    }

    /**
     * The unchecked cast to `T` lets checked exceptions escape undeclared; callers write `throw
     * rethrowUnchecked(...)` so the compiler treats the branch as ending, although the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T { throw (T)thrown; }

    /**
     * Generic form: the caller must pair `kind` with a target of the type that the intended role
     * method casts to.
     */
    public MultiTypeHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTypeHolder(WorkDatabase_Impl workDatabaseImpl) {
        kind = 7;
        target = workDatabaseImpl;
    }

    /**
     * Looks up the `BottomSheetBehavior` from the view's layout params and throws
     * `IllegalArgumentException` if the view is not under a `CoordinatorLayout` or has another
     * behavior.
     */
    public MultiTypeHolder(NestedScrollView nestedScrollView) {
        kind = 14;

        BottomSheetBehavior bottomSheetBehavior = null;
        ViewGroup.LayoutParams layoutParams = nestedScrollView.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) layoutParams;
            CoordinatorLayout.Behavior behavior = coordinatorParams.getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                bottomSheetBehavior = (BottomSheetBehavior) behavior;
            } else {
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            }
        } else {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }

        Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior, "from(...)");
        target = bottomSheetBehavior;
        bottomSheetBehavior.setDraggable(false);

        // Insets listeners differ by platform: on API 30 (R) and above the view gets a framework
        // listener, while older versions go through `ViewCompat`.
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
            WindowInsetsPaddingListener insetsListener = new WindowInsetsPaddingListener(
                    nestedScrollView, 0);
            nestedScrollView.setOnApplyWindowInsetsListener(insetsListener);
        }
        else
        {
            ComponentDispatcher insetsCallback = new ComponentDispatcher(8);
            ViewCompat.setOnApplyWindowInsetsListener(nestedScrollView, insetsCallback);
        }

        // Hideable is enabled before the state is set to 5, `STATE_HIDDEN`, because a sheet that
        // is not hideable cannot enter the hidden state; the sheet therefore starts out hidden.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(5);
    }

    public MultiTypeHolder(TpmwBottomSheetViewContainer binding,
                            ProgressBar progressBar) {
        kind = 4;
        // Kind 4 keeps only the progress bar as its target.
        target = progressBar;
    }

    public MultiTypeHolder(int state) {
        kind = state;

        // Only state 10 gets a target here; any other state leaves `target` null.
        switch (state) {
            case 10:
            {
                BuildInfoProvider logger = new BuildInfoProvider(NoOpLogger.getInstance());
                target = logger;
            }
        }
    }

    /**
     * Splits `input` most significant bit first into `len` values of `n` bits each; input {0xB4}
     * with n 3 and len 2 gives [5, 5], from 101 101 00. It needs at least ceil(n·len/8) bytes, or
     * indexing fails.
     */
    public static int[] unpackBits(byte[] input, int n, int len) {
        int[] baseVals = new int[len];

        BigInteger in = BigInteger.ZERO;

        int baseIn = 0;
        int bits = 0;
        for (int out = 0; out < len; out++) {
            while (bits < n) {
                in = in.shiftLeft(8).add(BigInteger.valueOf(((input[baseIn++]) & 255)));
                bits += 8;
            }

            bits -= n;
            baseVals[out] = in.shiftRight(bits).mod(BigInteger.valueOf(2L).pow(n)).intValue();
        }

        return baseVals;
    }

    /**
     * Returns the byte count that `writeVarInt` emits; 300 needs 3 bytes (a count byte plus two
     * value bytes).
     */
    public static int varIntByteCount(int v) {
        if (v < 128) {
            return 1;
        } else {
            int count = 2;

            while (true) {
                v >>>= 8;
                if (v == 0) {
                    return count;
                }

                count++;
            }
        }
    }

    public static int taggedFieldSize(
            int pos,
            boolean ident
    ) {
        // `pos` is the content length; the result adds the optional tag byte and the length bytes,
        // matching `writeBytesField`.
        int lengthBytes = varIntByteCount(pos);
        return (ident ? 1 : 0) + lengthBytes + pos;
    }

    public static int headerByteCount(int n) {
        // Mirrors `writeHeaderPrefix`: one byte below 31, otherwise the marker byte plus one byte
        // per 7-bit group; 200 gives 3.
        if (n < 31) {
            return 1;
        }
        int count = 2;

        while (true) {
            n >>>= 7;
            if (n == 0) {
                return count;
            }

            count++;
        }
    }

    /** The BottomSheetBehavior that the bottom sheet form (kind 14) holds. */
    public final Object getBehavior() {
        // Returns the target without a cast, so for other kinds it is whatever object that
        // constructor stored.
        return target;
    }
}
