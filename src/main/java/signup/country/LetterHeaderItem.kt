/*
 * Lazy-list item content that draws a full-width header for one starting letter. The header is
 * inset 16 dp at the start, top and end, and 8 dp at the bottom.
 */
package signup.country

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e0.c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

internal class LetterHeaderItem(
    val letter: Char
) : Function3<c_2, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: c_2, composer: Composer, changed: Int) {
        // composer.D() is called instead of drawing only when changed masked with 0x11 equals 16
        // and composer.h() holds.
        if ((changed and 0x11) == 16 && composer.h()) {
            composer.D()
        } else {
            val modifier = Modifier.fillMaxWidth(1.0f)
            // One value is shared by the start, top and end padding, while the bottom uses 8 dp.
            val paddings = 16f
            CountrySelectionComponents.LetterHeader(
                modifier.padding(start = paddings.dp, top = paddings.dp, end = paddings.dp, bottom = 8.dp),
                letter,
                composer,
                6
            )
        }
    }
}
