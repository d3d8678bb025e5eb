/*
 * Generic Consumer subtype that declares nothing beyond accept and andThen.
 */
package app.common

import java.util.function.Consumer

interface Observer<T> : Consumer<T>
