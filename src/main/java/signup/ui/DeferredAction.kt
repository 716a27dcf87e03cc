package signup.ui

import androidx.navigation.NavHostController
import app.signup.model.FormField
import com.evdavio.signup.ui.views.SignUpScreenState

class DeferredAction(
    val kind: Int,
    val firstValue: Any?,
    val secondValue: Any?
) : (() -> Any) {
    override fun invoke(): Any {
        if (this.kind != 0) {
            // A nonzero kind expects a navigation controller and a SignUpScreenState here; any
            // other types make the casts throw ClassCastException.
            val state = secondValue as SignUpScreenState
            (firstValue as NavHostController).navigate(
                "address-finder/{registrationId}/{countryIso}"
                    .replace("{registrationId}", state.registrationId)
                    .replace(
                        "{countryIso}",
                        state.steps.flatMap {
                            // Takes the first Country field across all steps; with none, the
                            // country placeholder becomes an empty string.
                            it.rows.flatMap { it.fields }.filterIsInstance<FormField.Country>()
                        }.firstOrNull()?.value?.isoCode ?: ""
                    )
            )
            // Navigating yields nothing, so Unit is returned.
            return Unit
        }

        val typedEmail = firstValue as String
        val suggestion = secondValue as String

        // Returns what is left of the suggestion after the part typed from '@' on, or "" if they differ
        val atIndex = typedEmail.indexOf('@')
        if (atIndex != -1) {
            var qIndex = 0
            var aIndex = atIndex
            // Example: "bob@gm" against "@gmail.com" matches "@gm", leaving qIndex 3 and returning
            // "ail.com".
            while (aIndex < typedEmail.length) {
                if (qIndex >= suggestion.length || typedEmail[aIndex] != suggestion[qIndex++]) {
                    return ""
                }
                aIndex++
            }
            return suggestion.substring(qIndex)
        } else {
            return suggestion
        }
    }
}
