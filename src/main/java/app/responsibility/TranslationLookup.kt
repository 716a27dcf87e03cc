package app.responsibility

/**
 * A fun interface, so a lambda can implement it; element types are unchecked.
 */
fun interface TranslationLookup {
    operator fun get(key: String): ArrayList<*>
}
