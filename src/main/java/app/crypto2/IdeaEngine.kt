/*
 * Implements the IDEA block cipher. The same class also holds a table-driven multiplier over eight
 * 64-bit words, an Android Key Store manager for one EC signing key, a Retrofit callback that
 * completes a future, and several small adapters. Every instance method works through the single
 * field processNetworkResponse, whose expected type depends on the role the object was built for,
 * so calling another role's method fails on a cast. The cipher needs init before processBlock, and
 * multiply needs initTables first.
 */
package app.crypto2

import org.bouncycastle.crypto.params.KeyParameter
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.profileinstaller.ProfileInstallReceiver
import app.adapter.Identifiable
import app.adapter.IdentifiableCollection
import app.core.model.ResultProvider
import app.core.model.StateHelper
import app.di.ContextModule
import com.fensatia.sdk.internal.push.PushResult
import app.gcm.TableMultiplier
import retrofit2.HttpException
import javax.inject.Provider
import app.keys.KeyPairSource
import app.profile.DiagnosticsListener
import app.push.PushMessageHandler
import app.session4.ErrorCode
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import app.error.ApiException
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManagerAccess
import com.albedor.tpmw.ui.components.toolbar.TpmwCollapsingToolbarLayout
import com.google.android.material.appbar.CollapsingToolbarLayoutAccess
import error.S2wcError
import io.sentry.V0_2
import org.bouncycastle.crypto.OutputLengthException
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.IOException
import java.io.Serializable
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.util.Objects
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicLong
import javax.security.auth.x500.X500Principal
import io.sentry.android.core.SentryLogcatAdapter
import com.nimbusds.jose.shaded.gson.JsonIOException
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
import org.bouncycastle.crypto.BlockCipher
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.CryptoServicesConstraints
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.bouncycastle.crypto.CryptoServicesRegistrar

/**
 * Each interface is a separate role, and an instance fills only one of them. The role is chosen by
 * the constructor argument, or by a later init or initTables call that stores into
 * processNetworkResponse.
 */
