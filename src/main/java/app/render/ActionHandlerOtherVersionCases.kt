// kotlinc: another version's form, placed bets list, search results and picker screens (the program has none of these
// classes); moved here whole and unchanged from ActionHandler; nothing in the program creates these kinds (1, 4-7).
package app.render

import android.view.View
import app.actions.ActionItem
import app.actions.ScreenAction
import app.forms.FormView
import app.evtavio.databinding.PlacedBetsBinding
import app.evtavio.model.PlacedBetsState
import app.picker.PickerItem
import app.picker.PickerState
import app.search.databinding.SearchResultsBinding
import app.search.ui.SearchResultsFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.rendering.PlacedBetsAdapter

/**
 * Applies listValue to presenter according to sectionIndex. Both are cast unchecked to the types
 * each case expects, so a mismatched pair throws ClassCastException, and an index other than 1 or
 * 4 to 7 throws IllegalStateException.
 */
@Suppress("UNCHECKED_CAST")
internal fun otherVersionCase(presenter: Any, sectionIndex: Int, listValue: Any?) {
        when (sectionIndex) {
            1 -> {
                (presenter as FormView).submitButton().isEnabled = false
            }
            4 -> {
                // The list's item animator is cleared before rendering, so the new state appears
                // without change animations.
                val fragment = presenter as PlacedBetsFragment
                (fragment.binding as PlacedBetsBinding).placedBetsList.itemAnimator = null
                val adapter: PlacedBetsAdapter = fragment.placedBetsAdapter()
                adapter.render(listValue as PlacedBetsState)
            }
            5 -> {
                // Wraps the item's key in ItemSelected and passes it to the presenter, which in
                // this case is a one-argument function.
                val item = listValue as ActionItem
                (presenter as Function1<Any?, Any?>).invoke(ScreenAction.ItemSelected(item.key))
            }
            6 -> {
                val noResults = ((presenter as SearchResultsFragment).binding as SearchResultsBinding).emptyState.noResults
                // The empty state shows only when listValue is true. False sets it to GONE, so it
                // takes no space.
                noResults.visibility = if (!(listValue as Boolean)) View.GONE else View.VISIBLE
            }
            7 -> {
                (presenter as PickerState).selectedItem.value = listValue as PickerItem
            }
            else -> throw IllegalStateException("unknown kind")
        }
}
