/*
 * Declares a ServiceMarker subtype tagged with ScanRuntimeAnnotation, which reflection can read.
 */
package app.scan.contracts

import metadata.ServiceMarker

@ScanRuntimeAnnotation
interface ScanRouteC : ServiceMarker
