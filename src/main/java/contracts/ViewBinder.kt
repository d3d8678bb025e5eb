package contracts

/**
 * Combines MessageDetailsEvent and StateReader into one type, adding no members.
 */
interface ViewBinder : MessageDetailsEvent, StateReader
