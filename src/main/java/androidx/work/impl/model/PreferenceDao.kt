/*
 * Declares reading a stored Long by key and inserting a preference.
 */
package androidx.work.impl.model

import annotations8.Dao

@Dao
interface PreferenceDao {
    fun getLongValue(key: String): Long?

    fun insertPreference(preference: Preference?)
}
