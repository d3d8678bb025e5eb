/*
 * Reads every token from the cache's DAO and syncs each card by its name, logging and returning
 * true when SQLite reports an error.
 */
package app.tokencache

import android.database.sqlite.SQLiteException
import kotlinx.coroutines.CoroutineScope
import session.SessionRequest

suspend fun CoroutineScope.cleanUpCardCache(cache: CardTokenCache): Boolean {
    return try {
        val tokens = cache.tokenDao.getAll().iterator()

        while (tokens.hasNext()) {
            val token: SessionRequest = tokens.next() as SessionRequest
            val vin = token.name
            cache.syncCard(vin)
        }

        // False means the whole loop finished; exceptions other than SQLiteException are not
        // caught here.
        false
    } catch (e: SQLiteException) {
        cache.logger.error("Cache is corrupted.", e)
        true
    }
}
