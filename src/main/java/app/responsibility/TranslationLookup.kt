package app.responsibility

/**
 * A fun interface, so a lambda can implement it; element types are unchecked.
 */
fun interface TranslationLookup {
    fun translate(source: String): ArrayList<*>
}
