/*
 * Shows banners in a horizontal pager that loops, for two or more items, by mapping a very large
 * virtual page range back onto the list, and it can advance by itself. BannerCarousel sets up the
 * pager state and picks height and spacing from a feature flag and autoScroll. LoopingHandler
 * watches the pager's interactions and moves one page every five seconds while no press or drag is
 * under way.
 */
package app.banners3

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.flags.FeatureFlag

import app.core.factory.Logger2 as Logger

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectIndexed

import java.util.concurrent.CancellationException

@Composable
@JvmName("BannerCarousel")
fun BannerCarousel(
    items: List<BannerItem>,
    spacing: Dp = if (FeatureFlag.getInstance().isEnabled("AD_8838_BANNER_IMPROVEMENTS")) 0.dp else 16.dp,
    autoScroll: Boolean = false,
    onBannerClick: (index: Int) -> Unit,
) {
    val itemsAmount = items.count()
    if (itemsAmount == 0) return

    // Two or more items get Int.MAX_VALUE pages starting in the middle, so swiping works in both
    // directions; a single item gets one fixed page.
    val (pageCount, initialPage) = if (itemsAmount == 1) Pair(1, 0) else Pair(Int.MAX_VALUE, Int.MAX_VALUE / 2)
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { pageCount })

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .height(
                when {
                    // When the flag is on, its height wins over the autoScroll height.
                    FeatureFlag.getInstance().isEnabled("AD_8838_BANNER_IMPROVEMENTS") -> 170.dp
                    autoScroll -> 220.dp
                    else -> 270.dp
                },
            ),
    ) { page ->
        val bannerItems = page.let { index ->
            val raw = index - initialPage
            ((raw % itemsAmount) + itemsAmount) % itemsAmount
        }
        // The page's offset from initialPage is wrapped into the item range, and adding
        // itemsAmount before the second % corrects negative remainders; e.g. with 3 items, one
        // page left of start gives raw -1, then (-1 + 3) % 3 = 2, the last item.
        BannerContent(
            item = items[bannerItems],
            padding = spacing.value,
            onClick = { onBannerClick(bannerItems) },
        )
    }

    if (autoScroll) {
        LoopingHandler(pagerState)
    }
}

@Composable
private fun LoopingHandler(pagerState: PagerState) {
    val isAutomaticScrollingEnabled = remember { mutableStateOf(true) }
    val isUserScrolling = remember { mutableStateOf(false) }

    // Detect user-initiated scrolling
    LaunchedEffect(Unit) {
        // Every interaction overwrites the flag, so a release or a drag stop sets it back to
        // false.
        pagerState.interactionSource.interactions.collectIndexed { _, interaction ->
            isUserScrolling.value =
                interaction is DragInteraction.Start || interaction is PressInteraction.Press
        }
    }

    if (!isUserScrolling.value && isAutomaticScrollingEnabled.value) {
        // Keyed on the flag: while the user scrolls, this effect leaves composition and is
        // cancelled, and once scrolling ends a new one waits the full five seconds before moving.
        LaunchedEffect(isUserScrolling.value) {
            try {
                delay(5000L)
                while (true) {
                    val nextPage = pagerState.currentPage + 1
                    if (!isUserScrolling.value) {
                        pagerState.animateScrollToPage(nextPage)
                    }
                    delay(5000L)
                }
            } catch (e: CancellationException) {
                Logger.log(e, "Launched paging cancelled")
            }
        }
    }
}
