/*
 * Memberless generic interface, so implementing it only records a type argument T.
 */
package app.annotation

interface TypeMarker<T>
