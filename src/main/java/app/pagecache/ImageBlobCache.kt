/*
 * Stores bitmaps as PNG files in an encrypted file cache and keeps a string-keyed index that maps
 * each size and tag to a random file name. Before reads and removals, it moves entries from a
 * legacy file store into that cache. The untyped slots are cast to different types by different
 * methods: keyValueStore is a prefs store for images, a keyset reader for keys and a Firebase app
 * for request parameters. Each method therefore relies on its slot holding the type it casts to.
 * getCryptoHandle loads or creates a Tink keyset, sealed by an Android Keystore AEAD when
 * blobStore holds a key URI, and sendUpstream assembles and sends a Firebase Cloud Messaging
 * request bundle.
 */
package app.pagecache

import com.google.android.gms.tasks.Tasks
import app.common.AppComponent
import app.core.model.CardTokenManager
import com.google.crypto.tink.Aead as MasterKeyAead
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient as KeyStoreCipherHelper
import app.error.ApiException
import app.errors.ErrorCodes
import app.filecache.FileCacheImpl as FileCache
import io.sentry.instrumentation.file.SentryFileOutputStream.Factory as FileStreamFactory
import com.google.firebase.heartbeatinfo.HeartBeatInfo.HeartBeat
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.inject.Provider
import com.google.crypto.tink.integration.android.SharedPrefKeysetReader as KeysetPrefsReader
import app.metadata.MessagingMetadata
import app.storage.PrefsEditor
import app.storage.SharedPrefsStore as PrefsStore
import com.google.crypto.tink.KeyTemplate
import config.sync.EncryptedSyncStore
import com.google.firebase.FirebaseApp as CoreApp
import com.google.common.io.ByteStreams as StreamCopier
import com.google.firebase.platforminfo.UserAgentPublisher
import app.network.monitor.ClockProvider

import com.google.android.gms.tasks.Task
import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.KeysetManager
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException

import com.google.crypto.tink.integration.android.SharedPrefKeysetWriter
import com.google.android.gms.cloudmessaging.Rpc
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.installations.InstallationTokenResult
import android.graphics.BitmapFactory
import app.crypto5.ByteCipher
import app.filecache.TaggedHolder
import java.io.InputStream
import java.security.KeyStore

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.ProviderException
import java.util.UUID
import java.util.concurrent.ExecutionException

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.slf4j.Logger
import io.sentry.android.core.SentryLogcatAdapter

class ImageBlobCache : AppComponent {
    /**
     * Cast to Logger for migration errors and to FirebaseInstallationsApi for the auth token and
     * id, and overwritten with the KeysetManager that getCryptoHandle loads.
     */
    @JvmField
    var logger: Any? = null
    /**
     * Read as the PrefsStore that indexes images and sync metadata, as the KeysetPrefsReader that
     * init puts here, and as the FirebaseApp in addRequiredParams.
     */
    @JvmField
    var keyValueStore: Any? = null
    /**
     * Read as the SharedPrefKeysetWriter that init creates, as MessagingMetadata for version info,
     * and as the ClockProvider handed to each EncryptedSyncStore.
     */
    @JvmField
    var prefs: Any? = null
    /**
     * Read as the FileCache that new blobs are written to, as the android-keystore key URI string,
     * and as the Rpc that sendUpstream sends through.
     */
    @JvmField
    var blobStore: Any? = null
    /** The fifth slot; the image cache keeps its legacy blob store here, the transaction module its owner cache (as in transactionService). */
    @JvmField
    var aead: Any? = null
    /** The sixth slot; the image cache keeps its migration state here, the transaction module its owners' flows (as in ownerFlowSource). */
    @JvmField
    var keysetHandle: Any? = null
    /** As the transaction module's dependencies: the Lazy of its cache.PageSource that the search screen reads. */
    @JvmField
    var pageSource: Any? = null
    /** As the transaction module's dependencies: the Lazy of the search results' TransactionStore. */
    @JvmField
    var secondaryPrefs: Any? = null
    /** As the transaction module's dependencies: the Lazy of the transaction owner cache (SyleTo). */
    @JvmField
    var transactionService: Any? = null
    /** As the transaction module's dependencies: the Lazy of the owners' transaction flows (app/di7 ComponentProvider kind 0). */
    @JvmField
    var ownerFlowSource: Any? = null
    /**
     * Alias of aead, which callers read as the legacy FileCache in getBitmapWithFallback, the
     * Keystore AEAD for keysets, or the Provider of UserAgentPublisher.
     */
    var androidKeystoreAead: Any? get() = aead; set(value) { aead = value }
    /**
     * Alias of keysetHandle, which is read as the KeyTemplate for new keysets or as the Provider
     * of HeartBeatInfo in addRequiredParams.
     */
    var keyTemplate: Any? get() = keysetHandle; set(value) { keysetHandle = value }

