package app.ui.button

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import d0.W_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

class ButtonLayoutContent(
    @JvmField val modifier: Modifier?,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val disabledColor: Long,
    @JvmField val onClick: Function0<Unit>?,
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    @JvmField val border: X.s_2?,
    @JvmField val iconSlot: W_2?,
    @JvmField val content: M0.a_2?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 set and bit 0 clear in changed means no forced run; only then may the body be
        // skipped.
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            val width = 1f
            val modifier = this.modifier.height(ButtonContainer.ButtonHeight).fillMaxWidth(width)
            val shape = j0.h_2.a
            composer.K(374679546)
            val zero = 0f
            // Flat button: every elevation state is zero
            val elevation = p0.y_2.b(zero, zero, zero, zero, zero, composer, 28086, 0)
            composer.E()
            // The four colors feed the color set. The border is used exactly as passed and is not
            // derived from enabled here.
            val colors = p0.y_2.a(containerColor, contentColor, borderColor, disabledColor, composer, 0, 0)
            p0.E_2.a(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, iconSlot, content, composer, 0)
        }
    }
}
