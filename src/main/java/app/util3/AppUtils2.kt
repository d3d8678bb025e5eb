/*
 * Collects stateless helpers and a few lazily filled static caches used across the app. Most of
 * the code is fixed-width unsigned arithmetic on 192-bit values held as six 32-bit limbs, least
 * significant limb at index 0, with converters to and from BigInteger and a three-long form. A
 * binary key-value format is written by dataToByteArray and writeDataValue and read back with
 * readHeader and then readDataValue, which share the same header shorts and type tags. Other
 * helpers map stored codes and entity fields to enums or string resources, parse JSON through
 * Gson, read streams, build Bundles and Play Store intents, and crop card images.
 * activityTopMessageProvider must be assigned before getActivityTopMessage or topMessage is
 * called.
 */
package app.util3

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.widget.EditText
import kotlin.Pair as ClassPathRoot
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import app.core3.AppHelpers
import app.error.ApiException
import app.error.CoreError as ErrorDefinition
import app.identity2.CardEntity
import app.inject.SharedUtils
import app.markers6.DateTimeLabelFormatter
import app.meta.IntHashes
import app.syleto.TpmwTransaction
import app.text2.SpecialEffectsHelper
import app.topmessage.ActivityTopMessageProvider
import app.topmessage.DialogManager as CacheStatus
import app.fcm.TpmwHolder
import app.util2.CommonUtils
import app.util2.ServiceLocator
import com.fensatia.sdk.internal.ByteUtils
import cardscan.CardNumberProcessor
import cardscan.CropRequest
import com.fensatia.sdk.internal.V1_2
import com.google.common.base.Preconditions
import com.google.gson.JsonSyntaxException
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import com.albedor.tpmw.transaction.app.R
import com.albedor.tpmw.ui.components.util.StringConfig
import additionalinfo.AdditionalInfo
import app.currency.CurrencyFormatter
import imaging.BitmapInput
import session.CardBrand
import session.CardState
import session.CardType
import session.SessionRequest
import androidx.sqlite.db.SupportSQLiteDatabase as Database
import strings.Messages
import androidx.work.Logger as LogHelper
import com.google.gson.Strictness
import androidx.work.Constraints.ContentUriTrigger as UriEntry
import androidx.work.Data as WorkData
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.io.OutputStream
import java.io.Reader
import java.io.Serializable
import java.io.StringReader
import java.math.BigInteger
import kotlin.reflect.KClass
import com.google.gson.internal.Streams
import com.google.gson.JsonIOException

object AppUtils2 {

    /** Whether the device runs [sdkInt] or later (SdkVersion.isAtLeast, under the name the dialogs call). */
    @JvmStatic
    fun isAtLeast(sdkInt: Int): Boolean = app.flow2.SdkVersion.isAtLeast(sdkInt)
    /**
     * Must be assigned before getActivityTopMessage or topMessage runs; while it is null those
     * calls fail in checkNotNull with the init message.
     */
    @JvmField
    var activityTopMessageProvider: ActivityTopMessageProvider? = null
    /**
     * Read by getEffectiveDate: 0 means not yet set up, and the first call moves it to 1 after
     * calling TpmwHolder; only the value 2 makes getEffectiveDate prefer the posting timestamp.
     */
    @JvmField
    var cachedCallState: Int = 0
    @JvmField
    var cachedRequestCode: Int = 0
    /** Guards the decoders' shared state (Utf8Sanitizer.decryptString). */
    @JvmField
    val lock = Any()
    @JvmField
    var cachedSecondFlag: Char = '\u0000'
    @JvmField
    var cachedSdkState: Int = 0
    @JvmField
    var cachedFirstFlag: Char = '\u0000'
    @JvmField
    var cachedAttemptCount: Int = 0
    /**
     * Filled by the first getCachedHelper call and returned unchanged by later calls.
     */
    @JvmField
    var cachedIdentityHelper: CurrencyFormatter? = null
    @JvmField
    var dateTimeFormatter: DateTimeLabelFormatter? = null
    @JvmField
    var dateFormatter: DateTimeLabelFormatter? = null
    @JvmField
    val stateLock = Any()
    @JvmField
    val cacheLock = Any()

    /**
     * Returns the transaction time in milliseconds: the posting timestamp when cachedCallState is
     * 2 and a posting timestamp exists, otherwise the effective timestamp. With state 1, which is
     * what the first call leaves, the effective timestamp is used even when a posting timestamp is
     * present.
     */
    @JvmStatic
    fun getEffectiveDate(tpmwTransaction: TpmwTransaction): Long {
        var state = cachedCallState
        // TpmwHolder.getTransactionApp() is called while the state is 0, then the state becomes 1
        // so later calls skip this step.
        if (state == 0) {
            TpmwHolder.getTransactionApp()
            state = 1
            cachedCallState = 1
        }
        if (state == 2) {
            val postingTimestamp = tpmwTransaction.postingTimestamp
            if (postingTimestamp != null) {
                return postingTimestamp.millis
            }
        }
        return tpmwTransaction.effectiveTimestamp.millis
    }

    // Unsigned comparison of two 6-limb values: true if the first is greater than or equal to the second.
    @JvmStatic
    fun ensureDaysMax12(x: IntArray, y: IntArray): Boolean {
        // Walks from the most significant limb down; the first unequal limb decides, and six equal
        // limbs return true.
        for (i in 5 downTo 0) {
            // XOR with Int.MIN_VALUE flips the sign bit so signed < and > order limbs as unsigned:
            // 0xFFFFFFFF (-1) becomes 0x7FFFFFFF and 0x00000001 becomes 0x80000001, so the first
            // now compares greater, as an unsigned comparison requires.
            val xi = x[i] xor Int.MIN_VALUE
            val yi = Int.MIN_VALUE xor y[i]
            if (xi < yi) {
                return false
            }
            if (xi > yi) {
                return true
            }
        }
        return true
    }

    /**
     * Maps the stored codes 0 and 1 to 1 and 2; any other input throws IllegalArgumentException
     * naming the value.
     */
    @JvmStatic
    fun getBackoffPolicy(i: Int): Int {
        if (i == 0) {
            return 1
        }
        if (i == 1) {
            return 2
        }
        throw IllegalArgumentException(Messages.surround(i, "Could not convert ", " to BackoffPolicy"))
    }

    /**
     * Maps 0..4 to 1..5. Code 5 maps to 6 only on API level 30 (R) or later; on older devices it
     * throws like any unknown code.
     */
    @JvmStatic
    fun getNetworkType(i: Int): Int {
        if (i == 0) {
            return 1
        }
        if (i == 1) {
            return 2
        }
        if (i == 2) {
            return 3
        }
        if (i == 3) {
            return 4
        }
        if (i == 4) {
            return 5
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && i == 5) {
            return 6
        }
        throw IllegalArgumentException(Messages.surround(i, "Could not convert ", " to NetworkType"))
    }

    /**
     * Maps 0 and 1 to 1 and 2; other codes throw IllegalArgumentException.
     */
    @JvmStatic
    fun getOutOfQuotaPolicy(i: Int): Int {
        if (i == 0) {
            return 1
        }
        if (i == 1) {
            return 2
        }
        throw IllegalArgumentException(Messages.surround(i, "Could not convert ", " to OutOfQuotaPolicy"))
    }

    /**
     * Maps 0..5 to 1..6, one higher than the input; 6, a negative code or anything else throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun getState(i: Int): Int {
        if (i == 0) {
            return 1
        }
        if (i == 1) {
            return 2
        }
        if (i == 2) {
            return 3
        }
        if (i == 3) {
            return 4
        }
        if (i == 4) {
            return 5
        }
        if (i == 5) {
            return 6
        }
        throw IllegalArgumentException(Messages.surround(i, "Could not convert ", " to State"))
    }

    /**
     * Zero is InputType.TYPE_NULL, so any nonzero type flags count as having an input type.
     */
    @JvmStatic
    fun hasInputType(editText: EditText): Boolean {
        return editText.inputType != 0
    }

