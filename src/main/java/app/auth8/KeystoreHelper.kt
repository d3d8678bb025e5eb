/*
 * Packs unrelated roles behind one untyped delegate: keystore key access, a 32-byte address
 * buffer, a boxed-value map, Retrofit and result callbacks for a suspended coroutine,
 * work-constraint controllers, public-key parsing and network calls for notifications and cards.
 * Each instance method casts delegate to the one type it needs, so calling it on an instance built
 * with another delegate fails with a cast error. The companion's keystore helpers open the Android
 * keystore afresh on every call and turn checked keystore exceptions into ApiException. The authUi
 * and registrationApp getters read holders that must be assigned before first use; nothing here
 * assigns them.
 */
package app.auth8

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import kotlin.KotlinNullPointerException as NullBodyException
import builders.StringBuilders
import app.persistence.ProfileInstallerProperty as ErrorCodes
import com.google.common.base.Preconditions
import com.google.gson.JsonPrimitive
import com.albedor.tpmw.mws.v2.cards.BlockCardApi
import com.albedor.tpmw.mws.v2.cards.BlockCardCall
import com.albedor.tpmw.mws.v2.notification.GetNotificationApi
import com.albedor.tpmw.mws.v2.notification.GetNotificationCall
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
import com.nimbusds.jose.shaded.gson.JsonIOException
import kotlinx.coroutines.CancellableContinuation
import com.fensatia.sdk.internal.ByteUtils
import app.mws4.HttpResponse
import app.error.ApiException
import app.error.CoreError
import app.error.ErrorBuilder
import retrofit2.HttpException
import java.io.InputStream
import java.io.IOException
import java.math.BigInteger
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Arrays
import javax.security.auth.x500.X500Principal
import org.bouncycastle.crypto.params.DHParameters as GroupParams
import org.bouncycastle.crypto.params.AsymmetricKeyParameter as KeyParameter
import org.bouncycastle.crypto.params.DHPublicKeyParameters as ParsedBigInteger
import kotlin.reflect.KClass
import app.modules.ResultSink
import notification.MutableTpmwNotification
import notification.TpmwNotification
import org.bouncycastle.crypto.KeyParser
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.core.model.ResultProvider
import app.auth7.PropertyAccessor as JsonParsing
import registration.RegistrationAppHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Invocation
import retrofit2.Response
import org.bouncycastle.util.io.Streams
import strings.StringConcat
import app.flow2.JsonAttributeReader
import app.flow2.SdkVersion
import tasks.NotificationThunk
import text.TextUtils2
import threeds.ThreeDsConfig
import app.call.RegistrationThunk
import parsing.CardParser as Validate
import binding.BottomSheetViewBinding
import androidx.work.impl.constraints.trackers.Trackers

/**
 * Holds a delegate object whose type depends on the constructor that was used.
 */
class KeystoreHelper(obj: Any?) : ApiCallback, KeyParser, BottomSheetViewBinding, ObjectConstructor<Any>, Callback<Any?>, ResultSink {
    /**
     * The only state the instance methods share. The primary constructor sets it, and the Int and
     * copy constructors then replace it or write into it.
     */
    @JvmField
    var delegate: Any? = obj

