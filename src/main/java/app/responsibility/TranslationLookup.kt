package app.responsibility

/**
 * A fun interface, so a lambda can implement it; each element is one text line.
 */
fun interface TranslationLookup {
    fun translate(source: String): ArrayList<String>
}
