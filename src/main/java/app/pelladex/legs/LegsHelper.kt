/*
 * Extension helpers for the legs list: they relabel leg items by their position and put the
 * remaining-item count on the show-more control.
 */
package app.pelladex.legs

import app.pelladex.ui.OutcomeLegData
import app.binding6.ProgressListBinding
import app.livedata.extensions.makeVisible
import com.evdavio.bettingapp.R
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItem.OutcomeLegItemType

internal object LegsHelper {
    /**
     * With two or more items, each copy gets the type for its position; for example, three legs
     * become First, Middle, Last. An empty or single-item list is returned unchanged.
     */
    fun List<OutcomeLegData>.toLegItems(): List<OutcomeLegData> = when {
        size > 1 -> mapIndexed { index, item ->
            val type = mapIndex(index)

            item.copy(type = type)
        }

        else -> this
    }

    fun ProgressListBinding.setShowMoreCount(count: Int) {
        showMore.apply {
            val displayText = context.getString(R.string.jalvedor_android_more_information, count)

            text = displayText
            makeVisible()
        }
    }

    private fun List<OutcomeLegData>.mapIndex(index: Int): OutcomeLegItemType = when {
        index == 0 -> OutcomeLegItemType.First
        index == size - 1 -> OutcomeLegItemType.Last
        else -> OutcomeLegItemType.Middle
    }
}
