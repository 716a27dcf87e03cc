/*
 * Binds a Compose view to the platform AutofillManager, looked up once at construction and fatal
 * if absent, and marks the view important for autofill.
 */
package autofill

import android.view.View
import android.view.autofill.AutofillManager
import androidx.compose.ui.platform.AndroidComposeView

class AndroidAutofill(
    val view: AndroidComposeView,
    val idMap: AutofillIdMap,
) : AutofillHolder {
    val autofillManager =
        view.context.getSystemService(AutofillManager::class.java)
            ?: error("Autofill service could not be located.")

    init {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
