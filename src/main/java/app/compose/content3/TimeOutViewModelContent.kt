/*
 * A composable wrapper that shows the given state's password hint as styled text each time it
 * composes.
 */
package app.compose.content3

import androidx.compose.runtime.Composable
import app.textfield.StyledText
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutState

class TimeOutViewModelContent(
    private val viewModel: TimeOutState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        StyledText(text = viewModel.passwordHint)
    }
}
