/*
 * Lazy list item that draws the heading for one initial letter through LetterIcon.
 */
package app.compose.sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lazylist.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

internal class LetterItemContent(val letter: Char) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int): Unit {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val padding = 16.dp
            // The heading is full width, with 16 dp on the start, top and end but only 8 dp below,
            // which places it closer to the rows under it.
            LetterIcon(
                Modifier.fillMaxWidth(1.0f).padding(start = padding, top = padding, end = padding, bottom = 8.dp),
                letter,
                composer,
                6
            )
        }
    }
}
