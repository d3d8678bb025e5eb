package com.albedor.tpmw.core.architecture.background.worker

import app.worker.JobResult
import java.util.UUID

/**
 * Schedules work to be performed in the background.
 */
interface BackgroundWorkerScheduler {
    interface Work {
        fun execute(): JobResult
    }

    /**
     * Returns the ID that identifies the enqueued request afterwards.
     */
    fun enqueue(work: Work): UUID

    /** Work under the name its Java implementers use. */
    interface Job : Work

    /** Enqueues work; the name SyncManager calls it by. */
    fun schedule(work: Work): UUID = enqueue(work)

    interface Marker
}
