/*
 * Loads the problem check list card once when the view model is created and exposes the outcome as
 * Compose state. The init block starts a coroutine in viewModelScope that calls the use case with
 * the card enum's name. On success it stores the returned data and clears loading. A failure or
 * any other result goes through showError, which flags the error, shows a short toast and logs
 * whether a domain error was present.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.obrevo.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger
import cta.CtaProcessorRegistry
import toast.FeedbackNotifier
import app.result.ApiResult2 as ApiResult
import app.result.DomainError
import obrevo.usecase.GetProblemCheckListCardUseCase

class ProblemCheckListViewModel @Inject constructor(
    private val getProblemCheckListCardUseCase: GetProblemCheckListCardUseCase,
    private val customNotifications: FeedbackNotifier,
    val navigator: CtaProcessorRegistry,
) : ViewModel() {

    private val _uiState = mutableStateOf(ProblemCheckListState())
    val uiState: MutableState<ProblemCheckListState>
        get() = _uiState

    init {

        viewModelScope.launch {

            when (
                val response = getProblemCheckListCardUseCase.loadProblemCheckListCard(
                    problemCheckListId = SaferGamblingCard.PROBLEM_CHECK_LIST.name
                )
            ) {

                is ApiResult.Success -> {

                    _uiState.value = _uiState.value.copy(isLoading = false, data = response.value)
                }

                is ApiResult.Failure -> {

                    // A failure with no error object is handled like an unknown result and is
                    // logged as a network error.
                    response.error?.let {

                        showError(it)
                    } ?: showError()
                }

                else -> showError()
            }

        }
    }

    private fun showError(
        domainError: DomainError? = null
    ) {

        // Loading and error are changed in one copy, so observers see a single state change.
        _uiState.value =  _uiState.value.copy(isLoading = false, error = true)
        customNotifications.showShortToast(R.string.common_error_message)

        domainError?.let {

            Logger.d("ProblemCheckList: [ Domain Error ]: $domainError")
        } ?: Logger.d("ProblemCheckList: [ Network Error ]")

    }

}
