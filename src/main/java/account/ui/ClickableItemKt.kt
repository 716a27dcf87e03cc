/*
 * Draws a tappable card that shows the model's text with a chevron on its right. The card's
 * colours come from the ColorScheme supplied through the composition local. A tap runs through
 * OpenUrlAction built with the given callback.
 */
package account.ui

import app.theme3.asColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.banner.state.TermsAndConditionsModel
import app.competitions.ui.OpenUrlAction
import app.textfield.AnnotatedText
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ClickableItem(
    model: TermsAndConditionsModel,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The scheme is read once per composition and feeds both the outer background and the card
    // colour.
    val valueFactory: ColorScheme = LocalValueFactoryHolder.localValueFactory.current
    // Background comes before padding, so backgroundDefault fills the whole outer area. The card
    // sits inset 8dp horizontally and 30dp vertically inside that strip.
    Surface(
        modifier = modifier
            .background(
                valueFactory.backgroundDefault.asColor(),
                RectangleShape
            )
            .padding(start = 8.dp, top = 30.dp, end = 8.dp, bottom = 30.dp)
            .fillMaxWidth(),
        onClick = remember(onClick) { OpenUrlAction(onClick, 1).let { action -> { action.invoke(); Unit } } },
        shape = RoundedCornerShape(15),
        color = valueFactory.surfaceSecondary.asColor(),
        elevation = 8.dp,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 17.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f, fill = true) gives the text all width the chevron does not use, which
                // keeps the chevron pinned to the right edge.
                AnnotatedText.renderString(
                    text = model.text,
                    modifier = Modifier.padding(start = 15.dp).weight(1.0f, true)
                )
                // The tint reads the composition local again, which yields the same scheme as
                // valueFactory within this composition.
                Image(
                    painter = painterResource(R.drawable.chevron_right_icon),
                    contentDescription = "terms and conditions chevron",
                    modifier = Modifier.padding(end = 17.dp),
                    colorFilter = ColorFilter.tint(LocalValueFactoryHolder.localValueFactory.current.iconSecondary.asColor())
                )
            }
        }
    )
}
