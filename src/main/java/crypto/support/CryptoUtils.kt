/*
 * Collects static helpers that an abstract BiometricCallback subclass exposes through its
 * companion object: recursive file deletion and size-bounded reading, OpenPGP key selection from
 * key-ring streams, key store and trust manager setup, decimal unsigned parsing, bit permutation
 * steps, a recursive ASN.1 pretty-printer and a nullable-aware serialization call. Most helpers
 * work alone on their arguments. dumpAsn1Object recurses into itself, and asn1ToString is its
 * entry point. buildClient goes through copyClientBuilder, and configureRequest hands its filled
 * builder to writeRequest. The mutable shared state is limited to the companion's @JvmField fields
 * and two lock objects, each held once per loaded class.
 */
package crypto.support

import formatting.MessageFormatter

import org.bouncycastle.util.Strings

import org.koin.core.module.Module as ScrollCallback

import app.solrarel.adapter.LabelProvider
import app.solrarel.adapter.MultipleCardsState
import app.solrarel.adapter.OneCardState
import app.cardstate.CardViewState

import app.di3.HashTreeSigner

import app.error.handling.ErrorDispatcher

import app.util2.CommonUtils

import app.util3.AppUtils

import biometrics.BiometricCallback

import com.fensatia.sdk.internal.w6_2

import org.koin.core.Koin as ComponentHolder

import kotlinx.serialization.encoding.Encoder as ViewState

import kotlinx.serialization.SerializationStrategy

import timing.PanSnapshot

import org.bouncycastle.asn1.ASN1BitString
import org.bouncycastle.asn1.ASN1Boolean
import org.bouncycastle.asn1.ASN1Enumerated
import org.bouncycastle.asn1.ASN1External
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1Null
import org.bouncycastle.asn1.ASN1ObjectDescriptor
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1RelativeOID
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1Set
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.asn1.ASN1UTCTime
import org.bouncycastle.asn1.ASN1Encodable as Asn1Object
import org.bouncycastle.asn1.ASN1Object as Asn1ObjectBase
import org.bouncycastle.asn1.BEROctetString
import org.bouncycastle.asn1.BERSequence
import org.bouncycastle.asn1.BERSet
import org.bouncycastle.asn1.DERBMPString
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERGraphicString
import org.bouncycastle.asn1.DERIA5String
import org.bouncycastle.asn1.DERNumericString
import org.bouncycastle.asn1.DERPrintableString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.DERT61String
import org.bouncycastle.asn1.DERTaggedObject
import org.bouncycastle.asn1.DERUTF8String
import org.bouncycastle.asn1.DERVideotexString
import org.bouncycastle.asn1.DERVisibleString
import org.bouncycastle.asn1.DLBitString
import org.bouncycastle.asn1.ASN1GeneralizedTime as DetailsState
import org.bouncycastle.asn1.BERTaggedObject as RequestBuilder

import org.bouncycastle.asn1.ASN1Util as BooleanCheck

import app.di9.UnaryFunction

import org.bouncycastle.openpgp.PGPException
import org.bouncycastle.openpgp.PGPObjectFactory
import org.bouncycastle.openpgp.PGPPublicKey
import org.bouncycastle.openpgp.PGPPublicKeyRing
import org.bouncycastle.openpgp.PGPSecretKey
import org.bouncycastle.openpgp.PGPSecretKeyRing
import org.bouncycastle.openpgp.PGPUtil

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet

import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import android.content.Context
import android.text.TextUtils
import androidx.biometric.BiometricPrompt

/**
 * Abstract, so it is only instantiated through a subclass. The three overrides below turn the
 * inherited callbacks into no-ops, so a subclass only overrides the ones it needs.
 */
abstract class CryptoUtils : BiometricCallback() {

    override fun onTextInput(index: Int, sequence: CharSequence?) {}

    override fun onReset() {}

    override fun onAuthenticationCallback(result: BiometricPrompt.AuthenticationResult) {}

    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var enabled: Boolean? = null

