/*
 * Shows a change-password form and connects it to a view model. ChangePasswordScreen collects the
 * view model's state, shows API and local errors as snackbars inside a top app bar, and passes
 * that state and the view model's onEvent handler down to ChangePasswordContent.
 * ChangePasswordContent draws one password field per ChangePasswordField entry. It tracks a focus
 * toggle for each field and which field's validation row is visible, and it calls the success
 * callback once the state reports a completed switch. User input goes up as events, and new state
 * comes back down through recomposition.
 */
package app.compose.state

import app.theme3.asColor
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.callbacks5.ChangePasswordViewModel
import app.compose.lambdas.ChangePasswordButtonSection
import app.compose.lambdas.PasswordField
import app.compose.lambdas.PasswordValidationRow
import app.theme2.LocalValueFactoryHolder
import app.ui.lambdas.TopAppBar
import app.ui.widgets.showSnackbarHost
import app.concurrent.ComposeStateCollector

/**
 * Used for the outer surface padding and the inner bottom padding, and passed to the button
 * section.
 */
private val spacing = 8.dp

/**
 * The outer MutableState wraps a SnapshotStateList that is changed in place and never replaced, so
 * recomposition comes from the list's own element writes.
 */
@SuppressLint("MutableCollectionMutableState")
@Composable
fun ChangePasswordContent(
    state: ChangePasswordState,
    onEvent: (ChangePasswordEvent) -> Unit,
    onChangePasswordSuccess: () -> Unit
) {
    // Holds one flag per field, looked up by index and written by ordinal. The list size must
    // equal the number of ChangePasswordField entries, or those lookups go out of range.
    val focusStates = remember {
        mutableStateOf(mutableStateListOf(false, false, false))
    }

    // All three start false, so no hint row shows until a field first gains focus. Losing focus
    // never clears a flag, so the last focused field keeps its hints.
    val isCurrentPasswordWarningVisible = remember { mutableStateOf(false) }
    val isNewPasswordWarningVisible = remember { mutableStateOf(false) }
    val isRepeatedPasswordWarningVisible = remember { mutableStateOf(false) }

    // This runs once each time the flag becomes true, not on every recomposition.
    LaunchedEffect(state.successfulPasswordSwitch) {
        // The effect also relaunches when the key goes from true back to false, so this check
        // stops a second success call.
        if(state.successfulPasswordSwitch) {
            onChangePasswordSuccess()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier
                .background(LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor())
                .padding(spacing),
        ) {
            Column(
                modifier = Modifier
                    .background(LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor())
                    .padding(bottom = spacing),
                horizontalAlignment = Alignment.Start,
            ) {

                // The entries come in declaration order, so index equals type.ordinal, and the
                // focus list can be read by index and written by ordinal for the same slot.
                ChangePasswordField.entries.forEachIndexed { index, type ->
                    val errorRes = when (type) {
                        ChangePasswordField.CURRENT -> state.currentPasswordErrorRes
                        ChangePasswordField.NEW -> state.newPasswordErrorRes
                        ChangePasswordField.CONFIRM -> state.newPasswordConfirmErrorRes
                    }
                    // The confirm field has no server-side error, so it always gets null.
                    val apiError = when (type) {
                        ChangePasswordField.CURRENT -> state.oldPasswordApiError
                        ChangePasswordField.NEW -> state.newPasswordApiError
                        else -> null
                    }
                    // The arguments are positional: focus flag, whole state, index, focus
                    // modifier, event handler, focus toggle, local error resource and API error.
                    PasswordField(focusStates.value[index], state, index,
                        when(type){
                            // Focusing a field shows its password hints and hides the others
                            ChangePasswordField.CURRENT -> Modifier.onFocusChanged {
                                if (it.isFocused) {
                                    isCurrentPasswordWarningVisible.value = true
                                    isNewPasswordWarningVisible.value = false
                                    isRepeatedPasswordWarningVisible.value = false
                                }
                            }
                            ChangePasswordField.NEW -> Modifier.onFocusChanged {
                                if (it.isFocused) {
                                    isCurrentPasswordWarningVisible.value = false
                                    isNewPasswordWarningVisible.value = true
                                    isRepeatedPasswordWarningVisible.value = false
                                }
                            }
                            ChangePasswordField.CONFIRM -> Modifier.onFocusChanged {
                                if (it.isFocused) {
                                    isCurrentPasswordWarningVisible.value = false
                                    isNewPasswordWarningVisible.value = false
                                    isRepeatedPasswordWarningVisible.value = true
                                }
                            }
                        },
                        onEvent,
                        {
                            // This flips the flag instead of setting it: false becomes true on the
                            // first call and false again on the second.
                            focusStates.value[type.ordinal] = focusStates.value[type.ordinal].not()
                        }, errorRes, apiError)
                    // Placed right after its PasswordField, so the active field's validation row
                    // shows directly below it.
                    when(type) {
                        ChangePasswordField.CURRENT -> if(isCurrentPasswordWarningVisible.value){
                            PasswordValidationRow(null, passwordValue = state.currentPassword)
                        }
                        ChangePasswordField.NEW -> if(isNewPasswordWarningVisible.value) {
                            PasswordValidationRow(null, passwordValue = state.newPassword)
                        }
                        ChangePasswordField.CONFIRM -> if(isRepeatedPasswordWarningVisible.value) {
                            PasswordValidationRow(null, passwordValue = state.newPasswordConfirm)
                        }
                    }
                }
            }
        }

        // The button section only receives onEvent, so results of a submit come back through the
        // state.
        ChangePasswordButtonSection(spacing, onEvent)
    }
}

@Composable
fun ChangePasswordScreen(
    onBackPressed: () -> Unit,
    onChangePasswordSuccess: () -> Unit,
    viewModel: ChangePasswordViewModel = viewModel(
        factory = viewModelFactory {
            // viewModel() reuses an existing instance for the same owner, so this initializer only
            // runs when none exists yet.
            initializer {
                ChangePasswordViewModel()
            }
        }
    )
) {
    // Reading the delegated state recomposes this screen whenever the view model emits a new
    // state.
    val state by ComposeStateCollector.collectAsState(viewModel.state)
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }

    TopAppBar(
        title = stringResource(R.string.change_password),
        onBackPressed = onBackPressed,
        snackbarHost = { showSnackbarHost(snackbarHostState, null, null) }
    ) {
        // Keyed on the error value, so the same error shows once. A new value cancels the running
        // snackbar and shows the new one.
        if (state.otherApiError != null) {
            LaunchedEffect(state.otherApiError) {
                snackbarHostState.showSnackbar(state.otherApiError.toString())
            }
        }
        if (state.localErrorRes != null) {
            LaunchedEffect(state.localErrorRes) {
                // localErrorRes is a string resource id, turned into text through the current
                // context.
                snackbarHostState.showSnackbar(context.getString(state.localErrorRes!!))
            }
        }
        ChangePasswordContent(state, viewModel::onEvent, onChangePasswordSuccess)
    }
}
