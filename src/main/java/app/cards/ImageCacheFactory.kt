/*
 * Bundles unrelated jobs behind five untyped slots that each constructor fills differently, so
 * each method works only on an instance built by the constructor it expects and otherwise fails on
 * a cast. The keystore-config constructor serves the cipher pair: createWrapCipher generates an
 * RSA key pair whose public half wraps data, and getUnwrapCipher reloads the private half by the
 * same alias to unwrap it. The id-and-storage constructor serves sync, which downloads one card
 * image only when its entity tag changed, then updates the cache and observers. The provider
 * constructor serves get, and create builds a string queue from saved preferences.
 */
package app.cards

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.BitmapMemoryCache
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.security.keystore.KeyProperties
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.auth9.BiometricKeyConfig
import app.auth9.SharedPrefsClearer
import com.google.android.datatransport.runtime.backends.BackendRegistry as BackendLookup
import binding.BottomSheetViewBinding
import app.observer.AbstractObservable as Observable
import app.call2.DefaultState
import app.call2.StringPair
import codec.Base64Codec
import java.util.Arrays as ByteUtils
import org.bouncycastle.crypto.agreement.jpake.JPAKEUtil as Checks
import app.dialog.AuthMode as BiometricMode
import app.dispatch.DefaultScheduler
import app.core.model.CardTokenManager as CachedLoader
import app.error.ApiException
import app.flow2.SdkVersion
import app.flow3.Syncer
import javax.inject.Provider as InstanceProvider
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler as UploadScheduler
import app.network.TpmwHeaders
import app.pagecache.ImageCacheWriter
import app.storage.SharedPrefsStore as SecureStore
import app.tasks.BackgroundTask as CallAdapter
import app.fcm.TpmwHolder as StorageHolder
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard as SyncGuard
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.albedor.tpmw.mws.v2.cards.GetCardImageCall
import com.albedor.tpmw.mws.v2.cards.GetCardImageApi
import java.io.IOException
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.security.auth.x500.X500Principal
import org.slf4j.LoggerFactory
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Implements three interfaces, but sync needs the id-and-storage constructor, get needs the
 * five-argument constructor holding providers, and the cipher methods need the keystore-config
 * constructor.
 */
class ImageCacheFactory : Syncer, InstanceProvider<Any>, BottomSheetViewBinding {

    // Each constructor fills these five slots with its own kind of values.
    @JvmField
    val card: Any?

    @JvmField
    val active: Any?

    @JvmField
    val loader: Any?

    @JvmField
    val notifier: Any?

    @JvmField
    val log: Any?

    constructor(card: Any?, active: Any?, loader: Any?, notifier: Any?, log: Any?) {
        this.card = card
        this.active = active
        this.loader = loader
        this.notifier = notifier
        this.log = log
    }

    /**
     * Keeps a participant id, two group elements and two value arrays; the arrays are copied, so
     * later changes the caller makes to its own arrays do not reach this object.
     */
    constructor(
        participantId: String?,
        gx1: BigInteger?,
        gx2: BigInteger?,
        firstValues: Array<BigInteger>,
        secondValues: Array<BigInteger>
    ) {
        // Each check throws if its value is null, before any slot is assigned.
        Checks.validateNotNull(participantId, "participantId")
        Checks.validateNotNull(gx1, "gx1")
        Checks.validateNotNull(gx2, "gx2")
        this.card = participantId
        this.active = gx1
        this.loader = gx2
        this.notifier = ByteUtils.copyOf(firstValues, firstValues.size)
        this.log = ByteUtils.copyOf(secondValues, secondValues.size)
    }

    /**
     * Configuration used by sync: the image id, the holder whose value is the image cache writer,
     * the loader whose value is the card image API, and the observable told about changed images;
     * the logger is created here rather than passed in.
     */
    constructor(id: String?, storage: StorageHolder, downloader: CachedLoader, notifier: Observable<*>) {
        this.card = id
        this.active = storage
        this.loader = downloader
        this.notifier = notifier
        this.log = LoggerFactory.getLogger(ImageCacheFactory::class.java)
    }

