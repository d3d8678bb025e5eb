/*
 * Works out a Coil Size for a view from its layout params, its current size and its padding. When
 * neither gives a positive value, it waits for the next pre-draw pass and tries again. size()
 * returns at once when resolveSize succeeds. Otherwise it registers an OnPreDrawListener that acts
 * once, resumes with the resolved size or Size.ORIGINAL, and is removed after that call or on
 * cancellation. resolveWidth and resolveHeight each feed resolveDimension, and a null from either
 * axis makes the whole size unknown.
 */
package app.layout2

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import coil.size.Dimension
import coil.size.Dimension.Pixels
import coil.size.Dimension.Undefined
import coil.size.Size
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal interface ViewSizeResolver<T : View> : SizeResolver {

    val view: T

    /**
     * Whether view layout params width and height includes the view's padding.
     */
    val includesPadding: Boolean
        get() = true

    override suspend fun size(): Size {
        return resolveSize() ?: suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver

            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                // Resuming a continuation twice throws, so this flag makes every later call a
                // no-op.
                private var isResumed = false

                override fun onPreDraw(): Boolean {
                    // Ensure onPreDraw is not called twice.
                    if (isResumed) return true
                    isResumed = true

                    removePreDrawListener(viewTreeObserver, this)

                    // If layout still gives no positive size, Size.ORIGINAL is used, so the
                    // coroutine always completes after one pass.
                    continuation.resume(resolveSize() ?: Size.ORIGINAL)
                    // Returning true lets the current draw go ahead.
                    return true
                }
            }

            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // Cancellation also detaches the listener, so a cancelled wait leaves nothing
            // registered on the view.
            continuation.invokeOnCancellation {
                removePreDrawListener(viewTreeObserver, preDrawListener)
            }
        }
    }

    /**
     * Return the size of this view if it can be determined, or null if a layout pass is required.
     */
    fun resolveSize(): Size? {
        val widthDimen = resolveWidth() ?: return null
        val heightDimen = resolveHeight() ?: return null
        return Size(widthDimen, heightDimen)
    }

    private fun removePreDrawListener(
        originalObserver: ViewTreeObserver,
        preDrawListener: ViewTreeObserver.OnPreDrawListener
    ) {
        // The captured observer may no longer be alive, for example after the view tree changes;
        // in that case the view's current observer is used.
        if (originalObserver.isAlive) {
            originalObserver.removeOnPreDrawListener(preDrawListener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }

    private fun resolveWidth(): Dimension? {
        val params = view.layoutParams
        // Missing layout params count as MATCH_PARENT, a negative constant, so resolveDimension
        // falls through to the view's current width.
        val paramSize = params?.width ?: ViewGroup.LayoutParams.MATCH_PARENT

        val maxWidth = view.width

        val horizontalPadding = if (includesPadding) view.paddingLeft + view.paddingRight else 0
        return resolveDimension(paramSize, maxWidth, horizontalPadding)
    }

    private fun resolveHeight(): Dimension? {
        val params = view.layoutParams
        val paramSize = params?.height ?: ViewGroup.LayoutParams.MATCH_PARENT

        val maxHeight = view.height

        val verticalPadding = if (includesPadding) view.paddingTop + view.paddingBottom else 0
        return resolveDimension(paramSize, maxHeight, verticalPadding)
    }

    private fun resolveDimension(paramSize: Int, maxSize: Int, padding: Int): Dimension? {
        // WRAP_CONTENT gives Undefined rather than null, so that axis never waits for layout.
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return Undefined

        // Prefer the layout params size minus the padding.
        val paramDimen = paramSize - padding
        // Example: a width param of 200 with padding 16 and 16 gives Pixels(168), while
        // MATCH_PARENT (-1) minus any padding is never positive and falls through.
        if (paramDimen > 0) return Pixels(paramDimen)

        // Otherwise fall back to the view's current size minus the padding.
        val viewDimen = maxSize - padding
        // Before the first layout, view.width and view.height are 0, so this step fails and the
        // caller waits for pre-draw.
        if (viewDimen > 0) return Pixels(viewDimen)

        // The size is still unknown.
        return null
    }
}
