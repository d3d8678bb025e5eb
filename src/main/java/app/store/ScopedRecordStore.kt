/*
 * Declares a scoped record store extending BaseRecordStore with no added members.
 */
package app.store

interface ScopedRecordStore : BaseRecordStore