    /**
     * Configuration for the two cipher methods: card holds the RSA transformation that both wrap
     * and unwrap use, alias and authentication flag come from the key config, and the preferences
     * come from the clearer.
     */
    constructor(biometricKeyConfig: BiometricKeyConfig?, setDeviceCredentialInvalidatedEnabledUseCase: SharedPrefsClearer?) {
        val biometricMode = BiometricMode.BIOMETRICS_ONLY
        this.active = biometricKeyConfig
        this.loader = setDeviceCredentialInvalidatedEnabledUseCase
        this.card = "RSA/ECB/OAEPPadding"
        this.notifier = "AES"
        this.log = "AES/GCM/NoPadding"
    }

    /**
     * Builds one tracker each for battery charging, battery not low, network state and storage not
     * low, all on the application context and the given executor, and keeps the context in card.
     */
    constructor(context: Context, taskExecutor: TaskExecutor) {
        val applicationContext: Context = context.applicationContext
        val firstTracker = androidx.work.impl.constraints.trackers.BatteryChargingTracker(applicationContext, taskExecutor)
        val applicationContext1: Context = context.applicationContext
        val secondTracker = androidx.work.impl.constraints.trackers.BatteryNotLowTracker(applicationContext1, taskExecutor)
        val applicationContext2: Context = context.applicationContext
        val tag = androidx.work.Logger.tagWithPrefix("NetworkStateTracker")
        val stateTracker = androidx.work.impl.constraints.trackers.NetworkStateTracker(applicationContext2, taskExecutor)
        val applicationContext3: Context = context.applicationContext
        val thirdTracker = androidx.work.impl.constraints.trackers.StorageNotLowTracker(applicationContext3, taskExecutor)
        this.card = context
        this.active = firstTracker
        this.loader = secondTracker
        this.notifier = stateTracker
        this.log = thirdTracker
    }

    /**
     * Keeps the coordinator, frame, progress bar, toolbar and list views in the five slots, in
     * that order.
     */
    constructor(
        coordinatorLayout: CoordinatorLayout?,
        constraintLayout: ConstraintLayout?,
        frameLayout: FrameLayout?,
        progressBar: ProgressBar?,
        toolbar: Toolbar?,
        recyclerView: RecyclerView?
    ) {
        this.card = coordinatorLayout
        this.active = frameLayout
        this.loader = progressBar
        this.notifier = toolbar
        this.log = recyclerView
    }

