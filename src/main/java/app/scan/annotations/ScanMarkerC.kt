/*
 * Declares an empty interface whose only content is two imported annotations.
 */
package app.scan.annotations

import Zl.J_2
import Zl.b0_2

@J_2
@b0_2
interface ScanMarkerC
