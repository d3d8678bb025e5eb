/*
 * Declares a member-less interface whose only annotation is InterfaceMarker.
 */
package app.binding2

import app.meta.InterfaceMarker

@InterfaceMarker
interface BindingTarget
