package app.image.coroutines

import android.graphics.drawable.Drawable
import coil.decode.DataSource

/**
 * An image request's drawable with how it was obtained: whether it was sampled down, where it
 * came from, and its disk cache key (null when not cached). TransformationCoroutine replaces the
 * drawable and keeps the rest.
 */
internal data class DrawableResult(
    val drawable: Drawable,
    val isSampled: Boolean,
    val dataSource: DataSource,
    val diskCacheKey: String?,
)
