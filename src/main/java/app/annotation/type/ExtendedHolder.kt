/*
 * Memberless interface, so implementing it means implementing only Base64Codec's contract.
 */
package app.annotation.type

interface ExtendedHolder : Base64Codec