        @JvmField
        var sessionCounter = 0
        @JvmField
        var retryCount = 0

        /**
         * Builds a new HashTreeSigner seeded from the current state of
         * ErrorDispatcher.sharedHelper. The store is assigned by reference, and the helper's
         * context elements and entries are added to the new signer's own collections. The casts
         * require both sides to be an ArrayList and a HashMap at runtime, otherwise the as cast
         * throws ClassCastException. Keys already present in b.entries that the helper also holds
         * are overwritten by putAll.
         */
        @JvmStatic
        fun copyClientBuilder(): HashTreeSigner {
            val client = ErrorDispatcher.sharedHelper
            val b = HashTreeSigner()
            b.store = client.store
            (b.context as ArrayList<Any?>).addAll(client.context as ArrayList<Any?>)
            (b.entries as HashMap<Any?, Any?>).putAll(client.entries as HashMap<Any?, Any?>)
            return b
        }

        /**
         * Every call seeds a fresh HashTreeSigner via copyClientBuilder and then asks it for a
         * dispatcher bound to the given context.
         */
        @JvmStatic
        fun buildClient(context: Context): ErrorDispatcher {
            return copyClientBuilder().createDispatcher(context)
        }

        /**
         * Deletes a file or a directory tree depth-first, children before their parent, since a
         * non-empty directory can't be deleted. A null or missing path counts as success and
         * returns true. The first child that fails to delete stops the walk and returns false,
         * leaving the rest in place. If listFiles returns null, the method returns true without
         * deleting the directory itself.
         */
        @JvmStatic
        fun deleteRecursively(file: File?): Boolean {
            var deepDelete = true
            if (file != null && file.exists()) {
                if (file.isFile) {
                    return file.delete()
                }
                for (child in file.listFiles() ?: return true) {
                    if (!deleteRecursively(child)) {
                        deepDelete = false
                    }
                    if (!deepDelete) {
                        return false
                    }
                }
                return file.delete()
            }
            return true
        }

