/*
 * Builds the filtered games screen. GameList draws a rounded-top panel holding a TagChip header, a
 * horizontally scrolling row of tag buttons and a three-column GameGrid. UI state only flows down
 * from uiState, and every user action leaves through the single onEvent callback as a
 * FavouritesListEvent. Callbacks for buttons and grid content are wrapped in remember, so the same
 * instances survive recomposition while their keys stay equal.
 */
package app.casino.filter

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.textfield.Text
import app.ui.offers.ActionDispatcher
import app.ui.widgets.DefaultFilledButton
import callbacks.EventCallback
import com.evdavio.feature.casino.ui.ResultsUiState
import signup.ui.DelegatedLambda

@Composable
internal fun GameList(
    uiState: ResultsUiState,
    onEvent: (FavouritesListEvent) -> Unit
) {
    // Scroll position of the tag row, remembered so it is not reset when GameList recomposes.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .background(
                color = LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor(),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TagChip(
            title = uiState.title,
            onEvent = onEvent
        )
        // The inner column paints the tag colour behind both the tag row and the grid, with 8 dp
        // of space above the tags.
        Column(
            modifier = Modifier
                .background(color = LocalValueFactoryHolder.localValueFactory.current.userTag.asColor())
                .padding(top = 8.dp)
                .fillMaxSize(),
        ) {
            Row(
                modifier = Modifier
                    .horizontalScroll(scrollState)
                    .padding(start = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // map is used only to emit one button per tag; its resulting list is discarded.
                // Each button shows the tag title followed by an X, and its click callback is
                // remembered per onEvent and tag pair.
                uiState.tags.map {
                    DefaultFilledButton(
                        onClick = remember(onEvent, it) { EventCallback(2, onEvent, it) },
                        text = "${it.title}  X",
                        modifier = Modifier
                            .padding(vertical = 4.dp),
                        enabled = true,
                        clickable = true
                    )
                }
            }
            // The grid takes the space left in the inner column below the tag row.
            GameGrid(
                uiState,
                onEvent
            )
        }
    }
}

@Composable
internal fun GameGrid(
    uiState: ResultsUiState,
    onEvent: (FavouritesListEvent) -> Unit
) {
    // Three fixed columns with 8 dp outer padding and 8 dp gaps between rows. Columns sit at the
    // start with no extra horizontal spacing. The content lambda is rebuilt whenever uiState or
    // onEvent changes.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.Start,
        content = remember(uiState, onEvent) { DelegatedLambda(1, uiState, onEvent) }
    )
}

/**
 * Header 52 dp tall with the title on the left and an icon button on the right. The modifier
 * parameter is applied only to the icon button, not to the surrounding Box.
 */
@Composable
internal fun TagChip(
    title: String,
    modifier: Modifier = Modifier,
    onEvent: (FavouritesListEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp)
            .height(52.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = title,
            modifier = Modifier.align(alignment = Alignment.CenterStart)
        )
        IconButton(
            onClick = remember(onEvent) { ActionDispatcher(onEvent, 2) }.let { d -> { d.invoke() } },
            content = SmallIconHolder.smallIconLambda,
            modifier = modifier.align(
                alignment = Alignment.CenterEnd
            )
        )
    }
}
