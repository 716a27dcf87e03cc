/*
 * Compose pieces of the competition screen. Collapsible stacks a header, an optional scrollable
 * tab row and a lazy list, and ContentList renders collapsing groups in a plain Column. The
 * remaining pieces supply the back top bar, a loading bar, an empty-state message, spacing values
 * and error string ids. None of them holds state: the selected tab, the tabs and every click
 * handler come from the caller.
 */
package app.di4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.competitions.ui.CollapsingGroup
import app.home.topappbar.HomeTopAppBarUiState
import app.ui.lambdas.BackTopAppBar
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import menu.collapsing.CollapsingGroupItem

/** Spacing tokens of the competition screen. */
object Spacing {
    val none: Dp = 0.dp
    val milli: Dp = 2.dp
    val tiny: Dp = 4.dp
    val micro: Dp = 8.dp
}

/**
 * These are string resource ids (Int), so they must be resolved to text before they go to
 * EmptyStatePlaceholder, which takes String.
 */
internal val TitleError = R.string.competition_title_error
internal val DescriptionError = R.string.competition_description_error

/**
 * Uuid is experimental in the Kotlin standard library, so this class needs the opt-in to use it as
 * a field type.
 */
@OptIn(ExperimentalUuidApi::class)
data class CollapsibleTab(val uuid: Uuid, val label: String, val isSelected: Boolean)

/** Header, then a tab row when there are tabs, then the lazy list of [content] spaced by [groupItemSpacing]. */
@Composable
fun Collapsible(
    modifier: Modifier,
    groupItemSpacing: Dp,
    headerContent: @Composable () -> Unit,
    headerSelectedTabIndex: Int,
    headerTabs: List<CollapsibleTab>,
    headerOnTabClick: (index: Int) -> Unit,
    headerTabEnabled: Boolean,
    content: LazyListScope.() -> Unit,
) {
    Column(modifier = modifier) {
        headerContent()
        if (headerTabs.isNotEmpty()) {
            // A negative index such as -1 is clamped to 0, so the indicator sits under the first
            // tab. Each Tab's selected look comes from its own isSelected flag, so the two can
            // disagree.
            ScrollableTabRow(selectedTabIndex = headerSelectedTabIndex.coerceAtLeast(0)) {
                headerTabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = tab.isSelected,
                        onClick = { headerOnTabClick(index) },
                        enabled = headerTabEnabled,
                        text = { Text(tab.label) },
                    )
                }
            }
        }
        // The content lambda runs in LazyListScope, so items are composed as they scroll into
        // view. spacedBy puts groupItemSpacing only between items, not before the first or after
        // the last.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(groupItemSpacing), content = content)
    }
}

/** The app's back top bar: the menu button goes back. */
@Composable
fun BvTopAppBar(
    modifier: Modifier,
    title: String,
    uiState: HomeTopAppBarUiState,
    onLoginClicked: () -> Unit,
    onDepositClicked: () -> Unit,
    onMenuClicked: () -> Unit,
    onChatClicked: () -> Unit,
    navigateToJalvedor: () -> Unit,
) {
    BackTopAppBar(title = title, modifier = modifier, onBackPressed = onMenuClicked)
}

/** Grey bar shown in place of a competition list while it loads. */
@Composable
fun CompetitionTypeListSkeleton(modifier: Modifier) {
    // Always full width and 48dp high whatever the modifier carries; the empty Column only paints
    // the grey background.
    Column(modifier = modifier.fillMaxWidth().height(48.dp).background(Color.LightGray)) {}
}

@Composable
fun EmptyStatePlaceholder(modifier: Modifier, title: String, description: String) {
    // Padding of 8dp (Spacing.micro) goes on every side, then title and description are centred on
    // both axes within whatever size the modifier gives.
    Column(
        modifier = modifier.padding(Spacing.micro),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title)
        Text(description)
    }
}

enum class TypeRowVariant { Competition }

/** One collapsing group per item; a link click hands on the link's url. */
@Composable
fun ContentList(
    modifier: Modifier,
    itemType: TypeRowVariant,
    onItemClick: () -> Unit,
    items: List<CollapsingGroupItem>,
    onEventClick: (String) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.milli)) {
        // This is a Column, not a LazyColumn, so every group is composed at once, including those
        // off screen. Long lists cost more here than in Collapsible's list.
        items.forEach { CollapsingGroup(it, onEventClick, Modifier.fillMaxWidth()) }
    }
}
