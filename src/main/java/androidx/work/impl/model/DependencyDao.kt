/*
 * Declares storing dependency links between work ids and querying which ids depend on one.
 */
package androidx.work.impl.model

import annotations8.Dao

@Dao
interface DependencyDao {
    fun insertDependency(dependency: Dependency)

    fun getDependentWorkIds(id: String): ArrayList<String?>?

    fun hasDependents(id: String?): Boolean
}
