package account.format

import android.text.style.ClickableSpan
import android.view.View
import com.evdavio.feature.account.ui.presentation.views.custom.SaferGamblingSettingsTask

/**
 * Tapping the span runs the action; the clicked view is ignored.
 */
class RunnableClickableSpan(@JvmField val action: SaferGamblingSettingsTask) : ClickableSpan() {
    override fun onClick(view: View) {
        action.run()
    }
}
