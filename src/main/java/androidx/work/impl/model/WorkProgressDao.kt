/*
 * Declares deleting stored progress, either all of it or for one work spec id.
 */
package androidx.work.impl.model

import annotations8.Dao
import app.meta.InterfaceMarker

@InterfaceMarker
@Dao
interface WorkProgressDao {
    fun deleteAllProgress()

    fun deleteProgressFor(workSpecId: String)
}
