/*
 * Packs many unrelated zero-argument suppliers into one Function0: the integer kind picks a
 * branch, and target supplies the input that branch casts and reads. Invoking it builds or looks
 * up one object, such as an SQLite open helper, a fragment's argument Bundle, a serialization
 * descriptor, a video MediaFormat, a list of class-path resource roots (found by parsing jar
 * archives' central directories), or a NavHostController configured and restored from saved state.
 * The class stores only its two constructor values plus two companion counters that the kind-15
 * branch rewrites. The caller must pair each kind with a target of the type that branch expects,
 * or the cast inside invoke throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core2

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R
import kotlinx.serialization.descriptors.buildSerialDescriptor
import callbacks.DescriptorLambda
import android.content.Context as CameraContext
import app.camera.CameraPreview as CameraController
import com.fensatia.sdk.internal.SqlKeyStore
import com.fensatia.sdk.internal.ForwardSyncStoreEntry
import com.fensatia.sdk.internal.TokenDatabase
import com.fensatia.sdk.internal.ByteString
import com.albedor.sxb.cardregistration.presentation.otrc.OtrcInputFragment
import com.albedor.sxb.cardregistration.presentation.otrc.jalranix.NoRegistrationCodeInfoFragment
import com.albedor.sxb.cardregistration.presentation.otrc.jalranix.ThreeDsNotAvailableFragment
import com.albedor.sxb.tokenization.presentation.details.SxbCardTokenDetailsFragment
import com.albedor.sxb.tokenization.presentation.list.SxbCardTokenListFragment
import com.albedor.sxb.tokenization.presentation.success.SxbCardTokenJalraNixFragment
import com.albedor.sxb.userregistration.presentation.emailverification.expired.SxbEmailVerificationCodeExpiredFragment
import com.albedor.sxb.userregistration.presentation.emailverification.jalranix.SxbStartEmailVerificationFragment
import com.albedor.sxb.userregistration.presentation.emailverification.verify.SxbEmailVerificationFragment
import com.albedor.sxb.userregistration.presentation.password.SxbInvalidUserInputFragment
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper as DatabaseHelperSpec
import androidx.sqlite.db.framework.openHelper as DatabaseOpenHelper
import androidx.sqlite.db.framework.dbRefHolder as DatabaseReference
import androidx.sqlite.db.framework.allowDataLossOnRecovery
import androidx.sqlite.db.framework.callback
import androidx.sqlite.db.framework.context
import androidx.sqlite.db.framework.name
import androidx.sqlite.db.framework.useNoBackupDirectory
import androidx.sqlite.db.framework.writeAheadLoggingEnabled
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as ClassTypeDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import io.sentry.android.replay.video.SimpleVideoEncoder as EncoderSession
import okio.internal.ArchiveFileSystem
import okio.buffer
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import logging.TagLogger
import modules.ModuleWrapper
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavInflater as GraphInflater
import androidx.navigation.NavHostController as NavigationController
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.DialogFragmentNavigator as DialogScreenNavigator
import androidx.navigation.fragment.FragmentNavigator as FragmentScreenNavigator
import androidx.navigation.NavControllerViewModel as ControllerViewModel
import androidx.navigation.backQueue
import androidx.navigation.backStackMap
import androidx.navigation.backStackStates
import androidx.navigation.backStackToRestore
import androidx.navigation.lifecycleObserver
import androidx.navigation.lifecycleOwner
import androidx.navigation.navigatorStateToRestore
import androidx.navigation.navigators
import androidx.navigation.viewModel
import androidx.navigation.fragment.graphId
import okio.internal.EntryFilter
import okio.Path.Companion.toOkioPath
import app.storage.StripePrefsStore as SharedPrefsStore
import okio.internal.ZipEntry as ArchiveEntry
import okio.internal.ResourceFileSystem as ClassPathFileSystem
import okio.internal.EndRecord
import okio.OkioInternalsAccess
import okio.internal.classLoader
import okio.internal.fileSystem
import okio.internal.canonicalPath
import okio.internal.offset
import okio.internal.ZipParsing
import kotlinx.serialization.internal.hashCodeImpl
import kotlinx.serialization.internal.EnumSerializer as EnumSerialHandler
import kotlinx.serialization.internal.EnumDescriptor as EnumTypeDescriptor
import kotlinx.serialization.internal.ObjectSerializer as ObjectInstanceSerializer
import kotlinx.serialization.internal.overriddenDescriptor
import kotlinx.serialization.internal.values
import androidx.work.impl.constraints.ConstraintsState
import ui.TaggedComponent

/**
 * Both values are fixed at construction, so an instance always runs the same branch. Nothing is
 * cached, so every invoke recomputes its result, and kinds 25 and 27 build new objects each time.
 * Lambda(0) declares arity zero to match Function0.
 */
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    // the entry argument is not read
    constructor(entry: BackStackEntry, navigatorState: NavigatorState) : this(navigatorState, 26)

    /**
     * Every branch either returns its value or throws. Kinds outside 0..27, negative ones
     * included, fall to the else branch. Example: kind 13 with a five-element target array returns
     * a fresh array of five nulls.
     */
    override fun invoke(): Any? {
        when (kind) {
            // A new ModuleWrapper is created around the holder's module on each call.
            0 -> return ModuleWrapper((target as ModuleHolder).module)
            1 -> {
                val supportSQLiteOpenHelper: SQLiteOpenHelper
                val spec = target as DatabaseHelperSpec
                // A null name, or the no-backup flag being off, passes the name through unchanged;
                // a null name gives the framework's in-memory database. Only a named database with
                // the flag set is relocated. For example, name "app.db" with the flag set becomes
                // the absolute path of app.db inside noBackupFilesDir.
                if (spec.name == null || !spec.useNoBackupDirectory) {
                    // Each helper gets its own new DatabaseReference, so helpers built by separate
                    // invokes do not share one.
                    supportSQLiteOpenHelper = DatabaseOpenHelper(
                        spec.context,
                        spec.name,
                        DatabaseReference(),
                        spec.callback,
                        spec.allowDataLossOnRecovery
                    )
                } else {
                    // Files under noBackupFilesDir are excluded from the platform's automatic
                    // backup, which is why this branch builds an absolute path there.
                    val noBackupFilesDir: File = spec.context.noBackupFilesDir
                    val absolutePath: String = File(noBackupFilesDir, spec.name).absolutePath
                    supportSQLiteOpenHelper = DatabaseOpenHelper(
                        spec.context,
                        absolutePath,
                        DatabaseReference(),
                        spec.callback,
                        spec.allowDataLossOnRecovery
                    )
                }
                // This is applied after construction in both branches, so the write-ahead logging
                // setting holds whichever path was chosen.
                supportSQLiteOpenHelper.setWriteAheadLoggingEnabled(spec.writeAheadLoggingEnabled)
                return supportSQLiteOpenHelper
            }
            2 -> {
                // The fragment's arguments Bundle is returned as-is. A fragment created without
                // arguments makes the call throw IllegalStateException naming the fragment rather
                // than return null. Kinds 3, 4, 5, 14, 16, 18, 22, 23 and 24 apply the same rule
                // to their own fragment types.
                val sxbEmailVerificationCodeExpiredFragment = target as SxbEmailVerificationCodeExpiredFragment
                val arguments = sxbEmailVerificationCodeExpiredFragment.arguments
                if (arguments != null) {
                    return arguments
                }
                throw IllegalStateException("Fragment ${sxbEmailVerificationCodeExpiredFragment} has null arguments")
            }
            3 -> {
                // Same non-null arguments rule as kind 2, for the start-of-verification fragment.
                val sxbStartEmailVerificationFragment = target as SxbStartEmailVerificationFragment
                val arguments = sxbStartEmailVerificationFragment.arguments
                if (arguments != null) {
                    return arguments
                }
                throw IllegalStateException("Fragment ${sxbStartEmailVerificationFragment} has null arguments")
            }
            4 -> {
                // Same rule again; the exception message embeds the fragment's toString so the
                // failing screen can be identified.
                val sxbEmailVerificationFragment = target as SxbEmailVerificationFragment
                val arguments = sxbEmailVerificationFragment.arguments
                if (arguments != null) {
                    return arguments
                }
                throw IllegalStateException("Fragment ${sxbEmailVerificationFragment} has null arguments")
            }
            5 -> {
                val sxbInvalidUserInputFragment = target as SxbInvalidUserInputFragment
                val arguments = sxbInvalidUserInputFragment.arguments
                if (arguments != null) {
                    return arguments
                }
                throw IllegalStateException("Fragment ${sxbInvalidUserInputFragment} has null arguments")
            }
            6 -> {
                val descriptor = target as ClassTypeDescriptor
                // The descriptor is hashed together with its type-parameter descriptors, so the
                // same generic class with different type arguments feeds different inputs into the
                // hash.
                return descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
            }
            7 -> {
                val enumHandler = target as EnumSerialHandler<*>
                // An overridden descriptor, when the handler has one, is returned in preference to
                // building a new one.
                val descriptor = enumHandler.overriddenDescriptor
                return if (descriptor == null) {
                    // The fallback descriptor uses the handler's serial name and has room for one
                    // element per enum value. Each value's name is then added as a non-optional
                    // element in the order of values; for example, constants RED and GREEN give
                    // two elements, "RED" then "GREEN". A new descriptor is built on every invoke.
                    val desc = EnumTypeDescriptor(enumHandler.descriptor.serialName, enumHandler.values.size)
                    for (value in enumHandler.values) {
                        desc.addElement(value.name, false)
                    }
                    desc
                } else {
                    descriptor
                }
            }
            8 -> {
                // This describes kotlin.Unit as an OBJECT-kind descriptor with no type parameters.
                // The builder is a DescriptorLambda over the object serializer with kind 2.
                return buildSerialDescriptor(
                    "kotlin.Unit",
                    StructureKind.OBJECT,
                    *arrayOf<TypeDescriptor>(),
                    builder = DescriptorLambda(target as ObjectInstanceSerializer<*>, 2)
                )
            }
            // The result is whatever startPreview returns, or null without starting anything when
            // the controller holds no camera.
            9 -> {
                // camera may be null
                return (target as CameraController).camera?.startPreview()
            }
            10 -> {
                // The application context is taken from target so the created store does not keep
                // a shorter-lived context such as an Activity.
                val context = (target as CameraContext).getApplicationContext()
                return SharedPrefsStore(context)
            }
            11 -> {
                // The runtime class's simple name is used, so a subclass of TaggedComponent is
                // logged under its own class name rather than the declared type's.
                val simpleName = (target as TaggedComponent).javaClass.getSimpleName()
                return TagLogger(simpleName)
            }
            12 -> {
                // Returns the ViewModel that holds this owner's SavedStateHandles, read through
                // the extension property.
                return (target as ViewModelStoreOwner).savedStateHandlesVM
            }
            13 -> {
                // Only the target array's length is read, never its elements; the new array starts
                // with every slot null.
                return arrayOfNulls<ConstraintsState>((target as Array<*>).size)
            }
            14 -> {
                val sxbCardTokenDetailsFragment = target as SxbCardTokenDetailsFragment
                val arguments = sxbCardTokenDetailsFragment.arguments
                if (arguments != null) {
                    return arguments
                }
                throw IllegalStateException("Fragment ${sxbCardTokenDetailsFragment} has null arguments")
            }
            15 -> {
                // Reads every row of table i and indexes the entries by their key;
                // the counter updates are shared state of the SDK classes
                turnCounter = (stepCounter + 21) % 128
                // Entries are first collected into a list while the cursor is open and moved into
                // this map only after the cursor is closed.
                val concurrentHashMap = ConcurrentHashMap<ByteString, ForwardSyncStoreEntry>()
                val storeStep = TokenDatabase.flowCounter + 79
                TokenDatabase.flowIndex = storeStep % 128
                val store = target as TokenDatabase
                if (storeStep % 2 == 0) {
                    throw NullPointerException()
                }
                val database = store.database
                val entries = ArrayList<ForwardSyncStoreEntry>()
                // use closes the cursor both when the loop ends and when a read throws. Rows for
                // which readEntry returns null are dropped rather than stored.
                database.database.rawQuery("SELECT * FROM i", null).use { cursor ->
                    while (cursor.moveToNext()) {
                        val entry = SqlKeyStore.readEntry(cursor)
                        if (entry != null) {
                            entries.add(entry)
                        }
                    }
                }
                val databaseStep = SqlKeyStore.counter + 121
                SqlKeyStore.index = databaseStep % 128
                if (databaseStep % 2 == 0) {
                    throw NullPointerException()
                }
                val iterator = entries.iterator()
                turnCounter = (stepCounter + 45) % 128
                // Entries are keyed by their payload token, so when two rows carry the same token
                // the row read later replaces the earlier one in the map.
                while (iterator.hasNext()) {
                    val loopStep = stepCounter + 115
                    turnCounter = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val entry = iterator.next()
                        val key = entry.payload.token
                        concurrentHashMap[key] = entry
                        13 / 0
                    } else {
                        val entry = iterator.next()
                        val key = entry.payload.token
                        concurrentHashMap[key] = entry
                    }
                    stepCounter = (turnCounter + 121) % 128
                }
                val lastStep = turnCounter + 125
                stepCounter = lastStep % 128
                if (lastStep % 2 != 0) {
                    12 / 0
                }
                // An empty table yields an empty map. The result is a ConcurrentHashMap, so
                // callers may read and update it from several threads.
                return concurrentHashMap
            }
            16 -> {
                val sxbCardTokenListFragment = target as SxbCardTokenListFragment
                val arguments = sxbCardTokenListFragment.arguments
                if (arguments != null) {
                    return arguments
                }
                throw IllegalStateException("Fragment ${sxbCardTokenListFragment} has null arguments")
            }
            17 -> {
                // Opens the app-private preferences file with the fixed name through the store's
                // context. The platform returns one shared instance per name, so repeated invokes
                // see the same preferences.
                return (target as SharedPrefsStore).context.getSharedPreferences("stripe_shared_prefs", Context.MODE_PRIVATE)
            }
            18 -> {
                val otrcInputFragment = target as OtrcInputFragment
                val arguments = otrcInputFragment.arguments
                if (arguments != null) {
                    return arguments
                }
                throw IllegalStateException("Fragment ${otrcInputFragment} has null arguments")
            }
            19 -> {
                val session = target as EncoderSession
                val config = session.muxerConfig
                // The options are cast so their logger can report bit-rate adjustments and lookup
                // failures at DEBUG level.
                val options = session.options as SentryOptions
                var bitRate = config.bitRate
                // Any failure while reading the codec's capabilities, including a MIME type the
                // codec does not support, is only logged and leaves the configured bit rate
                // unchanged.
                try {
                    val videoCapabilities = session.mediaCodec.codecInfo
                        .getCapabilitiesForType(config.mimeType).videoCapabilities
                    if (!videoCapabilities.bitrateRange.contains(bitRate)) {
                        options.logger.log(
                            SentryLevel.DEBUG,
                            "Encoder doesn't support the provided bitRate: " + bitRate +
                                ", the value will be clamped to the closest one"
                        )
                        // The bit rate is clamped to the codec's supported range. Example: with a
                        // range of 100000..8000000, a requested 10000000 becomes 8000000 and a
                        // requested 50000 becomes 100000.
                        bitRate = videoCapabilities.bitrateRange.clamp(bitRate)
                    }
                } catch (e: Throwable) {
                    options.logger.log(SentryLevel.DEBUG, "Could not retrieve MediaCodec info", e)
                }
                // Width, height and MIME type come straight from the muxer config; only the bit
                // rate may differ from it.
                return MediaFormat.createVideoFormat(
                    config.mimeType,
                    config.recordingWidth,
                    config.recordingHeight
                ).apply {
                    // COLOR_FormatSurface tells the encoder that its input frames arrive through a
                    // Surface rather than as filled buffers.
                    setInteger(
                        MediaFormat.KEY_COLOR_FORMAT,
                        MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface,
                    )
                    setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
                    // MediaFormat expects the frame rate as a float here, so the config's value is
                    // converted.
                    setFloat(
                        MediaFormat.KEY_FRAME_RATE,
                        config.frameRate.toFloat()
                    )
                    // KEY_I_FRAME_INTERVAL is measured in seconds, so a key frame is requested
                    // every 6 seconds of video.
                    setInteger(
                        MediaFormat.KEY_I_FRAME_INTERVAL,
                        6
                    )
                }
            }
            20 -> {
                // Returns the row count of the wrapped cursor, asked directly of the delegate.
                return (target as io.sentry.android.sqlite.SentryCrossProcessCursor).delegate.getCount()
            }
            21 -> {
                val resources = target as ClassPathFileSystem
                // First, every class-path root that the empty resource path resolves to with the
                // file protocol becomes a pair of the shared file system and that directory's
                // path; other protocols are skipped. Jar roots found through manifests are
                // appended after these.
                return resources.classLoader.getResources("").toList().mapNotNull { url ->
                    if (url.protocol != "file") null else
                        Pair(
                            resources.fileSystem,
                            File(url.toURI()).toOkioPath()
                        )
                } + resources.classLoader.getResources("META-INF/MANIFEST.MF").toList()
                    .fold(ArrayList<Pair<Any?, Any?>>()) { acc, url -> // find all 'MANIFEST.MF' files and open their JAR roots
                        val urlStr = url.toString()

                        // only treat urls in jar as relevant MANIFEST
                        val nextRoot =
                            if (!urlStr.startsWith("jar:file:")) null
                            else urlStr.indexOf("!").takeIf { it != -1 }?.let { bangIdx ->
                                val archivePath = (
                                    File(URI.create(urlStr.substring("jar:".length, bangIdx)))
                                ).toOkioPath()
                                // archivePath came from dropping the four-character "jar:" prefix
                                // and everything from "!" onward. For example,
                                // "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" leaves
                                // "file:/libs/a.jar".
                                val fileSystem = resources.fileSystem
                                // The handle stays open for the whole parse and is closed on every
                                // path below. A close failure is attached to a parse error, or
                                // ignored after success.
                                val fileHandle = fileSystem.openReadOnly(archivePath)
                                val archive = try {
                                    // A file shorter than 22 bytes is rejected outright. Otherwise
                                    // the search starts 22 bytes before the end and walks back one
                                    // byte at a time, at most 65536 bytes beyond that start. For a
                                    // 100-byte file, scanOffset starts at 78 and stopOffset is 0.
                                    var scanOffset = fileHandle.size() - 22
                                    if (scanOffset < 0L) {
                                        throw IOException("not a zip: size=" + fileHandle.size())
                                    }
                                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                    // scan backwards for the end of central directory signature
                                    var eocdSource = fileHandle.source(scanOffset).buffer()
                                    // Each step reads four little-endian bytes and compares them
                                    // with the signature. A new buffered source is opened per
                                    // offset and the previous one closed, so only the matching
                                    // source stays open to read the record that follows.
                                    while (true) {
                                        val found = try {
                                            eocdSource.readIntLe() == 101010256
                                        } catch (e: Throwable) {
                                            eocdSource.close()
                                            throw e
                                        }
                                        if (found) {
                                            break
                                        }
                                        eocdSource.close()
                                        scanOffset += -1L
                                        // Walking past stopOffset without a match ends the parse
                                        // with an IOException, and that exception aborts the whole
                                        // invoke.
                                        if (scanOffset < stopOffset) {
                                            throw IOException("not a zip: end of central directory signature not found")
                                        }
                                        eocdSource = fileHandle.source(scanOffset).buffer()
                                    }
                                    var commentByteCount = 0
                                    var record = try {
                                        // Shorts are masked with 0xffff so they are read as
                                        // unsigned values; raw bits 0xFFFF give 65535 rather than
                                        // -1.
                                        val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                        val diskWithCentralDirectory = eocdSource.readShortLe().toInt() and 0xffff
                                        val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                        val totalEntryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                        // Archives split across disks are refused. Both disk
                                        // numbers must be 0, and the entry count on this disk must
                                        // equal the total.
                                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips a four-byte field that this parse does not use.
                                        eocdSource.skip(4L)
                                        // Masking with 0xffffffffL keeps offsets above 2^31
                                        // positive; a raw -1 becomes 4294967295.
                                        val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                        commentByteCount = eocdSource.readShortLe().toInt() and 0xffff
                                        val endRecord = EndRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                        // The archive comment is read only to consume it; its text
                                        // is discarded.
                                        eocdSource.readUtf8(commentByteCount.toLong())
                                        endRecord
                                    } catch (e: Throwable) {
                                        eocdSource.close()
                                        throw e
                                    }
                                    eocdSource.close()
                                    // zip64 end of central directory locator
                                    val locatorOffset = scanOffset - 20
                                    // The locator is looked for 20 bytes before the record found
                                    // above. When that offset is 0 or less there is no room for
                                    // one, and the 32-bit record is kept.
                                    if (locatorOffset > 0L) {
                                        fileHandle.source(locatorOffset).buffer().use { locator ->
                                            if (locator.readIntLe() == 117853008) {
                                                // When the locator signature matches, the record is
                                                // replaced by values from the 64-bit record it
                                                // points to. The comment length from the 32-bit
                                                // record is carried over.
                                                val diskWithZip64Record = locator.readIntLe()
                                                val zip64RecordOffset = locator.readLongLe()
                                                // As with the 32-bit record, only a single-disk
                                                // archive is accepted.
                                                if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                record = fileHandle.source(zip64RecordOffset).buffer().use { zip64 ->
                                                    val signature = zip64.readIntLe()
                                                    if (signature != 101075792) {
                                                        throw IOException(
                                                            "bad zip: expected " + ZipParsing.hex(101075792) +
                                                                " but was " + ZipParsing.hex(signature)
                                                        )
                                                    }
                                                    // Skips the bytes between the signature and the disk
                                                    // numbers, which this parse does not use.
                                                    zip64.skip(12L)
                                                    val diskNumber = zip64.readIntLe()
                                                    val diskWithCentralDirectory = zip64.readIntLe()
                                                    val entryCount = zip64.readLongLe()
                                                    // The two 64-bit entry counts must be equal, and
                                                    // both disk numbers 0, or the archive is refused as
                                                    // spanned.
                                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    // Skips an eight-byte field before the central
                                                    // directory offset.
                                                    zip64.skip(8L)
                                                    val centralDirectoryOffset = zip64.readLongLe()
                                                    EndRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                                }
                                            }
                                        }
                                    }
                                    val entries = ArrayList<ArchiveEntry>()
                                    // The central directory is read in sequence from its offset,
                                    // one entry per counted record. A count of 0 reads nothing and
                                    // gives an empty index.
                                    fileHandle.source(record.centralDirectoryOffset).buffer().use { directory ->
                                        val entryCount = record.entryCount
                                        for (index in 0L until entryCount) {
                                            val entry = ZipParsing.readEntry(directory)
                                            // An entry whose local header would start at or after
                                            // the central directory is treated as corrupt and
                                            // aborts the whole archive.
                                            if (entry.offset >= record.centralDirectoryOffset) {
                                                throw IOException("bad zip: local file header offset >= central directory offset")
                                            }
                                            // Entries that EntryFilter rejects by canonical path
                                            // are still read, so the following entries stay
                                            // aligned, but they are left out of the index.
                                            if (EntryFilter.accepts(entry.canonicalPath)) {
                                                entries.add(entry)
                                            }
                                        }
                                    }
                                    // The resulting file system reads from the archive at
                                    // archivePath through the shared file system, using the index
                                    // built from the accepted entries.
                                    ArchiveFileSystem(archivePath, fileSystem, ZipParsing.buildIndex(entries))
                                } catch (e: Throwable) {
                                    try {
                                        fileHandle.close()
                                    } catch (closeError: Throwable) {
                                        // A failure while closing is attached to the original
                                        // error as suppressed instead of replacing it.
                                        e.addSuppressed(closeError)
                                    }
                                    throw e
                                }
                                try {
                                    // After a successful parse, close errors are swallowed so the
                                    // archive root is still returned.
                                    fileHandle.close()
                                } catch (ignored: Throwable) {
                                }
                                // Each jar contributes its archive file system paired with the
                                // resource root path.
                                Pair(archive, OkioInternalsAccess.resourceRoot())
                            }
                        // Manifests outside jar:file: URLs, or URLs without "!", give null and add
                        // nothing. The accumulated jar pairs end up after the directory pairs in
                        // the returned list.
                        acc.apply { if (nextRoot != null) add(nextRoot) }
                    }
            }
            22 -> {
                // Same non-null arguments rule as kind 2, for the no-registration-code info
                // fragment.
                val noRegistrationCodeInfoFragment = target as NoRegistrationCodeInfoFragment
                val arguments = noRegistrationCodeInfoFragment.arguments
                if (arguments != null) {
                    return arguments
                }
                throw IllegalStateException("Fragment ${noRegistrationCodeInfoFragment} has null arguments")
            }
            23 -> {
                // Same non-null arguments rule as kind 2, for the fragment shown when the check is
                // unavailable.
                val threeDsNotAvailableFragment = target as ThreeDsNotAvailableFragment
                val arguments = threeDsNotAvailableFragment.arguments
                if (arguments != null) {
                    return arguments
                }
                throw IllegalStateException("Fragment ${threeDsNotAvailableFragment} has null arguments")
            }
            24 -> {
                val sxbCardTokenJalraNixFragment = target as SxbCardTokenJalraNixFragment
                val arguments = sxbCardTokenJalraNixFragment.arguments
                if (arguments != null) {
                    return arguments
                }
                throw IllegalStateException("Fragment ${sxbCardTokenJalraNixFragment} has null arguments")
            }
            25 -> {
                val controller = target as NavigationController
                // A new inflater is built on every call from the controller's context and its
                // navigator provider.
                return GraphInflater(
                    controller.context,
                    controller.navigators
                )
            }
            26 -> {
                val navigatorState = target as NavigatorState
                // Every entry currently in transition is marked complete. The branch returns Unit,
                // so the caller gets no meaningful value.
                for (entry in navigatorState.transitionsInProgress.value) {
                    navigatorState.markTransitionComplete(entry)
                }
                return Unit
            }
            27 -> {
                val fragment = target as NavHostFragment
                val context = fragment.context
                // The controller needs the fragment's context, so invoking this before the
                // fragment is attached throws.
                if (context == null) {
                    throw IllegalStateException("NavController cannot be created before the fragment is attached")
                }
                val controller = NavigationController(context)
                // The lifecycle observer is moved from any previous owner to the fragment, so it
                // stays registered on exactly one lifecycle.
                if (fragment != controller.lifecycleOwner) {
                    val observer = controller.lifecycleObserver
                    controller.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    controller.lifecycleOwner = fragment
                    fragment.lifecycle.addObserver(observer)
                }
                val viewModelStore = fragment.viewModelStore
                // The controller's ViewModel is scoped to the fragment's ViewModelStore. Replacing
                // it is allowed only while the back stack is empty, which holds for the controller
                // created just above.
                if (controller.viewModel != ControllerViewModel.getInstance(viewModelStore)) {
                    if (!controller.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    controller.viewModel = ControllerViewModel.getInstance(viewModelStore)
                }
                // A dialog navigator and a fragment navigator, both using the child fragment
                // manager, are registered so destinations of either type can be shown inside this
                // fragment.
                controller.navigators.addNavigator(
                    DialogScreenNavigator(
                        fragment.requireContext(),
                        fragment.childFragmentManager
                    )
                )
                // A fragment id of 0 or -1 names no usable container, so fragment transactions
                // fall back to the fixed nav_host_fragment_container id; otherwise they target the
                // fragment's own id.
                val containerId = fragment.id
                controller.navigators.addNavigator(
                    FragmentScreenNavigator(
                        fragment.requireContext(),
                        fragment.childFragmentManager,
                        if (containerId == 0 || containerId == -1) R.id.nav_host_fragment_container else containerId
                    )
                )
                // This runs only when saved state exists for this key, as after recreation;
                // consuming the state removes it from the registry.
                fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")?.apply {
                    // The class loader must be set before any parcelable is read, or the saved
                    // entries could not be unmarshalled.
                    classLoader = context.classLoader
                    controller.navigatorStateToRestore = getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore = getParcelableArray("android-support-nav:controller:backStack")

                    val entries = controller.backStackStates

                    // Any saved back stacks the controller already holds are cleared before being
                    // refilled from the bundle.
                    entries.clear()

                    val backStackDestIds = getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = getStringArrayList("android-support-nav:controller:backStackIds")
                    if (backStackDestIds != null && backStackIds != null) {
                        // Destination ids and back stack ids are paired by position, so
                        // backStackDestIds[i] maps to backStackIds[i] and both arrays must have
                        // the same length.
                        var index = 0
                        for (destId in backStackDestIds) {
                            controller.backStackMap[destId] = backStackIds[index]
                            index++
                        }
                    }
                    // Each saved back stack id names its own parcelable array. Ids without an
                    // array are skipped, and each restored deque keeps the saved order.
                    getStringArrayList("android-support-nav:controller:backStackStates")
                        ?.forEach { id ->
                            val parcelables =
                                getParcelableArray("android-support-nav:controller:backStackStates:${id}")
                            if (parcelables != null) {
                                val backStackedList = ArrayDeque<NavBackStackEntryState>(parcelables.size)
                                for (parcelable in parcelables) {
                                    backStackedList.addLast(parcelable as NavBackStackEntryState)
                                }
                                entries[id] = backStackedList
                            }
                        }
                    // A bundle without this key restores the flag as false.
                    controller.deepLinkHandled = getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider runs at save time. A controller with nothing to save contributes
                // Bundle.EMPTY, so the key is always present.
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState") { controller.saveState() ?: Bundle.EMPTY }
                // A graph id from saved state overrides the one set on the fragment, so recreation
                // keeps the graph that was in use.
                fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")?.also { savedId ->
                    fragment.graphId = savedId.getInt("android-support-nav:fragment:graphId")
                }
                // Zero means no graph, so it is left out of the saved bundle and restores as
                // absent.
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId") { Bundle().apply { if (fragment.graphId != 0) putInt("android-support-nav:fragment:graphId", fragment.graphId) } }
                val graphId = fragment.graphId
                // lazyOf wraps an already computed value, so controller.navInflater is evaluated
                // here whether or not a graph is set.
                val navInflater = lazyOf(controller.navInflater)
                // The fragment's graph id wins. Only when it is 0 are the arguments consulted, and
                // when both are 0 the controller is returned without a graph.
                if (graphId != 0) {
                    controller.setGraph((navInflater.value as GraphInflater).inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val id = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    var args: Bundle? = null
                    if (arguments != null) {
                        // Start destination arguments are read only in this branch; a graph
                        // restored through graphId is set with null arguments.
                        args = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (id != 0) {
                        controller.setGraph((navInflater.value as GraphInflater).inflate(id), args)
                    }
                }
                return controller
            }
            else -> {
                // Every kind not matched above, negative values included, casts target and returns
                // the result of its d() call.
                return (target as androidx.appcompat.view.menu.CardSettingValue).d()
            }
        }
    }

    companion object {
        /**
         * Shared by all instances. Only kind 15 assigns these counters, always through % 128 of a
         * non-negative sum, so it keeps them within 0..127.
         */
        @JvmField
        var stepCounter: Int = 0

        /**
         * Starts at 1 while stepCounter starts at 0. Kind 15 derives each counter from the other,
         * adding an offset before the modulo.
         */
        @JvmField
        var turnCounter: Int = 1
    }
}
