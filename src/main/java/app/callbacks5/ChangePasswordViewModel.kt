/*
 * Holds the change-password form in a state flow and turns screen events into state changes. Text
 * events copy the typed value into the matching field. The ChangePassword event clears the field
 * errors and runs local validation. Only when validation passes does it launch
 * changePasswordCoroutine, which calls the repository and writes the outcome back into the same
 * flow.
 */
package app.callbacks5

import androidx.lifecycle.ViewModel
import app.auth.usecases.ChangePasswordUseCase
import app.compose.state.ChangePasswordState
import app.auth.usecases.ValidatePasswordUseCase
import androidx.lifecycle.viewModelScope
import app.compose.state.ChangePasswordEvent
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.core.api.API
import com.evdavio.feature.auth.domain.data.repository.ChangePasswordRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The screens build it with no arguments (default view-model factory); then it talks to the app's own API.
 */
class ChangePasswordViewModel @Inject constructor(
    val changePasswordUseCase: ChangePasswordUseCase =
        ChangePasswordUseCase(ChangePasswordRepositoryImpl(API.retrofit.create(AuthApiService::class.java))),
    val validatePasswordUseCase: ValidatePasswordUseCase = ValidatePasswordUseCase(),
) : ViewModel() {

    /**
     * The mutable flow stays public because changePasswordCoroutine, an extension declared outside
     * the class, updates it; screens read the read-only state view.
     */
    val stateFlow = MutableStateFlow(ChangePasswordState())
    val state = stateFlow.asStateFlow()

    fun onEvent(event: ChangePasswordEvent) {
        when (event) {
            is ChangePasswordEvent.CurrentPasswordChanged -> stateFlow.update { state ->
                state.copy(currentPassword = event.text)
            }

            is ChangePasswordEvent.NewPasswordChanged -> stateFlow.update { state ->
                state.copy(newPassword = event.text)
            }

            is ChangePasswordEvent.NewPasswordConfirmChanged -> stateFlow.update { state ->
                state.copy(newPasswordConfirm = event.text)
            }

            // Field errors from an earlier attempt are cleared first, so a field that now passes
            // shows no stale message.
            ChangePasswordEvent.ChangePassword -> {
                stateFlow.update { state ->
                    state.copy(
                        currentPasswordErrorRes = null,
                        newPasswordErrorRes = null,
                        newPasswordConfirmErrorRes = null
                    )
                }
                // Reads the three texts after the clear, so validation sees the latest typed
                // values.
                val validatePasswordResult = validatePasswordUseCase(stateFlow.value.currentPassword, stateFlow.value.newPassword, stateFlow.value.newPasswordConfirm)
                if (validatePasswordResult.hasError) {
                    // All three field results are written in one update, so the screen sees them
                    // together.
                    stateFlow.update { state ->
                        state.copy(
                            currentPasswordErrorRes = validatePasswordResult.currentPasswordResult,
                            newPasswordErrorRes = validatePasswordResult.newPasswordResult,
                            newPasswordConfirmErrorRes = validatePasswordResult.newPasswordConfirmResult
                        )
                    }
                } else {
                    // The request runs in viewModelScope, so it is cancelled when the view model
                    // is cleared and its state writes stop.
                    viewModelScope.launch {
                        changePasswordCoroutine()
                    }
                }
            }
        }
    }
}
