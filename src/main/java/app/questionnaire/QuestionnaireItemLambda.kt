/*
 * Draws the question card at one index of the list, passing that card's question and selection to
 * QuestionAnswerRow.
 */
package app.questionnaire

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evdavio.feature.sgquestionnaire.ui.AnswerSelectionListener
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireIntent
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireState

class QuestionnaireItemLambda(
    private val items: java.util.ArrayList<QuestionnaireState.Content.QuestionCard>,
    private val onAnswerSelected: (QuestionnaireIntent) -> Unit
) {
    @Composable
    fun Item(index: Int) {
        val item = items.get(index)
        // remember, keyed on the callback and the index, keeps one listener per position and
        // rebuilds it only when either of them changes.
        QuestionAnswerRow(question = item.question, selection = item.selection,
            onAnswerSelected = remember(onAnswerSelected, index) { AnswerSelectionListener(onAnswerSelected, index) })
    }
}
