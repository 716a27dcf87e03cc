package parcelable

/**
 * The customer-consent dialog's texts (gdpr/translations), filled key by key from the response;
 * the dialog reads the accept and decline labels, the subtitle and the error under its own names.
 */
class ConsentTranslations {
    var title: String? = null
    var bodyText: String? = null
    var buttonText: String? = null
    var doNotAccept: String? = null
    var errorBody: String? = null
    var messages: List<TranslationMessage> = emptyList()

    val subtitle: String? get() = bodyText
    val acceptLabel: String? get() = buttonText
    val declineLabel: String? get() = doNotAccept
    val errorMessage: String? get() = errorBody
}
