package preferences

/** A flag read from the settings map by its key. */
class FlagSource(val key: String)

/** A preference read from the settings map by its key. */
class PreferenceSource(val key: String)
