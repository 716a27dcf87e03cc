package app.ui.button

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import d0.W_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

class ButtonLayoutContentAlt(
    @JvmField val modifier: Modifier?,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val enabled: Boolean,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long,
    @JvmField val onClick: Function0<Unit>?,
    @JvmField val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    @JvmField val iconSlot: W_2?,
    @JvmField val content: M0.a_2?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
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
            // Here the third color argument is 0L and borderColor goes fourth, with 4 as the last
            // argument.
            val colors = p0.y_2.a(containerColor, contentColor, 0L, borderColor, composer, 0, 4)
            // Border color follows the enabled state
            val border = X.t_2.a(2f, if (enabled) disabledContainerColor else disabledContentColor)
            p0.E_2.a(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, iconSlot, content, composer, 0)
        }
    }
}
