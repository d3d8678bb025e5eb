/*
 * Empty interface with no members, serving only as a shared supertype.
 */
package app.flow4

interface ScreenEffect