        /**
         * Checks existence, file type, readability and size in that order and throws IOException
         * with a message for the first check that fails. Only then does it read the whole file.
         * The limit is inclusive: a file of exactly maxFileSizeBytes bytes is read, and a
         * zero-byte file yields an empty array.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFileBytesLimited(maxFileSizeBytes: Long, filePath: String): ByteArray {
            val fileInfo = File(filePath)
            if (!fileInfo.exists()) {
                throw IOException("File '" + fileInfo.name + "' doesn't exists")
            }
            if (!fileInfo.isFile) {
                throw IOException("Reading path $filePath failed, because it's not a file.")
            }
            if (!fileInfo.canRead()) {
                throw IOException("Reading the item $filePath failed, because can't read the file.")
            }
            if (fileInfo.length() > maxFileSizeBytes) {
                throw IOException(
                    String.format(
                        "Reading file failed, because size located at '%s' with %d bytes is bigger than the maximum allowed size of %d bytes.",
                        filePath, fileInfo.length(), maxFileSizeBytes
                    )
                )
            }
            // use closes the buffered stream, and with it the FileInputStream, even if readBytes
            // throws.
            return BufferedInputStream(FileInputStream(filePath)).use { it.readBytes() }
        }

        /**
         * Returns null instead of throwing when the file is null, missing, not a regular file or
         * unreadable. An empty readable file gives an empty string.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readTextFile(file: File?): String? {
            if (file == null || !file.exists() || !file.isFile || !file.canRead()) {
                return null
            }

            val sb = StringBuilder()
            // Lines are joined with a single \n and no trailing newline is added, so a file
            // holding "a\r\nb\r\n" comes back as "a\nb". The first line is appended before the
            // loop so the separator only goes between lines.
            BufferedReader(FileReader(file)).use { reader ->
                reader.readLine()?.let { sb.append(it) }
                var line: String?
                while (true) {
                    line = reader.readLine()
                    if (line == null) break
                    sb.append("\n").append(line)
                }
            }
            return sb.toString()
        }

        /**
         * Parses one or more public key rings from the file, armored or binary as
         * PGPUtil.getDecoderStream detects, and returns the first key whose isEncryptionKey is
         * true. Marker and padding packets are skipped, and any other object that isn't a
         * PGPPublicKeyRing aborts with PGPException. If no key qualifies, IllegalArgumentException
         * is thrown. The finally block closes the stream whether a key is returned or an exception
         * escapes.
         */
        @JvmStatic
        @Throws(IOException::class, PGPException::class)
        fun readEncryptionKey(filePath: String): PGPPublicKey {
            val inputStream: InputStream = BufferedInputStream(CommonUtils.wrapFileStreamByPath(FileInputStream(filePath), filePath))
            try {
            val ringBundle = PGPUtil.getDecoderStream(inputStream)
            val matcher = org.bouncycastle.openpgp.operator.jcajce.JcaKeyFingerprintCalculator()
            val publicKeyRingCollection = HashMap<Any?, Any?>()
            val order = ArrayList<Any?>()
            val iterator = PGPObjectFactory(ringBundle, matcher)

            while (true) {
                val nextRing = iterator.nextObject() ?: break
                if (nextRing is org.bouncycastle.openpgp.PGPMarker || nextRing is org.bouncycastle.openpgp.PGPPadding) {
                    continue
                }
                if (nextRing !is PGPPublicKeyRing) {
                    throw PGPException(nextRing.javaClass.name + " found where PGPPublicKeyRing expected")
                }
                // Rings are keyed by their first public key's ID. A later ring with the same ID
                // replaces the earlier one in the map, so only one of them is searched.
                val fp = nextRing.getPublicKey().keyID
                publicKeyRingCollection[fp] = nextRing
                order.add(fp)
            }
            for (fp in publicKeyRingCollection.values) {
                for (key in (fp as PGPPublicKeyRing).publicKeys) {
                    key as PGPPublicKey
                    // The first key flagged for encryption is returned. If none is found, the
                    // method throws.
                    if (key.isEncryptionKey()) {
                        return key
                    }
                }
            }
            throw IllegalArgumentException("Can't find encryption key in key ring.")
            } finally {
                inputStream.close()
            }
        }

        /**
         * Works like readEncryptionKey, but reads secret key rings from a stream the caller
         * supplies and never closes, so the caller keeps ownership of inputStream. Every secret
         * key of each ring, master key and subkeys alike, is tested. The first whose public key
         * algorithm tag is in the accepted set is returned; if none matches,
         * IllegalArgumentException is thrown.
         */
        @JvmStatic
        @Throws(PGPException::class)
        fun readSigningKey(inputStream: InputStream): PGPSecretKey {
            val decoderStream = PGPUtil.getDecoderStream(inputStream)
            val matcher = org.bouncycastle.openpgp.operator.jcajce.JcaKeyFingerprintCalculator()
            val secretKeyRingCollection = HashMap<Any?, Any?>()
            val order = ArrayList<Any?>()
            val iterator = PGPObjectFactory(decoderStream, matcher)

            while (true) {
                val nextRing = iterator.nextObject() ?: break
                if (nextRing is org.bouncycastle.openpgp.PGPMarker || nextRing is org.bouncycastle.openpgp.PGPPadding) {
                    continue
                }
                if (nextRing !is PGPSecretKeyRing) {
                    throw PGPException(nextRing.javaClass.name + " found where PGPSecretKeyRing expected")
                }
                val masterKey = nextRing.secretKey
                // The ring's master key ID is the map key, so duplicate IDs keep only the last
                // ring read.
                val fp = masterKey.publicKey.keyID
                secretKeyRingCollection[fp] = nextRing
                order.add(fp)
            }

            for (fp in secretKeyRingCollection.values) {
                for (key in (fp as PGPSecretKeyRing).secretKeys) {
                    key as PGPSecretKey
                    val keyAlgorithm = key.publicKey.algorithm
                    // Only the eight listed algorithm tags are accepted; a key with any other tag
                    // is passed over and the search moves to the next key.
                    if (keyAlgorithm == 1 ||
                        keyAlgorithm == 3 ||
                        keyAlgorithm == 17 ||
                        keyAlgorithm == 22 ||
                        keyAlgorithm == 19 ||
                        keyAlgorithm == 20 ||
                        keyAlgorithm == 27 ||
                        keyAlgorithm == 28) {
                        return key
                    }
                }
            }
            throw IllegalArgumentException("Can't find signing key in key ring.")
        }

