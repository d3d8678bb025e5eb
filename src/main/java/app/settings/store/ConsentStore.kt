package app.settings.store

internal interface ConsentStore {
    fun clear()
    val dirName: String
    val consented: Boolean
    /**
     * Takes only a key, with no value argument.
     */
    fun setSetting(key: String)
}
