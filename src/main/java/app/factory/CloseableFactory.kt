/*
 * Defines a releasable object plus a factory that builds one from a drawable callback and
 * attribute names.
 */
package app.factory

import lifecycle.AttributeNames

internal interface CloseableFactory {
    fun interface Factory {
        fun create(drawableCallback: TrackedDrawableCallback, attributes: AttributeNames): CloseableFactory
        companion object {
            @JvmField
            val DEFAULT_FACTORY = DefaultFactory()
        }
    }

    fun release()
}
