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

internal class SowViewModel
    @Inject
    constructor(
        private val getSowUseCase: GetSowUseCase,
        private val postSowUseCase: PostSowUseCase,
        private val sowEventHandler: SowEventHandler,
    ) : ViewModel() {
        private val state = MutableStateFlow(SowUiState2())

        val uiState = state

        // Data loads when the ViewModel is created, and because the ViewModel outlives
        // configuration changes, rotation does not reload it.
        init {
            loadData()
        }

        // The message shown is the error's toString() text.
        private fun showError(error: DomainError) {
            state.update {
                it.copy(
                    content = SowUiState.Error(errorMessage = error.toString()),
                )
            }
        }

        // Also called by RetryEvent. Loading replaces any previous error before the request
        // starts.
        fun loadData() {
            state.update {
                it.copy(
                    content = SowUiState.Loading,
                )
            }
            viewModelScope.launch {
                when (val sowResponse = getSowUseCase()) {
                    is ApiResult2.Failure -> {
                        showError(sowResponse.error)
                    }

                    is ApiResult2.Success -> {
                        val translations =
                            SowValidationTranslations(
                                errorMaxMain = sowResponse.value.translations.errorMaxMain,
                                errorMinMain = sowResponse.value.translations.errorMinMain,
                                errorMaxAdditional = sowResponse.value.translations.errorMaxAdditional,
                                errorRequired = sowResponse.value.translations.errorRequired,
                                errorMaxList = sowResponse.value.translations.errorMaxList,
                                errorText = sowResponse.value.translations.errorText,
                            )
                        val mainRules =
                            sowResponse.value.mainItems.associate {
                                // One rule per main item key; if keys repeat, the rule of the last
                                // item wins.
                                it.key.key to
                                    SowValidationRule(
                                        minAmount = 0,
                                        maxAmount = it.validation.maxLength,
                                        maxChars = it.validation.minLength,
                                    )
                            }
                        // Null when the response has no additional section or that section has no
                        // validation.
                        val additionalRules =
                            sowResponse.value.additional?.validation?.let {
                                SowValidationRule(
                                    minAmount = it.maxAmount,
                                    maxAmount = it.maxLength,
                                    maxChars = it.minLength,
                                )
                            }
                        // Stored before the Success state is published, so event handlers, which
                        // run only on Success content, see these rules.
                        sowEventHandler.validation.currentPage =
                            SowValidationModel(
                                translations = translations,
                                mainRules = mainRules,
                                additionalRule = additionalRules,
                            )
                        // Main items start with no error message.
                        val mainItems =
                            sowResponse.value.mainItems.map {
                                MainPageUiState.MainItem(
                                    key = it.key.key,
                                    title = it.key.title,
                                    value = it.key.value,
                                    errorMessage = null,
                                )
                            }
                        // haveAdditional stays null until the questionnaire has been filled. After
                        // that it tells whether saved additional items exist, and it is null when
                        // the response has no additional section.
                        val additionalOptional =
                            MainPageUiState.AdditionalOptional(
                                haveAdditional =
                                    if (sowResponse.value.questionnaire.alreadyFilled) {
                                        sowResponse.value.additional?.items
                                            ?.isNotEmpty()
                                    } else {
                                        null
                                    },
                                title = sowResponse.value.translations.additionalQuestion,
                                buttonYes = sowResponse.value.translations.yes,
                                buttonNo = sowResponse.value.translations.no,
                            )
                        // Null when the response has no additional section, which leaves
                        // additionalPage null.
                        val additional =
                            sowResponse.value.additional?.let { additional ->
                                // Empty entry that every listed item is copied from.
                                val pageUiState =
                                    AdditionalPageUiState.Additional(
                                        source =
                                            AdditionalPageUiState.Additional.Item(
                                                label = sowResponse.value.translations.sourceLabel,
                                                value = "",
                                                errorMessage = null,
                                            ),
                                        amount =
                                            AdditionalPageUiState.Additional.Item(
                                                label = sowResponse.value.translations.amountLabel,
                                                value = "",
                                                errorMessage = null,
                                            ),
                                        frequency =
                                            AdditionalPageUiState.Additional.FrequencyOptions(
                                                items = additional.periods.map { it.title },
                                                values = additional.periods.map { it.key },
                                            ),
                                    )
                                // Each saved entry is copied from the blank template, and its
                                // selected index is the position of its period among the offered
                                // keys, or -1 when none matches.
                                val items =
                                    additional.items.map { item ->
                                        pageUiState.copy(
                                            source = pageUiState.source.copy(value = item.source),
                                            amount = pageUiState.amount.copy(value = item.amount),
                                            frequency = pageUiState.frequency.copy(selectedIndex = pageUiState.frequency.values.indexOf(item.period)),
                                        )
                                    }
                                // maxListSize comes from the response's maxCount, and the blank
                                // template is kept alongside the list.
                                AdditionalPageUiState(
                                    title = sowResponse.value.translations.additionalPageTitle,
                                    addButtonText = sowResponse.value.translations.addMore,
                                    titleCard = sowResponse.value.translations.additionalCardTitle,
                                    templateAdditional = pageUiState,
                                    maxListSize = additional.maxCount,
                                    listAdditional =
                                        if (items.isEmpty()) {
                                            // With nothing saved, the list starts with one blank
                                            // entry rather than none.
                                            listOf(
                                                pageUiState,
                                            )
                                        } else {
                                            items
                                        },
                                )
                            }
                        // A fresh SowUiState2 is built instead of a copy, so every field besides
                        // content and pageTitle takes its constructor default.
                        state.update {
                            SowUiState2(
                                content =
                                    SowUiState.Success(
                                        pageSelected = SowPageUiState.MAIN,
                                        pageTitles =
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

        // content is the form being submitted. On success it is put back with the dialog over it.
        // On failure it is replaced by the error state, and a retry reloads from the server.
        private fun postData(content: SowUiState.Success) {
            viewModelScope.launch {
                state.update { it.copy(content = SowUiState.Loading) }
                val items =
                    SowItems(
                        items =
                            content.mainPage.items.map {
                                SowItems.MainItems(
                                    key = it.key,
                                    value = it.value,
                                )
                            },
                        additionalItems =
                            if (content.mainPage.additionalOptional.haveAdditional == true) {
                                content.additionalPage?.listAdditional?.map {
                                    SowItems.AdditionalItems(
                                        source = it.source.value,
                                        value = it.amount.value,
                                        period =
                                            it.frequency.values.getOrElse(it.frequency.selectedIndex ?: -1) { "" },
                                    )
                                }
                            } else {
                                null
                            } ?: emptyList(),
                    )
                when (val response = postSowUseCase(items)) {
                    is ApiResult2.Failure -> {
                        showError(response.error)
                    }

                    is ApiResult2.Success -> {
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

        // Single entry point for screen events. Most go through SowStateUpdater and are ignored
        // unless loaded content is shown.
        fun onEvent(event: AdditionalPageEvent) {
            when (event) {
                is AdditionalPageEvent.CloseEvent -> state.update { it.copy(closeScreen = true) }
                is AdditionalPageEvent.DialogShownEvent -> state.update { it.copy(dialog = null) }
                is AdditionalPageEvent.RetryEvent -> loadData()
                is AdditionalPageEvent.ContactUsEvent -> sowEventHandler.contactUs.contactUs(ContactUsCta.LaunchContactUs())

                is AdditionalPageEvent.BackPressedEvent ->
                    state.update { uiState ->
                        val content = uiState.content as? SowUiState.Success
                        // Back from the additional page returns to the main page unless closing is forced.
                        if (content != null && content.pageSelected == SowPageUiState.ADDITIONAL && !event.forceClose) {
                            uiState.copy(content = content.copy(pageSelected = SowPageUiState.MAIN))
                        } else {
                            // Any other case, including Loading or Error content, closes the
                            // screen.
                            uiState.copy(closeScreen = true)
                        }
                    }

                is AdditionalPageEvent.MainChangeEvent ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onMainChange(it, event) }

                is AdditionalPageEvent.PostEvent ->
                    SowStateUpdater.updateContent(state) { content ->
                        postData(content)
                        // The content is returned unchanged, and postData switches to Loading from
                        // its own coroutine.
                        content
                    }

                is AdditionalPageEvent.PageSelectedEvent ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onPageSelected(it, event) }

                is AdditionalPageEvent.ShowAdditionalChangeEvent ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onShowAdditionalChange(it, event) }

                is AdditionalPageEvent.ItemDeletedEvent ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onItemDeleted(it, event) }

                // No `is` here because ItemAddedEvent is a single object.
                AdditionalPageEvent.ItemAddedEvent ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onItemAdded(it) }

                is AdditionalPageEvent.AmountChangedEvent ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onAmountChanged(it, event) }

                is AdditionalPageEvent.FrequencyChangedEvent ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onFrequencyChanged(it, event) }

                is AdditionalPageEvent.SourceChangedEvent ->
                    SowStateUpdater.updateContent(state) { sowEventHandler.onSourceChanged(it, event) }
            }
        }
    }
