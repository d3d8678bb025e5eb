/*
 * Consumer of boxed Float values, inheriting accept and andThen unchanged.
 */
package app.common

import java.util.function.Consumer

interface FloatConsumer : Consumer<Float>
