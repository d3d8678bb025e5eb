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

    interface Marker
}