    constructor()

    /**
     * The Int argument is ignored; every slot starts null, as with the no-argument constructor.
     */
    constructor(i: Int)

    /**
     * Launches one child coroutine per indexed id; coroutineScope returns only after all children
     * finish, so failedIds is complete by the time it is logged.
     */
    suspend fun migrateLegacyBlobs() {
        // matchEntire needs the whole key to match, so "blobId_small_abc" yields the id "abc",
        // while "entityTag_abc" or "blobId_medium_abc" is skipped; \w stops at characters other
        // than letters, digits and underscore, so an id with a dash never matches.
        val blobRegex = "blobId_small_(\\w+)".toRegex()
        val failedIds = mutableListOf<String>()
        // Guards the shared failedIds list against children appending to it at the same time.
        val mutex = Mutex()

        coroutineScope {
            // copy every image found under a small-size key from the fallback store into the blob store
            for (key in (keyValueStore as PrefsStore).keys()) {
                val imageId = blobRegex.matchEntire(key)?.groupValues?.get(1) ?: continue
                launch {
                    try {
                        // Each id gets its own editor, so a failure for one id skips only that
                        // id's commit and leaves the other ids untouched.
                        val editor = (keyValueStore as PrefsStore).edit()
                        for (size in ImageSize.values()) {
                            // Sizes with no index entry or no legacy file are skipped; saveBitmap
                            // then overwrites the same index key with the new blob file name, so
                            // later reads go to the blob store.
                            val bitmap = getBitmapWithFallback(size, imageId) ?: continue
                            saveBitmap(bitmap, imageId, editor, size)
                        }
                        // The index switches to the new files only here, after every found size of
                        // this id has been written.
                        editor.commitSync()
                    } catch (e: ApiException) {
                        // An ApiException from reading or writing marks the id as failed, and the
                        // pass moves on to the other ids.
                        mutex.withLock { failedIds.add(imageId) }
                    }
                }
            }
        }
        // One error line lists all failed ids; an empty list logs nothing.
        if (failedIds.isNotEmpty()) {
            (logger as Logger).error("Failed migrating images with IDs: $failedIds")
        }
    }

    /**
     * For SMALL and tag "abc" the key is "blobId_small_abc", which is the form the migration regex
     * matches.
     */
    fun blobIdFor(size: ImageSize, eTag: String): String {
        val sz = when (size) {
            ImageSize.SMALL -> "small"
            ImageSize.MEDIUM -> "medium"
            ImageSize.LARGE -> "large"
        }
        return "blobId_$sz" + "_" + eTag
    }

    /**
     * Calls are serialized on this instance. When blobStore holds a key URI, the Keystore AEAD is
     * fetched first and may be null; the loaded or created keyset is then kept in logger and
     * wrapped in the returned CardTokenManager.
     */
    @Synchronized
    @Throws(IOException::class, GeneralSecurityException::class)
    fun getCryptoHandle(): CardTokenManager {
        // A null key URI leaves the aead slot as it was, so the keyset is read and written in
        // plaintext unless that slot already held an AEAD.
        if (blobStore as String? != null) {
            androidKeystoreAead = getAndroidKeystoreAead()
        }
        logger = loadOrCreateKeyset()
        val crypto = CardTokenManager()
        crypto.value = logger as KeysetManager
        return crypto
    }