    /**
     * Queue configuration read by create: card is the preferences key, loader the item separator,
     * notifier an empty deque that create fills.
     */
    constructor(sharedPreferences: SharedPreferences?, scheduledThreadPoolExecutor: ScheduledThreadPoolExecutor?) {
        this.notifier = ArrayDeque<String>()
        this.active = sharedPreferences
        this.card = "topic_operation_queue"
        this.loader = ","
        this.log = scheduledThreadPoolExecutor
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    /**
     * Returns a cipher that unwraps with the keystore private key under the configured alias, or
     * null when no key with that alias exists, for instance before createWrapCipher has run.
     */
    fun getUnwrapCipher(): Cipher? {
        val instance = KeyStore.getInstance("AndroidKeyStore")
        var cipher: Cipher? = null
        // The Android keystore must be loaded, with a null parameter, before its aliases can be
        // queried.
        instance.load(null)
        val keyAlias = (this.active as BiometricKeyConfig).alias
        // The alias is checked first so a missing key gives null instead of a failed cast of the
        // getKey result.
        val privateKey: PrivateKey? = if (instance.containsAlias(keyAlias)) {
            instance.getKey(keyAlias, null) as PrivateKey
        } else {
            null
        }
        if (privateKey != null) {
            cipher = Cipher.getInstance(this.card as String)
            // Mode 4 is Cipher.UNWRAP_MODE.
            cipher.init(4, privateKey)
        }
        return cipher
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        InvalidKeySpecException::class,
        NoSuchPaddingException::class
    )
    /**
     * Generates a 2048-bit RSA key pair in the Android keystore under the configured alias and
     * returns a cipher that wraps with its public key; the private half is what getUnwrapCipher
     * later loads by the same alias.
     */
    fun createWrapCipher(): Cipher {
        val instance = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
        val biometricKeyConfig = this.active as BiometricKeyConfig
        val keyAlias = biometricKeyConfig.alias
        // Purpose 3 combines PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2); the padding, digest and
        // block mode set here must fit the transformation held in card, or the ciphers fail to
        // initialise with the key.
        val builder = KeyGenParameterSpec.Builder(keyAlias, 3)
            .setUserAuthenticationRequired(biometricKeyConfig.isUserAuthenticationRequired)
            .setCertificateSubject(X500Principal("CN=" + keyAlias))
            .setEncryptionPaddings("OAEPPadding")
        builder.setKeySize(2048).setDigests("SHA-1").setBlockModes("ECB")
        val biometricMode = BiometricMode.BIOMETRICS_ONLY
        // The branch taken also records a boolean in the clearer's preferences: false for
        // biometric-only keys, true for keys that also accept the device credential.
        val prefs = (this.loader as SharedPrefsClearer).prefs
        when (biometricMode) {
            BiometricMode.BIOMETRICS_ONLY -> {
                builder.setInvalidatedByBiometricEnrollment(true)
                if (SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
                    // Timeout 0 requires strong biometric authentication for every use of the key;
                    // before R the same is expressed with a validity of -1 seconds.
                    builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG)
                } else {
                    builder.setUserAuthenticationValidityDurationSeconds(-1)
                }
                val edit = prefs.edit()
                edit.putBoolean("e8a0fc3e-7fa8-11ee-b962-0242ac120002", false)
                edit.apply()
            }
            else -> {
                // Keys made here survive new biometric enrollments and, after the user
                // authenticates with biometrics or device credential, stay usable for 10 seconds.
                builder.setInvalidatedByBiometricEnrollment(false)
                if (SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
                    builder.setUserAuthenticationParameters(10, KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL)
                } else {
                    builder.setUserAuthenticationValidityDurationSeconds(10)
                }
                val edit2 = prefs.edit()
                edit2.putBoolean("e8a0fc3e-7fa8-11ee-b962-0242ac120002", true)
                edit2.apply()
            }
        }
        // The spec must be complete before initialize; the key itself is created by genKeyPair.
        instance.initialize(builder.build())
        val genKeyPair = instance.genKeyPair()
        val publicKey = genKeyPair.public
        // The public key is rebuilt from its X.509 encoding as an ordinary key object, so the wrap
        // cipher is initialised with that object instead of the keystore's own key handle.
        val generatePublic = KeyFactory.getInstance(publicKey.algorithm)
            .generatePublic(X509EncodedKeySpec(publicKey.encoded))
        val instance2 = Cipher.getInstance(this.card as String)
        // Mode 3 is Cipher.WRAP_MODE.
        instance2.init(3, generatePublic)
        return instance2
    }

