package app.rx

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.ui.actions2.DeferredAction

/**
 * Selector 0 calls the action directly, and any other selector casts it to DeferredAction first,
 * which fails if it is not one. Only selector 1 drops the underline.
 */
class CallbackClickableSpan(private val selector: Int, private val action: () -> Any?) : ClickableSpan() {

    override fun onClick(view: View) {
        when (selector) {
            0 -> action()
            else -> (action as DeferredAction).invoke()
        }
    }

    override fun updateDrawState(drawState: TextPaint) {
        if (selector != 1) {
            super.updateDrawState(drawState)
            return
        }
        super.updateDrawState(drawState)
        // The underline is cleared after the default styling, so the change is not overwritten.
        drawState.isUnderlineText = false
    }
}
