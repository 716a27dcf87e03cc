package app.braratro.ui

import androidx.compose.runtime.Composer
import app.textfield.StyledText
import app.topbar.TopAppBarBackButton

// kind 0 renders the text held in value, any other kind renders a back button calling value
class BraraTroLambda(val value: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    @Override
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // When the low two bits of p2 equal 2 and the composer is skipping, the previous output is
        // kept and nothing is drawn again.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> StyledText.render(value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                else -> TopAppBarBackButton(0, composer, value as () -> Unit)
            }
        }
        // Function2 must return a value, so Unit is returned on every path.
        return Unit
    }
}
