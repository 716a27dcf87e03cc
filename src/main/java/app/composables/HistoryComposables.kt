/*
 * Renders the history list UI: a shimmering placeholder while loading, an empty state with a title
 * and placeholder text, and rows that are either section titles or data entries. HistoryRow picks
 * the composable by item type. A title surface rounds only its top corners and a data surface only
 * its bottom ones. Optional slots are drawn before a header title and after a footer entry. All
 * colors come from the current LocalValueFactoryHolder value factory.
 */
@file:JvmName("HistoryComposables")

package app.composables

import app.theme3.asColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.textfield.SecondaryText
import app.textfield.Text
import app.textfield.renderString
import app.theme2.LocalValueFactoryHolder
import app.ui.widgets.ShimmerBrush
import com.evdavio.feature.obrevo.ui.viewmodels.HistoryItem
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * Used both as the placeholder height and as the corner radius for title and data surfaces, so
 * changing it affects both.
 */
val CardWidth = 320.dp
private val CardPadding = 16.dp
internal val SmallPadding = 8.dp
/**
 * Same 16dp as CardPadding; it is the inner padding for titles, text and card contents.
 */
internal val ContentPadding = CardPadding

@Composable
fun ShimmerPlaceholder() {
    // rememberShimmer keeps one shimmer instance across recompositions, and ShimmerBounds.View
    // ties the animation to this view's own bounds.
    val shimmerInstance: Shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.View, theme = ShimmerBrush.shimmerBrush)

    Column {
        // An empty title still applies its 16dp top and bottom padding, so the placeholder card
        // sits where a real card would after its title.
        SectionTitle("")
        Surface(
            modifier = Modifier
                .height(CardWidth)
                .shimmer(shimmerInstance)
                .fillMaxWidth(),
            shape = RoundedCornerShape(CardPadding),
            color = LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor()
        ) {}
    }
}

@Composable
fun SectionTitle(text: String) {
    renderString(
        text = text,
        modifier = Modifier
            .padding(start = SmallPadding, top = ContentPadding, end = SmallPadding, bottom = ContentPadding)
            .fillMaxWidth()
    )
}

@Composable
internal fun HistoryEntry(history: SectionState.SectionEmpty) {
    SectionTitle(history.emptyDescription)
    // Top padding is zero so the text follows directly under the title's 16dp bottom padding;
    // start and end are 16dp, wider than the title's 8dp.
    renderString(
        text = history.placeholder,
        modifier = Modifier.padding(
            start = ContentPadding,
            top = 0.dp,
            end = ContentPadding
        )
    )
}

@Composable
fun HistoryRow(
    item: HistoryItem,
    changesBanner: (@Composable () -> Unit)?,
    headerContent: (@Composable () -> Unit)?
) {
    // The changesBanner slot goes to title rows and the headerContent slot to data rows, where it
    // is drawn after a footer entry; a null slot is skipped.
    when (item) {
        is HistoryItem.Title -> ToggleSection(
            item = item,
            headerContent = changesBanner,
            horizontalPadding = { CardWidth }
        )
        is HistoryItem.Data -> ListItemCard(
            item = item,
            footerContent = headerContent,
            cardWidth = { CardWidth }
        )
    }
}

@Composable
private fun ToggleSection(
    item: HistoryItem.Title,
    headerContent: (@Composable () -> Unit)?,
    horizontalPadding: () -> Dp
) {
    Column {
        // The slot is drawn above the surface only for a header title, and only when it is
        // non-null.
        if (item.isHeader) {
            headerContent?.invoke()
        }
        // Only the top corners are rounded, so the title's bottom edge stays square.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = horizontalPadding(), topEnd = horizontalPadding()),
            color = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor()
        ) {
            Text(
                text = item.text,
                modifier = Modifier
                    .padding(start = ContentPadding, top = ContentPadding, end = ContentPadding)
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
private fun ListItemCard(
    item: HistoryItem.Data,
    footerContent: (@Composable () -> Unit)?,
    cardWidth: () -> Dp
) {
    Column {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(bottomEnd = cardWidth(), bottomStart = cardWidth()),
            color = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor()
        ) {
            // spacedBy puts 16dp between the two rows and the closing divider or spacer; there is
            // no bottom padding, so the footer spacer supplies the bottom gap.
            Column(
                modifier = Modifier.padding(start = ContentPadding, top = ContentPadding, end = ContentPadding),
                verticalArrangement = Arrangement.spacedBy(ContentPadding)
            ) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // weight(1f) gives the date all the width the secondary text leaves, pushing
                    // the change type to the end of the row.
                    renderString(
                        text = item.dateTime,
                        modifier = Modifier.weight(1f)
                    )
                    SecondaryText(
                        text = item.changeType
                    )
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = item.changeName,
                        modifier = Modifier.weight(1f)
                    )
                    SecondaryText(
                        text = item.changeValue
                    )
                }
                // The last entry closes the card with spacing instead of a divider
                if (item.isFooter) {
                    Spacer(Modifier.height(ContentPadding))
                } else {
                    Divider(color = LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor(), thickness = 1.dp)
                }
            }
        }
        // Footer content goes outside the surface, below its rounded bottom edge.
        if (item.isFooter) {
            footerContent?.invoke()
        }
    }
}
