/*
 * Declares a Closeable interface with a covariant type parameter and no members of its own.
 */
package app.http

import app.meta.InterfaceMarker
import java.io.Closeable

@InterfaceMarker
interface ResponseBody2<out ResponseBodyType> : Closeable
