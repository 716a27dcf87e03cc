/*
 * Drives the self-close screen through one StateFlow of ValneVanUiState. Init fills the long
 * description and reopening info with brand, link and email values. It also splits the delay
 * button text and starts with every flag off and no pending link. The close button runs the close
 * use case in viewModelScope, marking progress before it runs and choosing the success or error
 * dialog after. A link stays in the state until uriOpened clears it.
 */
package com.evdavio.feature.valnevan.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.core.bus.Bus
import app.cta3.CtaAction
import cta.CtaProcessorRegistry
import valnevan.domain.SelfCloseAccountUseCase
import valnevan.domain.SelfCloseTextFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Builds the self-close screen state once, at construction, from formatted translations;
 * afterwards the close request, the dialog dismissals and the link to open change it.
 */
internal class ValneVanViewModel(
    translations: ValneVanTranslations,
    textsFromResource: TextsFromResource,
    private val selfCloseAccountUseCase: SelfCloseAccountUseCase,
    private val processTranslationsUseCase: SelfCloseTextFormatter,
    private val ctaNavigator: CtaProcessorRegistry,
    private val bus: Bus
) : ViewModel() {

    private val stateFlow: MutableStateFlow<ValneVanUiState>
    val state: StateFlow<ValneVanUiState>

    init {
        val processedTexts = processTranslationsUseCase.format(
            SelfCloseTextFormatter.Input(
                longDescription = translations.longDescription,
                reopeningInfo = translations.reopeningInfo,
                brandName = textsFromResource.brandName,
                privacyNoticeLink = textsFromResource.privacyNoticeLink,
                sgLink = textsFromResource.sgLink,
                email = textsFromResource.email
            )
        )
        // Only longDescription and reopeningInfo are formatted; the copy keeps every other
        // translation as given.
        val processedTranslations = translations.copy(
            longDescription = processedTexts.longDescription,
            reopeningInfo = processedTexts.reopeningInfo
        )
        // Example: "Pause\r\nfor %{delay} hours" gives "Pause" and "for 3 hours". Text without
        // \r\n gives the whole text for both lines, and the second line then keeps any placeholder
        // unreplaced.
        val delayButton = processedTranslations.delayButton
        // The three Booleans start false and the nullable fourth argument starts null; they are
        // positional, so their meaning rests on ValneVanUiState's parameter order.
        stateFlow = MutableStateFlow(
            ValneVanUiState(
                false,
                false,
                false,
                null,
                ValneVanUiState.Translations(
                    processedTranslations.title,
                    processedTranslations.shortDescription,
                    processedTranslations.longDescription,
                    processedTranslations.reopeningInfo,
                    // The delay button text has two lines; the second one carries a %{delay} placeholder
                    delayButton.split("\r\n").getOrNull(0) ?: delayButton,
                    delayButton.split("\r\n").getOrNull(1)?.replace("%{delay}", "3") ?: delayButton,
                    processedTranslations.confirmationMessage,
                    processedTranslations.confirmationButton
                )
            )
        )
        state = stateFlow.asStateFlow()
    }

    fun onAccountCloseButtonClick() {
        viewModelScope.launch {
            // Clearing the error first hides a dialog left from an earlier failure while the retry
            // runs.
            stateFlow.update {
                it.copy(
                    showErrorDialog = false,
                    selfCloseInProgress = true
                )
            }
            // Suspends until the use case returns; its Boolean result then turns on exactly one of
            // the two dialogs.
            val success = selfCloseAccountUseCase()
            stateFlow.update {
                it.copy(
                    selfCloseInProgress = false,
                    showErrorDialog = !success,
                    showSuccessDialog = success
                )
            }
        }
    }

    /** Closing the success dialog acknowledges the closed account. */
    fun onSuccessDialogDismiss() {
        stateFlow.update { it.copy(showSuccessDialog = false) }
        ctaNavigator.processCta(CtaAction.AcknowledgeAction())
    }

    fun onErrorDialogDismiss() {
        stateFlow.update { it.copy(showErrorDialog = false) }
    }

    /** A link tapped in the texts; the screen opens it and then reports uriOpened. */
    fun onOpenUri(uri: String) {
        // A new link replaces any link still pending.
        stateFlow.update { it.copy(uriToOpen = uri) }
    }

    fun uriOpened() {
        stateFlow.update { it.copy(uriToOpen = null) }
    }

    data class TextsFromResource(
        val brandName: String,
        val privacyNoticeLink: String,
        val sgLink: String,
        val email: String
    )
}
