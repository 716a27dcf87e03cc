package com.evdavio.feature.obrevo.ui.viewmodels

import app.content.model.TimedPassword
import app.result.ApiResult2 as ApiResult
import kotlinx.coroutines.flow.update

internal suspend fun TimeOutComposeViewModel.timeOutConfirm(timeoutMillis: Long) {
    val response = setTimeout.repository.setTimeout(TimedPassword(timeoutMillis, state.value.password))

    // Loading is cleared before the outcome is checked, whatever the result.
    mutableState.update { it.copy(isLoading = false) }

    // Any result other than ApiResult.Success counts as a failure.
    val success = response is ApiResult.Success
    updateLoading(success)
    if (success) {
        mutableState.update { it.copy(successDialogVisible = true) }
        updateSelectedText(timeoutMillis)
    } else if (response is ApiResult.Failure) {
        // The server's message shows under the password; empty when it sends none (the generic message shows).
        mutableState.update { it.copy(passwordRefusal = response.error.description ?: "") }
    }
}
