/*
 * Loads a fetched resource's asset into a ByteBuffer on the IO dispatcher and records the outcome
 * in ModelRegistry. It returns null when the resource has no asset file name or loading fails,
 * registering loaded=false on those paths and loaded=true after a successful read.
 */
package app.resource

import android.content.Context
import app.core2.ModelRegistry
import java.nio.ByteBuffer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.sentry.android.core.SentryLogcatAdapter

internal class ResourceLoader(
    private val context: Context,
) {
    suspend fun load(resource: FetchedResource): ByteBuffer? = when (val assetFileName = resource.assetFileName) {
        null -> {
            resource.register(loaded = false)
            null
        }
        else -> runCatching {
            withContext(Dispatchers.IO, AssetMapLoader(context, assetFileName, null) as suspend CoroutineScope.() -> ByteBuffer)
                .also { resource.register(loaded = true) }
        }.onFailure {
            // runCatching would otherwise also catch coroutine cancellation, so it is rethrown
            // before logging and registering.
            if (it is CancellationException) throw it
            SentryLogcatAdapter.e(TAG, "Failed to load resource", it)
            resource.register(loaded = false)
        }.getOrDefault(null)
    }

    /**
     * Forwards the resource's framework version, model class and model version with the load
     * result.
     */
    private fun FetchedResource.register(loaded: Boolean) {
        ModelRegistry.register(modelFrameworkVersion, modelClass, modelVersion, loaded)
    }

    private companion object {
        val TAG: String = ResourceSource::class.java.simpleName
    }
}
