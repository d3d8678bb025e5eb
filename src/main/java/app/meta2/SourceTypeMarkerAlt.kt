/*
 * Same declaration as SourceTypeMarker: a source-only class annotation with J_2.
 */
package app.meta2

import Zl.J_2

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@J_2
annotation class SourceTypeMarkerAlt