    /**
     * Blob files are deleted before the index keys are removed, because deleteBlobs finds the file
     * names through those keys; reversing the order would leave the files behind.
     */
    fun removeImage(
        eTag: String,
        needsMigration: Boolean
    ) {
        if (needsMigration) {
            // Migrating first points the index at blob-store files, so the deletion below targets
            // those files rather than the legacy copies.
            migrateBlocking()
        }
        deleteBlobs(eTag)

        val editor: PrefsEditor = (keyValueStore as PrefsStore).edit()
        // remove the keys of all image sizes
        editor.remove(blobIdFor(ImageSize.LARGE, eTag))
        editor.remove(blobIdFor(ImageSize.MEDIUM, eTag))
        editor.remove(blobIdFor(ImageSize.SMALL, eTag))
        editor.remove("entityTag_$eTag")

        // The four removals become visible together in one commit.
        editor.commitSync()

        // clear the stored sync metadata
        getUpdateMetadata(eTag).clear()
    }

    /**
     * For each size, looks up the file name in the index and deletes that file under the blob
     * store's root. Missing or empty names are skipped, and the index keys are left for the caller
     * to remove.
     */
    fun deleteBlobs(eTag: String) {
        var blobId = blobIdFor(ImageSize.LARGE, eTag)
        val store = keyValueStore as PrefsStore
        val error = store.getStringOrDefault(blobId, null)
        val blob = blobStore as FileCache
        if (error != null && error.length != 0) {
            try {
                // File.delete returns false instead of throwing, so a false result is turned into
                // an ApiException; the catch below logs it so the remaining sizes are still tried.
                if (!File(blob.directory.root as File, error).delete()) {
                    val builder = ApiException.builder(ErrorCodes.fileSystem())
                    builder.message("Cannot delete file {}.", error)
                    throw builder.build()
                }
            } catch (e: ApiException) {
                blob.logger.error("Cannot delete blob {}.", error, e)
            }
        }

        blobId = blobIdFor(ImageSize.MEDIUM, eTag)
        val error2 = store.getStringOrDefault(blobId, null)
        if (error2 != null && error2.length != 0) {
            try {
                if (!File(blob.directory.root as File, error2).delete()) {
                    val builder = ApiException.builder(ErrorCodes.fileSystem())
                    builder.message("Cannot delete file {}.", error2)
                    throw builder.build()
                }
            } catch (e: ApiException) {
                blob.logger.error("Cannot delete blob {}.", error2, e)
            }
        }

        blobId = blobIdFor(ImageSize.SMALL, eTag)
        val error3 = store.getStringOrDefault(blobId, null)
        if (error3 != null && error3.length != 0) {
            try {
                if (!File(blob.directory.root as File, error3).delete()) {
                    val builder = ApiException.builder(ErrorCodes.fileSystem())
                    builder.message("Cannot delete file {}.", error3)
                    throw builder.build()
                }
            } catch (e: ApiException) {
                blob.logger.error("Cannot delete blob {}.", error3, e)
            }
        }
    }

    /**
     * The executor runs the continuation at once on the completing thread, and getResult rethrows
     * a failure that is an IOException, so the returned task fails with it; a success passes the
     * bundle through.
     */
    fun handleTaskResult(taskResult: Task<Bundle>): Task<Bundle> {
        return taskResult.continueWith(
            { it.run() },
            { it.getResult(IOException::class.java) }
        )
    }

    /**
     * Blocks for a full migration pass on every call. A missing index key or a missing file yields
     * null, and decodeStream closes the stream.
     */
    @Throws(ApiException::class)
    fun getBitmap(size: ImageSize, imageId: String): Bitmap? {
        migrateBlocking()
        val blobId = blobIdFor(size, imageId)
        val fileName = (keyValueStore as PrefsStore).getStringOrDefault(blobId, null) ?: return null
        val blob = (blobStore as FileCache).loadFile(fileName)
        return if (blob.isPresent) AppHelpers.decodeStream(blob.get()) else null
    }

