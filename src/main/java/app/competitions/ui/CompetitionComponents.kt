/*
 * Renders a titled group of competition links as a white title bar above a two-column grid of
 * clickable rows, each row an image beside a text label. linkGroup lays out the grid and hands
 * each LinkItem to competitionItem with one shared click callback. popularCompetitions builds a
 * fixed five-item group and shows it through CompetitionsSurface inside two nested ThemedContainer
 * layers. The 1dp spacing between white children leaves thin gaps through which whatever lies
 * behind the group shows, so divider lines appear without being drawn.
 */
package app.competitions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import menu.collapsing.LinkGroupItem
import menu.collapsing.LinkItem
import menu.collapsing.LocalImage
import app.ui.widgets.ThemedContainer
import app.textfield.SecondaryText
import app.textfield.TitleText
import kotlin.collections.listOf
import androidx.compose.foundation.layout.fillMaxWidth

object CompetitionComponents {

    /**
     * The caller's modifier goes on the outer Column, so a scope modifier such as the weight that
     * linkGroup passes acts on the element that FlowRow actually measures.
     */
    @Composable
    fun competitionItem(
        linkItem: LinkItem,
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        Column(modifier = modifier) {
            // clickable comes before background and padding, so the touch area spans the full row
            // width including the padding, not just the image and the text.
            Row(
                modifier = Modifier.fillMaxWidth(1f)
                    .clickable { onClick() }
                    .background(Color.White, RectangleShape)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services read only the label beside it.
                Image(
                    painter = painterResource(linkItem.image.resId),
                    contentDescription = null
                )

                SecondaryText(text = linkItem.text)
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun linkGroup(
        linkGroupItem: LinkGroupItem,
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        // IntrinsicSize.Min sizes the column to its children's minimum intrinsic height rather
        // than any larger height the incoming constraints allow.
        Column(
            modifier = modifier.height(IntrinsicSize.Min),
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            TitleText(
                text = linkGroupItem.title,
                modifier = Modifier.fillMaxWidth(1f)
                    .background(Color.White, RectangleShape)
                    .padding(12.dp)
            )

            // Two items per row, separated by 1dp gaps
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                verticalArrangement = Arrangement.spacedBy(1.dp),
                maxItemsInEachRow = 2
            ) {
                // weight(1f) splits each row's width evenly among its items: with five items the
                // rows hold two, two and one, and the lone fifth item takes the whole width of its
                // row. Every item receives the same onClick.
                linkGroupItem.linkItems.forEach { itemData ->
                    competitionItem(
                        linkItem = itemData,
                        onClick = onClick,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }

    /**
     * Sample data for "Popular Competitions"
     */
    @Composable
    fun popularCompetitions(
        onItemClick: (String) -> Unit = {},
    ) {
        // Resource ids are given as literal numbers, and three of the items share one id, so they
        // show the same image.
        val sampleGroup = LinkGroupItem(
            title = "Popular Competitions",
            linkItems = listOf(
                LinkItem("NBA", LocalImage(2131232781)),
                LinkItem("NCAA Man", LocalImage(2131233508)),
                LinkItem("WNBA", LocalImage(2131231733)),
                LinkItem("Olympics", LocalImage(2131231733)),
                LinkItem("NBB Brazil", LocalImage(2131231733)),
            )
        )

        ThemedContainer {
            ThemedContainer {
                CompetitionsSurface(
                    linkGroupItem = sampleGroup,
                    onClick = onItemClick
                )
            }
        }
    }
}
