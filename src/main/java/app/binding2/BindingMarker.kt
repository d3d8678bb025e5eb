/*
 * Declares a parameterless annotation class that carries two meta-annotations of its own.
 */
package app.binding2

import app.inject.BindingLifecycle
import app.meta.InterfaceMarker

@BindingLifecycle
@InterfaceMarker
annotation class BindingMarker
