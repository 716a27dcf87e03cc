package messages


/** Answer to a [TranslationRequestMessage]: the translated text. */
class TranslationResultMessage(val type: String, val translation: String)
