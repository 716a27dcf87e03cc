/*
 * Renders the material OutlinedButton with a transparent container, taking its content colors from
 * the given color set and its outline from the border parameter. Unlike the filled variant, it
 * does not read ButtonDefaults.ShapesLocal and always uses a circle shape. Enabled state,
 * elevation, padding, interaction source and content pass straight through.
 */
package app.ui.button2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ButtonDefaults as MaterialButtonDefaults

@Composable
fun OutlinedButtonContent(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  colors: OutlinedButtonColors,
  elevation: ButtonElevation,
  border: BorderStroke,
  contentPadding: PaddingValues,
  interactionSource: MutableInteractionSource,
  content: @Composable RowScope.() -> Unit,
) {
  // A tiny minimum size lifts the material button's own minimum size
  val modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp).then(modifier)
  // The container is transparent whether enabled or not, so only the border and content show; the
  // content color switches to the disabled one when enabled is false.
  val foregroundColor1: ButtonColors = MaterialButtonDefaults.buttonColors(
    containerColor = Color.Transparent,
    contentColor = colors.contentColor,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = colors.disabledContentColor,
  )
  // The shape is fixed to a circle here, so a shape provided on ButtonDefaults.ShapesLocal has no
  // effect on outlined buttons.
  OutlinedButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = CircleShape,
    colors = foregroundColor1,
    elevation = elevation,
    border = border,
    contentPadding = contentPadding,
    interactionSource = interactionSource,
    content = content,
  )
}