        /**
         * Stateless objects usable only as monitors for synchronized blocks. As companion fields
         * each is a single shared instance, so every caller locking on the same one excludes the
         * others.
         */
        @JvmField
        val keyLock = Any()

        @JvmField
        val encodeLock = Any()

        /**
         * Accepts only tags 1, 2 and 3; require throws IllegalArgumentException for any other
         * value, including 0 and negatives. These are the same tags aeadIvLength maps, so a tag
         * that passes here always has a length there.
         */
        @JvmStatic
        fun validateAeadAlgorithm(algorithm: Int) {
            require(algorithm == 1 || algorithm == 2 || algorithm == 3) {
                "Invalid AEAD algorithm tag: $algorithm"
            }
        }

        /**
         * Maps tag 1 to 16, 2 to 15 and 3 to 12. Any other tag throws with the same message as
         * validateAeadAlgorithm, so calling this alone also validates the tag.
         */
        @JvmStatic
        fun aeadIvLength(algorithm: Int): Int = when (algorithm) {
            1 -> 16
            2 -> 15
            3 -> 12
            else -> throw IllegalArgumentException("Invalid AEAD algorithm tag: $algorithm")
        }

        /**
         * Creates an empty key store of the platform default type; load with a null stream
         * initializes a new store. Each certificate is added as a trusted entry under its list
         * index as alias, so the first becomes "0", the second "1" and so on. An empty list yields
         * an empty store, and createTrustManager uses the same password literal.
         */
        @JvmStatic
        fun createKeyStore(certs: ArrayList<*>): KeyStore {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            keyStore.load(null, "310099ba-38e8-47cd-986c-b4ce6933860e".toCharArray())
            var index = 0
            for (cert in certs) {
                keyStore.setCertificateEntry(index++.toString(), cert as Certificate?)
            }
            return keyStore
        }

