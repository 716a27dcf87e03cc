package app.callbacks5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.state.ChangePasswordEvent
import app.compose.state.ChangePasswordState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val validatePasswordUseCase: ValidatePasswordUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(value = ChangePasswordState())
    val state = _state.asStateFlow()

    fun onEvent(event: ChangePasswordEvent) {
        when (event) {
            is ChangePasswordEvent.CurrentPasswordChanged -> _state.update { state ->
                state.copy(currentPassword = event.text)
            }

            is ChangePasswordEvent.NewPasswordChanged -> _state.update { state ->
                state.copy(newPassword = event.text)
            }

            is ChangePasswordEvent.NewPasswordConfirmChanged -> _state.update { state ->
                state.copy(newPasswordConfirm = event.text)
            }

            ChangePasswordEvent.ChangePassword -> {
                // Earlier field errors are cleared first, so a passing validation leaves none on
                // screen.
                _state.update { state ->
                    state.copy(
                        currentPasswordErrorRes = null,
                        newPasswordErrorRes = null,
                        newPasswordConfirmErrorRes = null
                    )
                }
                // Reads the just-updated value, so validation sees the latest text from earlier
                // change events.
                val validatePasswordResult = validatePasswordUseCase(_state.value.currentPassword, _state.value.newPassword, _state.value.newPasswordConfirm)
                // When any field fails, nothing is submitted and each field takes its own result.
                if (validatePasswordResult.hasError) {
                    _state.update { state ->
                        state.copy(
                            currentPasswordErrorRes = validatePasswordResult.currentPasswordResult,
                            newPasswordErrorRes = validatePasswordResult.newPasswordResult,
                            newPasswordConfirmErrorRes = validatePasswordResult.newPasswordConfirmResult
                        )
                    }
                } else {
                    // Runs in viewModelScope, so it is cancelled when the view model is cleared;
                    // each ChangePassword event that passes validation launches its own
                    // submission.
                    viewModelScope.launch {
                        changePasswordCoroutine(this@ChangePasswordViewModel)
                    }
                }
            }
        }
    }
}
