package app.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evdavio.feature.obrevo.ui.viewmodels.HistoryItem
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState

/**
 * Кастомная лямбда для отображения элемента истории (Item).
 * Определяет разметку для content и header внутри HistoryRow.
 *
 * @property items Список всех элементов истории, используемый для доступа по индексу.
 * @property viewModel Состояние истории, которое передается в дочерние composables.
 * @property onRetry Лямбда, передаваемая в содержимое строки.
 */
class ObreVoItemLambda(
    private val items: ArrayList<HistoryItem>,
    private val viewModel: SectionState,
    private val onRetry: () -> Unit
) {

    /**
     * index must lie within items, otherwise items[index] throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Only HistoryRow receives the item; header and content get the shared viewModel, whatever
        // the index.
        HistoryRow(
            item = item,
            changesBanner = HistoryHeaderContent(viewModel),
            headerContent = { HistoryRowContent(viewModel, onRetry) }
        )
    }
}
