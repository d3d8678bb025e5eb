/*
 * Source-only annotation that suppresses the Android lint check named UniqueConstants.
 */
package app.annotations

import android.annotation.SuppressLint
import app.meta.InterfaceMarker

@InterfaceMarker
@Retention(AnnotationRetention.SOURCE)
@SuppressLint("UniqueConstants")
annotation class UniqueConstant
