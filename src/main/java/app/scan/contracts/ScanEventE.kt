/*
 * Declares a memberless interface whose only supertype is ScanRouteQ.
 */
package app.scan.contracts

interface ScanEventE : ScanRouteQ
