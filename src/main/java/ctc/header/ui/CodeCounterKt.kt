/*
 * Renders the code counter as an "awarded/maximum" label centred in a rounded box, with border and
 * text in the theme's brand colour and the fill in its surface colour. Colours are read from
 * LocalValueFactoryHolder's composition local, so the counter restyles with whatever value factory
 * that local provides.
 */
@file:JvmName("CodeCounterKt")

package ctc.header.ui

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

@Composable
fun drawCounter(modifier: Modifier, awardedCodeCount: Int, maximumCodeCount: Int) {
    // Built by plain interpolation with no clamping or formatting: 3 and 5 give "3/5", and an
    // awarded count above the maximum shows as it is, such as "7/5".
    val codes = "$awardedCodeCount/$maximumCodeCount"
    // 2131165484 is the corner radius dimen shared with the pop-up
    Box(
        modifier = modifier
            .border(1.dp, LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor(), RoundedCornerShape(dimensionResource(2131165484)))
            .padding(Dp.Hairline)
            .background(LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor(), RoundedCornerShape(dimensionResource(2131165484)))
    ) {
        // The horizontal inset comes from a dimension resource, while the vertical inset is a
        // fixed 1 dp that keeps the label close to the border; the test tag lets UI tests find
        // this label.
        Text(
            text = codes, modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = dimensionResource(2131166192),
                    top = 1.dp,
                    end = dimensionResource(2131166192),
                    bottom = 1.dp
                )
                .testTag("ctcCasino_counter"),
            color = LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor()
        )
    }
}
