package app.core2

import android.content.Context
import app.filecache.TaggedHolder
import app.model.LoadedModel
import app.resource.FetchedResource
import app.resource.ResourceLoader
import java.nio.ByteBuffer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tasks.SsdOcrFactory
import tasks.SsdOcrResult
import io.sentry.android.core.SentryLogcatAdapter

abstract class ModelLoader(
    protected val context: Context,
    protected val fetchedModel: FetchedResource
) : SsdOcrFactory {

    /**
     * The loader is created on the first fetch, not when this class is constructed.
     */
    private val clientLazy = lazy { ResourceLoader(context) }
    private val mutex = Mutex()

    abstract val scope: TaggedHolder

    abstract override suspend fun detect(): SsdOcrResult?

    override suspend fun create(): SsdOcrResult? = detect()

    /**
     * Loads the given model and wraps its data into a [LoadedModel].
     *
     * @param fetchedModel resource
     * @return the loaded model, or null if it could not be loaded
     */
    suspend fun loadModel(fetchedModel: FetchedResource): LoadedModel? {
        return try {
            fetchModel(fetchedModel)?.let { modelByteBuffer ->
                LoadedModel(modelByteBuffer, scope)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SentryLogcatAdapter.e("f", "Error loading ${fetchedModel.modelClass} version ${fetchedModel.modelVersion}", e)
            null
        } ?: run {
            SentryLogcatAdapter.w("f", "Unable to load ${fetchedModel.modelClass} version ${fetchedModel.modelVersion}")
            null
        }
    }

    /**
     * Fetches the data of the given model.
     *
     * Only one instance of this method may be running at a time.
     *
     * @param fetchedModel resource
     * @return the model's [ByteBuffer]
     */
    suspend fun fetchModel(fetchedModel: FetchedResource): ByteBuffer? = mutex.withLock {
        // The mutex serialises fetches, so callers never load through the shared loader at the
        // same time.
        val resourceLoader = clientLazy.value
        resourceLoader.load(fetchedModel)
    }
}