    companion object {
        @JvmField
        var authUiHolder: KeystoreHelper? = null

        @JvmField
        var sharedInstance: KeystoreHelper? = null

        @JvmField
        var registrationHolder: KeystoreHelper? = null

        @JvmStatic
        val authUi: ThreeDsConfig
            /**
             * Obtain singleton instance.
             *
             * @return instance.
             */
            get() {
                // Guava's checkNotNull throws NullPointerException with this message while the
                // holder is unset, so the !! after it cannot fail; the cast still throws if the
                // holder was built around something other than a ThreeDsConfig.
                Preconditions.checkNotNull(authUiHolder, "ValviVelUi.init(Config) was not called.")
                return authUiHolder!!.delegate as ThreeDsConfig
            }

        @JvmStatic
        val registrationApp: RegistrationAppHolder
            get() {
                // Same rule as authUi: the holder must be set and must wrap a
                // RegistrationAppHolder.
                Preconditions.checkNotNull(registrationHolder, "Tpmw3dsRegistrationApp.init(Config) was not called.")
                return registrationHolder!!.delegate as RegistrationAppHolder
            }

        /**
         * Creates the [KeyGenParameterSpec].
         *
         * @param config the key configuration.
         * @param alias  the alias.
         * @return the spec object.
         */
        @JvmStatic
        fun buildKeyGenSpec(config: KeyConfiguration, alias: String): KeyGenParameterSpec {
            // The certificate subject is "CN=" plus the alias, so alias "k1" yields the subject
            // CN=k1 on the certificate the keystore creates for the pair.
            val spec: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(alias, 4)
            spec.setCertificateSubject(X500Principal(StringConcat.concat("CN=", alias)))
            spec.setDigests("SHA-256")
            // Fixes the key to an EC key on the secp256r1 curve, with SHA-256 as the only allowed
            // digest.
            val parameterSpec: AlgorithmParameterSpec = ECGenParameterSpec("secp256r1")
            spec.setAlgorithmParameterSpec(parameterSpec)
            spec.setUserAuthenticationRequired(config.userAuthenticationRequired)
            // A null validity leaves the builder's default. Otherwise, on Android R (API 30) and
            // later, the key stays usable for that many seconds after either a strong biometric or
            // a device credential check. Older releases only take the seconds value. For example,
            // 30 gives a 30-second window after authentication.
            val userAuthenticationValidityDurationSeconds: Int? = config.userAuthenticationValidityDurationSeconds
            if (userAuthenticationValidityDurationSeconds != null) {
                if (SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
                    spec.setUserAuthenticationParameters(userAuthenticationValidityDurationSeconds, KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL)
                } else {
                    spec.setUserAuthenticationValidityDurationSeconds(userAuthenticationValidityDurationSeconds)
                }
            }
            // When the flag is true, enrolling a new biometric makes the key unusable.
            spec.setInvalidatedByBiometricEnrollment(config.invalidatedByBiometricEnrollment)
            return spec.build()
        }

        /**
         * Converts the given exception to an [ApiException] with the message "Cannot access Android keystore.".
         *
         * @param e the cause of the keystore exception.
         * @return the API error.
         */
        @JvmStatic
        fun toKeyStoreError(e: Exception): ApiException {
            // Every keystore failure gets the same default core error and fixed message; the
            // original exception is kept as the cause so callers can still inspect it.
            val builder: ErrorBuilder = ApiException.builder(CoreError.createDefaultCoreError())
            builder.message = "Cannot access Android keystore."
            builder.cause = e
            return builder.build()
        }

        @JvmStatic
        @Throws(ApiException::class)
        fun openKeyStore(): KeyStore {
            try {
                // Each call creates and loads a new KeyStore instance. load(null) is required
                // before the Android keystore can be queried. Any of the four checked exceptions
                // leaves as an ApiException.
                val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
                //Load the keystore
                keyStore.load(null)
                return keyStore
            } catch (f: KeyStoreException) {
                throw toKeyStoreError(f)
            } catch (f: CertificateException) {
                throw toKeyStoreError(f)
            } catch (f: NoSuchAlgorithmException) {
                throw toKeyStoreError(f)
            } catch (f: IOException) {
                throw toKeyStoreError(f)
            }
        }

        /**
         * Checks whether the given alias exists.
         *
         * @param alias the alias.
         * @return true if the alias exists.
         */
        @JvmStatic
        @Throws(ApiException::class)
        fun hasAlias(alias: String): Boolean {
            try {
                // openKeyStore already throws ApiException, and that passes through unchanged;
                // only the KeyStoreException from containsAlias is converted here.
                val keyStore: KeyStore = openKeyStore()
                return keyStore.containsAlias(alias)
            } catch (e: KeyStoreException) {
                throw toKeyStoreError(e)
            }
        }

        /**
         * Checks whether the given alias exists and throws an exception if not.
         *
         * @param alias the alias.
         */
        @JvmStatic
        @Throws(ApiException::class)
        fun checkAliasExists(alias: String) {
            // The message embeds the alias, so alias "k1" gives "Key with the alias 'k1' is not
            // accessible."; getPrivateKey reuses the same code and text.
            if (!hasAlias(alias)) {
                val builder: ErrorBuilder = ApiException.builder(ErrorCodes.create(101012, null))
                builder.message = TextUtils2.concatThree("Key with the alias '", alias, "' is not accessible.")
                throw builder.build()
            }
        }

        /** hasAlias, under the name the key manager calls. */
        @JvmStatic
        @Throws(ApiException::class)
        fun containsAlias(alias: String): Boolean = hasAlias(alias)

        /** buildKeyGenSpec, under the name the key manager calls. */
        @JvmStatic
        fun buildKeySpec(config: KeyConfiguration, alias: String): KeyGenParameterSpec = buildKeyGenSpec(config, alias)

        /** toKeyStoreError, under the name the key manager calls. */
        @JvmStatic
        fun keyStoreError(e: Exception): ApiException = toKeyStoreError(e)

        /** checkAliasExists, under the name the key manager calls. */
        @JvmStatic
        @Throws(ApiException::class)
        fun checkAlias(alias: String) = checkAliasExists(alias)

        /** openKeyStore, under the name the key manager calls. */
        @JvmStatic
        @Throws(ApiException::class)
        fun loadKeyStore(): KeyStore = openKeyStore()

        /**
         * Runs before any instance exists because its result is the argument to the primary
         * constructor, which is why it lives in the companion. Battery and storage each get a
         * controller on their own tracker, four network controllers share the single network state
         * tracker, and the last controller queries ConnectivityManager directly.
         */
        private fun buildControllers(trackers: Trackers): ArrayList<androidx.work.impl.constraints.controllers.ConstraintController> {
            val batteryChargingController = androidx.work.impl.constraints.controllers.BatteryChargingController(
                trackers.batteryChargingTracker)
            val batteryNotLowController = androidx.work.impl.constraints.controllers.BatteryNotLowController(
                trackers.batteryNotLowTracker)
            val storageNotLowController = androidx.work.impl.constraints.controllers.StorageNotLowController(
                trackers.storageNotLowTracker)
            val networkStateTracker = trackers.networkStateTracker
            val networkController2 = androidx.work.impl.constraints.controllers.NetworkConnectedController(networkStateTracker)
            val networkController3 = androidx.work.impl.constraints.controllers.NetworkUnmeteredController(networkStateTracker)
            val networkControllerG = androidx.work.impl.constraints.controllers.NetworkNotRoamingController(networkStateTracker)
            val networkControllerF = androidx.work.impl.constraints.controllers.NetworkMeteredController(networkStateTracker)
            val context: Context = trackers.context as Context
            // "connectivity" is the string value of Context.CONNECTIVITY_SERVICE.
            val connectivityManager: ConnectivityManager = context.getSystemService("connectivity") as ConnectivityManager
            return arrayListOf<androidx.work.impl.constraints.controllers.ConstraintController>(
                batteryChargingController, batteryNotLowController, storageNotLowController,
                networkController2, networkController3, networkControllerG, networkControllerF,
                androidx.work.impl.constraints.NetworkRequestConstraintController(connectivityManager))
        }
    }

