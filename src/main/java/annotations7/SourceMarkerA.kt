/*
 * Annotation with SOURCE retention, carrying d_2, never kept in compiled classes.
 */
package annotations7

import am.d_2

@d_2
@Retention(AnnotationRetention.SOURCE)
annotation class SourceMarkerA
