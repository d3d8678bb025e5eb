/*
 * Declares the work spec queries. They insert and delete specs and list them by tag, state or
 * schedule time. They also set state, enqueue time, generation and stop reason, read per-spec
 * counters and totals, and expose a stream of work info updates.
 */
package androidx.work.impl.model

import android.annotation.SuppressLint
import annotations8.Dao
import attributes.AttributeNames
import flows.QueryStream

@SuppressLint("UnknownNullness")
@Dao
interface WorkSpecDao {
    fun setStopReason(reason: Int, id: String): Int

    fun insertWorkSpec(workSpec: WorkSpec?)

    fun deleteWorkSpec(id: String)

    fun getWorkSpecIdsByTag(tag: String?): ArrayList<String?>?

    fun getWorkSpecsByState(state: Int): ArrayList<WorkSpec?>?

    fun getPendingWork(): ArrayList<WorkSpec?>?

    fun getEnqueuedWork(): ArrayList<WorkSpec?>?

    fun getAllUnfinishedWork(): ArrayList<WorkSpec?>?

    fun getRunningWork(): ArrayList<WorkSpec?>?

    fun getCompletedWork(): ArrayList<WorkSpec?>?

    fun updateNextScheduleTime(time: Long, id: String): Int

    fun getScheduledWorkBefore(time: Long): ArrayList<WorkSpec?>?

    fun setStateById(state: Int, id: String?)

    /**
     * Unlike setStateById, this takes the id first and an AttributeNames value in place of an Int
     * state.
     */
    fun updateWorkState(id: String?, attributeNames: AttributeNames?)

    fun setLastEnqueueTime(time: Long, id: String?)

    fun setGeneration(generation: Int, id: String)

    fun getIncrementCount(id: String?): Int

    fun getRunAttemptCount(id: String?): Int

    fun getPeriodCount(id: String?): Int

    fun getWorkSpec(id: String?): WorkSpec?

    fun getStateByName(id: String?): Int

    fun countUnfinishedWork(): Int

    fun countAllWork(): Int

    fun markCancelledState(id: String?)

    /**
     * Declared as a property rather than a function, so implementations expose the update stream
     * as a value, which may be null.
     */
    val workInfoUpdates: QueryStream?

    fun getAllWorkSpecIds(): ArrayList<String?>?
}
