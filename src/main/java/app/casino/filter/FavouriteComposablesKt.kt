/*
 * Builds the pieces of a favourite tile: a bordered card with a title that wraps the tile, the
 * tappable favourite badge, and the item image, which falls back to a button when there is no
 * thumbnail link. Clicks become handlers built from the item id, onEvent and either the favourite
 * or the maintenance flag, and those handlers dispatch the events. The flags passed in decide
 * which branch and icon render, and maintenance greys out the image and makes it nearly
 * transparent.
 */
@file:JvmName("FavouriteComposablesKt")

package app.casino.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder.localValueFactory
import app.theme3.asColor
import app.ui.widgets.ImageLoaders

@Composable
fun FavouriteBadge(
    id: Long,
    isFavourite: Boolean,
    modifier: Modifier,
    onEvent: (FavouriteItemEvent) -> Unit
) {
    // The 44 dp box is the tap target. Its handler is built from id, onEvent and the current
    // isFavourite, so a handler built after the flag changes carries the new value.
    Box(
        modifier = modifier.size(44.dp).clickable(
            onClick = SelectionCallback(id, onEvent, isFavourite)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            shape = RoundedCornerShape(8.dp)
        ) {
            // The flag picks one of two drawable resources. graphicsLayer scales the drawing by
            // 1.4 without changing its measured size, so the icon can spill past its slot inside
            // the 8 dp padded card.
            Image(
                painter = painterResource(
                    if (isFavourite) 2131232099
                    else 2131232439
                ),
                contentDescription = "Favourite sign post",
                modifier = Modifier.graphicsLayer(
                    scaleX = 1.4f,
                    scaleY = 1.4f
                ).background(
                    color = localValueFactory.current.badgeBackground.asColor(),
                    shape = RectangleShape
                )
            )
        }
    }
}

@Composable
fun MaintenanceContent(
    id: Long,
    title: String,
    thumbnailUrl: String?,
    isFavourite: Boolean?,
    isMaintenance: Boolean,
    maintenanceText: String,
    onEvent: (FavouriteItemEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The border and the card share a 16 dp corner radius, so the outline follows the card's
        // rounded edge.
        val borderColor = localValueFactory.current.borderDefault.asColor()
        Card(
            modifier = Modifier.border(
                width = 2.dp,
                color = borderColor,
                shape = RoundedCornerShape(16.dp)
            ),
            shape = RoundedCornerShape(16.dp)
        ) {
            FavouriteCardContent(thumbnailUrl, isMaintenance, id, onEvent, isFavourite, maintenanceText)
        }
        Spacer(Modifier.height(16.dp))
        // The title width is fixed at 104 dp to match the tile, so long names wrap under the card
        // instead of widening the column.
        Text(
            text = title,
            modifier = Modifier.width(104.dp),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * The image branch runs only for a non-null, non-empty link. ifEmpty turns "" into null, which
 * isNullOrEmpty counts as empty, so both null and "" fall through to the fallback button.
 */
@Composable
fun ItemImage(
    thumbnailUrl: String?,
    isMaintenance: Boolean,
    id: Long,
    onEvent: (FavouriteItemEvent) -> Unit,
) {
    // Image
    if (!thumbnailUrl?.ifEmpty { null }.isNullOrEmpty()) {
        val (imageFilter, imageAlpha) = if (isMaintenance) {
            val matrix = ColorMatrix()
            // Saturation 0 removes all colour, and alpha 0.1 leaves the grey image nearly
            // transparent; a live item gets no filter and full opacity.
            matrix.setToSaturation(0.0f)
            ColorFilter.colorMatrix(matrix) to 0.1f
        } else {
            null to 1.0f
        }

        // This click handler takes the same id, onEvent and isMaintenance as the fallback
        // button's, but through a different handler type.
        ImageLoaders.glideImage(
            link = thumbnailUrl,
            modifier = Modifier.fillMaxWidth().clickable(
                onClick = GuardedLongCallbackAlt(
                    id,
                    onEvent,
                    isMaintenance
                )
            ),
            contentScale = ContentScale.FillBounds,
            colorFilter = imageFilter,
            alpha = imageAlpha
        )
    } else {
        // Fallback Button
        Button(
            onClick = GuardedLongCallback(
                id,
                onEvent,
                isMaintenance
            ),
            modifier = Modifier.fillMaxWidth(),
            content = BannerIconHolder.bannerIconLambda
        )
    }
}
