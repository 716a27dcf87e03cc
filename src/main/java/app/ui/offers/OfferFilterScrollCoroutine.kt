/*
 * Scrolls the given state to the index of the first active filter and leaves it unchanged when no
 * filter is active.
 */
package app.ui.offers

import androidx.compose.foundation.ScrollState
import com.evdavio.feature.offers.data.model.OfferFilter

public suspend fun scrollToFirstActiveFilter(activeFilterList : List<OfferFilter>, scrollState: ScrollState) {
    val firstActiveIndex = activeFilterList.indexOfFirst { it.isActive }
    if (firstActiveIndex == -1) {
        return
    }
    scrollState.scrollTo(firstActiveIndex)
}
