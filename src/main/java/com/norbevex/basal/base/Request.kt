package com.norbevex.basal.base

import androidx.lifecycle.viewModelScope
import com.norbevex.basal.http.AppException
import com.norbevex.basal.model.ApiResponse
import kotlinx.coroutines.launch

/**
 * Runs [request] in the view model's scope after [delay] ms; a success envelope hands its data to
 * [success], any other code or a failed call hands an [AppException] to [error].
 */
fun <T> BaseViewModel.request(
    request: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    delay: Long = 0
) = requestNoCheck(request, {
    // A non-success envelope becomes an AppException carrying the server's code and message.
    if (it.isSuccess) success(it.data) else error(AppException(it.code, it.message))
}, error, delay)

/** Like [request], but [success] gets the whole envelope whatever its code. */
fun <T> BaseViewModel.requestNoCheck(
    request: suspend () -> ApiResponse<T>,
    success: (ApiResponse<T>) -> Unit,
    error: (AppException) -> Unit = {},
    delay: Long = 0
) = viewModelScope.launch {
    kotlinx.coroutines.delay(delay)
    val response = try {
        request()
    } catch (e: Exception) {
        // Cancellation is rethrown so a cleared view model ends the coroutine quietly instead of
        // reporting -1 to error.
        if (e is kotlinx.coroutines.CancellationException) throw e
        error(AppException(-1, e.message ?: e.toString()))
        return@launch
    }
    // success runs outside the try, so its own exceptions are not reported as request errors.
    success(response)
}
