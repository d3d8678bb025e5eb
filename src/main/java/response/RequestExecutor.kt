package response

import request.HttpRequest

/** Sends a card-scan API request. */
interface RequestExecutor {
    suspend fun sendRequest(request: HttpRequest): ApiResult
}