    /**
     * Creates the constraint controllers for the given trackers.
     *
     * @param trackers the trackers.
     */
    constructor(trackers: Trackers) : this(buildControllers(trackers))

    /**
     * Copies the 32-byte buffer of the given instance.
     */
    constructor(holder: KeystoreHelper) : this(ByteArray(32)) {
        // The source must be a ByteArray of at most 32 bytes, or arraycopy throws. The bytes are
        // copied into the fresh array, so later writes to either instance do not affect the other.
        // A shorter source leaves the trailing bytes zero.
        val source: ByteArray = holder.delegate as ByteArray
        System.arraycopy(source, 0, delegate as ByteArray, 0, source.size)
    }

    constructor(type: Int) : this(null as Any?) {
        // Codes 4, 7 and 11 select a LinkedHashMap, a plain object or a zeroed 32-byte buffer. Any
        // other code gives an SLF4J logger, which deleteKey and getPrivateKey require as their
        // delegate.
        when (type) {
            4 -> delegate = LinkedHashMap<String, Any?>()
            7 -> {
                delegate = Any()
                Handler(Looper.getMainLooper())
            }
            11 -> delegate = ByteArray(32)
            else -> delegate = LoggerFactory.getLogger(KeystoreHelper::class.java)
        }
    }

    /**
     * Leaves delegate null; every method that casts it fails until it is assigned.
     */
    constructor() : this(null as Any?)

