package app.errors

import app.storage2.StorageError

/** Errors that the image blob cache and the auth step executor attach to their ApiExceptions. */
object ErrorCodes {
    /** A file of the blob store could not be created, written or deleted. */
    @JvmStatic
    fun fileSystem(): StorageError = StorageError.createDefault()

    /** The auth error (TPMW-AUTH) of the given code, for the auth step executor. */
    @JvmStatic
    fun forCode(code: Int): app.autherror.AuthError = app.autherror.AuthError.fromCode(code)
}
