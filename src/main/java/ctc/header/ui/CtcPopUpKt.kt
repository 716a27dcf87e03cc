/*
 * Draws the new-code pop-up: the given translation text centred in a 40 by 32 dp rounded box. It
 * is styled like the counter, with a brand-coloured border and text over a surface-coloured fill.
 */
@file:JvmName("CtcPopUpKt")

package ctc.header.ui

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

@Composable
fun CtcPopUp(
    translation: String,
    modifier: Modifier = Modifier
) {
    // The size stays the same whatever the length of the translation. The corner radius uses the
    // same dimension resource as the counter, so both shapes match.
    Box(
        modifier = Modifier
            .width(40.dp)
            .height(32.dp)
            .border(1.dp, LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor(), RoundedCornerShape(dimensionResource(2131165484)))
            .padding(Dp.Hairline)
            .background(LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor(), RoundedCornerShape(dimensionResource(2131165484))),
        contentAlignment = Alignment.TopStart,
    ) {
        // Centring by box alignment and by TextAlign keeps every wrapped line centred, because
        // long translations wrap inside the fixed 40 dp width.
        Text(
            text = translation,
            modifier = Modifier
                .align(Alignment.Center)
                .testTag("ctcCasino_popUp"),
            color = LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor(),
            textAlign = TextAlign.Center
        )
    }
}
