package signup.country

import androidx.compose.foundation.layout.M_2
import androidx.compose.foundation.layout.Q_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e0.c_2

internal class LetterHeaderItem(
    val letter: Char
) : Function3<c_2, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: c_2, composer: Composer, changed: Int) {
        // For this three-argument form, the short path is taken only when the masked value equals
        // 16 and composer.h() holds.
        if ((changed and 0x11) == 16 && composer.h()) {
            composer.D()
        } else {
            val modifier = Q_2.e(Modifier.k0_3, 1.0f)
            val paddings = 16f
            // Passes 16f for the first three values and 8f for the last.
            CountrySelectionComponents.LetterHeader(
                M_2.i(modifier, paddings, paddings, paddings, 8f),
                letter,
                composer,
                6
            )
        }
    }
}
