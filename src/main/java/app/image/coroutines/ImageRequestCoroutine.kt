package app.image.coroutines

import coil.ComponentRegistry
import coil.EventListener
import coil.decode.ImageSource
import coil.request.Options as ImageOptions
import coil.request.ImageRequest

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
