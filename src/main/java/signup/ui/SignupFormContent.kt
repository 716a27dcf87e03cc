/*
 * Picks what the sign-up screen shows from two state flags: a spinner while isInitialLoading, a
 * blocking error dialog while isInitialLoadingError, and the animated form only when both are
 * false. Dialog texts come from the server translations when present and fall back to app string
 * resources otherwise. The two dialog buttons forward to onEvent through small callback objects.
 */
package signup.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import app.callbacks3.NavigationCallback
import app.dialog.ErrorDialog
import app.lambdas.EventDispatcher
import com.evdavio.signup.ui.views.SignUpScreenState

class SignupFormContent(
    private val navController: NavHostController,
    private val viewModel: SignUpScreenState,
    private val onEvent: (SignUpAction) -> Unit
) {
    @Composable
    operator fun invoke() {
        val signUpScreenState = viewModel

        // Depends only on isInitialLoading, so the spinner fades in and out independently of the
        // error branch below.
        AnimatedVisibility(
            visible = signUpScreenState.isInitialLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            CircularProgressIndicator()
        }
        val isInitialLoadingError = signUpScreenState.isInitialLoadingError
        // The flag is read once and reused for the form's visibility, so both branches see the
        // same value within one composition.
        if (isInitialLoadingError) {
            Box(
                modifier = Modifier.fillMaxSize(1.0f),
                contentAlignment = Alignment.TopStart
            ) {
                // Dismissal by back press or outside tap is turned off, so the user can leave only
                // through one of the two buttons.
                ErrorDialog(
                    title = signUpScreenState.signUpStandard?.translations?.connectionErrorDialogTitle,
                    subtitle = signUpScreenState.signUpStandard?.translations?.connectionErrorDialogMessage
                        ?: stringResource(R.string.signup_failed_load_error),
                    listener = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                    description = signUpScreenState.signUpStandard?.translations?.buttonRetryLabel
                        ?: stringResource(R.string.signup_failed_load_retry),
                    supportingText = signUpScreenState.signUpStandard?.translations?.buttonCloseLabel
                        ?: stringResource(R.string.retry_payment_error_close),
                    onLongClick = remember(onEvent) { NavigationCallback(onEvent, 3) as () -> Unit },
                    onClick = remember(onEvent) { EventDispatcher(onEvent, 2) as () -> Unit }
                )
            }
        }


        // The form shows only when loading has ended without error. For example, isInitialLoading
        // false with isInitialLoadingError true hides the form and leaves the dialog visible.
        AnimatedVisibility(
            visible = !signUpScreenState.isInitialLoading && !isInitialLoadingError,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The invoke on AnimatedBoxContent is an AnimatedVisibilityScope extension, so it is
            // called inside this content lambda, which provides that scope as the receiver.
            with(AnimatedBoxContent(navController, viewModel, onEvent)) {
                invoke()
            }
        }
    }

}
