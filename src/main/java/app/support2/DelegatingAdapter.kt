package app.support2

import client.ApiClient
import androidx.sqlite.db.SupportSQLiteQuery as Lockable
import binding.BottomSheetViewBinding
import com.fensatia.sdk.internal.ByteUtils
import app.client.RequestHolder
import org.bouncycastle.math.ec.rfc7748.X25519Field as X448Math
import app.biometric.auth.ComponentAdapter
import app.inject.SharedUtils
import events.EventSink
import androidx.sqlite.db.SupportSQLiteProgram as ViewEvent
import reedsolomon.DecodingException as DecodeException
import reedsolomon.GaloisField
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters as AgreementPrivateKey
import org.bouncycastle.crypto.params.X25519PublicKeyParameters as AgreementPublicKey
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import app.monitor.Resettable
import org.bouncycastle.crypto.modes.GCMModeCipher as GcmCipher
import app.cardpin.Observer
import parcels.ParcelHelper
import proxies.ServiceProxy
import app.remote.StreamCipher
import app.auth8.KeystoreHelper as RequestState
import kotlin.coroutines.resumeWithException
import scan.ScanException
import kotlin.coroutines.Continuation as ResultSink
import telemetry.TelemetryClient
import telemetry.TelemetryService

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.CheckBox
import android.widget.FrameLayout

import androidx.work.impl.WorkDatabase

import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.integrity.o as o_2
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.Primitives
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import com.google.gson.Strictness
import com.google.gson.stream.JsonToken
import com.albedor.tpmw.mws.v2.errorhandling.MwsErrorBodyV2

import io.sentry.android.replay.util.a_2

import java.io.IOException
import java.io.StringReader

import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.InvalidCipherTextException
import org.bouncycastle.crypto.Mac
import org.bouncycastle.crypto.RawAgreement
import org.bouncycastle.crypto.CryptoServicesConstraints
import org.bouncycastle.crypto.CryptoServicesRegistrar
import org.bouncycastle.pqc.crypto.slhdsa.SlhDsaHashEngine
import org.slf4j.LoggerFactory

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every method reads the one delegate field and casts it to the type it needs, so a call works
 * only when delegate already holds that type; otherwise the cast throws ClassCastException. The
 * kind value chosen at construction decides what the secondary constructors store and which branch
 * init takes.
 */
