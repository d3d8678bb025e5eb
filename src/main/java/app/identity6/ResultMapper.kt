/*
 * Declares one suspending call that returns an untyped Any result.
 */
package app.identity6

interface ResultMapper {
    suspend fun map(): Any
}
