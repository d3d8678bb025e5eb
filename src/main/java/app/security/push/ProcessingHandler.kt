/*
 * Holds three untyped slots whose contents are chosen by the constructor, and each group of
 * methods casts those slots back to the types its constructor stored. A method called on an
 * instance built by a different constructor fails at the cast with a ClassCastException or
 * NullPointerException. One layout exposes dialog or row views, and another computes AES-based
 * CMAC tags from a key and two derived subkeys. Others run Room statements inside Sentry-traced
 * transactions, decode a bit stream into text by switching among three character encodings, and
 * sync fetched cards into a store and image cache. The rest decrypt PGP key material in AEAD or
 * CFB mode, or keep a mutex-guarded cache of recent scan frames.
 */
package app.security.push

import app.utils.SecretSource

import app.keystore.KeyDescriptor
import app.keystore.KeyHolder

import app.cards.ComponentProvider

import com.google.crypto.tink.subtle.Validators as ArgumentChecks
import com.google.crypto.tink.subtle.EngineFactory as CipherFactory

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import app.identity2.CardEntity

import com.google.common.base.Preconditions as Preconditions2

import androidx.appcompat.widget.BitmapMemoryCache
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.MemoryLruCache
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.b_2
import androidx.work.impl.model.f_2
import androidx.work.impl.model.i_2

import com.albedor.tpmw.mws.v2.cards.GetCardsCall
import com.albedor.tpmw.mws.v2.cards.GetCardsApi

import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicReference

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import app.sync.CardStoreWrite
import app.flow3.Syncer as ConfirmClickListener
import app.flow3.FlowStep

import app.scan.lifecycle.Frame
import app.scan.lifecycle.FrameIdentifier

import org.bouncycastle.openpgp.PGPUtil
import org.bouncycastle.openpgp.PGPException
import jcajceoperator.l_2
import org.slf4j.LoggerFactory

import app.error.ErrorBuilder

import ui.CardStore
import app.mapping.SubMapper
import session.DefaultNavigationHost
import session.PaymentCapability
import session.SessionRequest as StoredCard

import app.lifecycle.Disposable
import app.hashing.Hashable
import binding.BottomSheetViewBinding

import com.google.zxing.common.BitArray as BitStream
import app.parsing.BitReader
import app.barcode.BlockResult
import app.barcode.DecodeResult
import app.barcode.DecodedCharacter
import app.barcode.DecodedDigits
import com.google.zxing.oned.rss.expanded.decoders.FieldParserAccess as FieldParser
import com.google.zxing.FormatException as FormatError
import com.google.zxing.NotFoundException as ReaderError

import com.google.crypto.tink.mac.internal.AesUtil as BlockMath
import app.util.StateLookup
import cardnetwork.PanRequest as CardStateProvider
import app.checkout.InterimResult
import cardnetwork.ErrorState
import cardnetwork.PendingState
import cardnetwork.RetryCheck

import app.di.auth.ClearableDependencies
import app.di.auth.ClearableDependencies as SyncDependencies
import session.DefaultNavigationHost as SyncCallback
import app.biometric.auth.ComponentAdapter
import app.call2.CardTaskInvoker
import app.call2.MwsCard
import parsing.CardParser
import config.sync.EncryptedSyncStore
import app.fcm.TpmwHolder as ValueHolder
import app.pagecache.ImageCacheWriter
import app.core3.AppHelpers
import app.util3.AppUtils
import com.fensatia.sdk.internal.ByteUtils

/**
 * No field records which constructor ran, so a caller must pair each method with the constructor
 * that filled target, source and buffer with the types that method casts them to.
 */
