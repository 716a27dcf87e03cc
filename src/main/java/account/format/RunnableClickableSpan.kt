/*
 * Clickable text span that runs the supplied Runnable on every click.
 */
package account.format

import android.text.style.ClickableSpan
import android.view.View

class RunnableClickableSpan(@JvmField val action: Runnable) : ClickableSpan() {
    override fun onClick(view: View) {
        action.run()
    }
}
