/*
 * Declares an empty generic interface over R that has no members.
 */
package annotations.core

interface Receiver<R>
