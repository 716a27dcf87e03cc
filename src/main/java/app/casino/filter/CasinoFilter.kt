/*
 * Builds a full-screen Compose filter screen with a fixed header on top, a scrollable column of
 * tag groups in the middle and an action bar at the bottom, plus an error dialog over them when
 * the state requests one. FilterScreen reads everything it shows from FiltersUiState and passes
 * each user action out through a callback. No composable here changes filter state itself, so
 * selection, expansion and reset only appear once the caller supplies a new state. The header and
 * bottom bar share one Box with the scrolling column, which is inset so they do not cover it.
 */
package app.casino.filter

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.casino.di.BottomRowState
import app.casino.di.FilterGroupState
import app.casino.di.TagState
import app.dialog.ErrorDialog
import app.textfield.SecondaryText
import app.textfield.BodyText
import app.theme2.LocalValueFactoryHolder
import app.ui.button.PrimaryTextButton
import app.ui.button.SecondaryOutlinedIconButton
import app.ui.widgets.DefaultFilledButton
import com.evdavio.feature.casino.ui.FiltersUiState

/**
 * Bottom bar with a reset link on the left and a show-results button on the right, spread apart by
 * SpaceBetween inside a 64dp-high strip.
 */
@Composable
fun FilterItemRow(
    state: BottomRowState,
    modifier: Modifier,
    onShowResults: () -> Unit,
    onReset: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalValueFactoryHolder.localValueFactory.current.navigationBarBackground.asColor())
            .height(64.dp)
            .padding(start = 32.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The reset text only reacts to taps while isResetEnabled is true, and its colour switches
        // to the disabled content colour otherwise, so the look matches whether it can be tapped.
        SecondaryText(
            state.resetText,
            modifier = Modifier.clickable(enabled = state.isResetEnabled, onClick = onReset),
            color = if (state.isResetEnabled) LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor() else LocalValueFactoryHolder.localValueFactory.current.buttonDisabledContent.asColor()
        )
        // The button is enabled only for a positive game count, so with numberOfGames equal to 0
        // the user cannot ask for an empty result list.
        PrimaryTextButton(
            onClick = { onShowResults() },
            text = state.showResultsButtonText,
            enabled = state.numberOfGames > 0
        )
    }
}

/**
 * Renders one filter group as its title followed by its tags, which wrap onto further lines with
 * 8dp horizontal gaps.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagGroup(
    group: FilterGroupState,
    onTagClick: (TagState) -> Unit,
    onExpandCollapseGroup: (group: FilterGroupState) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BodyText(
            text = group.title,
            modifier = Modifier.padding(top = 12.dp),
        )
        FlowRow(
            modifier = Modifier
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // One padding modifier is reused for every tag and for the expand toggle, so all items
            // in the flow row get the same 4dp vertical spacing.
            val vertical4DpPadding = Modifier.padding(vertical = 4.dp)
            // Tags whose isVisible is false are not composed at all, so they take no space in the
            // flow.
            group.tags.forEach { tag ->
                if (tag.isVisible) {
                    DefaultFilledButton(
                        onClick = { onTagClick(tag) },
                        text = tag.title,
                        modifier = vertical4DpPadding,
                        clickable = true,
                        enabled = tag.isSelected
                    )
                }
            }
            // The toggle appears only for groups that can expand, and its label follows
            // isExpanded: an expanded group shows seeLessText and a collapsed one shows
            // seeAllText.
            if (group.mayExpand) {
                val btnText = if (group.isExpanded) group.seeLessText else group.seeAllText
                SecondaryOutlinedIconButton(
                    text = btnText,
                    modifier = vertical4DpPadding,
                    onClick = { onExpandCollapseGroup(group) },
                    enabled = false
                )
            }
        }
    }
}

@Composable
internal fun FilterScreen(
    uiState: FiltersUiState,
    onClose: () -> Unit,
    onShowGames: () -> Unit,
    onTagClick: (TagState) -> Unit,
    onResetAll: () -> Unit,
    onExpandCollapseGroup: (group: FilterGroupState) -> Unit
) {

    Box(
        modifier = Modifier
            .background(LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor())
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        FilterHeader(
            modifier = Modifier.align(Alignment.TopCenter),
            title = uiState.title,
            onClose = onClose
        )

        // The 52dp top and 68dp bottom padding keep the groups clear of the 52dp header and the
        // 64dp bottom bar drawn in the same Box. Because clip comes after verticalScroll, it
        // applies to the scrolled content.
        Column(
            modifier = Modifier
                .then(Modifier.padding(start = 16.dp, top = 52.dp, end = 16.dp, bottom = 68.dp))
                .verticalScroll(rememberScrollState())
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            uiState.groups.forEach { tagGroup ->
                TagGroup(
                    tagGroup,
                    onTagClick = onTagClick,
                    onExpandCollapseGroup = onExpandCollapseGroup
                )
            }
        }

        // Dismissing the dialog and pressing its button both call onClose, so either action leaves
        // the filter screen.
        if (uiState.showErrorDialog) {
            ErrorDialog(
                title = uiState.errorMessage,
                description = stringResource(R.string.global_button_ok),
                onDismiss = onClose, onClick = onClose
            )
        }

        // The bottom bar is declared last in the Box, so it is drawn above the scrolling groups it
        // overlaps.
        FilterItemRow(
            uiState.bottomState,
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            onShowResults = onShowGames,
            onReset = onResetAll
        )
    }
}

/**
 * A 52dp bar with the title centred and a close icon pinned to the end, so the title stays centred
 * whatever the icon's width.
 */
@Composable
fun FilterHeader(
    title: String,
    modifier: Modifier,
    onClose: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalValueFactoryHolder.localValueFactory.current.navigationBarBackground.asColor())
            .height(52.dp),
        contentAlignment = Alignment.TopStart
    ) {
        BodyText(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            color = LocalValueFactoryHolder.localValueFactory.current.headerContent.asColor()
        )

        IconButton(
            { onClose() },
            Modifier.align(alignment = Alignment.CenterEnd)
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}
