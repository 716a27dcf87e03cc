package casino.home

import app.casino2.CategoryPresenterModel
import com.evdavio.feature.casino.domain.models.Translations

/**
 * Mutable holder for the adapter's state; every field defaults to empty.
 */
data class AdapterDataModel(
    var categories: List<CategoryPresenterModel> = emptyList(),
    var tabTitles: List<String> = emptyList(),
    var translations: Translations = Translations(),
    /** The pages' fragments in pager order (the home screen tracks and notifies them by position). */
    var fragments: List<Any?> = emptyList()
)
