/*
 * Declares an empty interface with two marker annotations and no members.
 */
package app.binding2

import app.annotation.meta.BindingTypeMarker
import app.meta.InterfaceMarker

@BindingTypeMarker
@InterfaceMarker
interface BindingHost
