/*
 * Declares a ScanBaseH subtype tagged with the runtime-retained ScanRuntimeAnnotation.
 */
package app.scan.contracts

import sm.C_2

@ScanRuntimeAnnotation
@C_2
interface ScanRouteQ : ScanBaseH
