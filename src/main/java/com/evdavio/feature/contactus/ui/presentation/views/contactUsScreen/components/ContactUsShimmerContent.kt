/*
 * Draws a fixed-height loading skeleton: a ContentScaffold box holding a lazy column of seven
 * rows. Each row is an empty card bar overlaid with the caller's Shimmer, with dividers between
 * rows. Colors are read from LocalValueFactoryHolder.localValueFactory. All bars use the one
 * Shimmer instance passed in, which the compose-shimmer library uses to run them in step.
 */
package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.components

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import com.valentinilk.shimmer.shimmer
import app.ui.widgets.ThemeSource
import widgets.showThemedPreview
import com.valentinilk.shimmer.Shimmer as ComposeState
import app.ui.widgets.ContentScaffold as ShadowedBox
import androidx.compose.material3.Card as CardComposable
import androidx.compose.material3.HorizontalDivider

private val mediumPadding = 16.dp
private val shimmerSmallCardHeight = 35.dp
/**
 * The seven rows total 7 × (8 + 35) + 6 × 1 = 307dp, plus 32dp of column padding, giving 339dp.
 * That is under 400dp, so every row shows without scrolling.
 */
private val shimmerMainCardHeight = 400.dp
/**
 * Despite the name, this value is also used as the leading horizontal gap in each row.
 */
private val shimmerSpacerHeight = 8.dp

@Composable
fun ContactUsShimmerContent(modifier: Modifier = Modifier, shimmerInstance: ComposeState) {
    // Padding comes before height, so the 400dp applies inside the padding and the outer footprint
    // is 412dp tall.
    ShadowedBox(
        modifier = modifier
            .padding(
                start = 8.dp,
                top = 12.dp,
                end = 8.dp
            )
            .testTag("ShimmerContentTag")
            .height(shimmerMainCardHeight)
    ) {
        LazyColumn(
            modifier = Modifier.padding(mediumPadding),
        ) {
            // The index runs 0 to 6, and the divider check below compares against 6, so changing
            // this count needs that check changed too.
            items(7) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(modifier = Modifier.width(shimmerSpacerHeight))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        Arrangement.Top, Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(shimmerSpacerHeight))
                        // Background is applied before shimmer, so the shimmer draws over the
                        // colored fill. End padding precedes both, leaving a 16dp uncolored strip
                        // on the right.
                        CardComposable(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = mediumPadding)
                                .height(shimmerSmallCardHeight)
                                .background(LocalValueFactoryHolder.localValueFactory.current.fixtureCardBackground.asColor())
                                .shimmer(shimmerInstance)
                        ) {
                        }
                        // no divider after the last placeholder row
                        if (it != 6)
                            // The 1dp divider sits directly under the bar. The next row's 8dp top
                            // spacer provides the gap below it.
                            HorizontalDivider(
                                thickness = 1.dp,
                                color = LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor()
                            )
                    }
                }
            }
        }
    }
}

@Composable
private fun ContactUsScreenShimmerPreview(
    themeSource: ThemeSource
) {
    showThemedPreview(
        themeSource,
        false
    ) {

    }
}
