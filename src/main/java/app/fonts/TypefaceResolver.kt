/*
 * A contract that maps a NamedFontFamily, or the default family, plus weight and style to a
 * non-null Typeface.
 */
package app.fonts

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

public interface TypefaceResolver {

  public fun resolve(
    fontFamily: NamedFontFamily,
    fontWeight: FontWeight,
    fontStyle: Int,
  ): Typeface

  public fun resolveDefault(fontWeight: FontWeight, fontStyle: Int): Typeface
}
