package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * A [DefaultLifecycleObserver] with additional hooks; each does nothing
 * unless an implementation overrides it.
 */
interface StartableObserver : DefaultLifecycleObserver {

    /**
     * These defaults, like the inherited lifecycle callbacks, do nothing unless overridden.
     */
    fun onReady() = Unit

    fun start() = Unit

    fun onRelease() = Unit
}
