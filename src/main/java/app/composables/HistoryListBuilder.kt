/*
 * Fills a lazy list scope with one item per history row and then one trailing item from
 * BannerFlows. Every row is drawn by a single ObreVoItemLambda built from a copy of the row list.
 * The section is cast to SectionContent, so any other state throws on invocation.
 */
package app.composables

import com.evdavio.feature.obrevo.ui.viewmodels.SectionState
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState.SectionContent
import androidx.compose.foundation.lazy.LazyListScope

internal class HistoryListBuilder(
    private val section: SectionState,
    private val onHeaderClick: () -> kotlin.Unit,
    private val onFooterClick: () -> kotlin.Unit
) : (LazyListScope) -> kotlin.Unit {
  override fun invoke(scope: LazyListScope) = scope.run {
    val sectionContent = section as SectionContent
    val historyRowList = sectionContent.historyRowList

    val itemContent = ObreVoItemLambda(
        items = ArrayList(historyRowList),
        viewModel = section,
        onRetry = onHeaderClick
    )
    // With a null key, each item is identified by its position; the count comes from the same list
    // that was just copied.
    items(
        count = historyRowList.size,
        key = null,
        contentType = { null },
        itemContent = { index -> itemContent(this, index) }
    )

    item(content = BannerFlows(onFooterClick))
  }
}
