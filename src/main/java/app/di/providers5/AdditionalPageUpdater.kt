package app.di.providers5

import com.evdavio.feature.sow.ui.AdditionalPageUiState
import com.evdavio.feature.sow.ui.SowUiState

/**
 * Puts [page] into the source-of-wealth success state as its additional page (kind 3, the one its caller,
 * the amount change of an additional item, asks for).
 */
class AdditionalPageUpdater(
    private val page: AdditionalPageUiState?,
    private val kind: Int,
) : (SowUiState.Success) -> SowUiState.Success {

    override fun invoke(state: SowUiState.Success): SowUiState.Success = state.copy(additionalPage = page)
}
