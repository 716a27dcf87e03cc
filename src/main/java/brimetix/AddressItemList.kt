/*
 * Renders one row of a lazy list: the item at the given index, shown as a title over a subtitle,
 * with a thin divider below. The title-and-subtitle block is clickable and hands the item to the
 * callback through a BoundCallback. Each text and divider color is read from the current theme
 * value factory, which a composition local supplies.
 */
package brimetix

import app.theme3.asColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.textfield.PrimaryText
import app.textfield.SecondaryText

@Composable
fun LazyItemScope.AddressItemList(
    index: Int,
    items: List<BrimeTixItem>,
    modifier: Modifier,
    onItemClick: (BrimeTixItem) -> Unit,
) {
    // The index must lie within the list's bounds, or this lookup throws
    // IndexOutOfBoundsException.
    val item = items[index]
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes after clickable, so the touch area and ripple cover the full-width padded
        // block. The divider sits outside this column and does not respond to clicks.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = BoundCallback(onItemClick, item))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PrimaryText(
                text = item.title,
                modifier = Modifier.fillMaxWidth(),
                color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor(),
            )
            SecondaryText(
                text = item.subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor(),
            )
        }
        HorizontalDivider(
            color = LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor(),
        )
    }
}
