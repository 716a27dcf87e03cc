/*
 * Wraps the button shape, circle by default, with equality and hashing based on that shape alone.
 */
package app.ui.button2

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

class FilledButtonShapes(
  val buttonShape: Shape = CircleShape,
) {
  /**
   * Two instances holding equal shapes compare equal, matching the hash below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FilledButtonShapes) return false
    if (buttonShape != other.buttonShape) return false
    return true
  }

  override fun hashCode(): Int = buttonShape.hashCode()

  override fun toString(): String =
    "BvFilledButtonShapes(buttonShape=$buttonShape)"

}