    /**
     * Does the same lookup as getBitmap but without migrating, reading the file from the legacy
     * store; the migration uses it to find images not yet copied.
     */
    @Throws(ApiException::class)
    fun getBitmapWithFallback(size: ImageSize, key: String): Bitmap? {
        val blobId = blobIdFor(size, key)
        val fileName = (keyValueStore as PrefsStore).getStringOrDefault(blobId, null) ?: return null
        val blob = (androidKeystoreAead as FileCache).loadFile(fileName)
        return if (blob.isPresent) AppHelpers.decodeStream(blob.get()) else null
    }

    /**
     * Tries the encrypted keyset first and falls back to the plaintext one when decryption fails.
     * A new keyset is created only when reading throws FileNotFoundException.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun loadOrCreateKeyset(): KeysetManager {
        try {
            val aead = androidKeystoreAead as MasterKeyAead?
            if (aead != null) {
                try {
                    // read the keyset encrypted with the Android Keystore key
                    return KeysetManager.withKeysetHandle(KeysetHandle.read(keyValueStore as KeysetPrefsReader, aead))
                } catch (e: InvalidProtocolBufferException) {
                    SentryLogcatAdapter.w(TAG, "cannot decrypt keyset: ", e)
                } catch (e: GeneralSecurityException) {
                    SentryLogcatAdapter.w(TAG, "cannot decrypt keyset: ", e)
                }
            }
            // read the plaintext keyset
            val keyset = CleartextKeysetHandle.read(keyValueStore as KeysetPrefsReader)
            // A keyset with zero keys is rejected rather than handed out.
            if (keyset.getKeysetInfo().getKeyInfoCount() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            return KeysetManager.withKeysetHandle(keyset)
        } catch (e: FileNotFoundException) {
            SentryLogcatAdapter.w(TAG, "keyset not found, will generate a new one", e)
        }

        // Without a template no keyset can be generated, so the method fails here.
        if (keyTemplate as KeyTemplate? == null) {
            throw GeneralSecurityException("cannot read or generate keyset")
        }

        // create a new keyset holding one key made from the template
        val keysetHandle = KeysetManager.withEmptyKeyset()
        val template = keyTemplate as KeyTemplate
        synchronized(keysetHandle) {
            keysetHandle.add(template)
        }
        // The new keyset holds only the key just added, so index 0 is that key.
        val primaryKeyId = keysetHandle.getKeysetHandle().getKeysetInfo().getKeyInfo(0).getKeyId()
        // A key can be made primary only while it is enabled (setPrimary throws otherwise).
        keysetHandle.setPrimary(primaryKeyId)
        // store the keyset
        if (androidKeystoreAead as MasterKeyAead? != null) {
            // write the keyset encrypted with the Android Keystore key
            val handle = keysetHandle.getKeysetHandle()
            // init creates this writer with the same arguments as the reader, so a written keyset
            // is found by the next read.
            val writer = prefs as SharedPrefKeysetWriter
            val aead = androidKeystoreAead as MasterKeyAead
            // Encryption and the check that it decrypts back both use empty associated data; the
            // encrypted keyset is committed to SharedPreferences, and a failed commit is an
            // IOException.
            handle.write(writer, aead)
        } else {
            // store plaintext keyset
            val handle = keysetHandle.getKeysetHandle()
            val writer = prefs as SharedPrefKeysetWriter
            CleartextKeysetHandle.write(handle, writer)
        }

        // The returned manager holds the newly added key as its primary.
        return keysetHandle
    }

    /**
     * Returns null, which turns off Keystore sealing, when a key cannot be generated or a freshly
     * generated key cannot be opened. A key that existed before but cannot be opened throws
     * KeyStoreException instead of falling back.
     */
    @Throws(GeneralSecurityException::class)
    fun getAndroidKeystoreAead(): MasterKeyAead? {
        val keyStoreCipherHelper = KeyStoreCipherHelper()
        // exists is read before generation, so it records whether the key was already there; that
        // decides between returning null and throwing below.
        val exists = keyStoreCipherHelper.hasKey(blobStore as String?)
        if (!exists) {
            try {
                KeyStoreCipherHelper.generateNewAeadKey(blobStore as String?)
            } catch (e: GeneralSecurityException) {
                SentryLogcatAdapter.w(TAG, "cannot use Android Keystore, it'll be disabled", e)
                return null
            } catch (e: ProviderException) {
                SentryLogcatAdapter.w(TAG, "cannot use Android Keystore, it'll be disabled", e)
                return null
            }

        }
        try {
            return keyStoreCipherHelper.getAead(blobStore as String?)
        } catch (e: GeneralSecurityException) {
            if (exists) {
                throw KeyStoreException("the master key " + (blobStore as String?) + " exists but is unusable", e)
            }
            SentryLogcatAdapter.w(TAG, "cannot use Android Keystore, it'll be disabled", e)
            return null
        } catch (e: ProviderException) {
            if (exists) {
                throw KeyStoreException("the master key " + (blobStore as String?) + " exists but is unusable", e)
            }
            SentryLogcatAdapter.w(TAG, "cannot use Android Keystore, it'll be disabled", e)
            return null
        }

    }

