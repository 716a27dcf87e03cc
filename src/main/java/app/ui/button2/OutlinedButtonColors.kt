/*
 * Holds the border and content colors for enabled and disabled outlined buttons.
 */
package app.ui.button2

import androidx.compose.ui.graphics.Color

data class OutlinedButtonColors(
  val borderColor: Color,
  val contentColor: Color,
  val disabledBorderColor: Color,
  val disabledContentColor: Color,
) {
  /**
   * Replaces the data-class text so the output starts with BvOutlinedButtonColors and lists all
   * four colors in declaration order.
   */
  override fun toString(): String {
    val borderColorString = borderColor.toString()
    val contentColorString = contentColor.toString()
    val disabledBorderColorString = disabledBorderColor.toString()
    val disabledContentColorString = disabledContentColor.toString()
    return "BvOutlinedButtonColors(borderColor=" + borderColorString + ", contentColor=" +
      contentColorString + ", disabledBorderColor=" + disabledBorderColorString +
      ", disabledContentColor=" + disabledContentColorString + ")"
  }

}
