/*
 * Keys a card by its position alone, ignoring the card: index 3 gives key 3.
 */
package app.questionnaire

import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireState

class ItemKeyLambda : Function2<Int, QuestionnaireState.Content.QuestionCard, Int> {
    override fun invoke(index: Int, _unused: QuestionnaireState.Content.QuestionCard): Int = index.toInt()
}
