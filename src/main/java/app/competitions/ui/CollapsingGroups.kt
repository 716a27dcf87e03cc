/*
 * Draws a titled group of expandable rows. CollapsingGroup shows the group title, then one
 * CountryItem per item. Each CountryItem keeps its own open or closed flag, and tapping the header
 * rotates a chevron and shows or hides one TitleWithCount row per link. A tap on a link row passes
 * only that link's string up through onChildClick to the onClick given to CollapsingGroup. A
 * header tap only changes local state and reports nothing to the caller.
 */
package app.competitions.ui

import app.theme3.asColor
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.textfield.AnnotatedText
import app.textfield.SecondaryText
import app.textfield.StyledText
import app.theme2.LocalValueFactoryHolder
import app.ui.widgets.ThemedContainer
import menu.collapsing.CollapsingGroupItem
import menu.collapsing.CollapsingItem
import menu.collapsing.CollapsingLink
import menu.collapsing.LocalImage

/**
 * Row with the title on the left and the count on the right. The caller's modifier is chained
 * after the built-in background, click handler and padding, so it acts inside them rather than
 * around them.
 */
@Composable
internal fun TitleWithCount(
    title: String, itemCount: Int, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier
            .background(Color(0xFFF3F7F8))
            .clickable { onClick() }
            .padding(start = 14.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AnnotatedText(title)
        StyledText(itemCount.toString(), color = Color(0xFF517589))
    }
}

@Preview
@Composable
internal fun PopularCountries() {
    // Only USA starts expanded and has links, so the preview shows one open row with two link
    // rows, NBA 21 and WNBA 41, above two closed rows whose link lists are empty.
    val props = CollapsingGroupItem(
        title = "Popular Countries",
        collapsingItems = listOf(
            CollapsingItem(
                text = "USA", image = LocalImage(2131233537), expanded = true, collapsingLinks =
                listOf(
                    CollapsingLink("NBA", 21, ""), CollapsingLink("WNBA", 41, "")
                )
            ),
            CollapsingItem(
                text = "Brazil", image = LocalImage(2131231088), expanded = false,
                collapsingLinks = listOf()
            ),
            CollapsingItem(
                text = "Spain", image = LocalImage(2131233057), expanded = false, collapsingLinks =
                listOf()
            )
        )
    )

    ThemedContainer {
        Surface(
            color = Color(0xFFF4F5F5)
        ) {
            // The empty onClick means link taps do nothing in the preview.
            CollapsingGroup(group = props, onClick = {})
        }
    }
}

@Composable
fun CountryItem(
    item: CollapsingItem, onChildClick: (String) -> Unit, modifier: Modifier = Modifier
) {
    // The initial value comes from item.expanded only once; remember has no key, so later
    // changes to the item do not reset a toggled row.
    var expanded by remember { mutableStateOf(item.expanded) }
    // Eases the chevron between 0 and 180 degrees each time expanded flips, so an open row shows
    // the icon turned upside down.
    val degrees by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f, label = "chevron animation"
    )

    Column(
        modifier = modifier
    ) {
        // A tap anywhere on the header flips expanded, which drives both the chevron rotation and
        // the visibility of the link list below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .background(LocalValueFactoryHolder.localValueFactory.current.marketHeaderBackground.asColor())
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The flag image comes from the item's resource id and is marked decorative with
                // no content description.
                Image(
                    painter = painterResource(id = item.image.resId),
                    contentDescription = null,
                )

                AnnotatedText(item.text)
            }

            Image(
                painter = painterResource(id = R.drawable.ic_inbox_label_chevron_24),
                contentDescription = null,
                modifier = Modifier
                    .rotate(degrees)
            )
        }

        // Qualified so the top-level overload is used instead of the ColumnScope one.
        androidx.compose.animation.AnimatedVisibility(visible = expanded) {
            Column {
                // Link rows keep the list's order; an empty list leaves the expanded area with no
                // rows.
                for (linkProps in item.collapsingLinks) {
                    // Each row reports its own link to onChildClick, not its text or count.
                    TitleWithCount(
                        linkProps.text,
                        linkProps.count,
                        { onChildClick(linkProps.link) },
                        Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Every CountryItem gets the same onClick, so the callback learns which link was tapped but not
 * which country row it came from.
 */
@Composable
fun CollapsingGroup(
    group: CollapsingGroupItem, onClick: (String) -> Unit, modifier: Modifier = Modifier
) {
    // The column is sized to its minimum intrinsic height, and the 1dp gaps between children let
    // whatever lies behind show through as divider lines.
    Column(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        SecondaryText(
            group.title,
            Modifier
                .fillMaxWidth()
                .background(LocalValueFactoryHolder.localValueFactory.current.marketHeaderBackground.asColor())
                .padding(12.dp)
        )

        // Rows appear in the order of group.collapsingItems.
        for (collapsingItem in group.collapsingItems) {
            CountryItem(
                collapsingItem,
                onClick,
                Modifier.fillMaxWidth()
            )
        }
    }
}
