/*
 * Declares storing and reading work tags, with a default bulk insert over a tag set.
 */
package androidx.work.impl.model

import annotations8.Dao

@Dao
interface WorkTagDao {
    fun insertWorkTag(workTag: WorkTag?)

    fun insertTagsForWork(working: String?, tags: LinkedHashSet<String?>)
    {
        val iterator = tags.iterator()

        // Makes one insertWorkTag call per tag, in the set's insertion order.
        while (iterator.hasNext()) {
            insertWorkTag(WorkTag(iterator.next(), working))
        }
    }

    fun getTagsForWork(workSpecId: String?): ArrayList<String?>?
}
