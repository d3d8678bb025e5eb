/*
 * Declares two nullable lookups by id and a non-null merge of two hashes.
 */
package app.pay.spi

import app.time2.Timestamp2

interface CardLookup {
    fun merge(cardHash: Timestamp2, remoteHash: Timestamp2): ValidationResult

    fun find(cardId: String): ValidationResult?

    fun lookup(cardId: String): ValidationResult?
}