    /**
     * True only when the value equals 1: limb 0 is 1 and limbs 1..5 are 0. Arrays shorter than six
     * throw ArrayIndexOutOfBoundsException; extra elements are ignored.
     */
    @JvmStatic
    fun isOneLimbs(x: IntArray): Boolean {
        if (x[0] != 1) {
            return false
        }
        for (i in 1 until 6) {
            if (x[i] != 0) {
                return false
            }
        }
        return true
    }

    /**
     * Three-long counterpart of isOneLimbs: long 0 must be 1 and longs 1 and 2 must be zero.
     */
    @JvmStatic
    fun isOneLongs(x: LongArray): Boolean {
        if (x[0] != 1L) {
            return false
        }
        for (i in 1 until 3) {
            if (x[i] != 0L) {
                return false
            }
        }
        return true
    }

    /**
     * True when all six limbs are zero; only indices 0..5 are checked.
     */
    @JvmStatic
    fun isZeroLimbs(x: IntArray): Boolean {
        for (i in 0 until 6) {
            if (x[i] != 0) {
                return false
            }
        }
        return true
    }

    /**
     * True when longs 0..2 are all zero; later elements are not checked.
     */
    @JvmStatic
    fun isZeroLongs(x: LongArray): Boolean {
        for (i in 0 until 3) {
            if (x[i] != 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Maps ACTIVE to 1, LOCKED to 2 and DELETED to 3, case-sensitively. Any other text, lowercase
     * forms included, builds an ApiException with error code 101024 and a message quoting the
     * input, and throws it.
     */
    @JvmStatic
    fun mapCardState(state: String): Int {
        when (state) {
            "ACTIVE" -> return 1
            "DELETED" -> return 3
            "LOCKED" -> return 2
        }
        val errorBuilder = ApiException.builder(
            ErrorDefinition(101024, "TPMW-CORE:101024", AdditionalInfo(emptyMap<Any, Any>()))
        )
        errorBuilder.message = SpecialEffectsHelper.concat(
            "Unable to map the provided state: ", state, ", to a proper TpmwIdentity.State."
        )
        throw errorBuilder.build()
    }

    /**
     * Builds a SessionRequest from the entity's proxy fields. Required fields are cast to non-null
     * types, so a missing one throws NullPointerException and a wrongly typed one throws
     * ClassCastException. Unknown state, type and brand names fall back to the UNKNOWN constant,
     * and both spellings of the cardholder block map to BLOCKED_BY_CARDHOLDER. Blank optional and
     * extra texts become null, while primary and secondary texts pass through as they are, blank
     * or not.
     */
    @JvmStatic
    fun mapEntity(cardEntity: CardEntity): SessionRequest {
        val proxy = cardEntity.proxy
        val id = proxy.get(CardEntity.ID) as String
        val stateName = proxy.get(CardEntity.STATE) as String
        val cardState = when (stateName) {
            "DELETED" -> CardState.DELETED
            "BLOCKED_BY_CARD_HOLDER", "BLOCKED_BY_CARDHOLDER" -> CardState.BLOCKED_BY_CARDHOLDER
            "EXPIRED" -> CardState.EXPIRED
            "BLOCKED_BY_ISSUER" -> CardState.BLOCKED_BY_ISSUER
            "ACTIVE" -> CardState.ACTIVE
            "CLOSED" -> CardState.CLOSED
            else -> CardState.UNKNOWN
        }
        val primaryText = proxy.get(CardEntity.PRIMARY_TEXT) as String?
        val secondaryText = proxy.get(CardEntity.SECONDARY_TEXT) as String?
        val typeName = proxy.get(CardEntity.TYPE) as String
        val cardType = when (typeName) {
            "BANK" -> CardType.BANK
            "DEBIT" -> CardType.DEBIT
            "PREPAID" -> CardType.PREPAID
            "CREDIT" -> CardType.CREDIT
            else -> CardType.UNKNOWN
        }
        val brandName = proxy.get(CardEntity.BRAND) as String
        val cardBrand = when (brandName) {
            "UNION_PAY" -> CardBrand.UNION_PAY
            "MASTERCARD" -> CardBrand.MASTERCARD
            "AMEX" -> CardBrand.AMEX
            "VISA" -> CardBrand.VISA
            "V_PAY" -> CardBrand.V_PAY
            "DISCOVER" -> CardBrand.DISCOVER
            "MAESTRO" -> CardBrand.MAESTRO
            "CIRRUS" -> CardBrand.CIRRUS
            else -> CardBrand.UNKNOWN
        }
        val expiry = proxy.get(CardEntity.EXPIRY) as String
        val capabilities = proxy.get(CardEntity.CAPABILITIES) as List<String>
        val optionalText = proxy.get(CardEntity.OPTIONAL_TEXT) as String?
        val optionalValue = if (optionalText != null && !optionalText.isBlank()) optionalText else null
        val extraText = proxy.get(CardEntity.EXTRA_TEXT) as String?
        val extraValue = if (extraText != null && !extraText.isBlank()) extraText else null
        val additionalInfo = proxy.get(CardEntity.ADDITIONAL_INFO) as AdditionalInfo
        proxy.get(CardEntity.REVISION) as Int
        return SessionRequest(
            id, cardState, primaryText, secondaryText, cardType, cardBrand, expiry, capabilities,
            optionalValue, extraValue, additionalInfo
        )
    }

    /** mapEntity under the names MappingFunction and ClearableDependencies call. */
    @JvmStatic
    fun mapCard(cardEntity: CardEntity): SessionRequest = mapEntity(cardEntity)

    /**
     * Another name for mapEntity; the result is identical.
     */
    @JvmStatic
    fun mapEntityToCard(cardEntity: CardEntity): SessionRequest = mapEntity(cardEntity)

    // Multiplies two 6-limb values into a 12-limb result.
    @JvmStatic
    fun multiplyLimbs(x: IntArray, y: IntArray, zz: IntArray) {
        // The row for x[0] writes zz[0..6] outright, so zz needs no clearing beforehand; zz must
        // hold at least 12 ints. Each limb is masked with 0xffffffffL so negative ints count as
        // values up to 2^32-1.
        val y0 = y[0].toLong() and 0xffffffffL
        val y1 = y[1].toLong() and 0xffffffffL
        val y2 = y[2].toLong() and 0xffffffffL
        val y3 = y[3].toLong() and 0xffffffffL
        val y4 = y[4].toLong() and 0xffffffffL
        val y5 = y[5].toLong() and 0xffffffffL
        val x0 = x[0].toLong() and 0xffffffffL
        val c0 = x0 * y0
        zz[0] = c0.toInt()
        val c1 = x0 * y1 + (c0 ushr 32)
        zz[1] = c1.toInt()
        val c2 = x0 * y2 + (c1 ushr 32)
        zz[2] = c2.toInt()
        val c3 = x0 * y3 + (c2 ushr 32)
        zz[3] = c3.toInt()
        val c4 = x0 * y4 + (c3 ushr 32)
        zz[4] = c4.toInt()
        val c5 = x0 * y5 + (c4 ushr 32)
        zz[5] = c5.toInt()
        zz[6] = (c5 ushr 32).toInt()
        // Rows 1..5 add x[i]*y into zz[i..i+6]. Each step fits in a Long: (2^32-1)^2 plus two
        // 32-bit addends is at most 2^64-1, and ushr 32 then reads the high half as the unsigned
        // carry.
        for (i in 1 until 6) {
            val xi = x[i].toLong() and 0xffffffffL
            val t0 = xi * y0 + (zz[i].toLong() and 0xffffffffL)
            zz[i] = t0.toInt()
            val t1 = xi * y1 + (zz[i + 1].toLong() and 0xffffffffL) + (t0 ushr 32)
            zz[i + 1] = t1.toInt()
            val t2 = xi * y2 + (zz[i + 2].toLong() and 0xffffffffL) + (t1 ushr 32)
            zz[i + 2] = t2.toInt()
            val t3 = xi * y3 + (zz[i + 3].toLong() and 0xffffffffL) + (t2 ushr 32)
            zz[i + 3] = t3.toInt()
            val t4 = xi * y4 + (zz[i + 4].toLong() and 0xffffffffL) + (t3 ushr 32)
            zz[i + 4] = t4.toInt()
            val t5 = xi * y5 + (zz[i + 5].toLong() and 0xffffffffL) + (t4 ushr 32)
            zz[i + 5] = t5.toInt()
            // zz[i+6] is assigned rather than added to, because the previous row only reached
            // zz[i+5].
            zz[i + 6] = (t5 ushr 32).toInt()
        }
    }

    // Adds the product of two 6-limb values to a 12-limb accumulator; returns the final carry.
    @JvmStatic
    fun multiplyAddLimbs(x: IntArray, y: IntArray, zz: IntArray): Int {
        // Unlike multiplyLimbs, zz already holds a value, so every row adds into its words,
        // including zz[i+6].
        val y0 = y[0].toLong() and 0xffffffffL
        val y1 = y[1].toLong() and 0xffffffffL
        val y2 = y[2].toLong() and 0xffffffffL
        val y3 = y[3].toLong() and 0xffffffffL
        val y4 = y[4].toLong() and 0xffffffffL
        val y5 = y[5].toLong() and 0xffffffffL
        var carry = 0L
        for (i in 0 until 6) {
            val xi = x[i].toLong() and 0xffffffffL
            val t0 = (zz[i].toLong() and 0xffffffffL) + xi * y0
            zz[i] = t0.toInt()
            val t1 = xi * y1 + (zz[i + 1].toLong() and 0xffffffffL) + (t0 ushr 32)
            zz[i + 1] = t1.toInt()
            val t2 = xi * y2 + (zz[i + 2].toLong() and 0xffffffffL) + (t1 ushr 32)
            zz[i + 2] = t2.toInt()
            val t3 = xi * y3 + (zz[i + 3].toLong() and 0xffffffffL) + (t2 ushr 32)
            zz[i + 3] = t3.toInt()
            val t4 = xi * y4 + (zz[i + 4].toLong() and 0xffffffffL) + (t3 ushr 32)
            zz[i + 4] = t4.toInt()
            val t5 = xi * y5 + (zz[i + 5].toLong() and 0xffffffffL) + (t4 ushr 32)
            zz[i + 5] = t5.toInt()
            // t6 combines the row's top carry, the existing zz[i+6] and the carry left by the
            // previous row; its high half passes to the next row, and after row 5 the carry out of
            // zz[11] is the return value.
            val t6 = (t5 ushr 32) + (zz[i + 6].toLong() and 0xffffffffL) + carry
            zz[i + 6] = t6.toInt()
            carry = t6 ushr 32
        }
        return carry.toInt()
    }

    /**
     * Parses one JSON value from the reader's current position. A LEGACY_STRICT reader is switched
     * to LENIENT for the parse, and the finally block restores the caller's setting both on
     * success and on any throw. Stack overflow from deeply nested input and out-of-memory errors
     * are rethrown as JsonParseException with the reader in the message.
     */
    @JvmStatic
    fun parseJsonElement(reader: JsonReader): JsonElement {
        val strictness = reader.strictness
        if (strictness == Strictness.LEGACY_STRICT) {
            reader.strictness = Strictness.LENIENT
        }
        try {
            return Streams.parse(reader)
        } catch (e: StackOverflowError) {
            throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
        } catch (e: OutOfMemoryError) {
            throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
        } finally {
            reader.strictness = strictness
        }
    }

    /**
     * Parses a whole string into one JsonElement; malformed text and bad numbers throw
     * JsonSyntaxException, and other I/O failures throw JsonIOException.
     */
    @JvmStatic
    fun parseJson(json: String): JsonElement {
        val stringReader = StringReader(json)
        try {
            val jsonReader = JsonReader(stringReader)
            val element = parseJsonElement(jsonReader)
            // Content left after the first element fails with "Did not consume the entire
            // document", unless the element is a JsonNull.
            if (element !is JsonNull && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonSyntaxException("Did not consume the entire document.")
            }
            return element
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonIOException(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
    }

    // Copies the input stream into the output stream using a buffer of the given size.
    @JvmStatic
    fun readAllBytes(inputStream: InputStream, outputStream: OutputStream, bufferSize: Int) {
        // Loops until read returns a negative count, meaning end of stream. Neither stream is
        // closed or flushed here; the caller owns both.
        val buffer = ByteArray(bufferSize)
        while (true) {
            val read = inputStream.read(buffer, 0, bufferSize)
            if (read < 0) {
                return
            }
            outputStream.write(buffer, 0, read)
        }
    }

    /**
     * Drains the stream into memory with a 4096-byte buffer and returns everything read; the
     * stream is left open.
     */
    @JvmStatic
    fun readToByteArray(inputStream: InputStream): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        readAllBytes(inputStream, byteArrayOutputStream, 4096)
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Reads until length bytes are stored from offset or the stream ends, and returns the count
     * actually read. A short count means end of stream, not an error: asking for 10 bytes when 6
     * remain returns 6.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readFully(inputStream: InputStream, buffer: ByteArray, offset: Int, length: Int): Int {
        var total = 0
        while (total < length) {
            val read = inputStream.read(buffer, offset + total, length - total)
            if (read < 0) {
                break
            }
            total += read
        }
        return total
    }

    /**
     * Reads the whole stream as text in the platform default charset, 1024 chars at a time. Null
     * input throws IOException. The readers are not closed, so the stream stays open for the
     * caller.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readText(inputStream: InputStream?): String {
        if (inputStream == null) {
            throw IOException("Input stream must not be null")
        }
        val reader: Reader = BufferedReader(InputStreamReader(inputStream))
        val chars = CharArray(1024)
        val sb = StringBuilder()
        while (true) {
            val read = reader.read(chars)
            if (read == -1) {
                return sb.toString()
            }
            sb.append(chars, 0, read)
        }
    }

    // Squares a 6-limb value into a 12-limb result.
    @JvmStatic
    fun squareLimbs(x: IntArray, zz: IntArray) {
        val x0 = x[0].toLong() and 0xffffffffL
        // The loop runs from limb 5 down to limb 1, storing each square halved in zz[2i..2i+1],
        // starting at zz[10..11]. The tail then adds the products of distinct limbs and shifts
        // every word left by one bit, which doubles those products and restores the squares, since
        // a full square is the sum of each x_i^2 plus twice each x_i*x_j with i<j. zz must hold 12
        // ints.
        var outIndex = 12
        var carryWord = 0
        var limb = 5
        while (true) {
            val next = limb - 1
            val xi = x[limb].toLong() and 0xffffffffL
            val square = xi * xi
            // Halving drops bit 0 of the square; carryWord keeps the square's low word so that
            // bit, shifted to bit 31, lands at the top of the next lower word on the next pass.
            // Example: a square ending in binary 01 halves to end in 0 and carries 0x80000000
            // down.
            zz[outIndex - 1] = (carryWord shl 31) or (square ushr 33).toInt()
            outIndex -= 2
            zz[outIndex] = (square ushr 1).toInt()
            carryWord = square.toInt()
            // After limb 1 the loop ends, and limb 0 is handled in the unrolled tail, where x0*x0
            // joins the bit carried down from limb 1 in zz[1].
            if (next <= 0) {
                val t3 = x0 * x0
                zz[0] = t3.toInt()
                val x1 = x[1].toLong() and 0xffffffffL
                val t5 = zz[2].toLong() and 0xffffffffL
                val t6 = ((t3 ushr 33) or ((carryWord shl 31).toLong() and 0xffffffffL)) + x1 * x0
                val w4 = t6.toInt()
                zz[1] = (w4 shl 1) or ((t3 ushr 32).toInt() and 1)
                val x2 = x[2].toLong() and 0xffffffffL
                val w5 = zz[3]
                val t8 = zz[4].toLong() and 0xffffffffL
                val t9 = t5 + (t6 ushr 32) + x2 * x0
                val w6 = t9.toInt()
                zz[2] = (w6 shl 1) or (w4 ushr 31)
                val p1 = V1_2.d(x2, x1, t9 ushr 32, w5.toLong() and 0xffffffffL)
                val t10 = t8 + (p1 ushr 32)
                val x3 = x[3].toLong() and 0xffffffffL
                val t12 = (zz[5].toLong() and 0xffffffffL) + (t10 ushr 32)
                val t13 = (zz[6].toLong() and 0xffffffffL) + (t12 ushr 32)
                val t14 = x3 * x0 + (p1 and 0xffffffffL)
                val w7 = t14.toInt()
                zz[3] = (w7 shl 1) or (w6 ushr 31)
                val p2 = V1_2.d(x3, x1, t14 ushr 32, t10 and 0xffffffffL)
                val p3 = V1_2.d(x3, x2, p2 ushr 32, t12 and 0xffffffffL)
                val t15 = t13 + (p3 ushr 32)
                val x4 = x[4].toLong() and 0xffffffffL
                val t17 = (zz[7].toLong() and 0xffffffffL) + (t15 ushr 32)
                val t18 = (zz[8].toLong() and 0xffffffffL) + (t17 ushr 32)
                val t19 = x4 * x0 + (p2 and 0xffffffffL)
                val w8 = t19.toInt()
                zz[4] = (w8 shl 1) or (w7 ushr 31)
                val p4 = V1_2.d(x4, x1, t19 ushr 32, p3 and 0xffffffffL)
                val p5 = V1_2.d(x4, x2, p4 ushr 32, t15 and 0xffffffffL)
                val p6 = V1_2.d(x4, x3, p5 ushr 32, t17 and 0xffffffffL)
                val t20 = t18 + (p6 ushr 32)
                val x5 = x[5].toLong() and 0xffffffffL
                val t22 = (zz[9].toLong() and 0xffffffffL) + (t20 ushr 32)
                val t23 = (zz[10].toLong() and 0xffffffffL) + (t22 ushr 32)
                val t24 = x5 * x0 + (p4 and 0xffffffffL)
                val w9 = t24.toInt()
                zz[5] = (w9 shl 1) or (w8 ushr 31)
                val p7 = V1_2.d(x5, x1, t24 ushr 32, p5 and 0xffffffffL)
                val p8 = V1_2.d(x5, x2, p7 ushr 32, p6 and 0xffffffffL)
                val p9 = V1_2.d(x5, x3, p8 ushr 32, t20 and 0xffffffffL)
                val p10 = V1_2.d(x5, x4, p9 ushr 32, 0xffffffffL and t22)
                val t25 = t23 + (p10 ushr 32)
                val w10 = p7.toInt()
                zz[6] = (w10 shl 1) or (w9 ushr 31)
                val w11 = p8.toInt()
                zz[7] = (w10 ushr 31) or (w11 shl 1)
                val w12 = p9.toInt()
                zz[8] = (w12 shl 1) or (w11 ushr 31)
                val w13 = p10.toInt()
                zz[9] = (w12 ushr 31) or (w13 shl 1)
                val w14 = t25.toInt()
                zz[10] = (w13 ushr 31) or (w14 shl 1)
                zz[11] = (w14 ushr 31) or ((zz[11] + (t25 ushr 32).toInt()) shl 1)
                return
            }
            limb = next
        }
    }

    @JvmStatic
    fun openPlayStore(context: Context, appId: String?, query: String?) {
        val target = if (appId != null) appId else query
        val marketIntent = if (appId == null) {
            buildMarketIntent(context, "search?q=%s", target)
        } else {
            buildMarketIntent(context, "details?id=%s", target)
        }
        // The probe search with an empty query checks that the market scheme is handled at all;
        // both it and the chosen intent must be non-null.
        if (buildMarketIntent(context, "search?q=%s", "") != null && marketIntent != null) {
            context.startActivity(marketIntent)
        } else if (appId != null) {
            context.startActivity(Intent("android.intent.action.VIEW",
                Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", target))))
        } else {
            context.startActivity(Intent("android.intent.action.VIEW",
                Uri.parse(String.format("https://play.google.com/store/search?q=%s", target))))
        }
    }

    /** A string resource as a StringConfig (the card state and scheme labels of CardUiConfig). */
    @JvmStatic
    fun toStringConfig(resId: Int): StringConfig = StringConfig(resId)

    /**
     * Store search only, with the same fallbacks as openPlayStore.
     */
    @JvmStatic
    fun openPlayStoreSearch(context: Context, query: String?) {
        openPlayStore(context, null, query)
    }

    @JvmStatic
    fun mapRequestState(state: Int): Int {
        // Ordinals 0..5 map to themselves. Any other ordinal throws NoWhenBranchMatchedException.
        val ordinal = IntHashes.ordinal(state)
        if (ordinal == 0) {
            return 0
        }
        if (ordinal == 1) {
            return 1
        }
        if (ordinal == 2) {
            return 2
        }
        if (ordinal == 3) {
            return 3
        }
        if (ordinal == 4) {
            return 4
        }
        if (ordinal == 5) {
            return 5
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Computes z = x - y over six limbs, wrapping modulo 2^192, and returns the borrow: 0, or -1
     * when y > x. The arithmetic shr keeps each intermediate borrow as -1, where ushr would turn
     * it into a large positive number. Example: x = 0 and y = 1 give t0 = -1 and z[0] =
     * 0xFFFFFFFF; the -1 ripples up, so every limb is 0xFFFFFFFF and -1 is returned.
     */
    @JvmStatic
    fun subtractLimbs(x: IntArray, y: IntArray, z: IntArray): Int {
        val t0 = (x[0].toLong() and 0xffffffffL) - (y[0].toLong() and 0xffffffffL)
        z[0] = t0.toInt()
        val t1 = (x[1].toLong() and 0xffffffffL) - (y[1].toLong() and 0xffffffffL) + (t0 shr 32)
        z[1] = t1.toInt()
        val t2 = (x[2].toLong() and 0xffffffffL) - (y[2].toLong() and 0xffffffffL) + (t1 shr 32)
        z[2] = t2.toInt()
        val t3 = (x[3].toLong() and 0xffffffffL) - (y[3].toLong() and 0xffffffffL) + (t2 shr 32)
        z[3] = t3.toInt()
        val t4 = (x[4].toLong() and 0xffffffffL) - (y[4].toLong() and 0xffffffffL) + (t3 shr 32)
        z[4] = t4.toInt()
        val t5 = (x[5].toLong() and 0xffffffffL) - (y[5].toLong() and 0xffffffffL) + (t4 shr 32)
        z[5] = t5.toInt()
        return (t5 shr 32).toInt()
    }

    /**
     * Computes z = x + y modulo 2^192 and returns the carry, 0 or 1. Each index is read before it
     * is written, so z may be the same array as x or y.
     */
    @JvmStatic
    fun addLimbs(x: IntArray, y: IntArray, z: IntArray): Int {
        val t0 = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL)
        z[0] = t0.toInt()
        val t1 = (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL) + (t0 ushr 32)
        z[1] = t1.toInt()
        val t2 = (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL) + (t1 ushr 32)
        z[2] = t2.toInt()
        val t3 = (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL) + (t2 ushr 32)
        z[3] = t3.toInt()
        val t4 = (x[4].toLong() and 0xffffffffL) + (y[4].toLong() and 0xffffffffL) + (t3 ushr 32)
        z[4] = t4.toInt()
        val t5 = (x[5].toLong() and 0xffffffffL) + (y[5].toLong() and 0xffffffffL) + (t4 ushr 32)
        z[5] = t5.toInt()
        return (t5 ushr 32).toInt()
    }

    /**
     * Like subtractLimbs, but reads six limbs from xOff and yOff, writes z[0..5], and discards the
     * final borrow, so a negative difference wraps modulo 2^192.
     */
    @JvmStatic
    fun subtractOffsetLimbs(x: IntArray, xOff: Int, y: IntArray, yOff: Int, z: IntArray) {
        val t0 = (x[xOff].toLong() and 0xffffffffL) - (y[yOff].toLong() and 0xffffffffL)
        z[0] = t0.toInt()
        val t1 = (x[xOff + 1].toLong() and 0xffffffffL) - (y[yOff + 1].toLong() and 0xffffffffL) + (t0 shr 32)
        z[1] = t1.toInt()
        val t2 = (x[xOff + 2].toLong() and 0xffffffffL) - (y[yOff + 2].toLong() and 0xffffffffL) + (t1 shr 32)
        z[2] = t2.toInt()
        val t3 = (x[xOff + 3].toLong() and 0xffffffffL) - (y[yOff + 3].toLong() and 0xffffffffL) + (t2 shr 32)
        z[3] = t3.toInt()
        val t4 = (x[xOff + 4].toLong() and 0xffffffffL) - (y[yOff + 4].toLong() and 0xffffffffL) + (t3 shr 32)
        z[4] = t4.toInt()
        z[5] = ((x[xOff + 5].toLong() and 0xffffffffL) - (y[yOff + 5].toLong() and 0xffffffffL) + (t4 shr 32)).toInt()
    }

    // Adds x and y to z in place; returns the carry.
    @JvmStatic
    fun addThreeLimbs(x: IntArray, y: IntArray, z: IntArray): Int {
        // Each limb sum is at most 3*(2^32-1) plus a carry of 2, which still fits in a Long, so
        // the carry passed up and returned ranges from 0 to 2.
        val t0 = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL) + (z[0].toLong() and 0xffffffffL)
        z[0] = t0.toInt()
        val t1 = (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL) +
            (z[1].toLong() and 0xffffffffL) + (t0 ushr 32)
        z[1] = t1.toInt()
        val t2 = (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL) +
            (z[2].toLong() and 0xffffffffL) + (t1 ushr 32)
        z[2] = t2.toInt()
        val t3 = (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL) +
            (z[3].toLong() and 0xffffffffL) + (t2 ushr 32)
        z[3] = t3.toInt()
        val t4 = (x[4].toLong() and 0xffffffffL) + (y[4].toLong() and 0xffffffffL) +
            (z[4].toLong() and 0xffffffffL) + (t3 ushr 32)
        z[4] = t4.toInt()
        val t5 = (x[5].toLong() and 0xffffffffL) + (y[5].toLong() and 0xffffffffL) +
            (z[5].toLong() and 0xffffffffL) + (t4 ushr 32)
        z[5] = t5.toInt()
        return (t5 ushr 32).toInt()
    }

    // Subtracts x from z in place.
    @JvmStatic
    fun negateLimbs(x: IntArray, z: IntArray) {
        // The final borrow is dropped, so the result wraps modulo 2^192: z = 0 and x = 1 leave
        // every limb 0xFFFFFFFF.
        val t0 = (z[0].toLong() and 0xffffffffL) - (x[0].toLong() and 0xffffffffL)
        z[0] = t0.toInt()
        val t1 = (z[1].toLong() and 0xffffffffL) - (x[1].toLong() and 0xffffffffL) + (t0 shr 32)
        z[1] = t1.toInt()
        val t2 = (z[2].toLong() and 0xffffffffL) - (x[2].toLong() and 0xffffffffL) + (t1 shr 32)
        z[2] = t2.toInt()
        val t3 = (z[3].toLong() and 0xffffffffL) - (x[3].toLong() and 0xffffffffL) + (t2 shr 32)
        z[3] = t3.toInt()
        val t4 = (z[4].toLong() and 0xffffffffL) - (x[4].toLong() and 0xffffffffL) + (t3 shr 32)
        z[4] = t4.toInt()
        z[5] = ((z[5].toLong() and 0xffffffffL) - (0xffffffffL and x[5].toLong()) + (t4 shr 32)).toInt()
    }

    // Adds x (from xOff) and a carry-in to z (at zOff) in place; returns the carry.
    @JvmStatic
    fun addMulLimbs(xOff: Int, zOff: Int, carryIn: Int, x: IntArray, z: IntArray): Int {
        // carryIn is masked to 32 unsigned bits and enters at z[zOff] only; the higher limbs
        // receive just the ripple carry.
        val t0 = (x[xOff].toLong() and 0xffffffffL) + (z[zOff].toLong() and 0xffffffffL) +
            (carryIn.toLong() and 0xffffffffL)
        z[zOff] = t0.toInt()
        val x1 = x[xOff + 1].toLong() and 0xffffffffL
        val z1 = zOff + 1
        val t1 = x1 + (z[z1].toLong() and 0xffffffffL) + (t0 ushr 32)
        z[z1] = t1.toInt()
        val x2 = x[xOff + 2].toLong() and 0xffffffffL
        val z2 = zOff + 2
        val t2 = x2 + (z[z2].toLong() and 0xffffffffL) + (t1 ushr 32)
        z[z2] = t2.toInt()
        val x3 = x[xOff + 3].toLong() and 0xffffffffL
        val z3 = zOff + 3
        val t3 = x3 + (z[z3].toLong() and 0xffffffffL) + (t2 ushr 32)
        z[z3] = t3.toInt()
        val x4 = x[xOff + 4].toLong() and 0xffffffffL
        val z4 = zOff + 4
        val t4 = x4 + (z[z4].toLong() and 0xffffffffL) + (t3 ushr 32)
        z[z4] = t4.toInt()
        val x5 = x[xOff + 5].toLong() and 0xffffffffL
        val z5 = zOff + 5
        val t5 = x5 + (0xffffffffL and z[z5].toLong()) + (t4 ushr 32)
        z[z5] = t5.toInt()
        return (t5 ushr 32).toInt()
    }

    /**
     * Fills a 24-byte big-endian magnitude, placing limb i at byte offset (5 - i) * 4 so limb 5
     * comes first. Zero limbs are skipped because the buffer starts zeroed, and signum 1 keeps the
     * result non-negative even when the top bit is set.
     */
    @JvmStatic
    fun limbsToBigInteger(x: IntArray): BigInteger {
        val bytes = ByteArray(24)
        for (i in 0 until 6) {
            val limb = x[i]
            if (limb != 0) {
                ByteUtils.writeInt(bytes, limb, (5 - i) shl 2)
            }
        }
        return BigInteger(1, bytes)
    }

    // Adds the upper half of x to zz[12..17], storing the sum in both.
    @JvmStatic
    fun addHighLimbs(x: IntArray, zz: IntArray): Int {
        // Returns the carry out of the top word; x needs at least 12 ints and zz at least 18.
        val t0 = (x[6].toLong() and 0xffffffffL) + (zz[12].toLong() and 0xffffffffL)
        x[6] = t0.toInt()
        zz[12] = x[6]
        val t1 = (x[7].toLong() and 0xffffffffL) + (zz[13].toLong() and 0xffffffffL) + (t0 ushr 32)
        x[7] = t1.toInt()
        zz[13] = x[7]
        val t2 = (x[8].toLong() and 0xffffffffL) + (zz[14].toLong() and 0xffffffffL) + (t1 ushr 32)
        x[8] = t2.toInt()
        zz[14] = x[8]
        val t3 = (x[9].toLong() and 0xffffffffL) + (zz[15].toLong() and 0xffffffffL) + (t2 ushr 32)
        x[9] = t3.toInt()
        zz[15] = x[9]
        val t4 = (x[10].toLong() and 0xffffffffL) + (zz[16].toLong() and 0xffffffffL) + (t3 ushr 32)
        x[10] = t4.toInt()
        zz[16] = x[10]
        val t5 = (x[11].toLong() and 0xffffffffL) + (0xffffffffL and zz[17].toLong()) + (t4 ushr 32)
        x[11] = t5.toInt()
        zz[17] = x[11]
        return (t5 ushr 32).toInt()
    }

    /**
     * Three-long form of limbsToBigInteger: long i goes to byte offset (2 - i) * 8 of a 24-byte
     * buffer, zero longs are skipped, and the result is non-negative.
     */
    @JvmStatic
    fun longsToBigInteger(x: LongArray): BigInteger {
        val bytes = ByteArray(24)
        for (i in 0 until 3) {
            val value = x[i]
            if (value != 0L) {
                ByteUtils.writeLong(bytes, (2 - i) shl 3, value)
            }
        }
        return BigInteger(1, bytes)
    }

    /**
     * Builds a Bundle from key-value pairs, choosing the typed put method by the value's runtime
     * type. Branch order matters: Bundle is tested before Parcelable, and arrays before
     * Serializable, so an Array<String> goes to putStringArray rather than putSerializable. A
     * plain String value is stored through putCharSequence. A null value is stored with putString,
     * and a key that is not a String fails the cast with ClassCastException.
     */
    @JvmStatic
    fun bundleOf(vararg pairs: ClassPathRoot<*, *>): Bundle {
        val bundle = Bundle(pairs.size)
        for (pair in pairs) {
            val key = pair.first as String?
            val value = pair.second
            when (value) {
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is Array<*> -> {
                    // componentType is non-null because the value is an array. Object arrays whose
                    // component type is none of Parcelable, String, CharSequence or Serializable
                    // throw; an Array<Int>, with its Serializable Integer component, goes to
                    // putSerializable.
                    val componentType = value.javaClass.componentType!!
                    if (Parcelable::class.java.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $canonicalName for key \"$key\""
                            )
                        }
                        bundle.putSerializable(key, value as Serializable)
                    }
                }
                is Serializable -> bundle.putSerializable(key, value)
                is IBinder -> bundle.putBinder(key, value)
                is Size -> bundle.putSize(key, value)
                is SizeF -> bundle.putSizeF(key, value)
                else -> {
                    // Any type with no matching branch throws, naming its class and the key.
                    val canonicalName = value.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                }
            }
        }
        return bundle
    }

    /**
     * Serializes the map as the magic and version shorts that readHeader checks, the entry count,
     * and then each entry through writeDataValue. Output over 10240 bytes throws
     * IllegalStateException, which is not caught here; an IOException is logged and yields an
     * empty array. The use block closes the stream after the bytes have been taken.
     */
    @JvmStatic
    fun dataToByteArray(data: WorkData): ByteArray {
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val bytes = DataOutputStream(byteArrayOutputStream).use { dataOutputStream ->
                dataOutputStream.writeShort(-21521)
                dataOutputStream.writeShort(1)
                val valueMap = data.keyValueMap
                dataOutputStream.writeInt(valueMap.size)
                for (entry in valueMap.entries) {
                    writeDataValue(dataOutputStream, entry.key as String, entry.value)
                }
                dataOutputStream.flush()
                // size() counts every byte written, header included; the check runs after all
                // entries, so the limit applies to the complete output.
                if (dataOutputStream.size() > 10240) {
                    throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
                }
                byteArrayOutputStream.toByteArray()
            }
            return bytes
        } catch (e: IOException) {
            LogHelper.get().error(LogHelper.tagWithPrefix("Data"), "Error in Data#toByteArray: ", e)
            return ByteArray(0)
        }
    }

    /**
     * Reads an int count, then for each entry a UTF string parsed as a Uri and a boolean, keeping
     * read order. Empty input returns an empty set. An IOException midway is printed, and the
     * entries read before it are kept.
     */
    @JvmStatic
    fun bytesToUriSet(bytes: ByteArray): LinkedHashSet<UriEntry> {
        val linkedHashSet = LinkedHashSet<UriEntry>()
        if (bytes.isEmpty()) {
            return linkedHashSet
        }
        ByteArrayInputStream(bytes).use { byteStream ->
            try {
                ObjectInputStream(byteStream).use { objectInputStream ->
                    val readInt = objectInputStream.readInt()
                    for (i in 0 until readInt) {
                        // readUTF expects a two-byte length followed by modified UTF-8 text, the
                        // form writeUTF produces.
                        val uri = Uri.parse(objectInputStream.readUTF())
                        val readBoolean = objectInputStream.readBoolean()
                        linkedHashSet.add(UriEntry(uri, readBoolean))
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return linkedHashSet
    }

    /**
     * Writes one entry as a type tag byte, the value, then the key, so a reader takes the tag and
     * value before the key. Tags 0..7 cover null, Boolean, Byte, Int, Long, Float, Double and
     * String, and 8..14 the boxed arrays of those types. Primitive arrays such as IntArray match
     * no tag and throw, as do all other types. Example: key "n" with Int 5 writes tag 3, four
     * bytes of 5, then a two-byte length and one byte for "n": eight bytes.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeDataValue(dataOutputStream: DataOutputStream, key: String, value: Any?) {
        if (value == null) {
            dataOutputStream.writeByte(0)
        } else if (value is Boolean) {
            dataOutputStream.writeByte(1)
            dataOutputStream.writeBoolean(value)
        } else if (value is Byte) {
            dataOutputStream.writeByte(2)
            dataOutputStream.writeByte(value.toInt())
        } else if (value is Int) {
            dataOutputStream.writeByte(3)
            dataOutputStream.writeInt(value)
        } else if (value is Long) {
            dataOutputStream.writeByte(4)
            dataOutputStream.writeLong(value)
        } else if (value is Float) {
            dataOutputStream.writeByte(5)
            dataOutputStream.writeFloat(value)
        } else if (value is Double) {
            dataOutputStream.writeByte(6)
            dataOutputStream.writeDouble(value)
        } else if (value is String) {
            dataOutputStream.writeByte(7)
            dataOutputStream.writeUTF(value)
        } else {
            if (value !is Array<*>) {
                throw IllegalArgumentException("Unsupported value type " + Reflection.getOrCreateKotlinClass(value.javaClass).qualifiedName)
            }
            val arrayClass = Reflection.getOrCreateKotlinClass(value.javaClass)
            // Matches the exact boxed array class, so an Array<Int> gets tag 10 while an
            // Array<Any> holding ints throws.
            val typeCode = if (arrayClass == Reflection.getOrCreateKotlinClass(Array<Boolean>::class.java)) {
                8
            } else if (arrayClass == Reflection.getOrCreateKotlinClass(Array<Byte>::class.java)) {
                9
            } else if (arrayClass == Reflection.getOrCreateKotlinClass(Array<Int>::class.java)) {
                10
            } else if (arrayClass == Reflection.getOrCreateKotlinClass(Array<Long>::class.java)) {
                11
            } else if (arrayClass == Reflection.getOrCreateKotlinClass(Array<Float>::class.java)) {
                12
            } else if (arrayClass == Reflection.getOrCreateKotlinClass(Array<Double>::class.java)) {
                13
            } else {
                if (arrayClass != Reflection.getOrCreateKotlinClass(Array<String>::class.java)) {
                    throw IllegalArgumentException("Unsupported value type " + Reflection.getOrCreateKotlinClass(value.javaClass).qualifiedName)
                }
                14
            }
            dataOutputStream.writeByte(typeCode)
            dataOutputStream.writeInt(value.size)
            for (element in value) {
                when (typeCode) {
                    // Null elements are written as false, 0 or 0.0; only string arrays keep nulls,
                    // written as a fixed marker string that readDataValue turns back into null.
                    8 -> dataOutputStream.writeBoolean((element as? Boolean) ?: false)
                    9 -> dataOutputStream.writeByte((element as? Byte)?.toInt() ?: 0)
                    10 -> dataOutputStream.writeInt((element as? Int) ?: 0)
                    11 -> dataOutputStream.writeLong((element as? Long) ?: 0L)
                    12 -> dataOutputStream.writeFloat((element as? Float) ?: 0.0f)
                    13 -> dataOutputStream.writeDouble((element as? Double) ?: 0.0)
                    14 -> dataOutputStream.writeUTF(
                        (element as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d"
                    )
                }
            }
        }
        dataOutputStream.writeUTF(key)
    }

    /**
     * Requires the finder to lie within the preview rectangle, shared edges allowed, maps it into
     * bitmap coordinates, crops, scales to CardNumberProcessor.INPUT_SIZE, and wraps the result
     * together with the two fixed float arguments in a CropRequest.
     */
    @JvmStatic
    fun cropCardImage(bitmap: Bitmap, previewBounds: Rect, cardFinder: Rect): CropRequest {
        if (cardFinder.left < previewBounds.left || cardFinder.right > previewBounds.right ||
            cardFinder.top < previewBounds.top || cardFinder.bottom > previewBounds.bottom
        ) {
            throw IllegalArgumentException("View finder $cardFinder is outside preview image bounds $previewBounds")
        }
        val scaled = ServiceLocator.scale(
            ServiceLocator.crop(
                bitmap,
                CommonUtils.mapViewFinder(previewBounds, cardFinder, ServiceLocator.sizeOf(bitmap))
            ),
            CardNumberProcessor.INPUT_SIZE
        )
        val input = BitmapInput(scaled, 127.5f, 128.5f)
        return CropRequest(input)
    }

    /**
     * Reads two int arrays, each as an int count followed by that many ints, and passes them to
     * buildNetworkRequest with the second array first. Empty input returns emptyNetworkRequest().
     * I/O errors propagate to the caller, and a negative count throws NegativeArraySizeException.
     */
    @JvmStatic
    fun deserializeLimbPair(bytes: ByteArray): Any {
        if (bytes.isEmpty()) {
            return SharedUtils.emptyNetworkRequest()
        }
        ByteArrayInputStream(bytes).use { byteStream ->
            ObjectInputStream(byteStream).use { objectInputStream ->
                val readInt = objectInputStream.readInt()
                val first = IntArray(readInt)
                for (i in 0 until readInt) {
                    first[i] = objectInputStream.readInt()
                }
                val readInt2 = objectInputStream.readInt()
                val second = IntArray(readInt2)
                for (i in 0 until readInt2) {
                    second[i] = objectInputStream.readInt()
                }
                return SharedUtils.buildNetworkRequest(second, first)
            }
        }
    }

    /**
     * Closes the stream when it is non-null and ignores an IOException; other exceptions still
     * propagate.
     */
    @JvmStatic
    fun closeQuietly(inputStream: InputStream?) {
        if (inputStream != null) {
            try {
                inputStream.close()
            } catch (ignored: IOException) {
            }
        }
    }

    // True if the text contains any pattern literally or fully matches it as a regular expression.
    @JvmStatic
    fun matchesAny(text: String?, patterns: List<String>): Boolean {
        // An empty list returns false before text is touched, even when text is null; with any
        // pattern present, a null text throws NullPointerException at the !!.
        if (patterns.isEmpty()) {
            return false
        }
        for (pattern in patterns) {
            if (text!!.contains(pattern)) {
                return true
            }
            // The literal check runs first, so a pattern such as "[" still matches text that
            // contains it; an invalid regex is ignored and the next pattern is tried. The regex
            // must match the whole text: "a.c" matches "abc".
            try {
                if (text.matches(Regex(pattern))) {
                    return true
                }
            } catch (ignored: Exception) {
            }
        }
        return false
    }

    /**
     * Copies x[0..5] into z starting at offset; z needs at least offset + 6 ints.
     */
    @JvmStatic
    fun copyLimbs6(offset: Int, x: IntArray, z: IntArray) {
        z[offset] = x[0]
        z[offset + 1] = x[1]
        z[offset + 2] = x[2]
        z[offset + 3] = x[3]
        z[offset + 4] = x[4]
        z[offset + 5] = x[5]
    }

    /**
     * Copies x[0..2] into z starting at offset; z needs at least offset + 3 longs.
     */
    @JvmStatic
    fun copyLongs3(offset: Int, x: LongArray, z: LongArray) {
        z[offset] = x[0]
        z[offset + 1] = x[1]
        z[offset + 2] = x[2]
    }

    /**
     * Same StringConfig form as the transaction text methods, for any resource id; toStringConfig
     * uses the one-argument constructor instead.
     */
    @JvmStatic
    fun stringConfigOf(resId: Int): StringConfig {
        return StringConfig(resId, 2, null)
    }

    // Subtracts the smaller of the upper half of a and b from the larger; returns whether a's half was larger or equal.
    @JvmStatic
    fun conditionalSwap(a: IntArray, b: IntArray, out: IntArray): Boolean {
        // Compares a[11..6] with b[5..0] from the top as unsigned ints, as ensureDaysMax12 does;
        // all equal leaves z true, giving out = 0. The subtraction is always the larger minus the
        // smaller, so out never wraps: an upper half of 3 in a and b = 5 give out = 2 and false.
        var i = 5
        var z: Boolean
        while (true) {
            z = true
            if (i < 0) {
                break
            }
            val ai = a[6 + i] xor Int.MIN_VALUE
            val bi = Int.MIN_VALUE xor b[i]
            if (ai < bi) {
                z = false
                break
            }
            if (ai > bi) {
                break
            }
            i--
        }
        if (z) {
            subtractOffsetLimbs(a, 6, b, 0, out)
        } else {
            subtractOffsetLimbs(b, 0, a, 6, out)
        }
        return z
    }

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_, case-sensitively. All
     * names are collected and the cursor closed before any DROP runs, so the schema is not changed
     * while the sqlite_master query is still open. IF EXISTS keeps a drop from failing when that
     * trigger is already gone.
     */
    @JvmStatic
    fun dropSyncTriggers(db: Database) {
        val triggerNames = buildList<String>(10) {
            db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getString(0))
                }
            }
        }
        val iterator = triggerNames.listIterator(0)
        while (iterator.hasNext()) {
            val triggerName = iterator.next()
            if (triggerName.startsWith("room_fts_content_sync_", false)) {
                db.execSQL("DROP TRIGGER IF EXISTS " + triggerName)
            }
        }
    }

    /**
     * Word-by-word equality of the six limbs; only indices 0..5 are compared.
     */
    @JvmStatic
    fun equalLimbs(x: IntArray, y: IntArray): Boolean {
        for (i in 5 downTo 0) {
            if (x[i] != y[i]) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun buildMarketIntent(context: Context, path: String, argument: String?): Intent? {
        val intent = Intent("android.intent.action.VIEW", Uri.parse(String.format("market://" + path, argument)))
        val resolveInfos = context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resolveInfos) {
            if (resolveInfo.activityInfo.applicationInfo.packageName == "com.android.vending") {
                val activityInfo = resolveInfo.activityInfo
                val componentName = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.setComponent(componentName)
                return intent
            }
        }
        return if (intent.resolveActivity(context.packageManager) == null) null else intent
    }

    /**
     * Rejects negative values and values over 192 bits with an IllegalArgumentException that has
     * no message. Each pass keeps the low 32 bits and then shifts right: 2^32 + 5 gives limbs 5,
     * 1, 0, 0, 0, 0.
     */
    @JvmStatic
    fun bigIntegerToLimbs(bigInteger: BigInteger): IntArray {
        if (bigInteger.signum() < 0 || bigInteger.bitLength() > 192) {
            throw IllegalArgumentException()
        }
        var value = bigInteger
        val limbs = IntArray(6)
        for (i in 0 until 6) {
            limbs[i] = value.toInt()
            value = value.shiftRight(32)
        }
        return limbs
    }

    /**
     * Checks the two shorts that dataToByteArray writes first, and has to run before the entry
     * count is read; a mismatch throws IllegalStateException with the value read.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readHeader(dataInputStream: DataInputStream) {
        val readShort = dataInputStream.readShort()
        if (readShort.toInt() != -21521) {
            throw IllegalStateException(SpecialEffectsHelper.prefixed(readShort.toInt(), "Magic number doesn't match: "))
        }
        val readShort2 = dataInputStream.readShort()
        if (readShort2.toInt() != 1) {
            throw IllegalStateException(SpecialEffectsHelper.prefixed(readShort2.toInt(), "Unsupported version number: "))
        }
    }

    /**
     * Reads one value for a tag written by writeDataValue; the caller reads the key afterwards.
     * Arrays come back boxed, so tag 10 gives an Array<Int>, and in tag 14 arrays the marker
     * string becomes null. An unknown tag throws IllegalStateException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readDataValue(dataInputStream: DataInputStream, type: Byte): Serializable? {
        return when (type.toInt()) {
            0 -> null
            1 -> dataInputStream.readBoolean()
            2 -> dataInputStream.readByte()
            3 -> dataInputStream.readInt()
            4 -> dataInputStream.readLong()
            5 -> dataInputStream.readFloat()
            6 -> dataInputStream.readDouble()
            7 -> dataInputStream.readUTF()
            8 -> {
                val readInt = dataInputStream.readInt()
                Array(readInt) { dataInputStream.readBoolean() }
            }
            9 -> {
                val readInt = dataInputStream.readInt()
                Array(readInt) { dataInputStream.readByte() }
            }
            10 -> {
                val readInt = dataInputStream.readInt()
                Array(readInt) { dataInputStream.readInt() }
            }
            11 -> {
                val readInt = dataInputStream.readInt()
                Array(readInt) { dataInputStream.readLong() }
            }
            12 -> {
                val readInt = dataInputStream.readInt()
                Array(readInt) { dataInputStream.readFloat() }
            }
            13 -> {
                val readInt = dataInputStream.readInt()
                Array(readInt) { dataInputStream.readDouble() }
            }
            14 -> {
                val readInt = dataInputStream.readInt()
                Array<String?>(readInt) {
                    val readUTF = dataInputStream.readUTF()
                    if (readUTF == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") null else readUTF
                }
            }
            else -> throw IllegalStateException(SpecialEffectsHelper.prefixed(type.toInt(), "Unsupported type "))
        }
    }

    /**
     * Returns this activity's entry from the provider's messages map. The provider must be set
     * first, and an activity missing from the map throws NullPointerException.
     */
    @JvmStatic
    fun getActivityTopMessage(activity: Activity): CacheStatus {
        Preconditions.checkNotNull(
            activityTopMessageProvider,
            "ActivityTopMessageProvider.init(Application) was not called."
        )
        // The cast accepts null, so an absent entry reaches the explicit check below instead of
        // failing in the cast.
        val cacheStatus = activityTopMessageProvider!!.messages.get(activity) as CacheStatus?
        if (cacheStatus == null) {
            throw NullPointerException("Activity was either not created or already destroyed.")
        }
        return cacheStatus
    }

    /** The activity's top message, under the name and type the screens' state collector uses. */
    @JvmStatic
    fun topMessage(activity: Activity): topmessage.TopMessage = getActivityTopMessage(activity) as topmessage.TopMessage

    /**
     * Returns 1 when the value is odd and 0 when it is even; only bit 0 of the lowest limb
     * decides.
     */
    @JvmStatic
    fun isOddLimbs(x: IntArray): Int {
        return x[0] and 1
    }

    /**
     * Works only for KClass objects backed by ClassBasedDeclarationContainer; any other KClass
     * throws ClassCastException.
     */
    @JvmStatic
    fun getJavaClass(kClass: KClass<*>): Class<*> {
        return (kClass as ClassBasedDeclarationContainer).jClass
    }

    /**
     * Returns boxed types for primitives, so Int::class gives java.lang.Integer and void gives
     * Void; non-primitive classes come back unchanged.
     */
    @JvmStatic
    fun getWrapperClass(kClass: KClass<*>): Class<*> {
        var clazz: Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
        if (!clazz.isPrimitive) {
            return clazz
        }
        when (clazz.name) {
            "double" -> clazz = Double::class.javaObjectType
            "int" -> clazz = Int::class.javaObjectType
            "byte" -> clazz = Byte::class.javaObjectType
            "char" -> clazz = Char::class.javaObjectType
            "long" -> clazz = Long::class.javaObjectType
            "void" -> clazz = Void::class.java
            "boolean" -> clazz = Boolean::class.javaObjectType
            "float" -> clazz = Float::class.javaObjectType
            "short" -> clazz = Short::class.javaObjectType
        }
        return clazz
    }

    /**
     * On first use, creates the CurrencyFormatter from the transaction app and the core
     * dependency's preferences, then caches it in cachedIdentityHelper.
     */
    @JvmStatic
    fun getCachedHelper(): CurrencyFormatter {
        val currencyFormatter = cachedIdentityHelper
        if (currencyFormatter != null) {
            return currencyFormatter
        }
        val app = TpmwHolder.getTransactionApp()
        val appInstance = AppHelpers.getAppInstance()
        val currencyFormatter2 = CurrencyFormatter(app, appInstance.tpmwCoreDependency.getPreferences())
        cachedIdentityHelper = currencyFormatter2
        return currencyFormatter2
    }

    /**
     * Each branch wraps a different string resource in the same StringConfig form that
     * stringConfigOf uses.
     */
    @JvmStatic
    fun transactionStateText(tpmwTransaction: TpmwTransaction): StringConfig {
        // Depends on the declaration order of the state enum. A new constant beyond ordinal 4
        // throws NoWhenBranchMatchedException.
        val ordinal = tpmwTransaction.state.ordinal
        if (ordinal == 0) {
            return StringConfig(R.string.transaction_state_posted, 2, null)
        }
        if (ordinal == 1) {
            return StringConfig(R.string.transaction_state_pending, 2, null)
        }
        if (ordinal == 2) {
            return StringConfig(R.string.transaction_state_canceled, 2, null)
        }
        if (ordinal == 3) {
            return StringConfig(R.string.transaction_state_failed, 2, null)
        }
        if (ordinal == 4) {
            return StringConfig(R.string.transaction_state_unknown, 2, null)
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Same pattern as transactionStateText, applied to the transaction type.
     */
    @JvmStatic
    fun transactionTypeText(tpmwTransaction: TpmwTransaction): StringConfig {
        // Depends on the declaration order of the type enum. A new constant beyond ordinal 5
        // throws NoWhenBranchMatchedException.
        val ordinal = tpmwTransaction.type.ordinal
        if (ordinal == 0) {
            return StringConfig(R.string.transaction_type_atm, 2, null)
        }
        if (ordinal == 1) {
            return StringConfig(R.string.transaction_type_payment, 2, null)
        }
        if (ordinal == 2) {
            return StringConfig(R.string.transaction_type_p2p, 2, null)
        }
        if (ordinal == 3) {
            return StringConfig(R.string.transaction_type_fee, 2, null)
        }
        if (ordinal == 4) {
            return StringConfig(R.string.transaction_type_transfer, 2, null)
        }
        if (ordinal == 5) {
            return StringConfig(R.string.transaction_type_unknown, 2, null)
        }
        throw NoWhenBranchMatchedException()
    }
}
