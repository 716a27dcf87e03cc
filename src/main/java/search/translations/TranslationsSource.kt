package search.translations

/**
 * Source of translations; the result is typed Any, so callers decide its shape.
 */
interface TranslationsSource {
    fun fetchTranslations(): Any
}