    /**
     * Writes the PNG bytes through the blob store's cipher into a file named by a random UUID.
     * Only after the file is closed does it record that name in the editor; it does not commit, so
     * the caller decides when the mapping becomes visible.
     */
    @Throws(ApiException::class)
    fun saveBitmap(bitmap: Bitmap, keyPrefix: String, editor: PrefsEditor, size: ImageSize) {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bitmapdata = baos.toByteArray() ?: return

        val blob = blobStore as FileCache
        val input = ByteArrayInputStream(bitmapdata)
        val blobId = UUID.randomUUID().toString()

        try {
            val directory = blob.directory
            directory.ensureExists()
            val os: OutputStream
            try {
                val file = File(directory.root as File, blobId)
                os = FileStreamFactory.create(FileOutputStream(file), file)
            } catch (e: FileNotFoundException) {
                val builder = ApiException.builder(ErrorCodes.fileSystem())
                builder.message("File {} not found.", blobId)
                builder.cause = e
                throw builder.build()
            }
            // Both streams are closed by use even on failure; the outer catch turns copy or close
            // errors into an ApiException that carries the blob id.
            os.use { fileStream ->
                blob.streamWrapper.wrap(fileStream).use { output ->
                    StreamCopier.copy(input, output)
                }
            }
        } catch (e: IOException) {
            val builder = ApiException.builder(ErrorCodes.fileSystem())
            builder.message("Cannot create new blob {}.", blobId)
            builder.cause = e
            throw builder.build()
        }

        editor.putString(blobIdFor(size, keyPrefix), blobId)
    }

