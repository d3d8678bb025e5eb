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

    /** The name the push handler schedules its jobs under. */
    fun schedule(job: Work): UUID = enqueue(job)

    /** A unit of work as the push and flow jobs declare it. */
    interface Job : Work

    interface Marker
}
