package operation

/** Result of a polled card operation: what the Poller emits (SuccessState with the data, ErrorState with the ApiException). */
typealias OperationResult = app.polling.PollResult

typealias OperationSuccess = app.polling.SuccessState

typealias OperationFailure = app.polling.ErrorState
