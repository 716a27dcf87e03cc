/*
 * Lays out the sign-up form with a loading overlay stacked above it in one Box. The composable
 * runs as an AnimatedVisibilityScope extension, so a caller must supply that scope.
 */
package signup.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.evdavio.signup.ui.views.SignUpScreenState

class AnimatedBoxContent(
    private val navController: NavHostController,
    private val viewModel: SignUpScreenState,
    private val onEvent: (SignUpAction) -> Unit
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Keyed on both inputs, so DeferredAction is rebuilt only when the controller or the
            // state object changes, not on every recomposition.
            val deferredAction = remember(navController, viewModel) {
                DeferredAction(1, navController, viewModel)
            }
            FormContent(viewModel, deferredAction, onEvent)

            // Placed after FormContent in the Box, so the overlay draws on top of the form. It
            // fades in while isOverlayLoading is true.
            AnimatedVisibility(
                visible = viewModel.isOverlayLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                ProgressIndicatorOverlay()
            }
        }
    }
}
