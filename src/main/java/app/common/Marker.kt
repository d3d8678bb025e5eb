/*
 * Module-internal interface with no members, carrying only the d0 annotation.
 */
package app.common

import P.d0

@d0
internal
interface Marker
