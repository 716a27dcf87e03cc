/*
 * Builds a coroutine block that, once launched, emits the given model, null included, into the
 * shared translations flow.
 */
package app.search.helpers

import kotlinx.coroutines.CoroutineScope
import search.presentation.TranslationsPresentationModel

fun translationsUpdateContinuation(
    translationsPresentationModel: TranslationsPresentationModel?
): suspend CoroutineScope.() -> Unit = {
    TranslationsFlows.translationsFlow.emit(translationsPresentationModel)
}
