/*
 * Renders a bottom navigation bar in Compose. A wrapper gets a view model, collects its item list
 * as state, and passes it with a click callback to a row that draws one equal-width cell per item.
 * Each cell uses constraints to place an icon, an optional numeric badge and a one-line label. It
 * also records its own root position and size so a tooltip can anchor to it. Theme colors are read
 * from the local value factory, and inactive items are tinted and cannot be clicked.
 */
@file:JvmName("BottomBarComposables")

package bottombar.ui

import app.theme3.asColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evdavio.bottombar.R
import com.evdavio.bottombar.data.model.BottomBarItem
import com.evdavio.core.di.component.daggerViewModel
import app.theme2.LocalValueFactoryHolder
import app.textfield.CounterText
import app.textfield.LabelText

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun BottomBarRow(
    modifier: Modifier,
    items: List<BottomBarItem>,
    onItemClick: (BottomBarItem) -> Unit
) {
    // An empty list emits nothing at all, not even the 50 dp background strip.
    if (items.isEmpty()) return

    // The caller's modifier is chained after the fixed 50 dp height and background, so those come
    // first in the modifier chain.
    Row(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("bottom_bar_wrapper")
            .fillMaxWidth()
            .height(50.dp)
            .background(LocalValueFactoryHolder.localValueFactory.current.navigationBarBackground.asColor(), RectangleShape)
            .then(modifier),
        verticalAlignment = Alignment.Top
    ) {
        items.forEach {
            // Every cell gets weight 1, so the width is split evenly: four items in a 360 dp row
            // get 90 dp each.
            BottomBarItemView(Modifier.fillMaxHeight().weight(1f), it, onItemClick)
        }
    }
}

@Composable
fun BottomBarWithViewModel(modifier: Modifier = Modifier) {
    // The view model comes from the dagger component's bottomBarViewModel factory method.
    val viewModel = daggerViewModel<BottomBarViewModel> { component, _ ->
        component.bottomBarViewModel()
    }
    // Keying remember on the view model passes down the same callback instance until the view
    // model itself changes.
    BottomBarRow(
        modifier = modifier,
        items = viewModel.bottomBarItems.collectAsState().value,
        onItemClick = remember(viewModel) { viewModel::onItemSelected },
    )
}

@Composable
fun BottomBarItemView(
    modifier: Modifier,
    item: BottomBarItem,
    onItemClick: (BottomBarItem) -> Unit
) {
    // These states hold the latest layout results. They are filled only after layout, so the first
    // composition hands the tooltip a zero size and offset, then recomposes once the real values
    // arrive.
    var boxSize by remember { mutableStateOf(androidx.compose.ui.unit.IntSize.Zero) }
    var itemPosition by remember { mutableStateOf(Offset.Zero) }

    ConstraintLayout(
        modifier = modifier
            .testTag("bottom_bar_item_wrapper")
            .clickable(enabled = item.isActive){ onItemClick(item) }
            .onGloballyPositioned {
                itemPosition = it.positionInRoot()
                boxSize = it.size
            }
    ) {
        val (iconRef, counterRef, labelRef) = createRefs()
        // The badge starts at the horizontal center of the item.
        val centerGuideline = createGuidelineFromStart(0.5f)

        BottomBarIcon(
            modifier = Modifier.constrainAs(iconRef) {
                // The icon fills whatever height remains between 8 dp below the top and 4 dp above
                // the label, so it shrinks if the label takes more room.
                height = Dimension.fillToConstraints
                width = Dimension.matchParent
                top.linkTo(parent.top, margin = 8.dp)
                bottom.linkTo(labelRef.top, margin = 4.dp)
            },
            isItemActive = item.isActive,
            key = item.type.key,
            iconId = BottomBarIcons.icons.getOrDefault(item.type, R.drawable.ic_default)
        )
        BadgeCounter(
            modifier = Modifier.constrainAs(counterRef) {
                top.linkTo(parent.top, margin = 2.dp)
                // The badge's left edge sits on the center guideline, so it extends rightward from
                // the item's midpoint over the icon.
                start.linkTo(centerGuideline)
            },
            counter = item.badgeCounter
        )
        BottomBarLabel(
            modifier = Modifier.constrainAs(labelRef) {
                centerHorizontallyTo(parent)
                bottom.linkTo(parent.bottom, margin = 4.dp)
            },
            isActive = item.isActive,
            label = item.label,
        )
        Tooltip(
            text = item.tooltipMessage,
            anchorSize = boxSize,
            anchorOffset = itemPosition.round()
        )
    }
}

@Composable
fun BadgeCounter(modifier: Modifier, counter: Int) {
    // A zero or negative count hides the badge entirely instead of showing "0".
    if (counter <= 0) return
    CounterText(
        counter.toString(),
        color = LocalValueFactoryHolder.localValueFactory.current.badgeContent.asColor(),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .testTag("bottom_bar_item_counter")
            .background(LocalValueFactoryHolder.localValueFactory.current.badgeBackground.asColor(), CircleShape)
            .border(2.dp, LocalValueFactoryHolder.localValueFactory.current.navigationBarBackground.asColor(), CircleShape)
            .padding(horizontal = 6.dp, vertical = 4.dp)
            .then(modifier)
    )
}

@Composable
fun BottomBarIcon(
    modifier: Modifier,
    isItemActive: Boolean,
    key: String,
    iconId: Int
) {
    Image(
        painter = painterResource(id = iconId),
        contentDescription = key,
        modifier = modifier.testTag("bottom_bar_icon"),
        colorFilter = if (isItemActive) {
            null
        } else {
            ColorFilter.tint(LocalValueFactoryHolder.localValueFactory.current.iconTertiary.asColor(), BlendMode.SrcIn)
        }
    )
}

@Composable
fun BottomBarLabel(
    modifier: Modifier,
    isActive: Boolean,
    label: String
) {
    LabelText(
        text = label,
        color = if (isActive) {
            LocalValueFactoryHolder.localValueFactory.current.tabSelected.asColor()
        } else {
            LocalValueFactoryHolder.localValueFactory.current.tabUnselected.asColor()
        },
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier.testTag("bottom_bar_text")
    )
}
