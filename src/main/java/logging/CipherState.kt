package logging

/**
 * Names of the log files, set by the application before logging is configured; the logback
 * configuration reads them through system properties.
 */
object CipherState {
    lateinit var logFileName: String
    lateinit var backupLogFileName: String
}
