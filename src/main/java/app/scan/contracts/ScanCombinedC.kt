/*
 * Joins ScanBaseA and ScanRouteQ into one interface; both paths reach ScanBaseH.
 */
package app.scan.contracts

interface ScanCombinedC : ScanBaseA, ScanRouteQ
