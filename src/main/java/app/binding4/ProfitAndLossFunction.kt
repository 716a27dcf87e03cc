/*
 * Routes one bound value to a receiver chosen by kind: an input layout's error, a text view's
 * text, or a ProfitAndLossState. For the state, a filter entity is mapped into Faq2, Filter2 and
 * Category2 lists and published, then the default filter's position and tab 0 are emitted.
 */
package app.binding4

import androidx.appcompat.widget.AppCompatTextView
import app.chart.model.Category2
import app.chart.model.Faq2
import app.chart.model.Filter2
import app.chart.model.ProfitAndLossState
import com.evdavio.feature.obrevo.ui.views.custom.NoErrorBackgroundTextInputLayout
import mytransactions.ProfitAndLossFilterEntity

// Bound function reference; kind picks which receiver member the value is passed to.
class ProfitAndLossFunction(private val receiver: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            // Null passes through unchanged; a receiver or value of another type makes the cast
            // throw.
            0 -> (receiver as NoErrorBackgroundTextInputLayout).error = it as CharSequence?
            1 -> (receiver as AppCompatTextView).text = it as CharSequence?
            else -> {
                val state = receiver as ProfitAndLossState
                val profitAndLossFilter = it as ProfitAndLossFilterEntity
                val categories = profitAndLossFilter.categories.map { category ->
                    Category2(category.id, category.name, category.cta)
                }
                state.profitAndLossRows.value = profitAndLossFilter.faq.map { faq -> Faq2(faq.question, faq.answer) }
                state.filters.value = profitAndLossFilter.filters.map { filter -> Filter2(filter.id, filter.name) }
                state.chartSeries.value = categories
                // Position of the selected filter in the published list, or -1 when absent.
                val filters = state.filters.value
                val selectedIndex = filters?.indexOfFirst { filter ->
                    filter.id == profitAndLossFilter.defaultFilter.id
                } ?: -1
                state.pageRequests.onNext(selectedIndex)
                state.tabRequests.onNext(0)
                // Two or more categories show the group; one or none hides it.
                state.isFilterGroupVisible.value = categories.size > 1
            }
        }
    }
}