class DelegatingAdapter (@JvmField var delegate: Any?, @JvmField val kind: Int) : EventSink,
    BottomSheetViewBinding,
    Lockable, Observer, Resettable, StreamCipher, a_2, Mac, Callback<Any>,
    RawAgreement, ErrorBodyParser {
    /**
     * Kind 3 gets a Reed-Solomon component for decodeShards, 11 leaves delegate null until init
     * stores a private key, 14 gets the 128-long buffer that xor works on, and every other kind
     * gets a logger.
     */
    constructor(kind: Int) : this(null,kind){
        when(kind){
            3 -> {delegate= ComponentAdapter(GaloisField.DEFAULT);}
            11 -> {}
            14 -> {delegate= LongArray(128);}
            else -> delegate = LoggerFactory.getLogger(DelegatingAdapter::class.java)
        }
    }
    /**
     * Stored under kind 2; sql hands this text back unchanged.
     */
    constructor(
        query: String
    ) : this(null,2){
        delegate=query;
    }

    /**
     * Stored under kind 7.
     */
    constructor(
        workDatabase: WorkDatabase
    ) : this(null,7){
        delegate=workDatabase;
    }

    /**
     * Only the checkbox becomes the delegate, under kind 4.
     */
    constructor(itemView: FrameLayout, flTncCheckbox: CheckBox) : this(null,4){
    delegate=flTncCheckbox;
    }

    /**
     * Bytes go to the cipher as associated data, not plaintext, so they only change the tag that
     * doFinal writes.
     */
    override fun update(b: Byte) {
        (delegate as GcmCipher).processAADByte(b)
    }

    override fun update(bA: ByteArray?, off: Int, len: Int) {
        (delegate as GcmCipher).processAADBytes(bA, off, len)
    }

    override val argCount: Int get() {
        return 0
    }

    /**
     * Writes the tag into out from outOff and returns the count written; a cipher failure becomes
     * an unchecked IllegalStateException carrying only the original message text.
     */
    override fun doFinal(out: ByteArray?, outOff: Int): Int {
        return try {
            (delegate as GcmCipher).doFinal(out, outOff)
        } catch (e: InvalidCipherTextException) {
            throw IllegalStateException(e.toString())
        }
    }

    /**
     * Sixteen bytes matches the 128-bit tag length that init passes into AEADParameters.
     */
    override fun getMacSize() = 16

    override fun getAlgorithmName() = (delegate as GcmCipher).underlyingCipher.algorithmName + "-GMAC"

    /**
     * init must run before update or doFinal, because those calls rely on the cipher already being
     * keyed.
     */
    override fun init(params: CipherParameters) {
        when(kind){
            11->{
                delegate=params as AgreementPrivateKey
                CryptoServicesRegistrar.getServicesConstraints() as CryptoServicesConstraints
            }else->{
                if (params !is ParametersWithIV) {
                    throw IllegalArgumentException("GMAC requires ParametersWithIV")
                }
                val ivParam = params
                val nonce: ByteArray = ivParam.iv
                val keyParam = ivParam.parameters as KeyParameter
                // No associated text is given here because it arrives later through update;
                // init(true, ...) puts the cipher in encrypt mode, so doFinal produces a tag
                // rather than checking one.
                val aeadParams = AEADParameters(keyParam, 128, nonce, null)
                (delegate as GcmCipher).init(true, aeadParams)
            }
        }
    }

    override fun reset() {
        (delegate as GcmCipher).reset()
    }

    // X25519: Montgomery ladder over the clamped private scalar and the peer's u-coordinate
    override fun calculateAgreement(publicKey: CipherParameters, buf: ByteArray, off: Int) {
        val privateKey = delegate as AgreementPrivateKey
        val peerKey = publicKey as AgreementPublicKey
        val peerBytes = ByteArray(32)
        val peerData = peerKey.encoded
        var index = 0
        // Only the first 32 bytes of the peer's encoding are used.
        System.arraycopy(peerData, 0, peerBytes, 0, 32)
        val scalar = IntArray(8)
        // The private key bytes are packed little-endian into eight 32-bit words: bytes 01 02 03
        // 04 at the start give word 0 = 0x04030201.
        for (word in 0 until 8) {
            val pos = word * 4
            val keyBytes = privateKey.encoded
            val low = (keyBytes[pos].toInt() and 0xff) or ((keyBytes[pos + 1].toInt() and 0xff) shl 8)
            scalar[word] = ((keyBytes[pos + 2].toInt() and 0xff) shl 16) or low or (keyBytes[pos + 3].toInt() shl 24)
        }
        // Clamping clears bits 0 to 2, clears bit 255 and sets bit 254, so the scalar's top bit is
        // always 1.
        scalar[0] = scalar[0] and 7.inv()
        scalar[7] = (scalar[7] and 0x7fffffff) or 0x40000000
        val u = IntArray(10)
        X448Math.decode(peerBytes, 0, u)
        // The top limb of the decoded peer value is cut to its low 24 bits before the ladder uses
        // it.
        u[9] = u[9] and 0xffffff
        // The ladder starts with pair A = (u, 1) and pair B = (1, 0).
        val xA = IntArray(10)
        X448Math.copy(u, 0, xA, 0)
        val zA = IntArray(10)
        zA[0] = 1
        val xB = IntArray(10)
        xB[0] = 1
        val zB = IntArray(10)
        val tmp1 = IntArray(10)
        val tmp2 = IntArray(10)
        var bit = 254
        // swap starts at 1 because clamping forces bit 254 to 1, so that bit counts as already
        // handled.
        var swap = 1
        while (true) {
            X448Math.apm(xB, zB, tmp1, xB)
            X448Math.apm(xA, zA, zB, xA)
            X448Math.mul(tmp1, xA, tmp1)
            X448Math.mul(xB, zB, xB)
            X448Math.sqr(zB, zB)
            X448Math.sqr(xA, xA)
            X448Math.sub(zB, xA, tmp2)
            X448Math.mul(tmp2, 121666, zA)
            X448Math.add(zA, xA, zA)
            X448Math.mul(zA, tmp2, zA)
            X448Math.mul(xA, zB, xA)
            X448Math.apm(tmp1, xB, xB, zB)
            X448Math.sqr(xB, xB)
            X448Math.sqr(zB, zB)
            X448Math.mul(zB, u, zB)
            // bit drops before it is read, so the steps read bits 253 down to 2: 252 ladder steps
            // before the exit branch.
            bit--
            val scalarBit = (scalar[bit ushr 5] ushr (bit and 0x1f)) and 1
            // The pairs are exchanged only when the new bit differs from the previous one, which
            // is what swap carries.
            val condition = swap xor scalarBit
            X448Math.cswap(condition, xA, xB)
            X448Math.cswap(condition, zA, zB)
            if (bit < 3) {
                // the three lowest (cleared) scalar bits are handled by doublings
                for (round in 0 until 3) {
                    val sum = IntArray(10)
                    val diff = IntArray(10)
                    X448Math.apm(xA, zA, sum, diff)
                    X448Math.sqr(sum, sum)
                    X448Math.sqr(diff, diff)
                    X448Math.mul(sum, diff, xA)
                    X448Math.sub(sum, diff, sum)
                    X448Math.mul(sum, 121666, zA)
                    X448Math.add(zA, diff, zA)
                    X448Math.mul(zA, sum, zA)
                }
                // Inverting zA and multiplying it into xA turns the projective result into a
                // single u value, which is normalized and then encoded as 32 bytes at buf[off].
                X448Math.inv(zA, zA)
                X448Math.mul(xA, zA, xA)
                X448Math.normalize(xA)
                X448Math.encode(xA, buf, off)
                // ORs all 32 output bytes; a zero total means the shared value came out all zero,
                // and that is rejected.
                var check = 0
                while (index < 32) {
                    check = check or buf[off + index].toInt()
                    index++
                }
                if (check == 0) {
                    throw IllegalStateException("X25519 agreement failed")
                }
                return
            }
            // Kept for comparison with the next bit.
            swap = scalarBit
        }
    }

    override fun getAgreementSize(): Int {
        return 32;
    }

    // Splits bytes into values of the digest's bit width, most significant bits first
    fun unpackNibbles(
        base: ByteArray, xOffset: Int,
        out: IntArray, outOffset: Int, outLen: Int
    ) {
        var xPos = xOffset
        var unpackedNibbles = 0
        var inputNibbles = 0
        var nibble = 0
        while (unpackedNibbles < outLen) {
            if (inputNibbles == 0) {
                // Sign extension of the byte does no harm because each output is masked; with b =
                // 4 the byte 0xAB gives 0xA and then 0xB.
                nibble = base[xPos++].toInt()
                inputNibbles = 8
            }
            // inputNibbles counts the bits still unread in the current byte, and a new byte is
            // loaded only when it reaches exactly zero.
            inputNibbles -= (delegate as SlhDsaHashEngine).b
            out[outOffset + unpackedNibbles] = (nibble ushr inputNibbles) and 0xF
            unpackedNibbles++
        }
    }
    fun hashChain(
        chainValue: ByteArray?,  aOff: Int, count: Int, seed: ByteArray?,  level: RequestState
    ):ByteArray? {
        // A copy is returned so the caller can change it without touching chainValue.
        if (count == 0) {
            return ByteUtils.cloneBytes(chainValue)
        }
        // Limits the chain's end: aOff = 3 with count = 4 runs steps 3 to 6, while aOff = 12 with
        // count = 4 reaches 16 and returns null.
        if ((aOff + count) > 15) {
            return null
        }

        var input = chainValue
        for (i in 0 until count) {
            // Before each call the step index aOff + i is written at offset 28 of the byte buffer
            // held by level, and each call's output becomes the next input.
            ByteUtils.writeInt((level.delegate) as ByteArray?, aOff + i, 28)
            input = (delegate as SlhDsaHashEngine).a(level, seed, input)
        }
        return input
    }

    // interleave 0 uses every byte, 1 the even and 2 the odd positions
    @Throws(ScanException::class)
    fun decodeShards(
        start: Int,
        destinationOffset: Int,
        ecCount: Int,
        interleave: Int,
        received: ByteArray
    ) {

        // Example: destinationOffset 10, ecCount 6 and interleave 2 give inputCount 16, dataLen 2
        // and 8 shards, taken from the odd positions 1, 3, ... 15 into shards 0 to 7.
        val inputCount = destinationOffset + ecCount
        val dataLen = if (interleave == 0) 1 else 2
        val shards = IntArray(inputCount / dataLen)

        var k = 0

        while (k < inputCount) {
            if (interleave == 0 || (k % 2) == (interleave - 1)) {
                // Masking keeps each shard in 0..255 instead of a negative signed byte.
                shards[k / dataLen] = received[k + start].toInt() and 0xFF
            }
            k++

        }

        // The decoder corrects shards in place, using ecCount / dataLen check symbols for the
        // chosen interleave.
        try {
            (delegate as ComponentAdapter).decodeReedSolomon(ecCount / dataLen, shards)
        } catch (e: DecodeException) {
            // Any decoding failure is reported as a ScanException without the original cause.
            throw ScanException.create()
        }

        // Only the data positions below destinationOffset are written back; the check bytes in
        // received stay as they were.
        var j = 0;
        while (j < destinationOffset) {
            if (interleave == 0 || (j % 2) == (interleave - 1)) {
                received[j + start] = shards[j / dataLen].toByte()
            }
            j++
        }
    }

    // Colour of the longest foreground colour span, made fully opaque
    override fun j(): Int? {
        val layout =(delegate as Layout)
        if (layout.text !is Spanned) return null
        val spans= (layout.text as Spanned).getSpans(0,layout.text.length,ForegroundColorSpan::class.java)
        // Starting at Int.MIN_VALUE lets the first span with a valid range always win; on equal
        // lengths the earlier span is kept.
        var maxLength=Int.MIN_VALUE
        var longestColor:Int?=null
        for (span in spans){
            val start=(layout.text as Spanned).getSpanStart(span)
            val end= (layout.text as Spanned).getSpanEnd(span)
            if(start!=-1 && end!=-1){
                val length=end-start
                if(length>maxLength){
                    longestColor=span.foregroundColor
                    maxLength=length
                }
            }
        }
        // Null when there is no usable span; otherwise the OR sets the top alpha byte.
        return longestColor?.or(-0x1000000)
    }

    override fun bindTo(object1: ViewEvent) {
    }

    override fun transactAndNotify(client: ApiClient, eventId: Any?) {
        val transactor: RequestHolder = (client as TelemetryClient)
        @Suppress("UNCHECKED_CAST")
        val completionSource = (eventId as TaskCompletionSource<Any?>)
        val transactExpectNothing: ServiceProxy = (transactor.getService() as TelemetryService)
        val data = Parcel.obtain()
        // The parcel holds the interface token, then a presence flag of 0 or 1, then the telemetry
        // data only when the flag is 1, so the receiver must read them in that order.
        data.writeInterfaceToken(transactExpectNothing.descriptor)
        val flags = ParcelHelper.flags
        val telemetryData: Parcelable? = (delegate as TelemetryData?)
        if (telemetryData == null) {
            data.writeInt(0)
        } else {
            data.writeInt(1)
            telemetryData.writeToParcel(data, 0)
        }
        try {
            // Transaction code 1 with no reply parcel and FLAG_ONEWAY returns without waiting for
            // the remote side.
            transactExpectNothing.remote.transact(
                1,
                data,
                null,
                IBinder.FLAG_ONEWAY
            )
        } finally {
            // Recycled in finally, so the parcel is released even when transact throws.
            data.recycle()
        }
        // Reached only if transact did not throw; a throw leaves the task unfinished.
        completionSource.setResult(null)
    }

    /**
     * These line queries pass straight to the Layout held in delegate.
     */
    override fun q(line: Int) = (delegate as Layout).getPrimaryHorizontal(line)
    override fun d(line: Int)= (delegate as Layout).getLineTop(line)
    override fun g(line: Int) =(delegate as Layout).getLineBottom(line)
    override fun h(line: Int)=(delegate as Layout).getLineStart(line)
    override fun i() =(delegate as Layout).lineCount
    override fun k(line: Int)=(delegate as Layout).getLineVisibleEnd(line)
    override fun n(line: Int)= (delegate as Layout).getEllipsisCount(line)

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // The whole Response is passed on, not its body, so non-success HTTP statuses also resume
        // as success.
        @Suppress("UNCHECKED_CAST") val resultSink = delegate as ResultSink<Any?>
        resultSink.resumeWith(Result.success(response))

    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        val wrappedError: Throwable = t
        @Suppress("UNCHECKED_CAST") val resultSink = delegate as ResultSink<Any?>
        // A continuation resumes at most once, so only one of onResponse and onFailure may run for
        // a given delegate.
        resultSink.resumeWithException(wrappedError)
    }

    override fun createState(): Any {
        return o_2()
    }
    override val sql: String get() {
        return delegate as String;
    }

    override fun parse(errorBody: String): MwsErrorBodyV2 {
        val gson = delegate as Gson
        val token = TypeToken.get(MwsErrorBodyV2::class.java)
        val jsonReader = JsonReader(
            StringReader(
                errorBody
            )
        )
        // Legacy strictness lets the reader accept lenient forms that strict mode would reject.
        jsonReader.setStrictness(Strictness.LEGACY_STRICT)
        val e1 = gson.fromJson(
            jsonReader,
            token
        )
        // The trailing-content check runs only when parsing produced an object; a null result
        // skips it and is returned as null.
        if (e1 != null) {
            try {
                // anything but END_DOCUMENT means trailing content
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw JsonSyntaxException("JSON document was not fully consumed.")
                }
            } catch (e2: MalformedJsonException) {
                throw JsonSyntaxException(e2)
            } catch (e3: IOException) {
                throw JsonIOException(e3)
            }
        }
        // Wrapping leaves a non-primitive class unchanged, and cast lets a null result through.
        return Primitives.wrap(MwsErrorBodyV2::class.java)
            .cast(e1)

    }

    companion object {
        @JvmStatic
        fun xor(target: DelegatingAdapter, left: DelegatingAdapter, right: DelegatingAdapter) {
            val x0 = left.delegate as LongArray
            val y0 = right.delegate as LongArray
            for (i in 0..127) {
                (target.delegate as LongArray)[i] = x0[i] xor y0[i]
            }
        }
    }
}
