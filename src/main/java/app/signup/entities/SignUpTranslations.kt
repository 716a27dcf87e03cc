package app.signup.entities

/**
 * A data class that holds the translated sign-up screen texts.
 *
 * This centralizes the text needed for the screen, including dialog messages,
 * button labels, and section titles for both field options and legal documents.
 *
 * @property connectionErrorDialogTitle Title for the connection error dialog.
 * @property connectionErrorDialogMessage Message shown in the connection error dialog.
 * @property submitErrorDialogTitle Title for the form submission error dialog.
 * @property submitErrorDialogMessage Message shown when form submission fails.
 * @property expirationErrorDialogTitle Title for the expiration error dialog.
 * @property expirationErrorDialogMessage Message shown in the expiration error dialog.
 * @property buttonRetryLabel The label for the retry button.
 * @property buttonCloseLabel The label for the close button.
 * @property countryFieldLabel The label for the "Country" selection field.
 * @property countryFieldHint The hint for the "Country" selection field.
 * @property stateFieldLabel The label for the "State" selection field.
 * @property stateFieldHint The hint for the "State" selection field.
 * @property termsConditionsTitle The main title for the terms and conditions section.
 * @property termsConditionsText The text for the terms and conditions section.
 * @property docsWeMayRequireTitle Title for the "documents we may require" legal section.
 * @property privacyPolicyTitle Title for the "Privacy Policy" legal section.
 */
data class SignUpTranslations(
    val connectionErrorDialogTitle: String,
    val connectionErrorDialogMessage: String,
    val submitErrorDialogTitle: String,
    val submitErrorDialogMessage: String,
    val expirationErrorDialogTitle: String,
    val expirationErrorDialogMessage: String,
    val buttonRetryLabel: String,
    val buttonCloseLabel: String,
    val countryFieldLabel: String?,
    val countryFieldHint: String?,
    val stateFieldLabel: String?,
    val stateFieldHint: String?,
    val termsConditionsTitle: String?,
    val docsWeMayRequireTitle: String?,
    val privacyPolicyTitle: String?,
    val termsConditionsText: String?,
)
