/*
 * Abstract Room database that hands out the identity query adapter and carries a background task.
 */
package com.albedor.tpmw.identity.sdk.logic.internal

import annotations8.BufferOwner
import annotations8.DatabaseConfig
import androidx.room.RoomDatabase as DatabaseHandle
import app.identity3.TpmwIdentityAdapter
import app.tasks.BackgroundTask

@DatabaseConfig
@BufferOwner
abstract class TpmwIdentityDatabase : DatabaseHandle() {

    abstract fun getQueries(): TpmwIdentityAdapter

    /**
     * Reading this before it has been assigned throws an exception.
     */
    lateinit var dbHelper: BackgroundTask
}