    /**
     * Add mandatory parameters
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun addRequiredParams(target: String, action: String, data: Bundle) {
        // The target is written as both sender and subtype, and the action as scope.
        data.putString("scope", action)
        data.putString("sender", target)
        data.putString("subtype", target)
        val app = keyValueStore as CoreApp
        app.checkNotDeleted()
        data.putString("gmp_app_id", app.options.applicationId)
        val metadata = prefs as MessagingMetadata
        // The Play services version code is cached in the metadata, with 0 meaning unknown; it
        // stays 0 when the package is not found, so the lookup is retried on the next call.
        val gmsVersion = synchronized(metadata) {
            if (metadata.gmsVersionCode == 0) {
                val info = metadata.getPackageInfo("com.google.android.gms")
                if (info != null) {
                    metadata.gmsVersionCode = info.versionCode
                }
            }
            metadata.gmsVersionCode
        }
        data.putString(
            "gmsv",
            Integer.toString(gmsVersion)
        )
        data.putString("osv", Integer.toString(Build.VERSION.SDK_INT))
        data.putString("app_ver", (prefs as MessagingMetadata).getAppVersionCode())
        val versionMetadata = prefs as MessagingMetadata
        // The version name is filled in once; after that the cached value is reused.
        val versionName = synchronized(versionMetadata) {
            if (versionMetadata.appVersionName as String? == null) {
                versionMetadata.populateAppVersionInfo()
            }
            versionMetadata.appVersionName as String?
        }
        data.putString(
            "app_ver_name", versionName
        )
        val namedApp = keyValueStore as CoreApp
        namedApp.checkNotDeleted()
        val appName = namedApp.name
        // The placeholder is kept if SHA-1 is unavailable.
        var appNameHash = "[HASH-ERROR]"
        try {
            appNameHash = Base64.encodeToString(
                MessageDigest.getInstance("SHA-1").digest(appName.toByteArray(Charset.defaultCharset())),
                11
            )
        } catch (e: NoSuchAlgorithmException) {
        }
        data.putString(
            "firebase-app-name-hash", appNameHash
        )

        // A failed or interrupted token fetch is only logged, and the request then goes out
        // without the auth header.
        try {
            val token = (Tasks.await(
                (logger as FirebaseInstallationsApi).getToken(false)
            ) as InstallationTokenResult).token
            if (!TextUtils.isEmpty(token)) {
                data.putString("Goog-Firebase-Installations-Auth", token)
            } else {
                SentryLogcatAdapter.w(
                    "FirebaseMessaging",
                    "FIS auth token is empty"
                )
            }
        } catch (e: ExecutionException) {
            SentryLogcatAdapter.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        } catch (e: InterruptedException) {
            SentryLogcatAdapter.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        }

        // Unlike the token fetch, a failure to get the installation id propagates to the caller as
        // ExecutionException or InterruptedException.
        data.putString(
            "appid",
            Tasks.await((logger as FirebaseInstallationsApi).getId()) as String
        )
        data.putString("cliv", "fcm-24.1.0")
        // Heartbeat headers are added only when both providers yield an instance and there is a
        // heartbeat to report; the log type sent is the enum ordinal.
        val heartBeatInfo = (keyTemplate as Provider<*>).get() as HeartBeatInfo?
        val userAgentPublisher = (androidKeystoreAead as Provider<*>).get() as UserAgentPublisher?
        if (heartBeatInfo != null && userAgentPublisher != null) {
            val heartBeat = heartBeatInfo.getHeartBeatCode()
            if (heartBeat != HeartBeat.NONE) {
                data.putString(
                    "Firebase-Client-Log-Type", Integer.toString(heartBeat.ordinal)
                )
                data.putString("Firebase-Client", userAgentPublisher.getUserAgent())
            }
        }
    }

    /**
     * Adds the required parameters and sends the request through the messaging service.
     */
    fun sendUpstream(to: String, id: String, data: Bundle): Task<Bundle> {
        // These two errors are returned as a failed task rather than thrown, so the caller sees
        // them through the returned task.
        try {
            addRequiredParams(to, id, data)
        } catch (e: InterruptedException) {
            return Tasks.forException(e)
        } catch (e: ExecutionException) {
            return Tasks.forException(e)
        }

        val gmsCore = blobStore as Rpc
        // The served Rpc picks the route by the GMS core version: below 12000000 through the IID
        // service, which must be present (else MISSING_INSTANCEID_SERVICE), otherwise by a new
        // message id through the messenger.
        return gmsCore.send(data)
    }


    /**
     * Get the sync metadata for an image.
     */
    fun getUpdateMetadata(entityTag: String): EncryptedSyncStore {
        // For the tag "abc" the store uses "timestamp_abc" and "isUpdateRequired_abc"; each call
        // builds a new store over the same keys.
        val key = "timestamp_$entityTag"
        val requiresUpdateKey = "isUpdateRequired_$entityTag"
        return EncryptedSyncStore(keyValueStore as PrefsStore, prefs as ClockProvider, key, requiresUpdateKey)
    }

