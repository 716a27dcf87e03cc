/*
 * Builds the scrollable body below the top bar: a loading placeholder while viewState.isLoading is
 * true, otherwise either the widget section or the competition list with its link group and
 * footers. After the column it renders the banner flow, driven by the shared expanded flag, and
 * hands it a dismiss callback that collapses that flag.
 */
package app.di4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.enums.OverviewSelectionListener
import competitionui.CompetitionItem
import competitionui.CompetitionListFooter
import competitionui.CompetitionsLoading
import competitionui.LinkGroup
import competitionui.SectionFooter
import footer.FooterContent
import app.ui.effects.ComponentsSection

@Composable
internal fun WidgetListContent(
    paddingValues: PaddingValues,
    viewState: CompetitionUiState,
    itemCallbacks: OverviewSelectionListener,
    expanded: MutableState<Boolean>
) {
    val scrollState = rememberScrollState()
    // Outer padding comes first so the scroll area sits inside the top bar's insets; the extra 4dp
    // top padding sits inside the scroll and moves with the content.
    Column(
        modifier = Modifier.padding(paddingValues).verticalScroll(scrollState).padding(top = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!viewState.isLoading) {
            // Null when no tab is selected, which falls through to the competition list.
            val selectedTab = viewState.velderioTopBarTabs.firstOrNull { it.isSelected }
            // The "Featured" tab shows widgets instead of the competition list.
            if (selectedTab?.title == "Featured") {
                // widgets must be non-null whenever this tab is selected, since !! throws
                // otherwise.
                ComponentsSection(viewState.widgets!!)
                FooterContent(null)
            } else {
                viewState.contentList.map { competitionContent ->
                    CompetitionItem(competitionContent, itemCallbacks, Modifier.fillMaxSize())
                }
                LinkGroup(itemCallbacks)
                CompetitionListFooter()
                SectionFooter()
            }
        } else {
            CompetitionsLoading(null)
        }
    }
    val isExpanded = expanded.value
    // Setting false rather than toggling keeps dismiss harmless if it fires twice.
    val onDismiss = remember { { expanded.value = false } }
    BannerFlows.render(Modifier.padding(paddingValues), onDismiss, isExpanded)
}
