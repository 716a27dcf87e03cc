/*
 * Gives ItemKeyLambda's key for an index and its card; an out-of-range index throws.
 */
package app.questionnaire

import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireState

class IndexedItemLambda(
    private val key: ItemKeyLambda,
    private val items: java.util.ArrayList<QuestionnaireState.Content.QuestionCard>
) : Function1<Int, Any> {
    override fun invoke(it: Int): Any = key(it, items.get(it))
}