    override fun construct(): Any {
        // Never returns: it always throws JsonIOException with the delegate, cast to String, as
        // the message.
        throw JsonIOException(delegate as String)
    }

    /**
     * Reads a public key value whose length matches the group parameters.
     */
    @Throws(IOException::class)
    override fun readKey(stream: InputStream): KeyParameter {
        val param: GroupParams = delegate as GroupParams
        // Rounds the bit length of p up to whole bytes: a 2048-bit p gives (2048+7)/8 = 256 bytes
        // and a 2049-bit p gives 257.
        val size: Int = (param.p.bitLength() + 7) / 8
        val bytes = ByteArray(size)
        Streams.readFully(stream, bytes, 0, bytes.size)
        // Signum 1 reads the bytes as an unsigned big-endian value, so a leading 0xFF byte yields
        // a large positive number rather than a negative one.
        return ParsedBigInteger(BigInteger(1, bytes), param)
    }

    /**
     * A transport or conversion failure resumes the suspended caller with that throwable; the
     * delegate must be the waiting CancellableContinuation.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (delegate as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // isSuccessful covers HTTP codes 200 to 299; any other code resumes the caller with an
        // HttpException that wraps the response.
        val successful: Boolean = response.isSuccessful
        val continuation = delegate as CancellableContinuation<Any?>
        if (successful) {
            val body: Any? = response.body()
            if (body == null) {
                val request = call.request()
                // Retrofit tags each request built from a service interface with its Invocation,
                // which supplies the service and method names for the message; without that tag
                // the !! throws instead.
                val invocation: Invocation? = request.tag(Invocation::class.java)
                val invocation2: Invocation = invocation!!
                val exception = NullBodyException("Response from " + invocation2.service().name + "." + invocation2.method().name + " was null but response body type was declared as non-null")
                continuation.resumeWith(Result.failure(exception))
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    /** Resumes the waiting call with the delivered outcome. */
    override fun deliver(result: Any?) {
        (delegate as CancellableContinuation<Any?>).resumeWith(Result.success(result))
    }

    fun setWordAt0(i: Int) {
        // The 32-byte buffer holds a word at offset 0, a long at 8 and words at 16, 20, 24 and 28;
        // each setter overwrites only its own slot.
        ByteUtils.writeInt(delegate as ByteArray, i, 0)
    }

    fun setLongAt8(j: Long) {
        ByteUtils.writeLong(delegate as ByteArray, 8, j)
    }

    fun setWordAt16AndClearTail(i: Int) {
        val temp: ByteArray = delegate as ByteArray
        ByteUtils.writeInt(temp, i, 16)
        // Zeroes bytes 20 to 31, which wipes the words at 20, 24 and 28, so this must run before
        // setWordAt20, setWordAt24 and setWordAt28, or their values are lost.
        Arrays.fill(temp, 20, temp.size, 0.toByte())
    }

    fun setWordAt20(i: Int) {
        ByteUtils.writeInt(delegate as ByteArray, i, 20)
    }

    fun setWordAt24(i: Int) {
        ByteUtils.writeInt(delegate as ByteArray, i, 24)
    }

    fun setWordAt28(i: Int) {
        ByteUtils.writeInt(delegate as ByteArray, i, 28)
    }

    fun readTruncatedValue(): Int {
        // Reads back the word at offset 20, which is zero after setWordAt16AndClearTail until
        // setWordAt20 writes it again.
        return ByteUtils.readInt(20, delegate as ByteArray)
    }

    /** Sets the tree height word of the address (the FORS code's name). */
    fun u(height: Int) = setWordAt24(height)

    /** Sets the tree index word of the address. */
    fun v(index: Int) = setWordAt28(index)

    /** Sets the address type and clears the words after it. */
    fun w(type: Int) = setWordAt16AndClearTail(type)

    /** Sets the key pair address word. */
    fun r(keyPair: Int) = setWordAt20(keyPair)

    /** Reads the key pair address word. */
    fun k(): Int = readTruncatedValue()

