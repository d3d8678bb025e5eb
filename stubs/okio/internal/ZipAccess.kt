// Accessors in okio's own package (not a stand-in): the app's copy of okio's resource file
// system roots (app.core2.DispatchLambda kind 21: the classpath's directories and jar archives)
// reads the resource file system's private state and calls okio's zip helpers, which okio keeps
// internal or private. Each forwards to that member (by reflection where it is private) and does
// nothing else; EndRecord holds the three end-of-central-directory values the copy reads, as
// okio's private record does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package okio.internal

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.ZipFileSystem

private fun field(owner: Class<*>, name: String, target: Any?): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

/** The class loader whose resources the file system serves. */
val ResourceFileSystem.classLoader: ClassLoader
    get() = field(ResourceFileSystem::class.java, "classLoader", this) as ClassLoader

/** The system file system that the roots are read from. */
val ResourceFileSystem.fileSystem: FileSystem
    get() = field(ResourceFileSystem::class.java, "systemFileSystem", this) as FileSystem

/** Which archive entries the resource file system keeps. */
object EntryFilter {
    @JvmStatic
    fun accepts(path: Path): Boolean {
        val companion = Class.forName("okio.internal.ResourceFileSystem\$Companion")
        val method = companion.getDeclaredMethod("keepPath", Path::class.java).apply { isAccessible = true }
        return method.invoke(field(ResourceFileSystem::class.java, "Companion", null), path) as Boolean
    }
}

/** The end of central directory values: entry count, directory offset and comment length. */
class EndRecord(
    @JvmField val entryCount: Long,
    @JvmField val centralDirectoryOffset: Long,
    @JvmField val commentByteCount: Int
)

object ZipParsing {
    /** The value in hexadecimal, as okio's zip errors print it. */
    @JvmStatic
    fun hex(value: Int): String = invokeZipFiles("getHex", Int::class.javaPrimitiveType!!, value) as String

    /** Reads one central directory entry. */
    @JvmStatic
    fun readEntry(source: BufferedSource): ZipEntry = source.readCentralDirectoryZipEntry()

    /** The entries by path, with the parent directories they imply. */
    @JvmStatic
    fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> =
        invokeZipFiles("buildIndex", List::class.java, entries) as Map<Path, ZipEntry>

    private fun invokeZipFiles(name: String, type: Class<*>, arg: Any?): Any? =
        Class.forName("okio.internal.ZipFilesKt").getDeclaredMethod(name, type)
            .apply { isAccessible = true }.invoke(null, arg)
}

/** A file system over the archive at zipPath, with its entries by path and no comment. */
fun ArchiveFileSystem(zipPath: Path, fileSystem: FileSystem, entries: Map<Path, ZipEntry>): ZipFileSystem =
    ZipFileSystem(zipPath, fileSystem, entries, null)

/** Where the entry's local file header starts in the archive. */
val ZipEntry.offset: Long get() = ZipEntry::class.java.getMethod("getOffset").invoke(this) as Long

/** The entry's path inside the archive, from its root. */
val ZipEntry.canonicalPath: Path get() = ZipEntry::class.java.getMethod("getCanonicalPath").invoke(this) as Path
