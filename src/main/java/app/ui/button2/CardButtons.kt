/*
 * Draws a clickable row with a border, where the border color and the content color each switch
 * between an enabled and a disabled value taken from a CashoutMapper. The content color reaches
 * child composables through LocalContentColor. The row's modifier chain clips the row, draws the
 * border, handles clicks and then adds the inner padding.
 */
package app.ui.button2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The default style reads cashout and enabled, so it follows the enabled state on its own. A
 * caller that passes its own style keeps that stroke whether the row is enabled or not.
 */
@Composable
fun ClickableContent(
  onClick: () -> Unit,
  modifier: Modifier,
  cashout: CashoutMapper = ContentComposables.localCashoutMapper.current,
  enabled: Boolean = true,
  style: BorderStroke = BorderStroke(2.dp, if (enabled) cashout.borderColor else cashout.disabledBorderColor),
  shape: Shape = ContentComposables.shape(),
  schemeRoute: PaddingValues,
  handler: MutableInteractionSource = remember { MutableInteractionSource() },
  content: @Composable RowScope.() -> Unit
) {
  val colors = cashout
  // When enabled is false, the disabled content color is used, so children look inactive at the
  // same time as clicks are turned off.
  val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
  // Providing LocalContentColor lets Material text and icons inside the row pick up this color
  // without it being passed to them.
  CompositionLocalProvider(LocalContentColor provides contentColor) {
    // Clip comes before border and clickable, so the press indication stays inside the shape.
    // Padding comes last, so the whole bordered area takes clicks and only the content is inset.
    Row(
      modifier = modifier
        .clip(shape)
        .border(style, shape)
        .clickable(
          interactionSource = handler,
          indication = LocalIndication.current,
          enabled = enabled,
          onClick = onClick
        )
        .padding(schemeRoute),
      verticalAlignment = Alignment.CenterVertically,
      content = content
    )
  }
}
