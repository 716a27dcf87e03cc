/*
 * Renders the questionnaire screen from the activity's view model: the current state goes down to
 * QuestionnaireScreen, and its events go back to the view model's onEvent.
 */
package app.questionnaire

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireActivity
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireScreen

class QuestionnaireContentLambda(
    private val questionnaireActivity: QuestionnaireActivity,
) {
    @Composable
    operator fun invoke() {
        val viewModel = questionnaireActivity.viewModel
        // Recomposes with each new state value.
        val state by viewModel.state.collectAsState()

        QuestionnaireScreen(
            state = state,
            onEvent = viewModel::onEvent,
        )
    }
}
