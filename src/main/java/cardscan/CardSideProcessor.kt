package cardscan

import android.content.Context
import app.core2.ModelLoader
import app.filecache.TaggedHolder
import app.resource.FetchedResource

/**
 * Loads the fetched model and wraps it in a CardDetector in side-detection mode 0, or yields null
 * if loading fails.
 */
class CardSideProcessor(context: Context, fetchedModel: FetchedResource) :
    ModelLoader(context, fetchedModel) {

    override val scope = TaggedHolder(8, false, 4)

    override suspend fun detect(): CardDetector? = loadModel(fetchedModel)?.let { CardDetector(it, 0) }
}
