/*
 * Draws offer cards in Compose. The first OffersCard puts everything on a rounded, raised Surface
 * holding one ConstraintLayout. At the top end sits a 160dp remote image. A clock icon has the
 * status text beside it. A time-left badge or banner appears when timeLeftText is non-empty, and
 * an optional CTA box is chained under the status text. A title and an HTML summary are stacked
 * below the icon. OffersCardTitle and OffersCardSummary give those two texts their theme colours
 * and test tags. The second OffersCard adds a status background colour and a content slot, and
 * hands layout to OffersCardContent inside its own ConstraintLayout.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.R
import app.textfield.StyledText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import app.theme.AppThemeKey
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import app.ui.widgets.ImageLoaders

/**
 * The Surface colour comes from LocalValueFactoryHolder at composition time. expiryHoursMills
 * chooses between the two forms of the time-left row, while timeLeftText only decides whether that
 * row is shown at all. Passing null for cta leaves the CTA box out; the default empty lambda still
 * composes an empty box.
 */
@Composable
fun OffersCard(
    modifier: Modifier,
    imageUrl: String,
    statusText: String,
    statusTextColor: Color,
    expiryHoursMills: Long,
    timeLeftText: String,
    titleText: String,
    summaryText: String,
    cta: (@Composable BoxScope.() -> Unit)? = {}
) {
    Surface(
        modifier = modifier.testTag("offers_card"),
        shape = RoundedCornerShape(16.dp),
        color = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor(),
        elevation = 2.dp
    ) {

        // Every child places itself through a ref made here; countdownTimerRef goes unused when
        // timeLeftText is empty.
        ConstraintLayout(modifier = Modifier.fillMaxWidth(1f)) {
            val backgroundImage = createRef()
            val statusTextRef = createRef()
            val statusIcon = createRef()
            val countdownTimerRef =
                createRef()
            val ctaRef = createRef()
            val titleRef = createRef()
            val summaryRef = createRef()

            // The CTA box's own constrainAs block is empty, so this packed chain with the status
            // text is what positions it vertically.
            createVerticalChain(statusTextRef, ctaRef, chainStyle = ChainStyle.Packed)

            // Background Image
            ImageLoaders.remoteImage(
                imageUrl = imageUrl,
                modifier = Modifier
                    .constrainAs(backgroundImage) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        // No other child links to this ref, so the status, title and summary are
                        // placed without regard to the image.
                        width = Dimension.value(160.dp)
                        height = Dimension.value(160.dp)
                    }
                    .testTag("offers_card_image")
                    // The placeholder colour shows until the image has loaded.
                    .background(Color(0xFFF2F5F7))
            )

            // Status Container
            Image(
                painter = painterResource(R.drawable.ic_offers_clock),
                contentDescription = "Status Icon",
                modifier = Modifier
                    .constrainAs(statusIcon) {
                        // The status text and the title both hang off this icon, so moving the
                        // icon moves them too.
                        top.linkTo(parent.top, 12.dp)
                        start.linkTo(parent.start, 10.dp)
                        width = Dimension.value(12.dp)
                        height = Dimension.value(12.dp)
                    },
            )
            Text(
                text = statusText,
                modifier = Modifier
                    .constrainAs(statusTextRef) {
                        // Links set later win, so the links to the icon come last and the text
                        // starts beside the icon.
                        top.linkTo(parent.top, 16.dp)
                        start.linkTo(parent.start, 16.dp)
                        top.linkTo(statusIcon.top)
                        centerVerticallyTo(statusIcon)
                        bottom.linkTo(statusIcon.bottom)
                        start.linkTo(statusIcon.end, 8.dp)
                        // A fixed 82x20dp box with maxLines = 1, so longer status text is cut at
                        // the box edge instead of wrapping.
                        width = Dimension.value(82.dp)
                        height = Dimension.value(20.dp)
                    },
                fontSize = 12.sp,
                color = statusTextColor,
                maxLines = 1
            )

            // Countdown Timer Row
            if (timeLeftText.isNotEmpty()) {
                // Present only when timeLeftText is non-empty; for example timeLeftText = "" with
                // expiryHoursMills = 5000 shows no countdown at all.
                Row(
                    modifier = Modifier
                        .constrainAs(countdownTimerRef) {
                            // A positive expiryHoursMills gives a compact 44x18dp badge at the top
                            // end, 11dp down. Zero or a negative value gives a 292x30dp banner
                            // along the top, 16dp in on both sides. The same test also picks the
                            // row arrangement and the child below, so all three checks must stay
                            // in step.
                            if (expiryHoursMills > 0) {
                                end.linkTo(parent.end, 0.dp)
                                top.linkTo(parent.top, 11.dp)
                                height = Dimension.value(18.dp)
                                width = Dimension.value(44.dp)
                            } else {
                                top.linkTo(parent.top, 0.dp)
                                start.linkTo(parent.start, 16.dp)
                                end.linkTo(parent.end, 16.dp)
                                width = Dimension.value(292.dp)
                                height = Dimension.value(30.dp)
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = if (expiryHoursMills > 0) Arrangement.Start else Arrangement.Center,
                ) {
                    // In the positive case PastTimeView receives expiryHoursMills itself, in short
                    // format and white, and timeLeftText is not displayed.
                    if (expiryHoursMills > 0) {
                        PastTimeView(
                            textAlignment = Alignment.Bottom,
                            pastTimeTextAlignment = TextAlign.Start,
                            activeColor = Color.White,
                            inactiveColor = Color.White,
                            activeSize = 13.sp,
                            inactiveSize = 11.sp,
                            pastTime = expiryHoursMills,
                            isShortFormat = true,
                        )
                    } else {
                        // For zero or negative expiry, the given timeLeftText is shown centred,
                        // bold and white on black, with 6dp of vertical padding.
                        Text(
                            text = timeLeftText,
                            style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Bold),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .background(Color.Black)
                                .padding(vertical = 6.dp)
                        )
                    }
                }
            }

            // CTA Text Button
            cta?.let {
                // cta already has the BoxScope receiver, so it is passed straight in as the Box
                // content.
                Box(
                    modifier = Modifier.constrainAs(ctaRef) {},
                    content = cta
                )
            }

            // Title Text
            OffersCardTitle(
                modifier = Modifier.constrainAs(titleRef) {
                    // Placed 12dp under the icon. The width is fixed at 128dp while both start and
                    // end are linked, so the title sits between the two 16dp margins and does not
                    // stretch to fill them.
                    top.linkTo(statusIcon.bottom, 12.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    width = Dimension.value(128.dp)
                },
                titleText = titleText
            )

            // Summary Text
            Box(
                modifier = Modifier.constrainAs(summaryRef) {
                    // Stacked 6dp under the title with the same side margins; with no width set,
                    // it wraps its content.
                    top.linkTo(titleRef.bottom, 6.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                }
            ) {
                OffersCardSummary(
                    summaryText = summaryText
                )
            }
        }
    }
}

/**
 * The offers card with a coloured status badge and a time-left badge over its image, laid out by
 * OffersCardContent; content goes under the summary.
 */
@Composable
fun OffersCard(
    modifier: Modifier,
    imageUrl: String,
    statusText: String,
    statusTextColor: Color,
    statusBackgroundColor: Color,
    timeLeft: String,
    titleText: String,
    summaryText: String,
    content: @Composable ColumnScope.() -> Unit = {}
) {
    // The ConstraintLayout scope is passed to OffersCardContent as its first argument, with an
    // empty lambda second, and the value it returns is invoked at once inside this layout.
    ConstraintLayout(modifier = modifier) {
        OffersCardContent(this, {}, imageUrl, statusText, statusTextColor, statusBackgroundColor, timeLeft, titleText, summaryText, content)()
    }
}

/**
 * summaryText is read as HTML, not plain text.
 */
@Composable
fun OffersCardSummary(
    summaryText: String
) {
    // fromHtml turns the markup into styled spans, so tags do not appear as literal text.
    Text(
        text = AnnotatedString.fromHtml(summaryText),
        modifier = Modifier.testTag("offers_card_summary"),
        color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor(),
    )
}

/**
 * The caller's modifier carries the layout constraints, and the test tag is appended after it.
 */
@Composable
fun OffersCardTitle(
    modifier: Modifier,
    titleText: String
) {
    // The explicit fontSize and colour take precedence over the same values in the theme title()
    // style. The size reads the dimension's raw number as sp, so a 16dp resource becomes 16sp. The
    // line cap comes from an integer resource, and text beyond it ends in an ellipsis.
    Text(
        text = titleText,
        modifier = modifier.testTag("offers_card_title"),
        color = LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor(),
        fontSize = dimensionResource(R.dimen.casino_text_lines_4).value.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = LocalContext.current.resources.getInteger(R.integer.title_max_lines),
        textAlign = TextAlign.Start,
        style = AppThemeKey.current.title(),
    )
}
