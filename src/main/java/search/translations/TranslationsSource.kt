package search.translations

import com.evdavio.feature.search.domain.models.TranslationsModel

/**
 * Source of the search screens' translations.
 */
interface TranslationsSource {
    fun fetchTranslations(): Result<TranslationsModel>
}
