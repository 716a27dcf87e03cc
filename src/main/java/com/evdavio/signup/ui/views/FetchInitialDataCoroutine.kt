/*
 * Loads what the sign-up screen needs before it can show steps. It sets the loading flags, fetches
 * sign-up data from the repository, then the standard form data, and reads cached input unless it
 * has expired. Steps are built only when both fetches succeed; otherwise the error flag is set.
 * Loading is then cleared, and a cached country, if any, triggers a re-fetch of the standard
 * field.
 */
package com.evdavio.signup.ui.views

import signup2.ReFetchStandardFieldLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import signup.SignUpParams

class FetchInitialDataCoroutine(private val viewModel: SignUpScreenViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.mutableUiState.update {
            it.copy(
                isInitialLoading = true,
                isInitialLoadingError = false
            )
        }
        // Each async is awaited at once, so the two fetches run one after the other, not in
        // parallel.
        val signUpData = coroutineScope.async { viewModel.fetchSignUpData.repository.getSignUpData() }
        val data = signUpData.await()
        val standardFormData = coroutineScope.async {
            // A standard form already held in uiState is reused, so the use case runs only when
            // none is loaded yet.
            viewModel.uiState.value.signUpStandard
                    ?: viewModel.fetchSignUpStandardUseCase(SignUpParams())
        }
        val formData = standardFormData.await()
        // Expired cached input is discarded instead of being restored
        val cache = viewModel.fetchSignUpInputDataUseCase.cache
        val fetchCachedInputData = if (cache.isExpired()) {
            cache.clear()
            null
        } else {
            cache.get()
        }
        if (data != null && formData != null) {
            viewModel.mutableUiState.update { it.copy(signUpData = data, signUpStandard = formData) }
            // The cached input is passed as the third argument; it is null when the cache was
            // expired or empty.
            viewModel.buildSteps(null, null, fetchCachedInputData)
        } else {
            viewModel.mutableUiState.update {
                it.copy(isInitialLoadingError = true)
            }
        }
        // This runs on both the success and the error path.
        viewModel.mutableUiState.update {
            it.copy(isInitialLoading = false)
        }
        coroutineScope.launch {
            fetchCachedInputData?.let { cachedInputData ->
                val country = cachedInputData["country"] ?: return@launch
                val state = cachedInputData["state"]
                viewModel.mapStepRows(
                    stepRow = null,
                    action = ReFetchStandardFieldLambda(name = country, validationName = state.orEmpty())::invoke
                )
            }
        }
    }
}
