/*
 * Declares an iterator over non-null Any values that adds no members of its own.
 */
package app.ui

interface ObjectIterator : Iterator<Any>
