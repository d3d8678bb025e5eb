package app.errors

import app.storage2.StorageError

/** Errors that the image blob cache attaches to its ApiExceptions. */
object ErrorCodes {
    /** A file of the blob store could not be created, written or deleted. */
    @JvmStatic
    fun fileSystem(): StorageError = StorageError.createDefault()
}
