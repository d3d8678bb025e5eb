/*
 * Declares looking up the work ids registered under a given name.
 */
package androidx.work.impl.model

import annotations8.Dao

@Dao
interface WorkNameDao {
    fun getWorkIdsByName(name: String): ArrayList<String?>?
}
