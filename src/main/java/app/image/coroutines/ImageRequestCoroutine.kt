package app.image.coroutines

import app.image.loader.ComponentRegistry
import app.image.loader.EventListener
import app.image.source.ImageSource
import app.lifecycle2.ImageOptions
import app.lifecycle2.ImageRequest

/**
 * Runs the request on [parent] with the given source, components and options.
 */
internal suspend fun ImageRequestCoroutine(
    parent: BufferOwner,
    source: ImageSource,
    components: ComponentRegistry,
    request: ImageRequest,
    target: Any?,
    options: ImageOptions,
    listener: EventListener,
): Any? = parent.execute(source, components, request, target, options, listener)
