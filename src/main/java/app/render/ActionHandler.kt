package app.render

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import app.actions.ActionItem
import app.actions.ScreenAction
import app.pelladex.rows.PellaDexSelectionRow
import app.forms.FormView
import app.evtavio.databinding.PlacedBetsBinding
import app.evtavio.model.PlacedBetsState
import app.picker.PickerItem
import app.picker.PickerState
import app.search.databinding.SearchResultsBinding
import app.search.ui.SearchResultsFragment
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.rendering.PlacedBetsAdapter
import com.evdavio.rdl.RDLPageFragment

/**
 * The types of presenter and listValue depend on sectionIndex; a mismatch throws
 * ClassCastException when invoked.
 */
internal class ActionHandler(private val presenter: Any, private val sectionIndex: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listValue: Any?) {
        when (sectionIndex) {
            0 -> {
                // Index 0 matches the handler built in PellaDexSelectionsBinder.setView, so
                // presenter is that binder.
                val row = listValue as PellaDexSelectionRow
                (presenter as PellaDexSelectionsBinder).view?.onSelectionChanged(row.selection)
            }
            1 -> {
                (presenter as FormView).submitButton().isEnabled = false
            }
            2 -> {
                val fragment = presenter as RDLPageFragment
                val title = fragment.getString(listValue as Int)
                val message = fragment.getString(2132083307)
                // The tag lets the dialog be found again in childFragmentManager.
                DefaultNotificationDialog.newInstance(
                    title,
                    message,
                    type = DefaultNotificationDialog.DialogType.SUCCESS
                ).show(fragment.childFragmentManager, "RDL_SUCCESS_DIALOG")
            }
            3 -> {
                // Stores the measured size of the laid-out node in the state.
                val coordinates = listValue as LayoutCoordinates
                (presenter as MutableState<IntSize>).value = coordinates.size
            }
            4 -> {
                val fragment = presenter as PlacedBetsFragment
                (fragment.binding as PlacedBetsBinding).placedBetsList.itemAnimator = null
                val adapter: PlacedBetsAdapter = fragment.placedBetsAdapter()
                adapter.render(listValue as PlacedBetsState)
            }
            5 -> {
                val item = listValue as ActionItem
                (presenter as Function1<Any?, Any?>).invoke(ScreenAction.ItemSelected(item.key))
            }
            6 -> {
                val noResults = ((presenter as SearchResultsFragment).binding as SearchResultsBinding).emptyState.noResults
                // true shows the no-results view; false hides it with GONE, so it takes no space.
                noResults.visibility = if (!(listValue as Boolean)) View.GONE else View.VISIBLE
            }
            7 -> {
                (presenter as PickerState).selectedItem.value = listValue as PickerItem
            }
            else -> {
                // Any index not listed above, including negative ones, lands here and must come
                // with a GraphicsLayerScope.
                val scope = listValue as GraphicsLayerScope
                val animatedValue = presenter as State<Float>
                scope.d(animatedValue.value)
                scope.j(animatedValue.value)
                // Centre origin makes the layer transform pivot on its middle.
                scope.transformOrigin = TransformOrigin.Center
            }
        }
    }
}
