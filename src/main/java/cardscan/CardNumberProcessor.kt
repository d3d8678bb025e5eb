/*
 * Loads the fetched model through ModelLoader and wraps it in a CardDetector in number-reading
 * mode 1. It yields null when loadModel returns null.
 */
package cardscan

import android.content.Context
import android.util.Size
import app.core2.ModelLoader
import app.filecache.TaggedHolder
import app.resource.FetchedResource

class CardNumberProcessor(context: Context, fetchedModel: FetchedResource) :
    ModelLoader(context, fetchedModel) {

    override val scope = TaggedHolder(8, false, 4)
    override suspend fun detect(): CardDetector? = loadModel(fetchedModel)?.let { CardDetector(it, 1) }

    companion object {

        val INPUT_SIZE = Size(600, 375)
    }
}
