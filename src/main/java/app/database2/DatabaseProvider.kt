/*
 * Declares a provider that opens a KeyManager or SnapshotView by key, and a FileSystem session. It
 * also declares a closeable session interface that exposes two ZipPaths and a SnapshotView.
 */
package app.database2

import annotation.meta.ApiMarker
import files.ZipPath
import files.FileSystem
import java.io.Closeable

interface DatabaseProvider {

    @ApiMarker
    interface Cacheable

    @ApiMarker
    interface DatabaseSession : Closeable {

        fun getData(): ZipPath

        fun fetchRecords(): ZipPath

        fun openBlob(): SnapshotView
    }

    fun openCache(key: String): KeyManager

    fun openStore(key: String): SnapshotView

    fun openSession(): FileSystem
}
