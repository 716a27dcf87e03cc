package app.compose.sections

import androidx.compose.foundation.layout.M_2
import androidx.compose.foundation.layout.Q_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lazylist.LazyItemScope

internal class LetterItemContent(val letter: Char) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int): Unit {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 16.dp is applied to three sides and 8.dp to the remaining one, which tightens the
            // space between the letter and its first row.
            val padding = 16.dp
            LetterIcon(
                M_2.i(
                    Q_2.e(Modifier, 1.0f),
                    padding, padding,
                    padding, 8.dp
                ),
                letter,
                composer,
                6
            )
        }
    }
}
