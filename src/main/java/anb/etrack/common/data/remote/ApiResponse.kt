/*
 * Turns a Retrofit outcome into one of two cases: success with a body that may be null, or error
 * with a text message.
 */
package anb.etrack.common.data.remote

import retrofit2.Response

/**
 * The outcome of one call: a body, or a message saying why there is none.
 */
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                ApiSuccessResponse(response.body())
            } else {
                // An empty or missing error body falls back to the status line's message, as for a
                // 404 sent with no body.
                val errorBody = response.errorBody()?.string()
                ApiErrorResponse(if (errorBody.isNullOrEmpty()) response.message() else errorBody)
            }
        }
    }
}

data class ApiSuccessResponse<T>(val body: T?) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
