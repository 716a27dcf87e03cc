package search.translations

import app.core.ModuleSwitchFunction
import com.evdavio.core.api.extensions.execute
import com.evdavio.feature.search.domain.api.SearchApiService

public class SearchTranslationsRepository(private val searchApiService: SearchApiService) : TranslationsSource {
    /**
     * Returns whatever execute yields for the translations call, typed only as Any.
     */
    override fun fetchTranslations(): Any {
        return searchApiService.getTranslations().execute(ModuleSwitchFunction(6))
    }
}
