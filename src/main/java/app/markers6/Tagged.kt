/*
 * Declares an empty marker interface with no members.
 */
package app.markers6

interface Tagged
