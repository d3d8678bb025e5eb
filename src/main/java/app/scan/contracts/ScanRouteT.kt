/*
 * Declares a memberless interface annotated with HolderMarker plus one imported annotation.
 */
package app.scan.contracts

import app.annotation.type.HolderMarker
import sm.C_2

@HolderMarker
@C_2
interface ScanRouteT
