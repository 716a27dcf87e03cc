package search.translations

import com.evdavio.core.api.extensions.execute
import com.evdavio.feature.search.domain.api.SearchApiService
import com.evdavio.feature.search.domain.models.TranslationsModel

public class SearchTranslationsRepository(private val searchApiService: SearchApiService) : TranslationsSource {
    /**
     * The translations call's answer as it arrives, or its failure.
     */
    override fun fetchTranslations(): Result<TranslationsModel> {
        return searchApiService.getTranslations().execute { this }
    }
}
