/*
 * Declares a record store interface extending RecordSource, with no members of its own.
 */
package app.store

import records.RecordSource

interface RecordStore : RecordSource
