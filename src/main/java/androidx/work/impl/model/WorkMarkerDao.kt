/*
 * Declares an annotated DAO interface that has no queries of its own.
 */
package androidx.work.impl.model

import androidx.room.Dao

@Dao
interface WorkMarkerDao
