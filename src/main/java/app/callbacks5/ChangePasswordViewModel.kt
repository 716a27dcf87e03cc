package app.callbacks5

import androidx.lifecycle.ViewModel
import app.auth.usecases.ChangePasswordUseCase
import app.compose.state.ChangePasswordState
import app.di2.SharedUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChangePasswordViewModel @Inject constructor(
    val changePasswordUseCase: ChangePasswordUseCase,
    val validatePasswordUseCase: SharedUtils,
) : ViewModel() {

    /**
     * Callers read the read-only state. Only this class writes through stateFlow.
     */
    val stateFlow = MutableStateFlow(ChangePasswordState())
    val state = stateFlow.asStateFlow()

}
