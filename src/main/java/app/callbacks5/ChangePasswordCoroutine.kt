package app.callbacks5

import com.evdavio.apiclient.data.models.account.ChangePasswordRequestModel
import kotlinx.coroutines.flow.update

suspend fun ChangePasswordViewModel.changePasswordCoroutine() {
    // Clears errors left from an earlier attempt before sending.
    stateFlow.update { currentState ->
        currentState.copy(
            oldPasswordApiError = null,
            newPasswordApiError = null,
            otherApiError = null,
            localErrorRes = null,
        )
    }
    val request = ChangePasswordRequestModel(state.value.newPassword, state.value.currentPassword)
    val response = changePasswordUseCase.repository.changePassword(request)
    // Checks run in order. A failure without an errorCode shows the server messages, or the
    // generic text if there are none. Codes -10 and -20 go to the current and new-password fields.
    // Any other code leaves every error cleared.
    when {
        response.isSuccessful -> {
            stateFlow.update { currentState ->
                currentState.copy(
                    successfulPasswordSwitch = true
                )
            }
        }
        (response.isSuccessful.not() && response.errorCode == null) -> {
            stateFlow.update { currentState ->
                if (response.errorMessages != null) {
                    currentState.copy(
                        otherApiError = response.errorMessages,
                    )
                } else {
                    currentState.copy(
                        localErrorRes = R.string.generic_error_text_key,
                    )
                }
            }
        }
        response.errorCode == -10 -> {
            stateFlow.update { currentState ->
                currentState.copy(
                    oldPasswordApiError = response.errorMessages,
                )
            }
        }
        response.errorCode == -20 -> {
            stateFlow.update { currentState ->
                currentState.copy(
                    newPasswordApiError = response.errorMessages,
                )
            }
        }
    }

}
