/*
 * Contract for running work by name with an optional wallet type, returning a Result.
 */
package app.log

interface SessionRunner {
    suspend fun runWithSession(name: String, walletType: WalletType?): Result<Any?>
}
