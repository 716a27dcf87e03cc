package app.usecase

import com.evdavio.feature.sow.ui.MainPageUiState
import com.evdavio.feature.sow.ui.SowPageUiState
import com.evdavio.feature.sow.ui.SowUiState
import casino.mapping.SoughtGamesParameterizedMapper

class PageStateUpdater(
    val mode: Int,
    val target: Any,
    val input: Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val useCase = target as RepositoryUseCase<*, *, *, *, *>
                // Mapper parameters come from the original input, not from the repository output
                // being mapped.
                return (useCase.outputMapper as SoughtGamesParameterizedMapper<Any?, Any?, Any?>)
                    .map(value, useCase.createMapperParameters(input))
            }
            else -> {
                val sowPage = input as SowPageUiState
                // Only a Success state is accepted; it takes both new pages, the additional page
                // is hidden and cleared and the submit button is disabled.
                return (value as SowUiState.Success).copy(
                    mainPage = target as MainPageUiState,
                    page = sowPage,
                    showAdditional = false,
                    submitButtonEnabled = false,
                    additionalPage = null
                )
            }
        }
    }
}
