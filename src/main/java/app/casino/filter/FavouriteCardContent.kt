/*
 * Lays out one 104 by 124 dp favourite tile as layers in a Box. The item image or its fallback
 * button fills the top start, an optional favourite badge sits at the top end, and a maintenance
 * label is drawn last. The image and badge get the same id and onEvent, so both report to one
 * caller.
 */
package app.casino.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.LocalValueFactoryHolder.localValueFactory
import app.theme3.asColor

@Composable
fun FavouriteCardContent(
    thumbnailUrl: String?,
    isMaintenance: Boolean,
    id: Long,
    onEvent: (FavouriteItemEvent) -> Unit,
    isFavourite: Boolean?,
    maintenanceText: String,
) {
    Box(
        modifier = Modifier.size(104.dp, 124.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Image
        ItemImage(
            thumbnailUrl = thumbnailUrl,
            isMaintenance = isMaintenance,
            id = id,
            onEvent = onEvent
        )

        // Favorite Badge
        if (isFavourite != null) {
            // A null isFavourite drops the badge entirely, so the tile has no toggle; true and
            // false only choose the badge icon.
            FavouriteBadge(
                id = id,
                isFavourite = isFavourite,
                modifier = Modifier.align(Alignment.TopEnd),
                onEvent = onEvent
            )
        }

        // Maintenance Overlay
        if (isMaintenance) {
            // Box children paint in order, so this centred 60 dp dark circle covers the image and
            // badge and shows the caption at 10 sp.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .align(Alignment.Center)
                    .background(color = localValueFactory.current.overlayDark.asColor(), shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(text = maintenanceText, fontSize = 10.sp)
            }
        }
    }
}