    @Suppress("UNCHECKED_CAST")
    fun putBoxedValues(values: HashMap<String, Any?>) {
        // Entries are stored in the argument's iteration order and overwrite existing keys; if an
        // entry throws, the entries before it are already stored.
        for (entry: Map.Entry<String, Any?> in values.entries) {
            val key: String = entry.key
            val value: Any? = entry.value
            val map: MutableMap<String, Any?> = delegate as MutableMap<String, Any?>
            var checkedValue: Any? = value
            if (value != null) {
                val type: KClass<*> = value::class
                // Boxed primitives, String and object arrays of them are stored unchanged. A
                // Short, a Char, a List or an Array<Any> matches none of these checks and reaches
                // the exception below.
                if (type == Boolean::class || type == Byte::class || type == Int::class || type == Long::class || type == Float::class || type == Double::class || type == String::class || type == Array<Boolean>::class || type == Array<Byte>::class || type == Array<Int>::class || type == Array<Long>::class || type == Array<Float>::class || type == Array<Double>::class || type == Array<String>::class) {
                    // supported as is
                } else if (value is BooleanArray) {
                    // Primitive arrays become boxed object arrays, so an IntArray [1, 2] is stored
                    // as an Array<Int> [1, 2].
                    checkedValue = value.toTypedArray()
                } else if (value is ByteArray) {
                    checkedValue = value.toTypedArray()
                } else if (value is IntArray) {
                    checkedValue = value.toTypedArray()
                } else if (value is LongArray) {
                    checkedValue = value.toTypedArray()
                } else if (value is FloatArray) {
                    checkedValue = value.toTypedArray()
                } else if (value is DoubleArray) {
                    checkedValue = value.toTypedArray()
                } else {
                    throw IllegalArgumentException("Key $key has invalid type $type")
                }
            }
            // A null value skips the type checks and is stored as null.
            map[key] = checkedValue
        }
    }

    /**
     * Delete key.
     *
     * @param alias the key alias.
     */
    fun deleteKey(alias: String) {
        (delegate as Logger).javaClass
        // A missing alias makes this a no-op. ApiException from hasAlias or openKeyStore passes
        // through, and only deleteEntry's KeyStoreException is converted. The cast on the first
        // line requires a Logger delegate.
        try {
            if (hasAlias(alias)) {
                val keyStore: KeyStore = openKeyStore()
                keyStore.deleteEntry(alias)
            }
        } catch (e: KeyStoreException) {
            throw toKeyStoreError(e)
        }
    }

    /**
     * Gets the [PrivateKey] of the given key alias.
     *
     * @param alias the key alias.
     * @return the private key.
     */
    @Throws(ApiException::class)
    fun getPrivateKey(alias: String): PrivateKey? {
        (delegate as Logger).javaClass
        try {
            // Fails with the "not accessible" error before loading anything if the alias is
            // missing. The null password passed to getKey is what Android keystore entries use.
            checkAliasExists(alias)
            val keyStore: KeyStore = openKeyStore()
            return keyStore.getKey(alias, null) as PrivateKey?
        } catch (e: KeyStoreException) {
            throw toKeyStoreError(e)
        } catch (e: NoSuchAlgorithmException) {
            throw toKeyStoreError(e)
        } catch (e: UnrecoverableKeyException) {
            // An unrecoverable key is reported with the same code and message as a missing alias,
            // so callers cannot tell the two apart.
            val builder: ErrorBuilder = ApiException.builder(ErrorCodes.create(101012, null))
            builder.message = TextUtils2.concatThree("Key with the alias '", alias, "' is not accessible.")
            throw builder.build()
        }
    }

    /**
     * Gets the public key, or null if it does not exist.
     *
     * @param alias the key alias.
     * @return the public key or null.
     */
    @Throws(ApiException::class)
    fun getPublicKey2(alias: String): PublicKey? {
        // Unlike getPrivateKey, an absent alias gives null rather than an error. The key is read
        // from the certificate the keystore stores with a generated pair, so no private-key access
        // or Logger delegate is needed.
        val hasAlias: Boolean = hasAlias(alias)
        if (hasAlias) {
            try {
                val keyStore: KeyStore = openKeyStore()
                val certificate: X509Certificate = keyStore.getCertificate(alias) as X509Certificate
                return certificate.publicKey
            } catch (e: KeyStoreException) {
                throw toKeyStoreError(e)
            }
        } else {
            return null
        }
    }

