/*
 * Declares a marker annotation kept only in source and invisible to runtime reflection.
 */
package app.pay.annotations

import am.ClassLevelMarker

@Retention(AnnotationRetention.SOURCE)
@ClassLevelMarker
annotation class ExperimentalApi
