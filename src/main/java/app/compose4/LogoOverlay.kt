/*
 * Lays out the overlay content as one row: the brand logo from LocalBrandAssets on the left, then
 * a column with the header's title and subtitle, each drawn by the shared text helpers from
 * app.textfield.
 */
package app.compose4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.jalvedor.model.JalveDorRenbeLorHeader
import app.compose.screen.LocalBrandAssets
import app.compose.screen.logo
import app.textfield.renderStyledText
import app.textfield.renderSubtitleText

@Composable
fun renderOverlay(
    model: JalveDorRenbeLorHeader,
    modifier: Modifier
) {
    Row(
        modifier = modifier
    ) {
        // The logo is centered vertically in the row and fitted into a 40 dp box;
        // ContentScale.Inside only scales a larger image down and never scales a smaller one up.
        Image(
            painter = LocalBrandAssets.current.logo(),
            contentDescription = "Logo",
            modifier = Modifier.align(Alignment.CenterVertically).size(40.dp),
            contentScale = ContentScale.Inside
        )

        Spacer(modifier = Modifier.size(8.dp))

        // The vertical padding keeps the text column off the row's top and bottom edges.
        Column(
            modifier = Modifier.padding(vertical = 8.dp)
        ) {
            renderStyledText(model.title)

            renderSubtitleText(model.subtitle)
        }
    }
}