    /**
     * Parses a notification from its JSON form, fetching the payload from the server when it is flagged as additional.
     *
     * @param payload the JSON payload.
     * @return the notification.
     */
    @Throws(ApiException::class)
    fun parseNotification(payload: String): TpmwNotification {
        // Malformed JSON fails with the core JSON-parsing error; type and requestId are required
        // strings.
        val responseWrapper: JsonAttributeReader = JsonParsing.parseJson(payload, CoreError.jsonParsing.create())

        // parse JSON
        val type: String = responseWrapper.getRequiredString("type")
        val requestId: String = responseWrapper.getRequiredString("requestId")
        val additionalPayload: JsonPrimitive = responseWrapper.getRequiredPrimitive("additionalPayload")
        // The attribute must be a JSON boolean, so the string "true" is rejected.
        if (!additionalPayload.isBoolean) {
            throw responseWrapper.createError("The provided attribute: additionalPayload, is not a boolean.")
        }

        // build the notification from TPMW
        var tpmwNotification: MutableTpmwNotification
        // When flagged, the payload is fetched using requestId and type through the
        // GetNotificationApi delegate. An ApiException is stored as payloadException instead of
        // being thrown, so a notification is still returned. A null data field leaves the payload
        // null.
        if (additionalPayload.asBoolean) {
            try {
                val api: GetNotificationApi = delegate as GetNotificationApi
                val requestBody = GetNotificationCall.RequestBody(requestId, type)
                val thunk = NotificationThunk(17, api, requestBody)
                val data = (api.client.execute(requestBody, thunk).responseBody as GetNotificationCall.ResponseBody).data
                tpmwNotification = MutableTpmwNotification()
                tpmwNotification.payload = data?.toString()
            } catch (e: ApiException) {
                tpmwNotification = MutableTpmwNotification()
                tpmwNotification.payloadException = e
            }
        } else {
            tpmwNotification = MutableTpmwNotification()
            // Without the flag the payload comes from the optional "payload" attribute and may be
            // null.
            tpmwNotification.payload = responseWrapper.getString("payload")
        }

        // add other properties
        tpmwNotification.type = type
        tpmwNotification.deliveryMechanism = 2
        tpmwNotification.title = responseWrapper.getString("title")
        // The body is not set on the mutable notification; it goes straight into the final
        // constructor call.
        val body: String? = responseWrapper.getString("body")

        // Build the TpmwNotification
        val notificationType: String? = tpmwNotification.type
        // type came from a required string and deliveryMechanism was just set to 2, so in this
        // method the checks pass and the notification is returned.
        if (notificationType != null) {
            val deliveryMechanism: Int = tpmwNotification.deliveryMechanism
            if (deliveryMechanism != 0) {
                return TpmwNotification(notificationType, tpmwNotification.payload, tpmwNotification.payloadException, deliveryMechanism, tpmwNotification.title, body)
            }
        }
        // Lists each missing property after a space, giving for example "Missing required
        // properties: type deliveryMechanism".
        val missing = StringBuilder()
        if (tpmwNotification.type == null) {
            missing.append(" type")
        }
        if (tpmwNotification.deliveryMechanism == 0) {
            missing.append(" deliveryMechanism")
        }
        throw IllegalStateException(StringBuilders.join("Missing required properties:", missing))
    }

    /**
     * Blocks a card.
     *
     * @param cardId the card ID.
     * @return the block's business transaction id.
     */
    @Throws(ApiException::class)
    fun blockCard(cardId: String): String? {
        // The delegate must be a BlockCardApi; the request carries only the card ID.
        val api: BlockCardApi = delegate as BlockCardApi
        val requestBody = BlockCardCall.RequestBody(cardId)
        val thunk = RegistrationThunk(27, api, requestBody)
        val response: HttpResponse = api.client.execute(requestBody, thunk)
        // Only an HTTP 202 Accepted reply has its businessTransactionId passed to
        // Validate.checkNotNull, with the field name as the label.
        if (response.httpStatusCode == 202) {
            Validate.checkNotNull((response.responseBody as BlockCardCall.ResponseBody).businessTransactionId, "businessTransactionId")
        }
        // The safe call makes a missing response body return null rather than throw, whatever the
        // status code.
        return (response.responseBody as BlockCardCall.ResponseBody?)?.businessTransactionId
    }
}
