/*
 * Declares an empty generic interface; because the parameter is `in`, FallbackBinding<Any?> is a
 * subtype of FallbackBinding<String>.
 */
package app.binding2

import app.meta.InterfaceMarker

@InterfaceMarker
interface FallbackBinding<in FallbackInitializeParam : Any?>
