/*
 * Holds one process-wide flow of the current translations model, starting as null, plus a
 * read-only view of the same flow.
 */
package app.search.helpers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import search.presentation.TranslationsPresentationModel

object TranslationsFlows {

    val translationsFlow: MutableStateFlow<TranslationsPresentationModel?> = MutableStateFlow(null)

    /**
     * Collectors reading through this view cannot emit; only translationsFlow can change the
     * value.
     */
    val translationsStateFlow: StateFlow<TranslationsPresentationModel?> = translationsFlow.asStateFlow()

}
