/*
 * Puts text on the system clipboard through the injected context.
 */
package app.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import javax.inject.Inject

internal class ClipboardHelper @Inject constructor(
    private val context: Context
) : ClipboardWriter {
    override fun copyText(link: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.apply {
            // The link serves as both clip label and text; a missing ClipboardManager skips
            // silently.
            setPrimaryClip(ClipData.newPlainText(link, link))
        }
    }
}
