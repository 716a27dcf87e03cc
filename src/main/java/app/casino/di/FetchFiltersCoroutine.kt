package app.casino.di

import com.evdavio.feature.casino.domain.models.Translations
import com.evdavio.feature.casino.ui.GameCollectionsViewModel
import kotlinx.coroutines.flow.update

/**
 * Fetches the filter
 * groups for a category and, when tags are already selected, the live count of games
 * matching them. Builds the filters screen by setting the title and error text, the bottom
 * row, each group with its tags, and whether the error dialog shows when there are no groups.
 */
internal suspend fun fetchFilters(
    viewModel: GameCollectionsViewModel,
    categoryId: String,
    tags: List<TagState>,
    translations: Translations.Categories,
) {
    // Both fetches finish before the state update, so a failure leaves the previous state
    // unchanged.
    val filters = viewModel.filtersUseCase.execute(categoryId)
    // With no selected tags the count request is skipped, so zero games and a disabled reset
    // follow.
    val numberOfGames = if (tags.isEmpty()) 0 else viewModel.gamesCountUseCase.execute(tags.map { it.id }).value

    viewModel.state.update {
        // Expandable groups show tags at indices 0 to 8, which is nine tags. mayExpand needs more
        // than nine, so a group of exactly nine shows all of them without a toggle. Selection
        // matches tag ids from any group, and groups always start collapsed.
        it.copy(
            title = translations.title,
            errorMessage = translations.noCategories,
            bottomState = it.bottomState.copy(
                numberOfGames = numberOfGames,
                resetText = translations.resetAll,
                showText = translations.show,
                resultText = translations.result,
                resultsText = translations.results,
                showResultsButtonText = GameCollectionsViewModel.formatCountLabel(
                    numberOfGames,
                    translations.show,
                    translations.result,
                    translations.results
                ),
                isResetEnabled = tags.isNotEmpty()
            ),
            groups = filters.map { group ->
                FilterGroupState(
                    id = group.id,
                    title = group.name,
                    tags = group.tags.mapIndexed { index, tag ->
                        TagState(
                            id = tag.id,
                            title = tag.name,
                            groupId = group.id,
                            groupName = group.name,
                            isSelected = tags.any { selected -> selected.id == tag.id },
                            isVisible = !group.isExpandable || index <= 8
                        )
                    },
                    isExpandable = group.isExpandable,
                    isExpanded = false,
                    seeAllText = translations.seeAll,
                    seeLessText = translations.seeLess,
                    mayExpand = group.isExpandable && group.tags.size > 9
                )
            },
            showErrorDialog = filters.isEmpty(),
        )
    }
}
