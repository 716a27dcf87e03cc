/*
 * Loads the questionnaire through GetSowUseCase and turns the response into two things. The first
 * is a validation model handed to the validator. The second is a Success UI state with a main page
 * and an optional additional page, published through one state flow. Screen events arrive through
 * onEvent. Editing events are passed to the validator through SowStateUpdater, so they apply only
 * while content is Success. Submit sends the current items through PostSowUseCase. On success the
 * content is restored and a dialog is set, which the activity shows and then clears with
 * OnShowedDialog. A failed load or post replaces the content with an Error built from the error's
 * toString.
 */
package com.evdavio.feature.sow.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ApiResult2
import app.result.DomainError
import com.evdavio.core.navigation.model.ContactUsCta
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sow.usecase.GetSowUseCase
import sow.usecase.PostSowUseCase
import sow.usecase.SowItems
import sow.validation.SowValidationModel
import sow.validation.SowValidationRule
import sow.validation.SowValidationTranslations
import javax.inject.Inject

/**
 * Built by injection; the validator supplies the per-event state transforms, the validation holder
 * and the navigator used for contact us.
 */
class SowViewModel
    @Inject
    constructor(
        private val getSowUseCase: GetSowUseCase,
        private val postSowUseCase: PostSowUseCase,
        internal val sowEventHandler: SowStateValidator,
    ) : ViewModel() {
        // Holds the page title, the current content (Loading, Error or Success), a pending dialog
        // and the close flag.
        private val state = MutableStateFlow(SowUiState2())

        // The same flow object the view model writes to, collected by the activity.
        val uiState = state

        // Runs once per view model instance, so a recreated activity that gets the retained
        // instance does not reload.
        init {
            loadData()
        }

        // Only content changes; page title, dialog and close flag are kept. The message is the
        // error's toString, not a translated text.
        private fun showError(error: DomainError) {
            state.update {
                it.copy(
                    content = SowUiState.Error(message = error.toString()),
                )
            }
        }

        // Also called by Retry. Loading replaces any previous error before the request
        // starts.
        fun loadData() {
            state.update {
                it.copy(
                    content = SowUiState.Loading,
                )
            }
            // The request runs in viewModelScope and is cancelled if the view model is cleared
            // before it returns.
            viewModelScope.launch {
                // Failure shows Error. Success is mapped in three parts: a validation model, the
                // main items and an optional additional page.
                when (val sowResponse = getSowUseCase()) {
                    is ApiResult2.Failure -> {
                        showError(sowResponse.error)
                    }

                    is ApiResult2.Success -> {
                        // Copies the server's validation messages, renaming emptyFieldError to
                        // emptyError and mandatoryYesNo to yesOrNoError.
                        val translations =
                            SowValidationTranslations(
                                maxError = sowResponse.value.translations.maxError,
                                minError = sowResponse.value.translations.minError,
                                emptyError = sowResponse.value.translations.emptyFieldError,
                                numberFormatError = sowResponse.value.translations.numberFormatError,
                                maxAmountError = sowResponse.value.translations.maxAmountError,
                                yesOrNoError = sowResponse.value.translations.mandatoryYesNo,
                            )
                        // Keyed by item key in response order; if two items share a key, the later
                        // rule wins. Main fields are given maxAmount 0, and only their length
                        // limits come from the response.
                        val mainRules =
                            sowResponse.value.main.associateTo(LinkedHashMap()) {
                                it.item.key to
                                    SowValidationRule(
                                        maxAmount = 0,
                                        maxLength = it.validation.maxLength,
                                        minLength = it.validation.minLength,
                                    )
                            }
                        // Null when the response has no additional block or that block has no
                        // validation.
                        val additionalRules =
                            sowResponse.value.additional?.validation?.let {
                                SowValidationRule(
                                    maxAmount = it.maxAmount,
                                    maxLength = it.maxLength,
                                    minLength = it.minLength,
                                )
                            }
                        // Installed before the state turns Success. Until then content is Loading,
                        // and SowStateUpdater drops editing events, so no edit is checked against
                        // the previous rules.
                        sowEventHandler.validation.currentPage =
                            SowValidationModel(
                                translations = translations,
                                mainRuleMap = mainRules,
                                additionalRule = additionalRules,
                            )
                        // Each main field starts with the server's value and no error.
                        val mainItems =
                            sowResponse.value.main.map {
                                MainPageUiState.MainItem(
                                    key = it.item.key,
                                    label = it.item.title,
                                    value = it.item.value,
                                    error = null,
                                )
                            }
                        // haveAdditional stays null when the questionnaire was never filled, so
                        // neither yes nor no is chosen. When it was filled, it is true if saved
                        // additional items exist and false if that list is empty. It is also null
                        // if the response has no additional block.
                        val additionalOptional =
                            MainPageUiState.AdditionalOptional(
                                haveAdditional =
                                    if (sowResponse.value.questionnaire.alreadyFilled) {
                                        sowResponse.value.additional?.items
                                            ?.isNotEmpty()
                                    } else {
                                        null
                                    },
                                title = sowResponse.value.translations.questionMoreIncome,
                                buttonYes = sowResponse.value.translations.yes,
                                buttonNo = sowResponse.value.translations.no,
                            )
                        // Null when the response has no additional block, which leaves the Success
                        // state without an additional page.
                        val additional =
                            sowResponse.value.additional?.let { additional ->
                                // Empty entry that every listed item is copied from.
                                val pageUiState =
                                    AdditionalPageUiState.Additional(
                                        source =
                                            AdditionalPageUiState.Additional.Item(
                                                label = sowResponse.value.translations.source,
                                                value = "",
                                                error = null,
                                            ),
                                        amount =
                                            AdditionalPageUiState.Additional.Item(
                                                label = sowResponse.value.translations.amount,
                                                value = "",
                                                error = null,
                                            ),
                                        frequency =
                                            AdditionalPageUiState.Additional.Frequency(
                                                items = additional.periods.map { it.title },
                                                keys = additional.periods.map { it.key },
                                                selected = null,
                                                error = null,
                                            ),
                                    )
                                // Each saved item becomes a copy of the blank template with its
                                // source and amount filled in. selected is the period's index in
                                // keys, or -1 if that period is not listed. For example, keys [m,
                                // y] with period y give 1, and period q gives -1.
                                val items =
                                    additional.items.map { item ->
                                        pageUiState.copy(
                                            source = pageUiState.source.copy(value = item.source),
                                            amount = pageUiState.amount.copy(value = item.amount),
                                            frequency = pageUiState.frequency.copy(selected = pageUiState.frequency.keys.indexOf(item.period)),
                                        )
                                    }
                                // maxListSize comes from the response's maxCount, and
                                // templateAdditional keeps the blank entry next to the list.
                                AdditionalPageUiState(
                                    title = sowResponse.value.translations.additionalPageTitle,
                                    addButtonText = sowResponse.value.translations.addMore,
                                    titleCard = sowResponse.value.translations.sourceOfIncome,
                                    templateAdditional = pageUiState,
                                    maxListSize = additional.maxCount,
                                    listAdditional =
                                        if (items.isEmpty()) {
                                            // With no saved items, one blank entry is shown, so
                                            // the list is never empty.
                                            listOf(
                                                pageUiState,
                                            )
                                        } else {
                                            items
                                        },
                                )
                            }
                        // Builds a fresh SowUiState2 instead of copying, so dialog and closeScreen
                        // go back to their constructor defaults after a reload. The main page
                        // comes first, and both submit buttons start disabled.
                        state.update {
                            SowUiState2(
                                content =
                                    SowUiState.Success(
                                        page = SowPageUiState.MAIN,
                                        steps =
                                            listOf(
                                                sowResponse.value.translations.main,
                                                sowResponse.value.translations.additional,
                                            ),
                                        mainPage =
                                            MainPageUiState(
                                                title = sowResponse.value.translations.mainPageTitle,
                                                items = mainItems,
                                                showAdditionalOptional = sowResponse.value.questionnaire.showExtraIncomes,
                                                additionalOptional = additionalOptional,
                                                submitButton = sowResponse.value.translations.submit,
                                                submitButtonEnabled = false,
                                            ),
                                        showAdditional = sowResponse.value.questionnaire.showExtraIncomes,
                                        additionalPage = additional,
                                        monthlyAverage = sowResponse.value.translations.averageSpent,
                                        howDoesItWork = sowResponse.value.translations.howDoesItWork,
                                        showStepError = false,
                                        submitButton = sowResponse.value.translations.submit,
                                        submitButtonEnabled = false,
                                    ),
                                pageTitle = sowResponse.value.translations.pageTitle,
                            )
                        }
                    }
                }
            }
        }

        // Posts the given Success snapshot, not the live state. Main items are always sent.
        // Additional items are sent only when haveAdditional is true, so null or false sends an
        // empty list.
        internal fun postData(content: SowUiState.Success) {
            viewModelScope.launch {
                // Loading replaces the form while the request runs, which also makes
                // SowStateUpdater ignore edits during that time.
                state.update { it.copy(content = SowUiState.Loading) }
                val items =
                    SowItems(
                        main =
                            content.mainPage.items.mapTo(ArrayList()) {
                                SowItems.MainItems(
                                    key = it.key,
                                    value = it.value,
                                )
                            },
                        additional =
                            if (content.mainPage.additionalOptional.haveAdditional == true) {
                                // A missing additional page also becomes an empty list through the
                                // elvis below.
                                content.additionalPage?.listAdditional?.map {
                                    // An unselected frequency, or an index outside keys, sends an
                                    // empty period. For example, selected null becomes
                                    // getOrElse(-1), which falls back to an empty string.
                                    SowItems.AdditionalItems(
                                        value = it.source.value,
                                        amount = it.amount.value,
                                        period =
                                            it.frequency.keys.getOrElse(it.frequency.selected ?: -1) { "" },
                                    )
                                }
                            } else {
                                null
                            } ?: emptyList(),
                    )
                // All main and additional items go out in one request.
                when (val response = postSowUseCase(items)) {
                    is ApiResult2.Failure -> {
                        // On failure the form is replaced by Error and the snapshot is dropped, so
                        // Retry reloads from the server.
                        showError(response.error)
                    }

                    is ApiResult2.Success -> {
                        // Restores the submitted snapshot and sets the dialog. The activity shows
                        // the dialog, sends OnShowedDialog to clear it, and finishes when the
                        // dialog posts its result.
                        state.update {
                            it.copy(
                                content = content,
                                dialog =
                                    SowDialogUiState(
                                        title = response.value.title,
                                        message = response.value.message,
                                        button = response.value.button,
                                    ),
                            )
                        }
                    }
                }
            }
        }

        fun onEvent(event: AdditionalPageEvent) {
            // Dialog, retry, contact and back events act on the state or navigator directly.
            // Editing events go through SowStateUpdater, so they take effect only while content is
            // Success and are dropped otherwise.
            when (event) {
                is AdditionalPageEvent.OnCloseDialog -> state.update { it.copy(closeScreen = true) }
                is AdditionalPageEvent.OnShowedDialog -> state.update { it.copy(dialog = null) }
                is AdditionalPageEvent.Retry -> loadData()
                is AdditionalPageEvent.ContactUs -> sowEventHandler.navigator.processCta(ContactUsCta.LaunchContactUs())

                is AdditionalPageEvent.OnBackPressed ->
                    state.update { uiState ->
                        val content = uiState.content as? SowUiState.Success
                        // Back from the additional page returns to the main page unless closing is forced.
                        if (content != null && content.page == SowPageUiState.ADDITIONAL && !event.isToolbar) {
                            uiState.copy(content = content.copy(page = SowPageUiState.MAIN))
                        } else {
                            // Closes from the main page, on a toolbar back, or while content is
                            // Loading or Error.
                            uiState.copy(closeScreen = true)
                        }
                    }

                is AdditionalPageEvent.MainPageItemChanged ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onMainChange(it, event) }

                is AdditionalPageEvent.SubmitClicked ->
                    SowStateUpdater.updateContent(state) { content ->
                        postData(content)
                        // Returned unchanged; the submission and its Loading state are handled by
                        // postData's coroutine.
                        content
                    }

                is AdditionalPageEvent.ItemIndexEvent ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onPageSelected(it, event) }

                is AdditionalPageEvent.MainPageAdditionalOptionChanged ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onShowAdditionalChange(it, event) }

                is AdditionalPageEvent.AdditionalPageItemRemovedEvent ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onItemDeleted(it, event) }

                // No `is` here because AdditionalPageItemAddedEvent is a single object.
                AdditionalPageEvent.AdditionalPageItemAddedEvent ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onItemAdded(it) }

                is AdditionalPageEvent.AdditionalPageItemAmountChanged ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onAmountChanged(it, event) }

                is AdditionalPageEvent.AdditionalPageItemFrequencyChanged ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onFrequencyChanged(it, event) }

                is AdditionalPageEvent.AdditionalPageItemSourceChanged ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onSourceChanged(it, event) }
            }
        }
    }
