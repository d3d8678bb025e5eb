/*
 * Declares an annotation kept at run time; ScanRouteC and ScanRouteQ carry it.
 */
package app.scan.contracts

import Zl.i_2

@Retention(AnnotationRetention.RUNTIME)
@i_2
annotation class ScanRuntimeAnnotation