class IdeaEngine : Described, OnApplyWindowInsetsListener, ResultProvider<Any>, DiagnosticsListener, androidx.webkit.internal.j, PushResult,
    ObjectConstructor<Any>, IdentifiableCollection<Identifiable>, Provider<Any>,
    BlockCipher, Callback<Any?>, TableMultiplier, KeyPairSource {
    companion object {
        /**
         * Static and shared by every instance; children writes it and getResult reads it.
         */
        @JvmField
        var stateFlag: Int = 1

        @JvmField
        var stateCounter: Int = 0

        /** The default value that the block-card service definition reads before it builds its request generator. */
        @JvmField
        val DEFAULT_VALUE: Int = 0

        /** The value that the OTP auth service definition (DependencyModule 23) reads before it builds the service. */
        @JvmField
        val flags: Int = 0

        @JvmStatic
        fun expandKey(userKey: ByteArray): IntArray {
            var key = userKey
            val e = IntArray(52)

            // A shorter key is right-aligned in a zeroed 16-byte buffer; bytes past the sixteenth
            // in a longer key are never read.
            if (userKey.size < 16) {
                val tmp = ByteArray(16)
                System.arraycopy(userKey, 0, tmp, 16 - userKey.size, userKey.size)
                key = tmp
            }

            var i = 0
            while (i < 8) {
                e[i] = readShort(i * 2, key)
                ++i
            }

            i = 8
            while (i < 52) {
                // Example i = 8: e[8] is the low 7 bits of e[1] shifted up 9, joined to the top 9
                // bits of e[2]. At group positions 6 and 7 the source wraps to the group start, so
                // e[14] uses e[7] and e[0].
                if (i and 7 < 6) {
                    e[i] = (e[i - 7] and 127 shl 9 or (e[i - 6] shr 7)) and '\uffff'.toInt()
                } else if (i and 7 == 6) {
                    e[i] = (e[i - 7] and 127 shl 9 or (e[i - 14] shr 7)) and '\uffff'.toInt()
                } else {
                    e[i] = (e[i - 15] and 127 shl 9 or (e[i - 14] shr 7)) and '\uffff'.toInt()
                }
                ++i
            }

            return e
        }

        @JvmStatic
        fun loadKeyStore(): KeyStore {
            return runCatching {
                KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            }.getOrElse { throwable ->
                if (throwable::class in arrayOf(
                        KeyStoreException::class, CertificateException::class,
                        NoSuchAlgorithmException::class, IOException::class, IllegalArgumentException::class
                    )
                ) {
                    val builder = ApiException.builder(S2wcError("TPMW-S2WC:118000:" + "f6210bed"))
                    builder.message = "Failed to access the Android Key Store."
                    builder.cause = throwable
                    throw builder.build()
                }
                throw throwable
            }
        }

        @JvmStatic
        fun buildKeySpec(): KeyGenParameterSpec {
            return KeyGenParameterSpec.Builder(
                "c2635fc3-bdce-4aa5-869d-46b44f49bb9f",
                KeyProperties.PURPOSE_SIGN
            )
                .setCertificateSubject(X500Principal("CN=c2635fc3-bdce-4aa5-869d-46b44f49bb9f"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setUserAuthenticationRequired(false)
                .build()
        }

        @JvmStatic
        fun wrapKeyStoreError(cause: Throwable?): ApiException {
            val builder = ApiException.builder(S2wcError("TPMW-S2WC:118000:" + "7d114dea"))
            builder.message = "Failed to recover keys stored in the Android Key Store."
            builder.cause = cause
            return builder.build()
        }

        @JvmStatic
        fun mulMod65537(a: Int, b: Int): Int {
            return when {
                a == 0 -> 65537 - b and '\uffff'.toInt()
                b == 0 -> 65537 - a and '\uffff'.toInt()
                else -> {
                    val prod = a * b
                    val low = prod and '\uffff'.toInt()
                    val high = prod ushr 16
                    (low - high + if (low < high) 1 else 0) and '\uffff'.toInt()
                }
            }
        }

        @JvmStatic
        fun inverseMod65537(x: Int): Int {
            if (x < 2) return x
            var a = x
            var t0 = 1
            var t1 = 65537 / x
            var y = 65537 % x
            while (y != 1) {
                var q = a / y
                a %= y
                t0 = (t0 + q * t1) and '\uffff'.toInt()
                if (a == 1) return t0
                q = y / a
                y %= a
                t1 = (t1 + q * t0) and '\uffff'.toInt()
            }
            return (1 - t1) and '\uffff'.toInt()
        }

        @JvmStatic
        fun negateMod16(x: Int): Int {
            return (0 - x) and '\uffff'.toInt()
        }

        @JvmStatic
        fun readShort(offset: Int, data: ByteArray): Int {
            return ((data[offset].toInt() shl 8) and 0xFF00) or
                    (data[offset + 1].toInt() and 0xFF)
        }

        @JvmStatic
        fun putShort(data: ByteArray, value: Int, offset: Int) {
            data[offset] = (value ushr 8).toByte()
            data[offset + 1] = value.toByte()
        }
    }

    // The object this instance works on, depending on the role it was created for.
    @JvmField
    var processNetworkResponse: Any? = null

    /** As the block-card request generator: the card blocking settings it builds requests from. */
    @JvmField
    var cardBlockingConfig: cardblocking.CardBlockingConfig? = null

    constructor(processNetworkResponse: Any?) {
        this.processNetworkResponse = processNetworkResponse
    }

    // 9: identifier counter, 11: cipher without key, anything else: keystore logger.
    constructor(mode: Int) {
        when (mode) {
            // With this seed, the first id that assignMissingIds hands out is -3.
            9 -> processNetworkResponse = AtomicLong(-2L)
            11 -> {
                processNetworkResponse = null
                CryptoServicesRegistrar.getServicesConstraints() as CryptoServicesConstraints
            }
            else -> processNetworkResponse = LoggerFactory.getLogger(IdeaEngine::class.java)
        }
    }

    /**
     * Leaves the field null, which init and initTables accept and fill; the keystore methods
     * expect a Logger and fail on the cast.
     */
    constructor()

    /**
     * Advances the shared counters and returns the field as Array<StateHelper>. The bit mixing
     * reduces to additions: next = stateCounter + 17, then stateCounter = (stateFlag + 41) % 128.
     * Example stateCounter 120: next 137, stateFlag 9, stateCounter 50.
     */
    fun children(): Array<StateHelper> {
        val counter = stateCounter
        val common = counter and 0x11
        val diff = (counter or 0x11) and common.inv()
        val carry = common shl 1
        val next = ((diff or carry) shl 1) - (diff xor carry)
        val flag = next % 128
        stateFlag = flag
        if (next % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 80 / 0
        }
        val mixed = (flag and 0x29.inv()) or (flag.inv() and 0x29)
        val shifted = (flag and 0x29) shl 1
        stateCounter = ((mixed and shifted) + (shifted or mixed)) % 128
        return processNetworkResponse as Array<StateHelper>
    }

    override fun getBlockSize(): Int {
        return 8
    }

    /**
     * Never returns; it always throws JsonIOException with the field as message, which must be a
     * String or null.
     */
    override fun construct(): Any {
        throw JsonIOException(processNetworkResponse as String?)
    }

    /**
     * Logs the name of a profile installer result code, then forwards the code to the
     * ProfileInstallReceiver in the field. Code 9 and unknown codes log an empty name.
     */
    override fun onResult(resCode: Int, extras: Serializable?) {
        val msg = when (resCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // For these three codes extras must be a Throwable or null, or the cast throws.
        if (resCode == 6 || resCode == 7 || resCode == 8) {
            SentryLogcatAdapter.e("ProfileInstaller", msg, extras as Throwable?)
        } else {
            Log.d("ProfileInstaller", msg)
        }
        (processNetworkResponse as ProfileInstallReceiver).setResultCode(resCode)
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>, cause: Throwable) {
        (processNetworkResponse as CompletableFuture<Any?>).completeExceptionally(cause)
    }

    /**
     * Multiplies x in place using the 256 rows from initTables, one byte at a time from the top
     * byte of x[7] down to byte 0 of x[0], ending with i_2.g(z, x).
     */
    override fun multiply(x: LongArray) {
        val z = LongArray(8)
        android.support.v4.media.session.i_2.g(
            (processNetworkResponse as Array<LongArray>)[(x[7] ushr 56).toInt() and 0xff], z
        )
        // Each pass shifts z left 8 bits across all eight words and XORs the byte leaving z[7]
        // into z[0] at shifts 0, 2, 5 and 8. It then passes the row for the next byte of x to
        // i_2.a. Byte 62 reads x[7] at bit 48; byte 5 reads x[0] at bit 40.
        for (byteIndex in 62 downTo 0) {
            val w0 = z[0]
            val w1 = z[1]
            val w2 = z[2]
            val w3 = z[3]
            val w4 = z[4]
            val w5 = z[5]
            val w6 = z[6]
            val w7 = z[7]
            val top = w7 ushr 56
            z[0] = (w0 shl 8) xor top xor (top shl 2) xor (top shl 5) xor (top shl 8)
            z[1] = (w1 shl 8) or (w0 ushr 56)
            z[2] = (w2 shl 8) or (w1 ushr 56)
            z[3] = (w3 shl 8) or (w2 ushr 56)
            z[4] = (w4 shl 8) or (w3 ushr 56)
            z[5] = (w5 shl 8) or (w4 ushr 56)
            z[6] = (w6 shl 8) or (w5 ushr 56)
            z[7] = (w7 shl 8) or (w6 ushr 56)
            android.support.v4.media.session.i_2.a(
                (processNetworkResponse as Array<LongArray>)[
                    (x[byteIndex ushr 3] ushr ((byteIndex and 7) shl 3)).toInt() and 0xff],
                z,
                z
            )
        }
        android.support.v4.media.session.i_2.g(z, x)
    }

    /**
     * The field must be a ContextModule whose context is a Context. Returns
     * SchemaManagerAccess.create for that context, the current schemaVersion and the fixed name.
     */
    override fun get(): Any {
        val context = (processNetworkResponse as ContextModule).context as Context
        val version: Int = SchemaManagerAccess.schemaVersion()
        return SchemaManagerAccess.create(version, context, "com.google.android.datatransport.events")
    }

    override fun getAlgorithmName(): String {
        return "IDEA"
    }

    /**
     * Runs children and returns its array. The opening arithmetic reduces to next = stateFlag +
     * 119. For stateFlag 1, next is 120, which is even, so stateCounter becomes 120 and children
     * runs once. If next is odd, it calls children and then throws NullPointerException. The
     * closing line sets stateCounter = (stateFlag + 27) % 128; after the example, 9 gives 36.
     */
    override fun getResult(): Any {
        val flag = stateFlag
        val next = -2 - ((flag xor 0x78) + ((flag and 0x78) shl 1)).inv()
        stateCounter = next % 128
        if (next % 2 != 0) {
            children()
            throw NullPointerException()
        }
        val helpers = children()
        val currentFlag = stateFlag
        stateCounter = ((currentFlag and 0x1b) + (currentFlag or 0x1b)) % 128
        return helpers
    }

    /**
     * This and the next two methods need a WebViewProviderFactoryBoundaryInterface in the field.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (processNetworkResponse as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (processNetworkResponse as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    override fun h(): Array<String> {
        return (processNetworkResponse as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Stores a 52-entry schedule in the field: the expanded key for encryption, or its inverse for
     * decryption, so processBlock runs the same rounds either way. A non-KeyParameter is rejected
     * before any state changes.
     */
    override fun init(forEncryption: Boolean, params: CipherParameters?) {
        if (params !is KeyParameter) {
            throw IllegalArgumentException(V0_2.f("invalid parameter passed to IDEA init - ", params))
        }

        val key = params.key
        val keySchedule: IntArray

        if (forEncryption) {
            keySchedule = expandKey(key)
        } else {
            val enc = expandKey(key)
            keySchedule = IntArray(52)
            var i = 0
            var j = 48

            var t1 = inverseMod65537(enc[i++])
            var t2 = negateMod16(enc[i++])
            var t3 = negateMod16(enc[i++])
            keySchedule[51] = inverseMod65537(enc[i++])
            keySchedule[50] = t3
            keySchedule[49] = t2
            keySchedule[48] = t1

            // Middle rounds store the two additive negations swapped (t2 to j - 4, t3 to j - 5),
            // matching the word swap processBlock makes each round. The first and last groups keep
            // their order. i runs from 4 to 46 while j falls from 48 to 6.
            for (round in 1..7) {
                t1 = enc[i++]
                keySchedule[j - 1] = enc[i++]
                keySchedule[j - 2] = t1

                t1 = inverseMod65537(enc[i++])
                t2 = negateMod16(enc[i++])
                t3 = negateMod16(enc[i++])
                keySchedule[j - 3] = inverseMod65537(enc[i++])
                keySchedule[j - 4] = t2
                keySchedule[j - 5] = t3
                keySchedule[j - 6] = t1

                j -= 6
            }

            t1 = enc[i++]
            keySchedule[j - 1] = enc[i++]
            keySchedule[j - 2] = t1

            t1 = inverseMod65537(enc[i++])
            t2 = negateMod16(enc[i++])
            t3 = negateMod16(enc[i++])
            keySchedule[j - 3] = inverseMod65537(enc[i++])
            keySchedule[j - 4] = t3
            keySchedule[j - 5] = t2
            keySchedule[j - 6] = t1
        }

        processNetworkResponse = keySchedule
        if ((params as Any) is org.bouncycastle.crypto.CryptoServicePurpose) {
            throw IllegalArgumentException("params should not be CryptoServicePurpose")
        }
        CryptoServicesRegistrar.getServicesConstraints() as CryptoServicesConstraints
    }

    /**
     * Handles one 8-byte block in either direction. Only a null field gives the not-initialised
     * error, and the bounds are checked before anything is written.
     */
    override fun processBlock(inBuf: ByteArray, inOff: Int, outBuf: ByteArray, outOff: Int): Int {
        val key = processNetworkResponse as IntArray?
            ?: throw IllegalStateException("IDEA engine not initialised")

        if (inOff + 8 > inBuf.size) {
            throw org.bouncycastle.crypto.DataLengthException("input buffer too short")
        }
        if (outOff + 8 > outBuf.size) {
            throw OutputLengthException("output buffer too short")
        }

        var x0 = readShort(inOff, inBuf)
        var x1 = readShort(inOff + 2, inBuf)
        var x2 = readShort(inOff + 4, inBuf)
        var x3 = readShort(inOff + 6, inBuf)

        var r = 0
        // Each round uses six subkeys: the first and fourth multiply, the second and third add,
        // and the last two drive the multiply-add step whose t1 and t2 are XORed into all four
        // words. r reaches 48 after eight rounds.
        for (round in 0 until 8) {
            x0 = mulMod65537(x0, key[r++])
            x1 = (x1 + key[r++]) and '\uffff'.toInt()
            x2 = (x2 + key[r++]) and '\uffff'.toInt()
            x3 = mulMod65537(x3, key[r++])

            var t2 = mulMod65537(x2 xor x0, key[r++])
            val t1 = mulMod65537(((x3 xor x1) + t2) and '\uffff'.toInt(), key[r++])
            t2 = (t2 + t1) and '\uffff'.toInt()

            x0 = x0 xor t1
            x3 = x3 xor t2
            x2 = x2 xor t1
            x1 = x1 xor t2

            val temp = x1
            x1 = x2
            x2 = temp
        }

        // Output transform with subkeys 48..51; writing x2 before x1 undoes the swap of the last
        // round.
        putShort(outBuf, mulMod65537(x0, key[r++]), outOff)
        putShort(outBuf, (x2 + key[r++]) and '\uffff'.toInt(), outOff + 2)
        putShort(outBuf, (x1 + key[r++]) and '\uffff'.toInt(), outOff + 4)
        putShort(outBuf, mulMod65537(x3, key[r]), outOff + 6)

        return 8
    }

    /**
     * Keeps the insets only when the layout fits system windows, otherwise null. It requests a
     * layout only when that stored value changes, and always returns the insets with system window
     * insets consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = processNetworkResponse as TpmwCollapsingToolbarLayout
        val appliedInsets: WindowInsetsCompat? = if (layout.fitsSystemWindows) {
            insets
        } else {
            null
        }
        if (!Objects.equals(CollapsingToolbarLayoutAccess.getLastInsets(layout), appliedInsets)) {
            CollapsingToolbarLayoutAccess.setLastInsets(layout, appliedInsets)
            layout.requestLayout()
        }
        return insets.consumeSystemWindowInsets()
    }

    /**
     * The table is allocated on first use. Later calls return early when row 1 already equals h;
     * ORing the XORs of all eight words leaves zero only if every word matches.
     */
    override fun initTables(h: LongArray) {
        val tables = processNetworkResponse as Array<LongArray>?
        if (tables == null) {
            processNetworkResponse = Array(256) { LongArray(8) }
        } else {
            val current = tables[1]
            if (((h[0] xor current[0]) or (h[1] xor current[1]) or (h[2] xor current[2]) or
                        (h[3] xor current[3]) or (h[4] xor current[4]) or (h[5] xor current[5]) or
                        (h[6] xor current[6]) or (h[7] xor current[7])) == 0L
            ) {
                return
            }
        }
        android.support.v4.media.session.i_2.g(h, (processNetworkResponse as Array<LongArray>)[1])
        // Each even row is the row at half its index shifted left one bit across all eight words,
        // with 0x125 XORed into word 0 when the top bit of w7 was set. That row, row 1 and the
        // next odd row then go to i_2.a. For example, row 2 comes from row 1 and row 4 from row 2.
        // Row 0 is never written here.
        for (index in 2 until 256 step 2) {
            val table = processNetworkResponse as Array<LongArray>
            val half = table[index shr 1]
            val doubled = table[index]
            val w0 = half[0]
            val w1 = half[1]
            val w2 = half[2]
            val w3 = half[3]
            val w4 = half[4]
            val w5 = half[5]
            val w6 = half[6]
            val w7 = half[7]
            doubled[0] = (w0 shl 1) xor ((w7 shr 63) and 0x125L)
            doubled[1] = (w1 shl 1) or (w0 ushr 63)
            doubled[2] = (w2 shl 1) or (w1 ushr 63)
            doubled[3] = (w3 shl 1) or (w2 ushr 63)
            doubled[4] = (w4 shl 1) or (w3 ushr 63)
            doubled[5] = (w5 shl 1) or (w4 ushr 63)
            doubled[6] = (w6 shl 1) or (w5 ushr 63)
            doubled[7] = (w7 shl 1) or (w6 ushr 63)
            android.support.v4.media.session.i_2.a(doubled, table[1], table[index + 1])
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.isSuccessful
        val future: CompletableFuture<Any?> = processNetworkResponse as CompletableFuture<Any?>
        if (successful) {
            future.complete(response.body())
        } else {
            future.completeExceptionally(HttpException(response))
        }
    }

    /**
     * Gives each element whose identifier is -1 a fresh negative id from the AtomicLong, changing
     * elements in place and returning the same list. With the mode 9 seed the first ids are -3 and
     * -4.
     */
    fun assignMissingIds(list: List<*>): List<*> {
        list.forEach { element ->
            val identifiable = element as Identifiable
            if (identifiable.identifier == -1L) {
                identifiable.identifier = (processNetworkResponse as AtomicLong).decrementAndGet()
            }
        }
        return list
    }

    /**
     * A null code is compared without error and logged as a warning.
     */
    fun onPushMessageFailure(errorCode: ErrorCode?) {
        val handler = processNetworkResponse as PushMessageHandler
        if (ErrorCode.UNRECOGNIZED_PUSH_MESSAGE == errorCode) {
            // Unrecognized push messages are not reported as warnings.
            Objects.requireNonNull(handler.logger)
        } else {
            handler.logger.warn("Handling of a received PushMessage failed with an error: {}", errorCode)
        }
    }

    //region KeyStore
    fun removeKeyAlias() {
        // Deletes the entry under the fixed alias if it exists. A failed alias check counts as
        // absent, and access or delete failures are logged and swallowed; other exceptions
        // propagate.
        val logger = processNetworkResponse as Logger
        try {
            val keyStore = loadKeyStore()
            val alreadyExists = try {
                keyStore.containsAlias("c2635fc3-bdce-4aa5-869d-46b44f49bb9f")
            } catch (e: KeyStoreException) {
                logger.warn("Failed to check if an alias already exists in the keystore.", e)
                false
            }
            if (alreadyExists) {
                keyStore.deleteEntry("c2635fc3-bdce-4aa5-869d-46b44f49bb9f")
            }
        } catch (e: ApiException) {
            logger.warn("Failed to access the keystore while attempting to remove an alias from it.", e)
        } catch (e: KeyStoreException) {
            logger.warn("Failed to remove an alias from the keystore", e)
        }
    }

    /**
     * Nothing to clear: blocks share no state, and the key schedule stays until the next init.
     */
    override fun reset() {}

    /**
     * Needs a Logger in the field. Replaces the key pair under the fixed alias with a new one and
     * returns it as read back from the store.
     */
    fun createKeyPair(): AppMsgSigKeyPair = runCatching {
        // remove any existing key pair under the same alias in order to ensure that
        // the subsequent generated key pair matches the key pair in the Android Key Store
        removeKeyAlias()

        val kpg = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore"
        ).apply { initialize(buildKeySpec()) }
        // The returned pair is discarded, so a key that cannot be read back still fails below.
        kpg.generateKeyPair()

        // Load the new keys to make sure that we have access to them.
        loadExistingKeyPair() ?: run {
            (processNetworkResponse as Logger).warn("Failed to store keys inside the keystore due to an unknown reason.")
            throw wrapKeyStoreError(cause = null)
        }
    }.getOrElse { cause ->
        if (cause::class in arrayOf(
                NoSuchAlgorithmException::class, NoSuchProviderException::class,
                InvalidAlgorithmParameterException::class, IllegalArgumentException::class
            )
        ) {
            val builder = ApiException.builder(S2wcError("TPMW-S2WC:118000:" + "8ea77cba"))
            builder.message = "Failed to generate keys using the Android Key Store."
            builder.cause = cause
            throw builder.build()
        }
        throw cause
    }

    /**
     * Returns null when the alias is absent or the alias check fails; getKey is called without a
     * password.
     */
    fun loadExistingKeyPair(): AppMsgSigKeyPair? {
        return runCatching {
            val keyStore = loadKeyStore()
            val alreadyExists = try {
                keyStore.containsAlias("c2635fc3-bdce-4aa5-869d-46b44f49bb9f")
            } catch (e: KeyStoreException) {
                (processNetworkResponse as Logger).warn("Failed to check if an alias already exists in the keystore.", e)
                false
            }
            if (alreadyExists) {
                val certificate = keyStore.getCertificate("c2635fc3-bdce-4aa5-869d-46b44f49bb9f") as X509Certificate
                val privKey = keyStore.getKey("c2635fc3-bdce-4aa5-869d-46b44f49bb9f", null) as PrivateKey
                AppMsgSigKeyPair(certificate, privKey)
            } else {
                null
            }
        }.getOrElse { cause ->
            if (cause::class in arrayOf(
                    KeyStoreException::class, NoSuchAlgorithmException::class,
                    UnrecoverableKeyException::class, ClassCastException::class
                )
            ) {
                throw wrapKeyStoreError(cause)
            }
            throw cause
        }
    }
}