class ProcessingHandler : Disposable, KeyHolder, Hashable, BottomSheetViewBinding, i_2,
    ConfirmClickListener, SubMapper<Any?, Any?> {
    @JvmField
    val target: Any?
    @JvmField
    val source: Any?
    @JvmField
    var buffer: Any? = null

    /**
     * Stores the three views as given and does not check them. The two groups of view accessors
     * below cast these same slots in different ways, so one instance serves either the picker
     * dialog or the key-value row, depending on which views were passed.
     */
    constructor(target: Any?, source: Any?, buffer: Any?) : super() {
        this.target = target
        this.source = source
        this.buffer = buffer
    }

    /** The views of the expiry date picker dialog, from the three-view constructor. */
    val root: android.view.View get() = target as android.view.View
    /**
     * Each getter casts again on every read, so an instance built from other objects throws here
     * rather than at construction.
     */
    val monthPicker: android.widget.NumberPicker get() = source as android.widget.NumberPicker
    val yearPicker: android.widget.NumberPicker get() = buffer as android.widget.NumberPicker

    /** The views of a key-value row (TpmwKeyValueView), from the three-view constructor. */
    val itemKeyValueIcon: android.widget.ImageView get() = target as android.widget.ImageView
    val itemKeyValueKey: android.widget.TextView get() = source as android.widget.TextView
    val itemKeyValueValue: android.widget.TextView get() = buffer as android.widget.TextView

    /**
     * Layout used by decryptAead and decryptCfb, which read only buffer as ErrorBuilder. The
     * passphrase array is kept by reference in target and the helper in source.
     */
    constructor(builder: ErrorBuilder, passphrase: CharArray, helper: l_2) : super() {
        this.buffer = builder
        this.target = passphrase
        this.source = helper
    }

    /**
     * Stores descriptor before checking secretSource, and buffer stays null in this layout.
     * Guava's checkNotNull throws NullPointerException on null.
     */
    constructor(secretSource: SecretSource, descriptor: KeyDescriptor) : super() {
        this.source = descriptor
        Preconditions2.checkNotNull(secretSource)
        this.target = secretSource
    }

    /**
     * Frame-cache layout: target is the Mutex guarding the identifier-to-frames map in source, and
     * buffer holds the provider that saveFrame queries before it takes the lock.
     */
    constructor(provider: CardStateProvider) : super() {
        this.buffer = provider
        this.target = Mutex()
        this.source = LinkedHashMap<FrameIdentifier, LinkedList<Frame>>()
    }

    /**
     * Sync layout: sync reads every collaborator from the dependencies in source and calls dismiss
     * on the callback in buffer.
     */
    constructor(dependencies: SyncDependencies, callback: SyncCallback) : super() {
        this.target = LoggerFactory.getLogger(ProcessingHandler::class.java)
        this.source = dependencies
        this.buffer = callback
    }

    /**
     * Room layout: a() runs the statement holder kept in source and binds an id, while c() runs
     * the one kept in buffer without arguments. Both methods need the database in target.
     */
    constructor(database: WorkDatabase_Impl) : super() {
        this.target = database
        b_2(database, 4)
        this.source = f_2(database, 2)
        this.buffer = f_2(database, 3)
    }

    constructor(
        layout: CoordinatorLayout,
        recyclerView: RecyclerView,
        swipeRefreshLayout: SwipeRefreshLayout,
        toolbar: Toolbar
    ) : super() {
        // The recycler view, swipe-refresh layout and toolbar go into target, source and buffer in
        // that order.
        this.target = recyclerView
        this.source = swipeRefreshLayout
        this.buffer = toolbar
    }

    /**
     * Decoder layout: decodeSegment starts at bit 0 with the reader in encoding 1, which takes the
     * numeric branch. It reuses the builder in buffer as scratch text and reads the bits held in
     * target.
     */
    constructor(bits: BitStream) : super() {
        val bitReader = BitReader(2)
        bitReader.position = 0
        bitReader.encoding = 1
        this.source = bitReader
        this.buffer = StringBuilder()
        this.target = bits
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * CMAC layout: target holds the AES key, source the first subkey and buffer the second. A key
     * length that Tink's validator rejects throws before any cipher is created.
     */
    constructor(key: ByteArray) : super() {
        ArgumentChecks.validateAesKeySize(key.size)
        this.target = SecretKeySpec(key, "AES")
        val cipher = CipherFactory.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        // Mode 1 is Cipher.ENCRYPT_MODE, which both subkey derivation and computeCmac need.
        cipher.init(1, this.target as Key)
        // Both subkeys are derived from the encrypted zero block.
        this.source = BlockMath.dbl(cipher.doFinal(ByteArray(16)))
        // The second subkey is computed from source, so source must be assigned before this line.
        this.buffer = BlockMath.dbl(this.source as ByteArray)
    }

    // The pair's type is an unnamed library class that nothing here reads as such.
    constructor(
        first: Any?,
        second: Any?
    ) : super() {
        this.source = first
        this.buffer = second
        // target starts as an AtomicReference holding null. first and second are stored as given.
        this.target = AtomicReference<Any?>(null)
    }

    /**
     * Runs the statement from source with workSpecId bound to its first parameter, inside one
     * transaction. A Sentry child span wraps the work only when a span is already active, and it
     * is marked OK only after the transaction is flagged successful.
     */
    override fun a(workSpecId: String) {
        val sentryTracer: ISpan?
        val parent = Sentry.getSpan()
        if (parent == null) {
            sentryTracer = null
        } else {
            sentryTracer = parent.startChild("db.sql.room", "androidx.work.impl.model.WorkProgressDao")
        }
        val database = this.target as WorkDatabase_Impl
        // Room throws here when the call happens inside a suspending transaction, before any
        // statement is taken.
        database.assertNotSuspendingTransaction()
        val sharedStatement = this.source as f_2
        val statement = sharedStatement.c()
        statement.bindString(1, workSpecId)
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped. endTransaction
            // then rolls back, and the span finishes without the OK status.
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
                if (sentryTracer != null) {
                    sentryTracer.setStatus(SpanStatus.OK)
                }
            } finally {
                // endTransaction runs before the span is finished, so the span's duration includes
                // the commit or rollback.
                database.endTransaction()
                if (sentryTracer != null) {
                    sentryTracer.finish()
                }
            }
        } finally {
            // The statement is passed to n in the outer finally. It is handed over even when
            // beginTransaction or the update throws.
            sharedStatement.n(statement)
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * Chains every full block before the last through AES, prepares the last block with one of the
     * two subkeys, encrypts it with the chaining state and truncates the result to outputLength.
     * Requires the CMAC constructor.
     */
    override fun computeCmac(outputLength: Int, data: ByteArray?): ByteArray? {
        val lastBlock: ByteArray
        // Any length up to 16 passes this check. A negative length passes too, but then
        // Arrays.copyOf throws NegativeArraySizeException at the end.
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        val cipher = CipherFactory.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        cipher.init(1, this.target as SecretKeySpec)
        // Counts 16-byte blocks, with at least one so that empty data still gets a tag. data must
        // not be null. Example: 40 bytes give ceil(2.5) = 3 blocks, 32 bytes give 2, and 0 bytes
        // give 1.
        val max = Math.max(1, Math.ceil(data!!.size / 16.0).toInt())
        // The last block is masked with the first subkey when complete, otherwise padded and masked with the second.
        if (max * 16 == data.size) {
            // Example: 32 bytes give max 2, so the last block starts at offset 16, is used whole
            // and is paired with the first subkey from source.
            lastBlock = android.support.v4.media.session.i_2.Q(data, (max - 1) * 16, 0, this.source as ByteArray, 16)
        } else {
            // Example: 40 bytes give max 3, so the tail is bytes 32 to 39, which is 8 bytes.
            val tail = Arrays.copyOfRange(data, (max - 1) * 16, data.size)
            if (tail.size >= 16) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            val padded = Arrays.copyOf(tail, 16)
            // Puts a single 0x80 byte right after the tail, and Arrays.copyOf has already
            // zero-filled the rest. For empty data the padded block is 0x80 followed by fifteen
            // zero bytes.
            padded[tail.size] = (128 and 255).toByte()
            lastBlock = android.support.v4.media.session.i_2.R(padded, this.buffer as ByteArray)
        }
        // The chaining state starts as a zero block. Each full block before the last is combined
        // with it through Q and then encrypted. Example: with 3 blocks the loop runs for i = 0 and
        // 1.
        var state = ByteArray(16)
        for (i in 0 until max - 1)
            state =
                cipher.doFinal(android.support.v4.media.session.i_2.Q(state, 0, i * 16, data, 16))

        // The prepared last block is combined with the chaining state and encrypted once more. The
        // 16-byte result is cut to outputLength, so outputLength 8 keeps its first 8 bytes.
        return Arrays.copyOf(cipher.doFinal(android.support.v4.media.session.i_2.R(lastBlock, state)), outputLength)
    }

    /**
     * Uses the same transaction, span and statement handling as a(), but takes the statement from
     * buffer and binds no arguments.
     */
    override fun c() {
        val sentryTracer: ISpan?
        val parent = Sentry.getSpan()
        if (parent == null) {
            sentryTracer = null
        } else {
            sentryTracer = parent.startChild("db.sql.room", "androidx.work.impl.model.WorkProgressDao")
        }
        val database = this.target as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val sharedStatement = this.buffer as f_2
        val statement = sharedStatement.c()
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
                if (sentryTracer != null) {
                    sentryTracer.setStatus(SpanStatus.OK)
                }
            } finally {
                database.endTransaction()
                if (sentryTracer != null) {
                    sentryTracer.finish()
                }
            }
        } finally {
            sharedStatement.n(statement)
        }
    }

    companion object {
        @JvmStatic
        fun readBits(start: Int, count: Int, bits: BitStream): Int {
            var i = 0
            for (offset in 0 until count) {
                if (bits.get(start + offset)) {
                    i = i or (1 shl (count - offset - 1))
                }
            }
            return i
        }
    }

    /**
     * Decodes segment after segment from initialPosition and appends each segment's text, as
     * returned by FieldParser.parse, to sb. sb is not cleared first, and its full contents are
     * returned at the end.
     */
    @Throws(FormatError::class, ReaderError::class)
    fun decodeSegments(sb: StringBuilder, initialPosition: Int): String {
        var remaining: String? = null
        var position = initialPosition
        while (true) {
            val decodeResult = decodeSegment(position, remaining)
            val parsed = FieldParser.parse(decodeResult.text)
            // A null parse result adds nothing, but decoding still moves on to the next segment.
            if (parsed != null) {
                sb.append(parsed)
            }
            // A remaining value from the numeric branch becomes the leading text of the next
            // segment. Without one, the next segment starts empty.
            remaining = if (decodeResult.hasRemaining) decodeResult.remainingValue.toString() else null
            val newPosition = decodeResult.position
            // The loop ends once decodeSegment stops moving the position. Every branch leaves the
            // position unchanged when it cannot read anything at the end of the data.
            if (position == newPosition) {
                return sb.toString()
            }
            position = newPosition
        }
    }

    /**
     * Fetches cards, replaces the stored set and drops cached images of cards that vanished. When
     * the auxiliary flag is set, it also dispatches a request for each remaining card.
     * The cards-changed notice (dismiss) is sent only if every step succeeds.
     */
    override fun sync() {
        // Every collaborator comes from the dependencies in source. The casts pick the cards API,
        // store, sync store, worker provider and image cache out of its generic slots.
        val c2 = this.source as ClearableDependencies
        val api = (c2.secondary as ComponentAdapter).value as GetCardsApi
        val body = GetCardsCall.RequestBody()
        val invoker = CardTaskInvoker(3, api, body)
        // The response body is cast without a null check. A null card list is treated like an
        // empty one.
        val responseBody = api.client.execute(body, invoker).body as GetCardsCall.ResponseBody
        val cards: List<GetCardsCall.CardDto>? = responseBody.cards
        val list = cards?.map { dto ->
            val expiry: String? = dto.expiry
            val id: String? = dto.id
            val scheme: String? = dto.scheme
            val state: String? = dto.state
            val type: String? = dto.type
            val additionalInfo = CardParser.toAdditionalInfo(dto.additionalInfo)
            // Missing capabilities become an empty list, so the capability mapping below needs no
            // null check.
            val cardCapabilities: List<String> = dto.cardCapabilities ?: emptyList()
            val cardholderName = dto.cardholderName
            val name = dto.name
            val panSuffix = dto.panSuffix
            val productName = dto.productName
            MwsCard(
                id,
                scheme,
                state,
                type,
                expiry,
                additionalInfo,
                cardCapabilities,
                name,
                cardholderName,
                panSuffix,
                productName
            )
        } ?: emptyList()
        // Each card becomes a CardEntity whose POSITION is its index in the response, which keeps
        // the server's order. Capability strings outside the known set map to UNKNOWN, so new
        // values do not fail the sync.
        val arrayList2 = list.mapIndexed { index, mwsCard ->
            val cardEntity = CardEntity()
            val proxy = cardEntity.proxy
            proxy.set(CardEntity.ID, mwsCard.cardId)
            proxy.set(CardEntity.EXPIRY, mwsCard.expiry)
            val arrayList3 = mwsCard.cardCapabilities.map { capability ->
                when (capability) {
                    "SAMSUNG_PAY" -> PaymentCapability.SAMSUNG_PAY
                    "GOOGLE_PAY" -> PaymentCapability.GOOGLE_PAY
                    "CLICK_TO_PAY" -> PaymentCapability.CLICK_TO_PAY
                    "P2P" -> PaymentCapability.P2P
                    "THREE_DS_CAPABLE" -> PaymentCapability.THREE_DS_CAPABLE
                    "STATEMENTS" -> PaymentCapability.STATEMENTS
                    else -> PaymentCapability.UNKNOWN
                }
            }
            proxy.set(CardEntity.CAPABILITIES, arrayList3)
            proxy.set(CardEntity.PRODUCT_NAME, mwsCard.productName)
            proxy.set(CardEntity.SCHEME, mwsCard.scheme)
            proxy.set(CardEntity.NAME, mwsCard.name)
            proxy.set(CardEntity.STATE, mwsCard.state)
            proxy.set(CardEntity.TYPE, mwsCard.type)
            proxy.set(CardEntity.PAN_SUFFIX, mwsCard.panSuffix)
            proxy.set(CardEntity.CARDHOLDER_NAME, mwsCard.cardholderName)
            proxy.set(CardEntity.ADDITIONAL_INFO, mwsCard.additionalInfo)
            proxy.set(CardEntity.POSITION, index)
            cardEntity
        }
        // The stored cards are loaded before the write, so the cards the write removes can be
        // found afterwards.
        val before = c2.loadEntities() as List<StoredCard>
        val cardStore = c2.primary as CardStore
        cardStore.write(CardStoreWrite(6, cardStore, arrayList2))
        (c2.tertiary as EncryptedSyncStore).markSynced()
        val after = c2.loadEntities() as List<StoredCard>
        // A removed card is one in before with no equal element in after, as judged by
        // StoredCard's equals.
        val removed = ArrayList<StoredCard>(before)
        removed.removeAll(after)
        // Cards that disappeared lose their cached images.
        for (storedCard in removed) {
            val cardId = storedCard.id
            val imageCache = (c2.quinary as ValueHolder).value as ImageCacheWriter
            val bitmapHolder = imageCache.bitmapStore
            // Each card has three in-memory bitmap keys: large_, medium_ and small_, each followed
            // by its id. All three are passed to l before removeImage is called with the id.
            val largeKey = "large_$cardId"
            val bitmapStore: MemoryLruCache = bitmapHolder.value as BitmapMemoryCache
            bitmapStore.l(largeKey)
            bitmapStore.l("medium_$cardId")
            bitmapStore.l("small_$cardId")
            imageCache.cache.removeImage(cardId, true)
        }
        // The auxiliary slot must hold a Boolean. A null or any other type throws at this cast,
        // after the store has already been written.
        if (c2.auxiliary as Boolean) {
            // Iterates over after, the cards stored once the write completed, not over the fetched
            // list.
            for (storedCard in after) {
                val cardId = storedCard.id
                val request = FlowStep.createDefault()
                val componentAdapter = c2.quaternary as ComponentAdapter
                // Locks on the adapter, so getOrCreateWorker and scheduleSyncCheck run as one step
                // with respect to other code that synchronizes on the same adapter. Each card gets
                // a fresh default request.
                synchronized(componentAdapter) {
                    (componentAdapter.value as ComponentProvider).getOrCreateWorker(cardId).scheduleSyncCheck(request)
                }
            }
        }
        (this.buffer as DefaultNavigationHost).dismiss()
    }

    /**
     * Decodes one segment from startPosition, using remaining as leading text. It returns the end
     * position and the text, plus a pending digit when the numeric branch leaves one. The reader's
     * encoding carries over between calls, so each segment begins in the encoding the previous one
     * ended in.
     */
    @Throws(FormatError::class)
    fun decodeSegment(startPosition: Int, remaining: String?): DecodeResult {
        val ensureActive = this.buffer as StringBuilder
        // The shared builder is emptied first, so text from a previous call does not carry into
        // this one.
        ensureActive.setLength(0)
        if (remaining != null) {
            ensureActive.append(remaining)
        }
        val bitReader = this.source as BitReader
        // Moves the shared reader to startPosition but keeps the encoding left by the previous
        // call.
        bitReader.position = startPosition
        var blockStart: Int
        lateinit var blockResult: BlockResult
        var finished = false
        var blockEnd: Int
        // Reads blocks in the current encoding until one finishes or the position stops moving.
        do {
            blockStart = bitReader.position
            val encoding = bitReader.encoding
            val bits = this.target as BitStream
            // Encoding 2 reads 5- and 6-bit characters, and encoding 3 reads 5-, 7- and 8-bit
            // characters. Any other value, including 1, takes the numeric branch with 7-bit digit
            // pairs.
            if (encoding == 2) {
                while (true) {
                    val start = bitReader.position
                    val size = bits.size
                    var isAlpha = false
                    // A character needs at least 5 bits. 5-bit values 5 to 15 qualify; otherwise 6
                    // bits must remain and their value must lie in 16 to 62. Example: bits 0, 0,
                    // 1, 1, 1 read 7 and qualify as a 5-bit character.
                    if (start + 5 <= size) {
                        isAlpha = true
                        val fiveBits = readBits(start, 5, bits)
                        if (fiveBits < 5 || fiveBits >= 16) {
                            if (start + 6 > size) {
                                isAlpha = false
                            } else {
                                val sixBits = readBits(start, 6, bits)
                                if (sixBits < 16 || sixBits >= 63) {
                                    isAlpha = false
                                }
                            }
                        }
                    }
                    if (isAlpha) {
                        var charPosition = bitReader.position
                        var fiveBits = readBits(charPosition, 5, bits)
                        val decodedChar: DecodedCharacter
                        // Value 15 is the segment terminator and decodes as '$'. Values 5 to 14
                        // add 43, so 7 becomes char code 50.
                        if (fiveBits == 15) {
                            charPosition += 5
                            decodedChar = DecodedCharacter('$', charPosition)
                        } else if (fiveBits >= 5 && fiveBits < 15) {
                            charPosition += 5
                            fiveBits += 43
                            decodedChar = DecodedCharacter(fiveBits.toChar(), charPosition)
                        } else {
                            var sixBits = readBits(charPosition, 6, bits)
                            // 6-bit values 32 to 57 add 33, so 32 becomes char code 65. Values 58
                            // to 62 use the fixed table below. Smaller 6-bit values cannot reach
                            // here, because a 5-bit value of 16 or more gives a 6-bit value of at
                            // least 32.
                            if (sixBits >= 32 && sixBits < 58) {
                                charPosition += 6
                                sixBits += 33
                                decodedChar = DecodedCharacter(sixBits.toChar(), charPosition)
                            } else {
                                val symbol = when (sixBits) {
                                    58 -> 42
                                    59 -> 44
                                    60 -> 45
                                    61 -> 46
                                    62 -> 47
                                    else -> throw IllegalStateException("Decoding invalid alphanumeric value: $sixBits")
                                }
                                charPosition += 6
                                decodedChar = DecodedCharacter(symbol.toChar(), charPosition)
                            }
                        }
                        val newPosition = decodedChar.position
                        bitReader.position = newPosition
                        val value = decodedChar.value
                        // '$' ends the block as finished, with the text read so far. The
                        // terminator itself is not appended.
                        if (value == '$') {
                            blockResult = BlockResult(0, DecodeResult(newPosition, ensureActive.toString()), true)
                            break
                        }
                        ensureActive.append(value)
                        continue
                    }
                    // When no character fits, three zero bits switch to the numeric encoding and
                    // are consumed. Example: at position 20 with bits 0, 0, 0, the reader moves to
                    // 23 in encoding 1.
                    var index = bitReader.position
                    val end = index + 3
                    var latchedToNumeric = false
                    if (end <= bits.size) {
                        while (true) {
                            if (index >= end) {
                                bitReader.position += 3
                                bitReader.encoding = 1
                                latchedToNumeric = true
                                break
                            }
                            if (bits.get(index)) {
                                break
                            }
                            index++
                        }
                    }
                    // Otherwise the 0, 0, 1, 0, 0 pattern switches to encoding 3 and moves the
                    // position 5 bits on, but not past the end of the data.
                    if (!latchedToNumeric && hasAlphaLatch(bitReader.position)) {
                        val latchPosition = bitReader.position
                        if (latchPosition + 5 < size) {
                            bitReader.position = latchPosition + 5
                        } else {
                            bitReader.position = size
                        }
                        bitReader.encoding = 3
                    }
                    // An unfinished result lets the outer loop continue in the new encoding if the
                    // position moved, or stop if it did not.
                    blockResult = BlockResult(0, null, false)
                    break
                }
                finished = blockResult.finished
            } else if (encoding == 3) {
                while (true) {
                    val start = bitReader.position
                    val size = bits.size
                    var isIso = false
                    // An ISO character is a 5-bit value in 5 to 15, else a 7-bit value in 64 to
                    // 115, else an 8-bit value in 232 to 252. Each case needs that many bits left
                    // in the data.
                    if (start + 5 <= size) {
                        isIso = true
                        val fiveBits = readBits(start, 5, bits)
                        if (fiveBits < 5 || fiveBits >= 16) {
                            if (start + 7 > size) {
                                isIso = false
                            } else {
                                val sevenBits = readBits(start, 7, bits)
                                if (sevenBits < 64 || sevenBits >= 116) {
                                    if (start + 8 > size) {
                                        isIso = false
                                    } else {
                                        val eightBits = readBits(start, 8, bits)
                                        if (eightBits < 232 || eightBits >= 253) {
                                            isIso = false
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (isIso) {
                        var charPosition = bitReader.position
                        var fiveBits = readBits(charPosition, 5, bits)
                        val decodedChar: DecodedCharacter
                        if (fiveBits == 15) {
                            charPosition += 5
                            decodedChar = DecodedCharacter('$', charPosition)
                        } else if (fiveBits >= 5 && fiveBits < 15) {
                            charPosition += 5
                            fiveBits += 43
                            decodedChar = DecodedCharacter(fiveBits.toChar(), charPosition)
                        } else {
                            var sevenBits = readBits(charPosition, 7, bits)
                            // 7-bit values 64 to 89 add 1 and values 90 to 115 add 7. So 64
                            // becomes char code 65, and 90 becomes 97.
                            if (sevenBits >= 64 && sevenBits < 90) {
                                charPosition += 7
                                sevenBits++
                                decodedChar = DecodedCharacter(sevenBits.toChar(), charPosition)
                            } else if (sevenBits >= 90 && sevenBits < 116) {
                                charPosition += 7
                                sevenBits += 7
                                decodedChar = DecodedCharacter(sevenBits.toChar(), charPosition)
                            } else {
                                // Remaining 8-bit codes are looked up in the fixed table. A code
                                // outside it throws FormatError.
                                val symbol = when (readBits(charPosition, 8, bits)) {
                                    232 -> 33
                                    233 -> 34
                                    234 -> 37
                                    235 -> 38
                                    236 -> 39
                                    237 -> 40
                                    238 -> 41
                                    239 -> 42
                                    240 -> 43
                                    241 -> 44
                                    242 -> 45
                                    243 -> 46
                                    244 -> 47
                                    245 -> 58
                                    246 -> 59
                                    247 -> 60
                                    248 -> 61
                                    249 -> 62
                                    250 -> 63
                                    251 -> 95
                                    252 -> 32
                                    else -> throw FormatError.getFormatInstance()
                                }
                                charPosition += 8
                                decodedChar = DecodedCharacter(symbol.toChar(), charPosition)
                            }
                        }
                        val newPosition = decodedChar.position
                        bitReader.position = newPosition
                        val value = decodedChar.value
                        if (value == '$') {
                            blockResult = BlockResult(0, DecodeResult(newPosition, ensureActive.toString()), true)
                            break
                        }
                        ensureActive.append(value)
                        continue
                    }
                    var index = bitReader.position
                    val end = index + 3
                    var latchedToNumeric = false
                    if (end <= bits.size) {
                        while (true) {
                            if (index >= end) {
                                bitReader.position += 3
                                bitReader.encoding = 1
                                latchedToNumeric = true
                                break
                            }
                            if (bits.get(index)) {
                                break
                            }
                            index++
                        }
                    }
                    // In encoding 3 the same 0, 0, 1, 0, 0 pattern leads back to encoding 2, with
                    // the same 5-bit advance clamped to the data size.
                    if (!latchedToNumeric && hasAlphaLatch(bitReader.position)) {
                        val latchPosition = bitReader.position
                        if (latchPosition + 5 < size) {
                            bitReader.position = latchPosition + 5
                        } else {
                            bitReader.position = size
                        }
                        bitReader.encoding = 2
                    }
                    blockResult = BlockResult(0, null, false)
                    break
                }
                finished = blockResult.finished
            } else {
                while (true) {
                    val start = bitReader.position
                    val size = bits.size
                    var isNumeric: Boolean
                    // A digit pair is tried when 7 bits remain, unless the first four bits are all
                    // zero. With fewer than 7 bits left, 4 remaining bits are enough. Example:
                    // bits 0, 0, 0, 1 start a pair; bits 0, 0, 0, 0 do not.
                    if (start + 7 <= size) {
                        isNumeric = true
                        var index = start
                        while (true) {
                            val end = start + 3
                            if (index >= end) {
                                // Reached only when the first three bits are zero, so the fourth
                                // bit decides. Because start + 7 fits, index start + 3 lies inside
                                // the data.
                                isNumeric = bits.get(end)
                                break
                            }
                            if (bits.get(index)) {
                                break
                            }
                            index++
                        }
                    } else {
                        isNumeric = start + 4 <= size
                    }
                    val currentSize = bits.size
                    if (isNumeric) {
                        val digitsPosition = bitReader.position
                        val end = digitsPosition + 7
                        val decodedDigits: DecodedDigits
                        // In a short tail, 4 bits give a single digit (value - 1) with 10 as the
                        // second digit, or a double 10 when all four are zero. The position then
                        // jumps to the end of the data. Example: bits 0, 1, 0, 1 read 5 and give
                        // digit 4.
                        if (end > currentSize) {
                            val value = readBits(digitsPosition, 4, bits)
                            if (value == 0) {
                                decodedDigits = DecodedDigits(currentSize, 10, 10)
                            } else {
                                decodedDigits = DecodedDigits(currentSize, value - 1, 10)
                            }
                        } else {
                            // The 7-bit value minus 8 splits into value / 11 and value % 11, where
                            // 10 marks a terminator. It stays non-negative because four leading
                            // zero bits were rejected above. Example: 100 gives 92, so digits 8
                            // and 4; 127 gives 119, so 10 and 9.
                            val value = readBits(digitsPosition, 7, bits) - 8
                            decodedDigits = DecodedDigits(end, value / 11, value % 11)
                        }
                        val newPosition = decodedDigits.position
                        bitReader.position = newPosition
                        val first = decodedDigits.first
                        val firstIsTerminator = first == 10
                        val second = decodedDigits.second
                        // A terminator as the first digit ends the block. A second digit that is
                        // not 10 is returned as the remaining value, which decodeSegments feeds
                        // into the next segment. Example: the pair 10, 9 finishes with remaining
                        // 9.
                        if (firstIsTerminator) {
                            val decodeResult: DecodeResult
                            if (second == 10) {
                                decodeResult = DecodeResult(newPosition, ensureActive.toString())
                            } else {
                                decodeResult = DecodeResult(newPosition, second, ensureActive.toString())
                            }
                            blockResult = BlockResult(0, decodeResult, true)
                        } else {
                            // A valid first digit with a terminator second finishes after
                            // appending the first digit. Two valid digits are both appended, and
                            // the loop reads the next pair.
                            ensureActive.append(first)
                            if (second != 10) {
                                ensureActive.append(second)
                                continue
                            }
                            blockResult = BlockResult(0, DecodeResult(bitReader.position, ensureActive.toString()), true)
                        }
                    } else {
                        // When no pair fits and at least one bit remains, the switch to encoding 2
                        // happens only if the up to four bits from here that lie in the data are
                        // all zero. The position then moves 4 bits on and can pass the end of the
                        // data. Any set bit cancels the switch.
                        val latchPosition = bitReader.position
                        if (latchPosition + 1 <= currentSize) {
                            var offset = 0
                            while (true) {
                                if (offset < 4) {
                                    val index = offset + latchPosition
                                    if (index < currentSize) {
                                        if (bits.get(index)) {
                                            break
                                        }
                                        offset++
                                        continue
                                    }
                                }
                                bitReader.encoding = 2
                                bitReader.position += 4
                                break
                            }
                        }
                        blockResult = BlockResult(0, null, false)
                    }
                    finished = blockResult.finished
                    break
                }
            }
            // blockEnd is where this pass left the reader. Comparing it with blockStart detects a
            // pass that consumed nothing.
            blockEnd = bitReader.position
        } while ((blockStart != blockEnd || finished) && !finished)
        // Every branch of each pass assigns blockResult, so it is initialized here. A pending
        // digit from the numeric branch is returned alongside the text; otherwise only the
        // position and text are returned.
        val information = blockResult.information as DecodeResult?
        if (information != null && information.hasRemaining) {
            return DecodeResult(blockEnd, information.remainingValue, ensureActive.toString())
        }
        return DecodeResult(blockEnd, ensureActive.toString())
    }

    /**
     * Returns false when no bit remains at position. Bits past the end of the data are not
     * checked, so a short tail that matches the pattern as far as it goes counts as a match.
     * Example: two remaining bits 0, 0 return true; 0, 1 return false.
     */
    fun hasAlphaLatch(position: Int): Boolean {
        val bits = this.target as BitStream
        if (position + 1 > bits.size) {
            return false
        }
        // Expects the five bits 0, 0, 1, 0, 0, cut short at the end of the data.
        for (offset in 0 until 5) {
            val index = offset + position
            if (index >= bits.size) {
                break
            }
            if (offset == 2) {
                if (!bits.get(position + 2)) {
                    return false
                }
            } else if (bits.get(index)) {
                return false
            }
        }
        return true
    }

    /**
     * Builds four bytes of associated data, derives the key with c_2.d and the nonce from
     * nonceSource and the header byte, then decrypts all of encrypted with a cipher from aeadUtil.
     * Needs the ErrorBuilder constructor, and encrypted must not be null.
     */
    @Throws(PGPException::class)
    fun decryptAead(
        algorithm: Int,
        aeadAlgorithm: Int,
        keyMaterial: ByteArray?,
        iv: ByteArray?,
        usage: Int,
        version: Int,
        encrypted: ByteArray?,
        nonceSource: ByteArray?
    ): ByteArray? {
        val aeadUtil = (this.buffer as ErrorBuilder).aeadUtil as jcajceoperator.c_2
        val length = encrypted!!.size
        // The header byte is usage with its top two bits set. Example: usage 3 gives 195.
        val header = (usage or 192).toByte()
        val associatedData = byteArrayOf(header, version.toByte(), algorithm.toByte(), aeadAlgorithm.toByte())
        // The key length follows the symmetric algorithm id via keySizeInBytes. This step runs
        // outside the try, so an exception from it is not rewrapped as PGPException.
        val key = jcajceoperator.c_2.d(
            AppUtils.keySizeInBytes(algorithm),
            keyMaterial,
            null,
            associatedData
        )
        try {
            val nonce = ByteUtils.deriveNonce(nonceSource, header)
            val spec = SecretKeySpec(key, PGPUtil.getSymmetricCipherName(algorithm))
            val cipher = aeadUtil.a(algorithm, aeadAlgorithm)
            // Mode 2 is Cipher.DECRYPT_MODE. The iv and the derived nonce are passed to L together
            // with the key spec.
            android.support.v4.media.session.i_2.L(cipher, spec, 2, iv, nonce)
            return cipher.doFinal(encrypted, 0, length)
        } catch (e: GeneralSecurityException) {
            throw PGPException("Exception recovering AEAD protected private key material", e)
        }
    }

    /**
     * Decrypts length bytes of data from offset with the named symmetric cipher in CFB mode
     * without padding, so the output is as long as the input. It is keyed by
     * AppHelpers.createSymmetricKey, starts from iv and needs the ErrorBuilder constructor.
     */
    @Throws(PGPException::class)
    fun decryptCfb(algorithm: Int, key: ByteArray?, iv: ByteArray?, data: ByteArray?, offset: Int, length: Int): ByteArray? {
        try {
            val helper = (this.buffer as ErrorBuilder).operatorHelper
            val cipher = (helper as l_2).c(PGPUtil.getSymmetricCipherName(algorithm) + "/CFB/NoPadding")
            cipher.init(2, AppHelpers.createSymmetricKey(algorithm, key), IvParameterSpec(iv))
            return cipher.doFinal(data, offset, length)
        } catch (e: IllegalBlockSizeException) {
            throw PGPException("illegal block size: " + e.message, e)
        } catch (e2: BadPaddingException) {
            throw PGPException("bad padding: " + e2.message, e2)
        } catch (e3: InvalidAlgorithmParameterException) {
            throw PGPException("invalid parameter: " + e3.message, e3)
        } catch (e4: InvalidKeyException) {
            throw PGPException("invalid key: " + e4.message, e4)
        }
    }

    /**
     * Takes the same Mutex as saveFrame, so clearing cannot interleave with a frame being added.
     * kotlinx Mutex is not reentrant, so calling this while already holding the lock would suspend
     * forever.
     */
    suspend fun clearFrames() {
        (this.target as Mutex).withLock {
            (this.source as LinkedHashMap<*, *>).clear()
        }
    }

    /**
     * Files the frame under an identifier built from the card's state and active flag, or drops it
     * when no identifier applies. The state lookup runs before the lock is taken, so it does not
     * hold up clearFrames.
     */
    suspend fun saveFrame(frame: Frame, metaData: InterimResult) {
        val details = metaData.details
        // A null active flag counts as false.
        val active = details.active == true
        val card = details.card
        val cardId = if (card != null) card.cardId else null
        val provider = this.buffer as CardStateProvider
        val lookupState = StateLookup.find(provider, cardId)

        val frameIdentifier: FrameIdentifier?
        if (lookupState !is RetryCheck && lookupState !is ErrorState) {
            if (lookupState is PendingState && active) {
                frameIdentifier = FrameIdentifier(active, false)
            } else {
                frameIdentifier = null
            }
        } else {
            frameIdentifier = FrameIdentifier(active, true)
        }

        if (frameIdentifier == null) {
            return
        }
        (this.target as Mutex).withLock {
            @Suppress("UNCHECKED_CAST")
            val linkedHashMap = this.source as LinkedHashMap<FrameIdentifier, LinkedList<Frame>>
            // An identifier gets its list on first use, and LinkedHashMap keeps identifiers in
            // first-insertion order.
            val savedFrames = linkedHashMap.getOrPut(frameIdentifier) { LinkedList() }
            // Keeps at most six frames per identifier, newest first.
            savedFrames.addFirst(frame)
            // Adding at the head and trimming at the tail evicts the oldest frames. Example: a
            // seventh frame pushes out the first one saved under that identifier.
            while (savedFrames.size > 6) {
                savedFrames.removeLast()
            }
        }
    }
}
