/*
 * Declares a record store interface that is itself a RecordContainer.Builder.
 */
package app.store

import recordbase.RecordContainer

interface BaseRecordStore : RecordContainer.Builder
