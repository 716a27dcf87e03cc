/*
 * Builds the referral friends screen in Compose. ReferralScreen gets its view model through the
 * application's Dagger component provider, collects its state and passes it with the view model's
 * callbacks to ReferralScreenContent, which shows either an error with retry or the lazy list. The
 * list places a header with the friend total and sorting controls above one card per referral, and
 * null values are drawn as shimmer placeholders. Sorting changes flow back only through the
 * callbacks.
 */
@file:JvmName("ReferralListKt")

package app.raf.referrals

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.ViewModelComponent
import app.raf.sorting.getSortingTitleRes
import app.referral.FriendsListState as ViewState
import app.textfield.PrimaryText
import app.textfield.SecondaryText
import app.theme.LocalRafColors
import app.ui.widgets.ShimmerBrush.shimmerBrush as DefaultShimmerTheme
import designsystem.ErrorState
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import com.evdavio.raf.v2.data.model.SortingMethod
import com.evdavio.raf.v2.ui.RafFriendsListViewModel as RafViewModel
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import kotlin.enums.EnumEntries

/**
 * Lists every entry given and marks the one equal to method as selected; a pick is reported first
 * and the dialog dismissed after, so the caller gets the new method before its dialog state is
 * cleared.
 */
@Composable
fun SortingMethodDialog(
    method: SortingMethod,
    entries: EnumEntries<SortingMethod>,
    onMethodSelected: (SortingMethod) -> Unit,
    onDismiss: () -> Unit,
) {
    RafDialog(onDismissRequest = onDismiss) {
        entries.forEach { entry ->
            SortingMethodOption(
                method = entry,
                selected = entry == method,
                onClick = {
                    onMethodSelected(entry)
                    onDismiss()
                },
            )
        }
    }
}

@Composable
fun ReferralListContent(
    state: ViewState,
    onMethodSelected: (SortingMethod) -> Unit,
    onToggleSortingOrder: () -> Unit,
) {
    // One shimmer is remembered for the whole list and shared by the header and every row
    // placeholder.
    val shimmer = rememberShimmer(ShimmerBounds.View, DefaultShimmerTheme)
    LazyColumn(contentPadding = PaddingValues(bottom = 16.dp)) {
        // The header is its own lazy item, so the referral indexes in the items block below still
        // start at 0.
        item {
            with(ListHeaderItemContent(shimmer, state, onToggleSortingOrder, onMethodSelected)) {
                Content()
            }
        }
        val referrals = state.referrals
        // Each row's card shape comes from its index: with three referrals lastIndex is 2, so row
        // 0 gets rounded top corners, row 2 rounded bottom corners and row 1 none, while a single
        // referral is both first and last. An empty list adds no rows.
        items(
            count = referrals.size,
            contentType = ReferralItemKey(referrals),
        ) { index ->
            with(ReferralItemRenderer(referrals, referrals.lastIndex, shimmer)) {
                Render(index)
            }
        }
    }
}

// Card whose top corners are rounded for the first row and bottom corners for the last one.
@Composable
fun ReferralItem(
    modifier: Modifier,
    cornerRadius: Dp,
    first: Boolean,
    last: Boolean,
    content: @Composable () -> Unit,
) {
    // With first and last both true every corner uses cornerRadius; with neither, the card is a
    // plain rectangle.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(
            topStart = if (first) cornerRadius else 0.dp,
            topEnd = if (first) cornerRadius else 0.dp,
            bottomEnd = if (last) cornerRadius else 0.dp,
            bottomStart = if (last) cornerRadius else 0.dp,
        ),
        color = LocalRafColors.current.cardBackground,
        elevation = 1.dp,
        content = content,
    )
}

