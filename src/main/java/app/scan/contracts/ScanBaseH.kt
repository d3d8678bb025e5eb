/*
 * Declares a memberless ServiceMarker subtype; ScanBaseA and ScanRouteQ both extend it.
 */
package app.scan.contracts

import metadata.ServiceMarker

interface ScanBaseH : ServiceMarker
