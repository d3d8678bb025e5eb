/*
 * Source-only class annotation marked with J_2 and not documented.
 */
package app.meta2

import Zl.J_2

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@J_2
annotation class SourceTypeMarker
