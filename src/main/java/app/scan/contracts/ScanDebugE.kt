/*
 * Declares an empty interface tagged only with the HolderMarker annotation.
 */
package app.scan.contracts

import app.annotation.type.HolderMarker

@HolderMarker
interface ScanDebugE
