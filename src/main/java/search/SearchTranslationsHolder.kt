/*
 * Holds a translations source and exposes it as a public property.
 */
package search

import search.translations.TranslationsSource

class SearchTranslationsHolder(
    val searchTranslationsRepository: TranslationsSource
)
