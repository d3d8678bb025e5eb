package app.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.albedor.tpmw.core.architecture.background.worker.TpmwWorker

/**
 * Builds the worker for this context and WorkManager parameters; never returns null.
 */
interface WorkerFactory {
    fun createWorker(appContext: Context, params: WorkerParameters): TpmwWorker
}
