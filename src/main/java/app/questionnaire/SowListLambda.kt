/*
 * Builds content for one of two uses, chosen by kind: the lazy list of question cards, or an
 * updated frequency section of a form page with its error recomputed.
 */
package app.questionnaire

import androidx.compose.foundation.lazy.LazyListScope
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireEvent
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireState
import com.evdavio.feature.sow.ui.AdditionalPageUiState
import com.evdavio.feature.sow.ui.SowStateValidator
import com.evdavio.feature.sow.ui.errorText
import forms.FieldLambda
import java.io.Serializable

class SowListLambda(
    private val kind: Int,
    private val first: Serializable?,
    private val second: Any?
) : Function1<Any?, Any?> {
    // Kind 0 fills the question list; any other kind updates the frequency options.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver1 = p1 as LazyListScope
                val key = ItemKeyLambda()
                val receiver2 = first as java.util.ArrayList<QuestionnaireState.Content.QuestionCard>
                val size = receiver2.size
                val itemContent = QuestionnaireItemLambda(receiver2, second as (QuestionnaireEvent) -> Unit)
                // Keys come from ItemKeyLambda, so card i has key i and keys stay unique;
                // ComposeStateLambda kind 0 supplies the content type, and QuestionnaireItemLambda
                // draws each row.
                receiver1.items(size, IndexedItemLambda(key, receiver2), ComposeStateLambda(receiver2, 0)) { index ->
                    itemContent.Item(index)
                }
                return Unit
            }
            else -> {
                val old = p1 as AdditionalPageUiState.Additional
                // The new selection, which may be null, is applied first, so the error below is
                // computed from the updated field and not the old one; copy leaves old unchanged.
                val receiver3 = old.frequency.copy(selected = first as Int?)
                return old.copy(
                    frequency = receiver3.copy(
                        error = (second as SowStateValidator).validation.errorText(FieldLambda(receiver3, 9))
                    )
                )
            }
        }
    }
}
