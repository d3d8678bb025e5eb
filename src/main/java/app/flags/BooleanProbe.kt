/*
 * Declares an interface with two boolean queries, one taking a boolean argument.
 */
package app.flags

import app.meta.InterfaceMarker

@InterfaceMarker
interface BooleanProbe {

    fun isActive(): Boolean

    fun matches(value: Boolean): Boolean
}
