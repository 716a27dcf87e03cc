/*
 * Draws one rule as a row of three parts: the description, a NumberStrip of the example, and a
 * smaller line joining amount and type. Text colors come from the local value factory read during
 * composition.
 */
package howtoplay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import torsavik.model.TorsaVikConfig
import app.compose.components.NumberStrip
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

@Composable
fun RuleItem(model: TorsaVikConfig, modifier: Modifier = Modifier) {
    val colors = LocalValueFactoryHolder.localValueFactory.current

    // The row defaults to Top alignment, but each child overrides it with CenterVertically, so
    // parts of different heights line up on their centers.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = model.description,
            color = colors.contentPrimary.asColor(),
            fontSize = 14.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.21.sp
        )

        // Arguments are positional and must follow NumberStrip's parameter order; contentPadding
        // is 6 dp wide by 12 dp tall.
        NumberStrip(
            model.example,
            contentPadding,
            borderWidth,
            10.sp,
            1.dp,
            4.dp,
            Modifier.align(Alignment.CenterVertically)
        )

        // For example, amount 3 and type "goals" give "3 goals".
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = "${model.amount} ${model.type}",
            color = colors.bodyText.asColor(),
            fontSize = 10.sp,
            lineHeight = 12.sp,
            letterSpacing = 0.21.sp
        )
    }
}

private val contentPadding = DpSize(6.dp, 12.dp)
private val borderWidth = 1.dp
