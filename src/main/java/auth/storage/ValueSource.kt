/*
 * Declares a string supplier that can also check candidate strings.
 */
package auth.storage

internal interface ValueSource {
  fun get(): String
  fun isValid(input: String): Boolean
}