@Composable
fun ListHeader(
    modifier: Modifier,
    shimmer: Shimmer,
    totalFriends: Int?,
    sorting: ViewState.Sorting?,
    onMethodSelected: (SortingMethod) -> Unit,
    onToggleSortingOrder: () -> Unit,
) {
    // Non-null only while the sorting dialog is open; it holds the method that was current when
    // the method row was clicked.
    var selectedMethod by remember { mutableStateOf<SortingMethod?>(null) }

    Row(
        modifier = modifier.testTag("raf2_listHeader"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null total means it has not loaded, so a 100 by 20 dp shimmer box takes the place of
        // the text.
        if (totalFriends == null) {
            Box(modifier = Modifier.padding(8.dp)) {
                ShimmerBox(
                    modifier = Modifier
                        .testTag("raf2_listHeader_totalFriends_shimmer")
                        .size(100.dp, 20.dp),
                    shimmer = shimmer,
                )
            }
        } else {
            PrimaryText(
                text = stringResource(2132084316, totalFriends),
                modifier = Modifier
                    .testTag("raf2_listHeader_totalFriends")
                    .padding(8.dp),
            )
        }

        // Without sorting state the whole control, method label and direction icon alike, is
        // replaced by one placeholder.
        if (sorting == null) {
            Box(modifier = Modifier.padding(8.dp)) {
                ShimmerBox(
                    modifier = Modifier
                        .testTag("raf2_listHeader_sorting_shimmer")
                        .size(100.dp, 20.dp),
                    shimmer = shimmer,
                )
            }
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Clicking the method label opens the dialog by storing the current method in
                // selectedMethod.
                Row(
                    modifier = Modifier
                        .testTag("raf2_listHeader_sorting_method")
                        .clickable { selectedMethod = sorting.method }
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SecondaryText(text = stringResource(2132084315) + " ")
                    PrimaryText(
                        text = stringResource(sorting.method.getSortingTitleRes()),
                        color = LocalRafColors.current.accent,
                    )
                }
                Box(
                    modifier = Modifier
                        .size(1.dp, 16.dp)
                        .background(LocalRafColors.current.divider),
                )
                // The icon turns 180 degrees when the order is reversed; tapping it only calls
                // onToggleSortingOrder, and the rotation changes once new sorting state arrives.
                Icon(
                    painter = painterResource(2131231859),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("raf2_listHeader_sorting_direction")
                        .rotate(if (sorting.isReversed) 180f else 0f)
                        .clickable(onClick = onToggleSortingOrder)
                        .padding(8.dp)
                        .size(16.dp),
                    tint = LocalRafColors.current.iconTint,
                )
            }
        }
    }

    // The dialog is composed outside the row and stays until onDismiss clears selectedMethod,
    // either after a choice or on a dismiss request.
    if (selectedMethod != null) {
        SortingMethodDialog(
            method = selectedMethod!!,
            entries = SortingMethod.entries,
            onMethodSelected = onMethodSelected,
            onDismiss = { selectedMethod = null },
        )
    }
}

@Composable
fun ReferralScreenContent(
    state: ViewState,
    onRefresh: () -> Unit,
    onMethodSelected: (SortingMethod) -> Unit,
    onToggleSortingOrder: () -> Unit,
) {
    SwipeRefreshHost {
        // An error takes precedence: while state.error is non-null the list is not shown, only
        // ErrorState, whose retry calls onRefresh. Both branches sit inside SwipeRefreshHost.
        when {
            state.error != null -> ErrorState(
                message = state.error,
                onRetry = onRefresh,
            )

            else -> ReferralListContent(
                state = state,
                onMethodSelected = onMethodSelected,
                onToggleSortingOrder = onToggleSortingOrder,
            )
        }
    }
}

@Composable
fun ReferralScreen() {
    // The factory ignores the creation extras and asks the injected component for the view model.
    val createViewModel = { component: ViewModelComponent, _: CreationExtras -> component.rafRewardsViewModel() }
    // The application context must implement DaggerViewModelComponentProvider, or this cast throws
    // ClassCastException.
    val componentProvider = LocalContext.current.applicationContext as DaggerViewModelComponentProvider
    // The initializer runs only when the current view model store holds no instance yet, so
    // recomposition reuses the same view model.
    val viewModel: RafViewModel = viewModel {
        createViewModel(componentProvider.viewModelComponent(), this)
    }
    // State is collected only while the lifecycle is at least started, and each new value
    // recomposes the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()

    ReferralScreenContent(
        state = state,
        onRefresh = viewModel::onRefresh,
        onMethodSelected = viewModel::onSortingChange,
        onToggleSortingOrder = viewModel::onToggleSortingOrder,
    )
}

@Composable
fun LoadingState(
    modifier: Modifier,
    shimmer: Shimmer,
) {
    // Placeholder for a referral row: a 20 dp square, two stacked bars at 40% and 80% of the
    // middle column's width, and a 56 by 20 dp box at the end.
    Row(
        modifier = modifier
            .testTag("raf2_referral_loading")
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ShimmerBox(modifier = Modifier.size(20.dp), shimmer = shimmer)
        // Weight 1 gives the column all width left after the fixed boxes and gaps, so the bar
        // fractions scale with the row.
        Column(
            modifier = Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth(0.4f)
                    .height(20.dp),
                shimmer = shimmer,
            )
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(20.dp),
                shimmer = shimmer,
            )
        }
        ShimmerBox(modifier = Modifier.size(56.dp, 20.dp), shimmer = shimmer)
    }
}
