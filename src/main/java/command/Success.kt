package command

/** The security provider check passed. */
object Success : Command.Result
