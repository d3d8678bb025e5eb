/*
 * Command contract whose execute returns a Result, an empty nested interface.
 */
package command

interface Command {
    fun execute(): Result
    interface Result
}