    /** The blob store is ready once the legacy blobs are migrated. */
    fun ensureInitialized() = migrateBlocking()

    /** Callers that tag sizes by number: 1 small, 2 medium, 3 large. */
    @Throws(ApiException::class)
    fun storeImage(bitmap: Bitmap, keyPrefix: String, editor: PrefsEditor, size: Int) =
        saveBitmap(bitmap, keyPrefix, editor, ImageSize.of(size))

    @Throws(ApiException::class)
    fun saveBitmap(bitmap: Bitmap, keyPrefix: String, editor: PrefsEditor, size: Int) =
        saveBitmap(bitmap, keyPrefix, editor, ImageSize.of(size))

    @Throws(ApiException::class)
    fun getBitmapWithFallback(size: Int, key: String): Bitmap? = getBitmapWithFallback(ImageSize.of(size), key)

    fun deleteImages(eTag: String, needsMigration: Boolean) = removeImage(eTag, needsMigration)

    /**
     * Blocks the calling thread until the pass and all its children finish; every call rescans the
     * whole index, because no flag records that migration has already run.
     */
    fun migrateBlocking() {
        runBlocking {
            migrateLegacyBlobs()
        }
    }

    /**
     * Must run before any keyset call. It replaces keyValueStore and prefs with a reader and
     * writer built from the same context, name and key.
     */
    fun init(
        context: Context?, publicKey: String, processName: String
    ) {
        if (context == null) {
            throw IllegalArgumentException("need an Android context")
        }

        this.keyValueStore = KeysetPrefsReader(
            context, publicKey, processName
        )
        this.prefs = SharedPrefKeysetWriter(
            context, publicKey, processName
        )
    }

    companion object {
        val TAG = "l"

        /** The static form of [migrateLegacyBlobs] that the cache's continuation class resumes through. */
        @JvmStatic
        suspend fun migrateLegacyBlobs(cache: ImageBlobCache) = cache.migrateLegacyBlobs()
    }
}

/** Decodes the stream of a stored blob; null when it holds no image. */
private object AppHelpers {
    /**
     * use closes the stream after decoding; BitmapFactory returns null for data it cannot decode.
     */
    fun decodeStream(stream: Any?): Bitmap? = (stream as InputStream).use { BitmapFactory.decodeStream(it) }
}

// The served library keeps these lookups internal; each is done here through public calls.

/** FirebaseApp's own check is private; its public getters run it, so reading the name fails the same way. */
private fun CoreApp.checkNotDeleted() {
    name
}

/** The heartbeat code for the tag that firebase-messaging asks with. */
private fun HeartBeatInfo.getHeartBeatCode(): HeartBeat = getHeartBeatCode("fire-iid")

/** Whether the Android Keystore holds the key that the android-keystore:// URI names. */
private fun KeyStoreCipherHelper.hasKey(keyUri: String?): Boolean {
    // The Keystore alias is the URI without its scheme prefix, so the prefix is stripped before
    // the lookup; a null URI throws here.
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    keyStore.load(null)
    return keyStore.containsAlias(keyUri!!.removePrefix(KeyStoreCipherHelper.PREFIX))
}

private fun PrefsStore.keys(): Set<String> = getKeys().map { it as String }.toSet()

private fun PrefsEditor.remove(key: String) = removeKey(key)

/** The blob store's folder holder. */
private val FileCache.directory: TaggedHolder get() = config

/** The blob store's cipher, which wraps the streams written to its files. */
private val FileCache.streamWrapper: ByteCipher get() = serializer

private val TaggedHolder.root: Any? get() = second

private fun TaggedHolder.ensureExists() = ensureDirectory()

private fun ByteCipher.wrap(output: OutputStream): OutputStream = wrapEncryptStream(output)
