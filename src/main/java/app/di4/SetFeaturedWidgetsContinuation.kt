/*
 * Loads featured widgets for a section, then clears loading and stores them. The update keeps any
 * other state fields that were written concurrently.
 */
package app.di4

import com.evdavio.feature.velderio.competition.ui.CompetitionViewModel
import kotlinx.coroutines.flow.update

internal suspend fun CompetitionViewModel.setFeaturedWidgets(sectionId: String) {
    val featuredWidgetModels = featuredWidgetsUseCase.loadFeaturedWidgets(sectionId)
    _uiState.update {
        it.copy(isLoading = false, widgets = featuredWidgetModels)
    }
}
