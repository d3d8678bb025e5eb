/*
 * Marks a drawable callback type that the closeable factory takes as input.
 */
package app.factory

import app.ui.drawable.DrawableCallback

internal interface TrackedDrawableCallback : DrawableCallback
