/*
 * Opens the system share flow for plain text, building a ShareCompat intent with subject and body
 * and starting it from the injected context.
 */
package app.share

import android.content.Context
import android.content.Intent
import androidx.core.app.ShareCompat
import javax.inject.Inject

internal class IntentTextSharer @Inject constructor(
    private val context: Context
) : TextSharer {

    override fun shareText(title: String, data: String) {
        context.startActivity(
            ShareCompat.IntentBuilder(context)
                .setType("text/plain")
                .setSubject(title)
                .setText(data)
                .intent
                .apply {
                    // Required when the context is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        )
    }
}
