package registration.results

/**
 * What CalendarStyles is bound under in Koin (ModuleDefinitions kind 24). Nothing calls a member
 * through this type; it only names the binding.
 */
interface CalendarLayoutProvider
