/*
 * Declares an empty interface extending ServiceMarker and marked with ScanRuntimeAnnotation.
 */
package app.ui

import app.scan.contracts.ScanRuntimeAnnotation
import metadata.ServiceMarker

@ScanRuntimeAnnotation
interface Snapshot : ServiceMarker
