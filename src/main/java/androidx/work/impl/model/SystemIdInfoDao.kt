/*
 * Declares storing, finding, listing and removing system id info, keyed by a generation and a work
 * spec id. The two default methods unpack a WorkGenerationalId into those two arguments and
 * delegate.
 */
package androidx.work.impl.model

import annotations8.Dao

@Dao
interface SystemIdInfoDao {
    fun insertSystemIdInfo(systemIdInfo: SystemIdInfo?)

    fun removeSystemIdInfo(generation: Int, workSpecId: String?)

    fun findSystemIdInfo(generation: Int, workSpecId: String?): SystemIdInfo?

    fun getAllSystemIdInfos(): ArrayList<SystemIdInfo?>?

    fun getSystemIdInfo(
        id: WorkGenerationalId
    ): SystemIdInfo? = findSystemIdInfo(id.generation, id.workSpecId)

    /**
     * Same unpacking as getSystemIdInfo, but passed on to removeSystemIdInfo.
     */
    fun deleteSystemIdInfo(id: WorkGenerationalId) = removeSystemIdInfo(id.generation, id.workSpecId)

    fun removeSystemIdInfoByWorkSpecId(workSpecId: String)
}
