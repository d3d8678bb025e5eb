package operation

import app.error.ApiException

/** Result of a polled card operation. */
sealed class OperationResult

class OperationSuccess(val value: Any?) : OperationResult()

class OperationFailure(val error: ApiException) : OperationResult()
