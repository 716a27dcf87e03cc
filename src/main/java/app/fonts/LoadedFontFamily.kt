package app.fonts

import androidx.compose.ui.text.font.FontFamily

/**
 * A font family that holds no typeface; all instances compare equal.
 */
public class LoadedFontFamily : FontFamily() {

  /**
   * Any two instances are equal, since none carries a typeface to compare.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoadedFontFamily) return false
    return true
  }

  override fun hashCode(): Int = javaClass.hashCode()

  override fun toString(): String = "LoadedFontFamily(typeface=null)"
}
