/*
 * Holds one immutable snapshot of the competition screen. If widgets is null, the widget section
 * is left out, while an empty list still renders an empty section.
 */
package app.di4

import menu.collapsing.CollapsingGroupItem
import com.evdavio.apiclient.data.models.widget.WidgetModel
import app.velderio.tabs.VelderioTopBarTab
import app.home.topappbar.HomeTopAppBarUiState

data class CompetitionUiState(
    val title: String,
    val topAppBarUiState: HomeTopAppBarUiState,
    val velderioTopBarTabs: List<VelderioTopBarTab>,
    val isLoading: Boolean,
    val widgets: List<WidgetModel>?,
    val contentList: List<CollapsingGroupItem>,
)
