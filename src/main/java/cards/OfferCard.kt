/*
 * Coil loads imageLink asynchronously into a full-width slot 160dp high, cropped to fill. The
 * texts below take their styles from the theme held in AppThemeKey.
 */
package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.theme.AppThemeKey
import coil.compose.AsyncImage

/**
 * An offer's card: its image on top, then the badge (when not blank), the title, the HTML summary
 * and [content]. Unspecified colours take the card defaults.
 */
@Composable
fun OfferCard(
    modifier: Modifier = Modifier,
    imageLink: String,
    contentDescription: String,
    backgroundColor: Color,
    contentColor: Color,
    badge: String,
    title: String,
    summary: String,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // The offer_card test tag is added to the caller's modifier, so tests can find the card.
    Card(
        modifier = modifier.testTag("offer_card"),
        colors = CardDefaults.cardColors(containerColor = backgroundColor, contentColor = contentColor),
    ) {
        AsyncImage(
            model = imageLink,
            contentDescription = contentDescription,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(160.dp),
        )
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // A blank or whitespace-only badge adds no text row, so the title moves up to take its
            // place.
            if (badge.isNotBlank()) {
                Text(text = badge, style = AppThemeKey.current.label())
            }
            Text(text = title, style = AppThemeKey.current.title())
            // fromHtml turns the markup into styled text, so tags in summary are rendered rather
            // than shown as characters.
            Text(text = AnnotatedString.fromHtml(summary), style = AppThemeKey.current.body())
            // Extra content goes inside the padded column after the summary. By default it is
            // empty.
            content()
        }
    }
}
