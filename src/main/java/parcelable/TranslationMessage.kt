package parcelable

/** One legal text of the consent dialog and the slug of the static page it links to. */
data class TranslationMessage(val text: String?, val slug: String?)
