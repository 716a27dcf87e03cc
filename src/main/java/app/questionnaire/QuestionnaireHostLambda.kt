/*
 * Puts the questionnaire content inside ContentScaffold, creating a new QuestionnaireContentLambda
 * for the same activity and calling it on every composition.
 */
package app.questionnaire

import androidx.compose.runtime.Composable
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireActivity
import app.ui.widgets.ContentScaffold

class QuestionnaireHostLambda(
    private val questionnaireActivity: QuestionnaireActivity,
) {
    @Composable
    operator fun invoke() {
        ContentScaffold {
            QuestionnaireContentLambda(questionnaireActivity)()
        }
    }
}
