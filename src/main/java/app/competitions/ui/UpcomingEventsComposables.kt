/*
 * Draws a titled group of tappable link rows in Compose. A white title strip comes first, then one
 * row per link with its icon, its text and a trailing image turned a quarter turn. The group
 * column leaves 1dp gaps between its children, so whatever lies behind it shows through as
 * separator lines. The sample composable builds a fixed three-link group on a light grey surface
 * to show this.
 */
package app.competitions.ui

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import menu.collapsing.LinkGroupItem
import menu.collapsing.LinkItem
import menu.collapsing.LocalImage
import app.ui.widgets.ThemedContainer
import app.textfield.AnnotatedText
import app.textfield.SecondaryText
import kotlin.collections.listOf

/**
 * Renders a fixed three-link group inside the app theme, with every click ignored.
 */
@Composable
fun upcomingEventsPreview() {
    val linkGroupItem = LinkGroupItem(
        title = "Upcoming Events",
        linkItems = listOf(
            LinkItem("In-Play", LocalImage(2131232781)),
            LinkItem("Today", LocalImage(2131233508)),
            LinkItem("Tomorrow", LocalImage(2131231733))
        )
    )
    ThemedContainer {
        Surface(color = Color(0xFFF4F5F5)) {
            linkGroupItem(linkGroupItem, {}, Modifier)
        }
    }
}

@Composable
fun linkGroupItem(linkGroupItem: LinkGroupItem, onClick: () -> Unit, modifier: Modifier) {
    // The height is the children's minimum intrinsic height. spacedBy(1.dp) puts a 1dp gap between
    // the title and each row.
    Column(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        SecondaryText(
            linkGroupItem.title,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(12.dp)
        )
        // Each row gets the same argument-free onClick, so the callback does not say which link
        // was tapped.
        linkGroupItem.linkItems.forEach { linkItem ->
            linkGroupRow(linkItem, { onClick() }, Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun linkGroupRow(linkItem: LinkItem, onClick: () -> Unit, modifier: Modifier) {
    Column(modifier = modifier) {
        // SpaceBetween pushes the icon-and-text group to the start and the trailing image to the
        // end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = { onClick() }
                )
                .background(Color.White)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Both images have a null content description, so accessibility services treat
                // them as decorative and announce only the text.
                Image(
                    painter = painterResource(id = linkItem.image.resId),
                    contentDescription = null
                )
                AnnotatedText(linkItem.text)
            }
            // The trailing image is one fixed resource rotated -90 degrees, and it is the same for
            // every row whatever the link.
            Image(
                painter = painterResource(id = 2131231326),
                contentDescription = null,
                modifier = Modifier.rotate(-90f)
            )
        }
    }
}
