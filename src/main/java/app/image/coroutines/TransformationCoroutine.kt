/*
 * Turns an image request's drawable into a bitmap, runs each BitmapTransform on it in list order,
 * and returns a new DrawableResult holding the transformed bitmap. A BitmapDrawable's own bitmap
 * is reused when its config is one of DimensionResolver's VALID_CONFIGS; any other drawable or
 * config goes through AppHelpers.drawableToBitmap with the option's config, size, scale and
 * inexact-size flag. The scope is checked for cancellation after each transform. An empty list
 * still produces a new BitmapDrawable.
 */
package app.image.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import app.image.BitmapTransform

import coil.request.Options as ImageOptions
import coil.request.ImageRequest

import app.core3.AppHelpers

import app.image.size.DimensionResolver.VALID_CONFIGS as SafeToTransformConfigs

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

internal suspend fun TransformationCoroutine(
    scope: CoroutineScope,
    values: List<BitmapTransform>,
    requestResult: DrawableResult,
    options: ImageOptions,
    request: ImageRequest,
): DrawableResult {
    var value = requestResult.drawable

    var bitmap: Bitmap
    if (value is BitmapDrawable) {
        bitmap = value.bitmap
        // A bitmap with no config is treated as ARGB_8888 for the VALID_CONFIGS check.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        // bitmaps in configs that can't be transformed are redrawn first
        if (config !in SafeToTransformConfigs) {
            bitmap = AppHelpers.drawableToBitmap(
                value, options.config, options.size, options.scale, options.allowInexactSize
            )
        }
    } else {
        bitmap = AppHelpers.drawableToBitmap(
            value, options.config, options.size, options.scale, options.allowInexactSize
        )
    }

    // The bitmap each transform returns is the input to the next one.
    values.forEach { transformation ->
        bitmap = transformation.transform(bitmap, options.size)
        // This throws if the scope was cancelled, so cancellation stops the chain between
        // transforms rather than inside one.
        scope.coroutineContext.ensureActive()
    }
    value = BitmapDrawable(request.context.resources, bitmap)
    // Only the drawable changes; the sampling flag, data source and disk cache key come from the
    // incoming result.
    return DrawableResult(
        drawable = value,
        isSampled = requestResult.isSampled,
        dataSource = requestResult.dataSource,
        diskCacheKey = requestResult.diskCacheKey
    )
}
