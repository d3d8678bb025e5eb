/*
 * Declares an empty interface carrying two annotations, one of them ScanMarkerB.
 */
package app.scan.annotations

import Zl.J_2

@J_2
@ScanMarkerB
interface ScanMarkerA
