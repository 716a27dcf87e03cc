/*
 * FilterBar wraps the filter row in an elevated Surface and draws nothing for an empty list.
 * FilterItem renders a single filter as a pill-shaped clickable text chip. Its colors depend on
 * whether the filter is active and come from the theme values in LocalValueFactoryHolder.
 */
@file:JvmName("OfferFilterComposables")

package app.ui.offers

import app.theme3.asColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.textfield.Text
import com.evdavio.feature.offers.data.model.OfferFilter

@Composable
fun FilterBar(modifier: Modifier, filters: List<OfferFilter>, onFilterClick: (filter: OfferFilter) -> Unit) {
    // An empty list returns before the Surface, so no elevated empty bar is shown.
    if (filters.isEmpty()) {
        return
    }
    Surface(elevation = androidx.compose.material.AppBarDefaults.TopAppBarElevation, content = {
        FiltersBarContent(modifier = modifier, onFilterClick = onFilterClick, activeFilterList = filters)
    })
}

@Composable
fun FilterItem(filter: OfferFilter, onClick: () -> Unit) {
    // An active chip gets a brandPrimary fill with chipSelectedContent text. Otherwise it gets
    // filterBackground with chipContent text.
    val (containerColor, contentColor) = if (filter.isActive) {
        Pair(LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor(), LocalValueFactoryHolder.localValueFactory.current.chipSelectedContent.asColor())
    } else {
        Pair(LocalValueFactoryHolder.localValueFactory.current.filterBackground.asColor(), LocalValueFactoryHolder.localValueFactory.current.chipContent.asColor())
    }
    // Modifier order shapes the chip. The 4dp padding sits outside the clip and spaces the chips
    // apart. The clip comes before the background and clickable, so the fill and the ripple stay
    // inside the 50 percent rounded shape. The 12dp inner padding falls inside the touch area.
    Text(
        text = filter.name,
        modifier = Modifier
            .testTag("offers_filters_item")
            .padding(horizontal = 4.dp)
            .clip(RoundedCornerShape(50))
            .background(containerColor)
            .clickable(onClick = onClick)
            .padding(12.dp)
            .sizeIn(64.dp),
        color = contentColor,
        textAlign = TextAlign.Center,
    )
}
