/*
 * Renders the no-offers screen: a full-width scrolling column on the theme's default background,
 * with a centred disclaimer, a fixed-width button that calls onRequestAllOffers, and the shared
 * footer last. Colours are read from the current value factory in LocalValueFactoryHolder, so they
 * follow whichever factory is provided at that point in the composition.
 */
package offers.ui

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.button.SecondaryTextButton
import com.evdavio.R
import app.compose.Footer
import app.theme2.LocalValueFactoryHolder
import app.ui.widgets.SpacerLarge
import app.ui.widgets.SpacerMedium

/**
 * Stateless; the caller decides what the button tap does.
 */
@Composable
internal fun SeeAllOffers(
    onRequestAllOffers: () -> Unit,
) {
    // verticalScroll lets the content scroll when it is taller than the available height, keeping
    // the button and footer reachable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor(),
                shape = RectangleShape,
            )
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        SpacerLarge()

        // fillMaxWidth is needed so TextAlign.Center centres the text across the column rather
        // than within the text's own width.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.no_offers_disclaimer_two_lines),
            color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor(),
            textAlign = TextAlign.Center,
        )

        SpacerLarge()

        // The column aligns its children to the start, so this button overrides that to sit
        // centred; the test tag lets UI tests find it.
        SecondaryTextButton(
            modifier = Modifier
                .testTag("offers_seeAllButton")
                .width(200.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.see_all_offers),
            onClick = onRequestAllOffers,
            contentPadding = PaddingValues(16.dp),
        )

        SpacerMedium()
        // Called as the column's last child so the footer sits below the button.
        Footer.render()
    }
}
