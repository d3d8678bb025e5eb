package app.factory

import lifecycle.AttributeNames

/**
 * CloseableFactory.Factory.DEFAULT_FACTORY: what it creates holds nothing of the callback or the
 * attributes, so release has nothing to free.
 */
internal class DefaultFactory : CloseableFactory.Factory {
    override fun create(drawableCallback: TrackedDrawableCallback, attributes: AttributeNames): CloseableFactory =
        object : CloseableFactory {
            override fun release() {}
        }
}
