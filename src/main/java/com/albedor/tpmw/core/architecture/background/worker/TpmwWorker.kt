/*
 * Runs one injected Work as a WorkManager coroutine worker. doWork starts execute in the shared
 * AppCoroutines scope, suspends until it finishes, then converts its JobResult with
 * asDomainResult.
 */
package com.albedor.tpmw.core.architecture.background.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler.Work
import app.coroutine3.AppCoroutines
import kotlinx.coroutines.async

class TpmwWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val work: Work,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = AppCoroutines.scope.async { work.execute().asDomainResult() }.await()
}