    /**
     * Sends the stored entity tag as x-ehash; a fresh image is written or, if empty, deleted and
     * observers notified, while a 304 response only marks the cache entry synced and any other API
     * error propagates.
     */
    @Throws(ApiException::class)
    override fun sync() {
        val storage = this.active as StorageHolder
        val imageCache = storage.value as ImageCacheWriter
        val id = this.card as String
        // A failure reading the stored tag is logged and treated as no tag, so the request then
        // carries an empty x-ehash value.
        val storedEntityTag = try {
            (imageCache.cache.keyValueStore as SecureStore).getStringOrDefault("entityTag_" + id, null)
        } catch (exception: ApiException) {
            imageCache.log.error("Cannot load entityTag from image {}.", id, exception)
            null
        }
        val entityTag = storedEntityTag ?: ""
        val api = (this.loader as CachedLoader).value as GetCardImageApi
        val state = try {
            val ehashValues = listOf(entityTag)
            // Header names are matched case-insensitively, so a later lookup written with
            // different capitals still finds this entry.
            val headerMap = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)
            headerMap.put("x-ehash", ehashValues)
            val requestHeaders = TpmwHeaders(headerMap).joinedHeaders()
            val body = GetCardImageCall.RequestBody(id, 1024)
            val response = api.client.execute(body, CallAdapter(3, api, requestHeaders, body))
            val frontSide: String? = (response.body as GetCardImageCall.ResponseBody).frontSide
            val ehash = (response.headers as TpmwHeaders).firstValue("x-ehash")
            StringPair(frontSide, ehash)
        } catch (exception: ApiException) {
            // 304: the cached image is still current
            if (exception.error.code != 304) {
                // Any other status leaves sync with the exception before anything in the cache
                // changes.
                throw exception
            }
            DefaultState.INSTANCE
        }
        val result = when (state) {
            is DefaultState -> AttributeNames
            is StringPair -> {
                // The pair's value is the new tag (empty if missing) and its key the Base64 image;
                // an empty image string yields null data, which leads to deletion below, while a
                // non-empty one is decoded into bytes.
                val newEntityTag = state.value ?: ""
                val content = state.key
                val imageData = if (content.length != 0) Base64Codec.decode(content) else null
                UpdatedImage(newEntityTag, imageData)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        if (result is UpdatedImage) {
            val label = result.label
            val imageData = result.data
            val writer = storage.value as ImageCacheWriter
            // Locks the writer so writing or deleting this image does not interleave with other
            // code synchronised on the same writer.
            synchronized(writer) {
                if (imageData != null) {
                    writer.putImage(id, label, imageData)
                } else {
                    writer.log.warn("Delete image {}, because it's not present.", id)
                    val blobStore = writer.bitmapStore.value as BitmapMemoryCache
                    // All three size variants of the bitmap are evicted before the cached entry
                    // itself is removed.
                    blobStore.l("large_" + id)
                    blobStore.l("medium_" + id)
                    blobStore.l("small_" + id)
                    writer.cache.removeImage(id, true)
                }
            }
            val observable = this.notifier as Observable<*>
            // Observers are told only when image data was replaced or removed; the 304 path
            // notifies nobody.
            observable.notifyObservers(DispatchAdapter(id, 0))
        } else if (result is AttributeNames) {
            (storage.value as ImageCacheWriter).cache.getUpdateMetadata(id).markSynced()
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Each call asks all five providers for a fresh instance and builds a new scheduler; the slots
     * must hold providers of executor, backend lookup, upload scheduler, event store and sync
     * guard, in that order.
     */
    override fun get(): Any {
        val executor = (this.card as InstanceProvider<*>).get() as Executor
        val backends = (this.active as InstanceProvider<*>).get() as BackendLookup
        val scheduler = (this.loader as InstanceProvider<*>).get() as UploadScheduler
        val eventStore = (this.notifier as InstanceProvider<*>).get() as EventStore
        val guard = (this.log as InstanceProvider<*>).get() as SyncGuard
        return DefaultScheduler(executor, backends, scheduler, eventStore, guard)
    }

    companion object {
        /**
         * Builds a queue and loads its saved items under the deque's lock, clearing it first so
         * that loading again cannot duplicate items.
         */
        @JvmStatic
        fun create(sharedPreferences: SharedPreferences?, scheduledThreadPoolExecutor: ScheduledThreadPoolExecutor?): ImageCacheFactory {
            val queue = ImageCacheFactory(sharedPreferences, scheduledThreadPoolExecutor)
            @Suppress("UNCHECKED_CAST")
            val items = queue.notifier as ArrayDeque<String>
            synchronized(items) {
                items.clear()
                val string = (queue.active as SharedPreferences).getString(queue.card as String, "")
                // Only a non-empty stored string containing the separator is split; for example
                // "a,,b" splits into a, an empty piece and b, and skipping the empty piece leaves
                // a and b.
                if (!TextUtils.isEmpty(string) && string!!.contains(queue.loader as String)) {
                    val split = string.split((queue.loader as String).toRegex())
                    if (split.isEmpty()) {
                        SentryLogcatAdapter.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                    for (str in split) {
                        if (!TextUtils.isEmpty(str)) {
                            items.add(str)
                        }
                    }
                }
            }
            return queue
        }
    }
}
