/*
 * Declares a memberless interface that only extends ScanBaseG, adding nothing.
 */
package app.scan.contracts

interface ScanBaseN : ScanBaseG
