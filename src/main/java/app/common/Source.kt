/*
 * Public, member-less interface with a single type parameter, S.
 */
package app.common

interface Source<S>
