/*
 * Memberless generic interface with no supertypes, and so unrelated to Holder.
 */
package app.annotation.type

interface ValueHolder<T>
