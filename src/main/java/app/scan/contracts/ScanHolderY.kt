/*
 * Declares an empty HolderMarker-annotated interface that holds one empty nested interface.
 */
package app.scan.contracts

import app.annotation.type.HolderMarker

@HolderMarker
interface ScanHolderY {
    interface ScanHolderYItem
}
