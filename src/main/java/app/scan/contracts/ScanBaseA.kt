/*
 * Declares a memberless interface that only extends ScanBaseH.
 */
package app.scan.contracts

interface ScanBaseA : ScanBaseH