        /**
         * Builds trust managers from the given store with the default algorithm and returns the
         * only one, which must implement X509TrustManager. Zero managers, several, or a non-X509
         * manager cause IllegalArgumentException. A KeyManagerFactory is first initialized with
         * the same store and password, so its failures surface as the declared exceptions before
         * the trust step.
         */
        @JvmStatic
        @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class)
        fun createTrustManager(trustStore: KeyStore): X509TrustManager {
            val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyManagerFactory.init(trustStore, "310099ba-38e8-47cd-986c-b4ce6933860e".toCharArray())

            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(trustStore as KeyStore?)
            val tms = trustManagerFactory.trustManagers
            if (tms.size == 1) {
                val x509TrustManager = tms[0]
                if (x509TrustManager is X509TrustManager) {
                    return x509TrustManager
                }
            }
            throw IllegalArgumentException("Unexpected default trust managers: $tms")
        }

        /**
         * Probes for android.app.Application through the bootstrap loader, passed as null, without
         * running its static initializer since initialize is false. A lookup failure raised as an
         * Exception, such as ClassNotFoundException, gives false.
         */
        @JvmStatic
        fun isAndroidPresent(): Boolean {
            return try {
                Class.forName("android.app.Application", false, null)
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Joins scopes with single spaces after removing duplicates, keeping first-seen order:
         * ["read", "write", "read"] becomes "read write". A null list or an empty list returns
         * null. Each scope goes through AppUtils.checkArgument with a non-empty test before it is
         * added.
         */
        @JvmStatic
        fun joinScopes(scopes: List<String>?): String? {
            if (scopes == null) {
                return null
            } else {
                val unique = LinkedHashSet<String>()
                for (s: String in scopes) {
                    AppUtils.checkArgument("individual scopes cannot be null or empty", !TextUtils.isEmpty(s))
                    unique.add(s)
                }
                if (unique.isEmpty()) {
                    return null
                } else return TextUtils.join(" ", unique)
            }
        }

        /**
         * Extension on ComponentHolder: creates a ScrollCallback with false and lets block fill
         * it. Only then is the builder passed to writeRequest for this receiver, so everything the
         * block declares is in place before loading.
         */
        @JvmStatic
        @Throws(w6_2::class)
        fun ComponentHolder.configureRequest(block: UnaryFunction<ScrollCallback, Unit>) {
            val builder = ScrollCallback(false)
            block.invoke(builder)
            writeRequest(this, builder)
        }

        /**
         * Wraps System.nanoTime, which has an arbitrary origin, so two marks are only meaningful
         * compared with each other, not as wall-clock time.
         */
        @JvmStatic
        fun currentTimeMark(): PanSnapshot = PanSnapshot(System.nanoTime())

        /**
         * Parses a decimal unsigned 32-bit value and returns null instead of throwing. An optional
         * leading '+' is allowed, but '+' alone, a '-' sign, an empty string or any non-digit
         * gives null. radix is fixed at 10, so the require always passes.
         */
        @JvmStatic
        fun parseUInt(s: String): UInt? {
            val radix = 10
            require(radix in 2..36) { "radix $radix was not in valid range 2..36" }
            val start: Int
            val length = s.length
            if (length == 0) return null
            var firstChar = s[0]
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null else start = 1
            } else {
                start = 0
            }
            var result = 0u
            // limitForMaxRadix equals UInt.MAX_VALUE / 36 (4294967295 / 36 = 119304647), the
            // largest value that can be multiplied by any radix up to 36 without overflow. While
            // result stays at or below it, no check against the real radix is needed.
            val limitForMaxRadix = 119304647u
            var limitBeforeMul = limitForMaxRadix

            for (i in start until length) {
                val digit = Character.digit(s[i].code, radix)
                if (digit < 0) return null
                // Once result passes the cheap limit, the limit is swapped once for the exact
                // UInt.MAX_VALUE / radix, 429496729 here, and a second crossing means the next
                // multiply would overflow. For "4294967295", result is 429496729 before the last
                // digit, equal to the exact limit, so parsing continues. For "42949672950", the
                // eleventh digit finds 4294967295 above the limit and returns null.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = UInt.MAX_VALUE / radix.toUInt()
                    if (result > limitBeforeMul) return null
                }
                // Tracing "4294967296": prod is 4294967290 and adding 6 wraps to 0, which is below
                // prod, so the check below returns null. "4294967295" gives 4294967295, which is
                // returned.
                val prod = result * radix.toUInt()
                result = digit.toUInt() + prod
                // An unsigned wrap-around means the value does not fit
                if (result < prod) return null
            }
            return result
        }

        /**
         * Same algorithm as parseUInt for 64-bit values: optional leading '+', decimal digits
         * only, and null on empty, signed, non-digit or overflowing input.
         */
        @JvmStatic
        fun parseULong(s: String): ULong? {
            val radix = 10
            require(radix in 2..36) { "radix $radix was not in valid range 2..36" }
            val start: Int
            val length = s.length
            if (length == 0) return null
            var firstChar = s[0]
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null else start = 1
            } else {
                start = 0
            }
            var result = 0UL
            // Equals ULong.MAX_VALUE / 36, 18446744073709551615 / 36 rounded down; at or below it,
            // multiplying by 10 can't overflow.
            val limitForMaxRadix = 512409557603043100uL
            var limitBeforeMul = limitForMaxRadix

            for (i in start until length) {
                val digit = Character.digit(s[i].code, radix)
                if (digit < 0) return null
                // After the switch the exact limit is ULong.MAX_VALUE / 10 = 1844674407370955161,
                // so "18446744073709551615" parses while any longer digit string returns null.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = ULong.MAX_VALUE / radix.toULong()
                    if (result > limitBeforeMul) return null
                }
                val prod = result * radix.toULong()
                // The digit is widened and added to the ULong product. A sum smaller than prod
                // means it wrapped past ULong.MAX_VALUE, as with "18446744073709551616", where
                // 18446744073709551610 plus 6 wraps to 0.
                result = digit.toUInt() + prod
                // Double check result doesn't overflow
                if (result < prod) return null
            }
            return result
        }

        @JvmStatic
        @Throws(w6_2::class)
        fun writeRequest(receiver: ComponentHolder, builder: ScrollCallback) {
            // Loads the single builder into the receiver through loadModules; configureRequest
            // calls this only after its block has run.
            receiver.loadModules(listOf(builder))
        }

        // Swaps the bits selected by mask with the bits shift positions above them.
        @JvmStatic
        fun bitPermuteStep(x: Int, mask: Int, shift: Int) : Int {
            // nbi marks the bit pairs that differ: a 1 at mask position i means bit i and bit
            // i+shift disagree. XORing x with nbi and with nbi shifted back up flips both bits,
            // which swaps them. For x = 2, mask = 1, shift = 1: nbi = (1 xor 2) and 1 = 1, then 2
            // xor (1 xor 2) = 1. mask and mask shl shift must not overlap, or bits get flipped
            // twice.
            var nbi: Int = ((x ushr shift) xor x) and mask
            return x xor (nbi xor (nbi shl shift))
        }

        // Swaps the bits selected by mask with the bits shift positions above them.
        @JvmStatic
        fun bitPermuteStepLong(x: Long, mask: Long, shift: Int) : Long {
            // Same swap on 64 bits. ushr zero-fills from the top, and the mask alone decides which
            // pairs take part.
            var nbi: Long = ((x ushr shift) xor x) and mask
            return x xor (nbi xor (nbi shl shift))
        }

        @JvmStatic
        fun throwIfNull(value: Any?, message: String?) {
            // Throws NullPointerException carrying message, which may itself be null, only when
            // value is null; otherwise it returns with no effect.
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Returns the tpmwCard name of the single card for OneCardState, or of the first card for
         * MultipleCardsState. That first element must be a CardViewState, or the cast throws
         * ClassCastException. Any other LabelProvider reaches the else branch and throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun extractKeyName(h: LabelProvider): String {
            return when (h) {
                is OneCardState -> {
                    h.card.tpmwCard.name
                }
                is MultipleCardsState -> {
                    (h.cards.first() as CardViewState).tpmwCard.name
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        /**
         * Appends a readable outline of node to buffer, one line per element ending in the
         * platform line separator. It recurses for sequences, sets, tagged objects and External
         * values, indenting each level further. Container lines name the encoding subtype when it
         * is BER or DER. Leaf lines show the decoded value, while octet and bit strings show only
         * their sizes. A type matched by no branch is printed with its toString.
         */
        @JvmStatic
        fun dumpAsn1Object(indent: String, node: ASN1Primitive, buffer: StringBuffer) {
            val nl = Strings.lineSeparator()
            when (node) {
                is ASN1Null -> buffer.append(indent).append("NULL").append(nl)
                is ASN1Sequence -> {
                    // The plain name stays for sequence subtypes that are neither BERSequence nor
                    // DERSequence.
                    var sType = "Sequence"
                    if (node is BERSequence) {
                        sType = "BER Sequence"
                    } else if (node is DERSequence) {
                        sType = "DER Sequence"
                    }

                    buffer.append(indent).append(sType).append(nl)

                    // The child indent is built from indent and four spaces by
                    // MessageFormatter.concat, and children are printed in index order.
                    val d = MessageFormatter.concat(indent, "    ")
                    for (i in 0 until node.size()) {
                        dumpAsn1Object(d, node.getObjectAt(i).toASN1Primitive(), buffer)
                    }
                }
                is ASN1Set -> {
                    var sType = "Set"
                    if (node is BERSet) {
                        sType = "BER Set"
                    } else if (node is DERSet) {
                        sType = "DER Set"
                    }

                    buffer.append(indent).append(sType).append(nl)

                    val d = MessageFormatter.concat(indent, "    ")
                    // Elements are printed in the order the set's elements array holds them.
                    for (i in 0 until node.elements.size) {
                        dumpAsn1Object(d, node.elements[i].toASN1Primitive(), buffer)
                    }
                }
                is ASN1TaggedObject -> {
                    var sTag = "Tagged "
                    if (node is RequestBuilder) {
                        sTag = "BER Tagged "
                    } else if (node is DERTaggedObject) {
                        sTag = "DER Tagged "
                    }

                    // getTagText renders the tag class and number; IMPLICIT is appended only for
                    // non-explicit tagging.
                    buffer.append(indent).append(sTag)
                            .append(BooleanCheck.getTagText(node.tagClass, node.tagNo))
                    if (!node.isExplicit()) {
                        buffer.append(" IMPLICIT ")
                    }
                    buffer.append(nl)

                    val d = indent + "    "
                    // The inner object is converted to a primitive before recursing, since
                    // dumpAsn1Object takes only ASN1Primitive.
                    val base = node.obj
                    dumpAsn1Object(d, (if (base is Asn1ObjectBase) base else base.toASN1Primitive()).toASN1Primitive(), buffer)
                }
                is ASN1OctetString -> {
                    var sOct: String
                    // Only the octet count is printed, never the content. A BEROctetString is
                    // labelled constructed, and every other octet string is labelled DER.
                    sOct = if (node is BEROctetString) {
                        val buf = kotlin.text.StringBuilder().append(indent).append("BER Constructed Octet String[")
                                .append(node.octets.size)
                                .append("] ")
                                .toString()
                        buf
                    } else {
                        val buf = kotlin.text.StringBuilder().append(indent).append("DER Octet String[")
                                .append(node.octets.size)
                                .append("] ")
                                .toString()
                        buf
                    }
                    buffer.append(sOct).append(nl)
                }
                is ASN1ObjectIdentifier -> buffer.append(indent).append("ObjectIdentifier(").append(node.getId()).append(")").append(nl)
                is ASN1RelativeOID -> buffer.append(indent).append("RelativeOID(").append(node.getId()).append(")").append(nl)
                is ASN1Boolean -> buffer.append(indent).append("Boolean(").append(node.isTrue()).append(")").append(nl)
                is ASN1Integer -> buffer.append(indent).append("Integer(").append(node.getValue()).append(")").append(nl)
                is ASN1BitString -> {
                            // Shows the byte count and the number of unused pad bits in the last
                            // byte, for example "DER Bit String[3, 4] " for three bytes with four
                            // pad bits. Types other than DER and DL bit strings are labelled BER.
                            val bytes = node.getBytes()
                            val padBits = node.getPadBits()
                            val sBit: String
                            sBit = if (node is DERBitString) {
                                "DER Bit String[" + bytes.size + ", " + padBits + "] "
                            } else if (node is DLBitString) {
                                "DL Bit String[" + bytes.size + ", " + padBits + "] "
                            } else {
                                "BER Bit String[" + bytes.size + ", " + padBits + "] "
                            }
                            buffer.append(indent).append(sBit).append(nl)
                }
                is DERIA5String -> buffer.append(indent).append("IA5String(").append(Strings.fromByteArray(node.contents)).append(") ").append(nl)
                is DERUTF8String -> buffer.append(indent).append("UTF8String(").append(Strings.fromUTF8ByteArray(node.contents)).append(") ").append(nl)
                is DERNumericString -> buffer.append(indent).append("NumericString(").append(Strings.fromByteArray(node.contents)).append(") ").append(nl)
                is DERPrintableString -> buffer.append(indent).append("PrintableString(").append(Strings.fromByteArray(node.contents)).append(") ").append(nl)
                is DERVisibleString -> buffer.append(indent).append("VisibleString(").append(Strings.fromByteArray(node.contents)).append(") ").append(nl)
                is DERBMPString -> buffer.append(indent).append("BMPString(").append(node.getString()).append(") ").append(nl)
                is DERT61String -> buffer.append(indent).append("T61String(").append(Strings.fromByteArray(node.contents)).append(") ").append(nl)
                is DERGraphicString -> buffer.append(indent).append("GraphicString(").append(Strings.fromByteArray(node.contents)).append(") ").append(nl)
                is DERVideotexString -> buffer.append(indent).append("VideotexString(").append(Strings.fromByteArray(node.contents)).append(") ").append(nl)
                is ASN1UTCTime -> buffer.append(indent).append("UTCTime(").append(node.getTime()).append(") ").append(nl)
                is DetailsState -> buffer.append(indent).append("GeneralizedTime(").append(node.getTime()).append(") ").append(nl)
                is ASN1Enumerated -> buffer.append(indent).append("DER Enumerated(").append(BigInteger(node.bytes)).append(")").append(nl)
                is ASN1ObjectDescriptor -> {
                    // The descriptor's text comes from its underlying graphic string contents,
                    // decoded with Strings.fromByteArray.
                    buffer.append(indent).append("ObjectDescriptor(").append(Strings.fromByteArray(node.baseGraphicString.contents)).append(") ").append(nl)
                }
                is ASN1External -> {
                    // The references and the data value descriptor are printed only when present.
                    // The encoding and the external content are always printed, all one level
                    // under the External line.
                    buffer.append(indent).append("External ")
                            .append(nl)
                    val tab = indent + "    "
                    if (node.directReference != null) {
                        buffer.append(tab).append("Direct Reference: ").append(node.directReference.getId()).append(nl)
                    }
                    val indirectReference = node.indirectReference
                    if (indirectReference != null) {
                        buffer.append(tab).append("Indirect Reference: ").append(indirectReference.toString()).append(nl)
                    }
                    val dataValueDescriptor = node.dataValueDescriptor
                    if (dataValueDescriptor != null) {
                        dumpAsn1Object(tab, dataValueDescriptor, buffer)
                    }
                    buffer.append(tab).append("Encoding: ").append(node.encoding).append(nl)
                    dumpAsn1Object(tab, node.externalContent, buffer)
                }
                else -> buffer.append(indent).append(node.toString()).append(nl)
            }
        }

        /**
         * Entry point for dumpAsn1Object: a primitive is printed as is, and any other encodable is
         * first converted with toASN1Primitive. Null returns "unknown object type null" without
         * dumping. The result ends with a line separator from the last printed element.
         */
        @JvmStatic
        fun asn1ToString(asn1Value: Asn1Object?) : String {
            var obj : ASN1Primitive

            if (asn1Value is ASN1Primitive) {
                obj = asn1Value
            } else {
                if (asn1Value == null) {
                    return "unknown object type " + asn1Value.toString()
                }
                obj = asn1Value.toASN1Primitive()
            }

            val buffer = StringBuffer()
            dumpAsn1Object("", obj, buffer)
            return buffer.toString()
        }

        /**
         * When the serializer's descriptor is nullable, value is handed over as is, null included,
         * so the serializer decides how null is written. Otherwise a null value is written with
         * encodeNull and a non-null one through the serializer, which then never receives null.
         */
        @JvmStatic
        fun encodeNullable(e: ViewState, serializer: SerializationStrategy<Any?>, value: Any?) {
            if (serializer.descriptor.isNullable) {
                e.encodeSerializableValue(serializer, value)
                return
            }
            if (value == null) {
                e.encodeNull()
            } else {
                e.encodeSerializableValue(serializer, value)
            }
        }
    }

}
