/*
 * Memberless generic interface with one type parameter N and no declared supertypes.
 */
package app.annotation.type

interface NodeHolder<N>
