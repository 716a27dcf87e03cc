/*
 * Sends the chosen timeout and the account id to the repository, then updates the TimeoutViewModel
 * state from the result.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import app.compat.postUnit
import app.content.model.TimedPassword
import app.result.ApiResult2

suspend fun TimeoutViewModel.timeOutConfirm(timeOut: Long) {
    val result = setTimeout.repository.setTimeout(TimedPassword(timeOut, accountId))
    // Saving is cleared before branching, whatever the result.
    saving.value = false
    updateTimeoutState(result is ApiResult2.Success)
    when (result) {
        is ApiResult2.Success -> {
            closeEvent.postUnit()
            updateSelectedOption(timeOut)
        }

        is ApiResult2.Failure -> result.error.description?.let { text -> detailText.value = text }
            ?: run {
                // string resource id of the generic error message
                errorMessageRes.value = 2132083392
            }
    }
}
