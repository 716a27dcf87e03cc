/*
 * Dispatches one callback to one of several behaviours chosen by sectionIndex. Both the stored
 * presenter and the argument are cast to types that depend on the index. Index 0 forwards a row's
 * selection to the binder's view, 2 shows a success dialog, 3 stores a layout size, and every
 * other index applies an animated float as a uniform scale.
 */
package app.render

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import app.pelladex.rows.PellaDexSelectionRow
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.rdl.RDLPageFragment

/**
 * An index paired with the wrong presenter or argument type fails with ClassCastException when
 * invoke runs.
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
            2 -> {
                val fragment = presenter as RDLPageFragment
                // The argument is a string resource id used as the dialog title; the message comes
                // from a fixed resource id.
                val title = fragment.getString(listValue as Int)
                val message = fragment.getString(2132083307)
                DefaultNotificationDialog.newInstance(
                    title,
                    message,
                    type = DefaultNotificationDialog.DialogType.SUCCESS
                ).show(fragment.childFragmentManager, "RDL_SUCCESS_DIALOG")
            }
            3 -> {
                // Each layout pass overwrites the state with the size in pixels, which recomposes
                // anything that reads it.
                val coordinates = listValue as LayoutCoordinates
                (presenter as MutableState<IntSize>).value = coordinates.size
            }
            else -> {
                // The else branch covers index 1 and every other value not matched above,
                // including negative ones.
                val scope = listValue as GraphicsLayerScope
                val animatedValue = presenter as State<Float>
                scope.scaleX = animatedValue.value
                scope.scaleY = animatedValue.value
                // A centred origin makes the scale grow and shrink around the middle of the layer.
                scope.transformOrigin = TransformOrigin.Center
            }
        }
    }
}
