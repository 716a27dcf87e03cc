/*
 * Draws the offer filters as a horizontally scrolling row of chips, with each click passing that
 * chip's filter to onFilterClick. When the row first enters composition, a coroutine scrolls it
 * toward the first active filter. The same scroll state drives both the row and that coroutine.
 */
package app.ui.offers

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import com.evdavio.feature.offers.data.model.OfferFilter

@Composable
fun FiltersBarContent(modifier: Modifier, activeFilterList: List<OfferFilter>, onFilterClick: (OfferFilter) -> Unit) {
    // The scroll state is remembered, so the scroll position survives recomposition and the effect
    // below moves the same row.
    val scrollState = rememberScrollState()
    Row(
        modifier = modifier
            .testTag("offers_filters")
            .background(LocalValueFactoryHolder.localValueFactory.current.navigationBarBackground.asColor())
            .horizontalScroll(scrollState)
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top

    ) {
        // There is one chip per filter, in list order, whether it is active or not.
        activeFilterList.forEach { filter ->
            FilterItem(filter = filter) {
                onFilterClick(filter)
            }
        }
    }
    // Keyed on Unit, the effect runs once each time this enters composition. It keeps the list
    // from that first run, and later list changes do not scroll again.
    LaunchedEffect(Unit) {
        scrollToFirstActiveFilter(activeFilterList = activeFilterList, scrollState = scrollState)
    }
}
