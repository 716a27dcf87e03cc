/*
 * Renders a referral screen in Jetpack Compose from a RafScreenViewModel. RafScreen reads the view
 * model's state and message: it shows a spinner, an empty text or ReferralContent, and it shows
 * messages in a snackbar. ReferralContent lays out a scrolling column with the promo card and its
 * steps, the invite card with link and QR code, the referral summary, the FAQ and the terms. It
 * passes user actions back to view model methods as lambdas. The isAllowed flag hides both the
 * steps and the invite actions, and local remembered state drives FAQ expansion and the statement
 * list, which reveals up to three more statements per click.
 */
@file:JvmName("RafScreenKt")

package app.compose3

import app.theme3.asColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdavio.core.compose.markdown.MarkdownText
import app.format.SlashDateFormat
import app.format.formatCurrency
import app.format.formatOrEmpty as formatDate
import referral.model.ReferAFriendEntity
import referral.model.ReferralFaq
import referral.model.ReferralFaqItem
import referral.model.ReferralInviteFriends
import referral.model.ReferralMainCard
import referral.model.ReferralStatement
import referral.model.FilterModel2
import referral.model.ReferralTermsConditions
import referral.model.ReferralTrackReferrals
import app.ui.button.SecondaryOutlinedDefaultButton as SecondaryOutlinedButton
import app.ui.button.SecondaryOutlinedIconButton
import app.ui.widgets.ContentScaffold
import app.ui.widgets.IconSection
import app.ui.widgets.PageBackground
import app.ui.widgets.SpacerMedium
import app.ui.widgets.SpacerSmall
import app.ui.widgets.clickableImage
import app.ui.widgets.ChevronToggle as drawChevron
import app.ui.widgets.ImageLoaders
import app.ui.widgets.showSnackbarHost
import app.ui.lambdas.TopAppBar
import app.ui.strings.pluralString
import app.theme.PortalColors
import app.textfield.HeadlineText
import app.textfield.LabelText
import app.textfield.PrimaryText
import app.textfield.SecondaryText
import app.textfield.TitleText
import app.theme2.LocalValueFactoryHolder
import app.share.Base64ImageDecoder
import java.util.Locale

/**
 * Padding applied around section titles.
 */
val itemPadding = Modifier.padding(horizontal = 8.dp, vertical = 16.dp)

/**
 * Vertical padding used for dividers and the show-more button.
 */
val buttonPadding = Modifier.padding(
    vertical = 8.dp
)

/**
 * Padding around FAQ rows and the terms section.
 */
val contentPadding = Modifier.padding(8.dp)

/**
 * Displays a single FAQ item with expandable content.
 */
@Composable
fun FaqItem(
    faqItem: ReferralFaqItem,
    index: Int,
    isLast: Boolean = false,
    showDivider: Boolean
) {
    // Each FAQ row keeps its own expansion flag, tied to its place in the composition, so rows
    // open and close independently and all start collapsed.
    var expanded by remember { mutableStateOf(false) }
    Column(Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(
            modifier = contentPadding,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all width the chevron does not need, so long titles wrap
            // while the chevron stays at the row's end.
            PrimaryText(
                faqItem.title,
                Modifier.weight(1f),
                LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor())
            // The test tag carries the row index, so the first row is tagged "faq 0 button" and
            // the third "faq 2 button".
            drawChevron(expanded, { expanded = !expanded },
                Modifier.testTag("faq $index button"))
        }
        // An expanded row shows its content and no divider. A collapsed row draws the divider only
        // when the caller asked for one.
        if (expanded) {
            ContentScaffold {
                FaqTextContent(faqItem, index)
            }
        } else if (showDivider) {
            PageBackground(buttonPadding)
        }
    }
}

/**
 * Displays the full FAQ list.
 */
@Composable
fun FaqList(faq: ReferralFaq) {
    Column(Modifier,verticalArrangement =
        Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(
            text = faq.title,
            modifier = itemPadding
        )
        Column {
            // showDivider is false only for the last index, so a list of four items draws dividers
            // under the first three rows only.
            faq.items.forEachIndexed { index, item ->
                FaqItem(
                    faqItem = item,
                    index = index,
                    showDivider = index != faq.items.lastIndex
                )
            }
        }
    }
}

/**
 * Displays referral card with copy, download and share actions.
 */
@Composable
fun ReferralCard(
    inviteFriends: ReferralInviteFriends,
    onCopyLink: () -> Unit,
    onDownload: () -> Unit,
    onShare: () -> Unit,
) {
    Column {
        PrimaryText(
            text = inviteFriends.title,
            modifier = itemPadding,
            color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor()
        )
        ContentScaffold(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // When inviting is not allowed, only a single message is shown and none of the copy,
            // download or share callbacks can be reached.
            if (inviteFriends.isAllowed) {
                Column(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PrimaryText(
                        text = inviteFriends.description,
                        color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor(),
                        textAlign = TextAlign.Center
                    )

                    PageBackground()

                    // The link is shown as plain text. Copying and sharing get the link from the
                    // lambdas the caller built, not from this text.
                    SecondaryText(text = inviteFriends.link, modifier = Modifier.testTag("referral link"))

                    SecondaryOutlinedButton(
                        text = stringResource(2132084734),
                        modifier = Modifier.testTag("copy link button"),
                        onClick = onCopyLink
                    )

                    PageBackground()

                    // The 156dp box is wider than the 100dp QR frame it centres, which leaves 28dp
                    // on each side. The download icon is anchored to the box's top-right corner,
                    // beside or over the frame's corner.
                    Box(Modifier.width(156.dp)) {
                        Box(
                            modifier = Modifier
                                .size(100.dp)
                                .align(Alignment.Center)
                                .border(1.dp, colorResource(2131106982), RectangleShape)
                                .background(LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor(), RectangleShape)
                        ) {
                            // An empty qrCode skips decoding, so the bordered frame is drawn empty
                            // instead of passing an empty string to the decoder.
                            if (inviteFriends.qrCode.isNotEmpty()) {
                                val bitmap = Base64ImageDecoder.decodeBase64Image(inviteFriends.qrCode)
                                Image(
                                    bitmap = bitmap.asImageBitmap(),
                                    contentDescription = "qr code",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(8.dp)
                                        .testTag("qr code")
                                )
                            }
                        }
                        clickableImage(
                            Modifier.align(Alignment.TopEnd),
                            onDownload,
                            painterResource(2131232075)
                        )
                    }

                    PageBackground()

                    PrimaryText(
                        text = stringResource(2132084748),
                        color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor()
                    )

                    Row(
                        horizontalArrangement = Arrangement.Center
                    ) {
                        SecondaryOutlinedIconButton(
                            icon = null,
                            modifier = Modifier.testTag("share button"),
                            text = stringResource(2132084735),
                            onClick = onShare
                        )
                    }
                }
            } else {
                SecondaryText(text = stringResource(2132084733), modifier = Modifier.padding(16.dp))
            }
        }
    }
}

/**
 * Row of a label and a bold value, aligned by their first baseline.
 */
@Composable
fun LabelValueRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    horizontalArrangement: Arrangement.Horizontal,
    valueFontSize: TextUnit = PortalColors.ValueTextSize,
) {
    // The row aligns to Top, but both children use alignByBaseline, so the label and the bold
    // value share their first text baseline even when valueFontSize differs from the label's size.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {
        SecondaryText(
            text = label,
            modifier = Modifier.alignByBaseline()
        )

        Text(
            text = value,
            modifier = Modifier.alignByBaseline(),
            fontSize = valueFontSize,
            fontWeight = FontWeight.Bold,
            lineHeight = 28.sp
        )
    }
}

/**
 * RAF main screen.
 * Handles snackbar messages and UI states.
 */
@Composable
fun RafScreen(
     viewModel: RafScreenViewModel
) {
    // The host state is remembered, so the same snackbar host survives recomposition while
    // messages are being shown.
    val snackbarHostState = remember { SnackbarHostState() }

    // Reading message.value here subscribes RafScreen to it. LaunchedEffect is keyed on the text,
    // so a new message cancels the running effect and starts a new one.
    viewModel.message.value?.let { message ->
        LaunchedEffect(message) {
            // showSnackbar suspends until the snackbar leaves. Only a Dismissed result clears the
            // message; an ActionPerformed result leaves it set.
            if (snackbarHostState.showSnackbar(message) == SnackbarResult.Dismissed) {
                viewModel.message.value = null
            }
        }
    }

    TopAppBar(
        title = stringResource(2132084743),
        onBackPressed = { viewModel.onBackClick() },
        snackbarHost = {
            showSnackbarHost(
                hostState = snackbarHostState
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // Each state has its own branch: Data shows the full content, Empty shows centred
                // text and Loading shows a centred spinner. Data and Empty are matched by type and
                // Loading as a single object.
                when (val state = viewModel.state.value) {
                    is RafUiState.Data -> ReferralContent(
                        viewModel,
                        state.data
                    )

                    is RafUiState.Empty -> Text(
                        text = stringResource(2132083547),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(2131107555)
                    )

                    RafUiState.Loading -> CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    )
}

/**
 * Main referral screen content.
 */
@Composable
fun ReferralContent(
     viewModel: RafScreenViewModel,
    data: ReferAFriendEntity
) {
    // The whole content scrolls as one column with 16dp between sections, so every card, the FAQ
    // and the terms are composed at once rather than lazily.
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ){
    // The same isAllowed flag that gates the invite card also decides whether the step list is
    // drawn.
    ShareSteps(
        mainCard = data.mainCard,
        isAllowed = data.inviteFriends.isAllowed
    )

    // The title is resolved here because stringResource can only be called during composition, not
    // inside the onShare click lambda.
    val title = stringResource(2132084743)

    // The lambdas capture the link and QR code from data, so ReferralCard stays unaware of the
    // view model and only reports which action was tapped.
    ReferralCard(
        inviteFriends = data.inviteFriends,
        onCopyLink = { viewModel.onCopyLinkClick(data.inviteFriends.link) },
        onDownload = { viewModel.onDownloadQrCodeClick(data.inviteFriends.qrCode) },
        onShare = { viewModel.onShareLinkClick(title, data.inviteFriends.link) }
    )

    ReferralSummary(data.trackReferrals)

    // The FAQ block is left out entirely when there are no items, so its title never appears on
    // its own.
    if (data.faq.items.isNotEmpty()) {
        FaqList(data.faq)
    }

        TermsSection(
            terms = data.termsConditions
        )
    }
}

/**
 * Displays referral steps and promotional info.
 */
@Composable
fun ShareSteps(
    mainCard: ReferralMainCard,
    isAllowed: Boolean
) {
    ContentScaffold(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .testTag("refer a friend steps"),
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start
        ) {
            // The promo image gets a fixed height of 152dp at full width, whatever the size of the
            // remote image.
            ImageLoaders.remoteImage(
                imageUrl = mainCard.imageUrl,
                modifier = Modifier.height(152.dp).fillMaxWidth(),
            )

            Column(horizontalAlignment = Alignment.Start) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    TitleText(
                        text = mainCard.title,
                    )
                    SecondaryText(
                        text = mainCard.subTitle,
                    )
                }

                // Steps are listed only when inviting is allowed. Otherwise the card ends after
                // its title and subtitle.
                if (isAllowed) {
                    Column(modifier = Modifier.padding(horizontal = 8.dp)) {
                        PageBackground()

                        mainCard.steps.forEachIndexed { index, step ->
                            val isLast = index == mainCard.steps.lastIndex
                            // The title and number are joined by a newline. For example, title
                            // "Step" with stepNumber 2 gives "Step\n2", and the default locale
                            // decides how the digits are written.
                            val formattedTitle = String.format(
                                Locale.getDefault(),
                                "%s\n%d",
                                step.title,
                                step.stepNumber
                            )

                            // StepItem shows this formatted title only for steps that are not
                            // last. The last step shows an icon in its place.
                            StepItem(
                                title = formattedTitle,
                                subTitle = step.subTitle,
                                description = step.description,
                                isLast = isLast
                            )

                            // Dividers go only between steps, so three steps get two dividers.
                            if (!isLast) {
                                StepDivider()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Displays styled status badge.
 */
@Composable
fun StatusBadge(
    modifier: Modifier = Modifier,
    status: FilterModel2
) {
    // The when maps each status to a pair of colour and text resources, which is then
    // destructured. It has no else branch, so a new FilterModel2 value needs its own pair here
    // before this compiles.
    val (colorRes, textRes) = when (status) {
        FilterModel2.LIVE -> 2131107561 to 2132084737
        FilterModel2.COUNTED -> 2131107562 to 2132084739
        FilterModel2.READY_TO_COUNT -> 2131107556 to 2132084738
    }

    HeadlineText(
        text = stringResource(textRes),
        modifier = modifier,
        color = colorResource(colorRes)
    )

}

/**
 * Stat : referral code.
 */
@Composable
fun CodeSection(
    code: String
) {
    // The code row passes PortalColors.CodeTextSize instead of the default ValueTextSize that the
    // other stat rows use.
    StatRow(
        label = stringResource(2132084749),
        value = code,
        valueFontSize = PortalColors.CodeTextSize
    )
}

/**
 * Renders reward statistics.
 */
@Composable
fun RewardStats(
    statConfigiso: String,
    statement: ReferralStatement
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The stats are stacked in a fixed order: code, status, registration date, then reward,
        // with a medium gap after the code and small gaps after that.
        CodeSection(
            code = statement.promoReferralCode
        )
        SpacerMedium()
        StatusSection(
            status = statement.status
        )
        SpacerSmall()
        // formatOrEmpty is used here under its import alias formatDate, with the shared
        // SlashDateFormat instance.
        val formattedDate = formatDate(
            SlashDateFormat.instance,
            statement.registrationDate
        )
        StatRow(
            label = stringResource(2132084751),
            value = formattedDate
        )
        SpacerSmall()
        // The reward is converted to Double and formatted with the currency ISO that the summary
        // passes down, not with any currency held on the statement.
        val formattedReward = formatCurrency(
            statement.reward.toDouble(),
            statConfigiso
        )
        StatRow(
            label = stringResource(2132084750),
            value = formattedReward
        )
    }

}

/**
 * Displays a single label-value row inside stats section.
 */
@Composable
@JvmName("StatRow")
fun StatRow(
    label: String,
    value: String,
    valueFontSize: TextUnit = PortalColors.ValueTextSize
) {
    // SpaceBetween puts the label at the row's start and the value at its end, unlike the summary
    // rows, which pack them 4dp apart.
    LabelValueRow(
        label = label,
        value = value,
        horizontalArrangement = Arrangement.SpaceBetween,
        valueFontSize = valueFontSize
    )
}

/**
 * Status section: shows referral status and badge.
 */
@Composable
fun StatusSection(
    modifier: Modifier = Modifier,
    status: FilterModel2,
) {
    // The label sits at the start and the coloured badge at the end of a full-width row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Label
        SecondaryText(
            text = stringResource(2132084752),
        )

        // Status Badge
        StatusBadge(
            status = status
        )
    }
}

/**
 * Displays a single referral step item.
 */
@Composable
fun StepItem(
    title: String,
    subTitle: String,
    description: String,
    isLast: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Finish icon on the last step, step number otherwise
            if (isLast) {
                // On the last step the title, and with it the step number, is not shown. A tinted
                // 34dp icon takes its place.
                Image(
                    painter = painterResource(2131232102),
                    contentDescription = "finish step",
                    modifier = Modifier.size(34.dp),
                    colorFilter = ColorFilter.tint(colorResource(2131107555))
                )
            } else {
                PrimaryText(
                    text = title,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    textAlign = TextAlign.Center
                )
            }

            // A fixed 13dp gap separates the number or icon from the subtitle.
            Spacer(Modifier.width(13.dp))

            LabelText(
                text = subTitle,
            )
        }

        // The description row is skipped for empty or whitespace-only descriptions, so such steps
        // show only the header row.
        if (description.isNotBlank()) {
            // IntrinsicSize.Max makes the row as tall as its tallest child, so IconSection's
            // fillMaxHeight stretches to the description's height instead of being unbounded.
            Row(modifier = Modifier.height(IntrinsicSize.Max)) {
                if (isLast) {
                    // The last step has no IconSection, so a fixed spacer keeps its description
                    // indented roughly in line with the other steps' descriptions.
                    Spacer(Modifier.width(56.dp))
                } else {
                    IconSection(
                        Modifier
                            .padding(start = 24.dp, end = 30.dp)
                            .fillMaxHeight()
                    )
                }
                SecondaryText(
                    text = description,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
            }
        }
    }
}

/**
 * Divider drawn between two steps.
 */
@Composable
fun StepDivider() {
    // The 4dp row gives the IconSection a short fixed height. Its 24dp/30dp padding matches the
    // one in StepItem, so the two line up.
    Row(
        modifier = Modifier.height(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconSection(
            Modifier
                .padding(start = 24.dp, end = 30.dp)
                .fillMaxHeight()
        )
        PageBackground()
    }
}

/**
 * Displays terms and conditions content.
 */
@Composable
fun TermsSection(
    terms: ReferralTermsConditions,
) {
    Column(
        modifier = contentPadding,
        horizontalAlignment = Alignment.Start
    ) {
        // Section title
        HeadlineText(
            text = terms.title,
            modifier = Modifier.testTag("terms and conditions title")
        )

        SpacerMedium()

        // The terms content is rendered as Markdown, not as plain text, so markup in it is
        // interpreted.
        MarkdownText(
            markdownText = terms.content,
            modifier = Modifier.testTag("terms and conditions markdown text"),
        )
    }
}

/**
 * ReferralSummary display the summary of users RAF card
 */
@Composable
fun ReferralSummary(
     summary: ReferralTrackReferrals,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        PrimaryText(
            text = summary.title,
            modifier = itemPadding,
            color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor()
        )
        ContentScaffold(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The summary card shows counts and the total reward from summaryData. The statement
            // list below comes from summary.statements.
            val summaryData = summary.summary

            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The chevron toggles isMoreLoaded. The statement list and its show-more button
                // are composed only while it is true.
                val isMoreLoaded = remember { mutableStateOf(false) }

                Row {
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        val rowArrangement = Arrangement.spacedBy(4.dp)
                        val joinedCount = summaryData.numberOfReferredFriends
                        LabelValueRow(
                            modifier=Modifier,
                            label = appendColon(stringResource(2132084754)),
                            value = pluralString(joinedCount, joinedCount),
                            horizontalArrangement = rowArrangement
                        )
                        SpacerSmall()
                        LabelValueRow(
                            modifier=Modifier,
                            label = appendColon(stringResource(2132084747)),
                            value = summaryData.numberOfCompletedRefers.toString(),
                            horizontalArrangement = rowArrangement
                        )
                        SpacerSmall()
                        // The total reward is formatted in the user's currency and then inserted
                        // as the argument of another string resource.
                        LabelValueRow(
                            modifier=Modifier,
                            label = appendColon(stringResource(2132084753)),
                            value = stringResource(
                                2132084744,
                                formatCurrency(summaryData.totalReward.toDouble(), summary.userCurrencyIso)
                            ),
                            horizontalArrangement = rowArrangement
                        )
                    }
                    // The chevron appears only when numberOfReferredFriends is above zero. With
                    // zero referred friends the statement list can never be opened, whatever
                    // statements contains.
                    if (summaryData.numberOfReferredFriends > 0) {
                        drawChevron(isMoreLoaded.value, { isMoreLoaded.value = !isMoreLoaded.value })
                    }
                }

                // itemToDisplay starts at 3 and is remembered, so the number of revealed
                // statements survives collapsing and reopening the list.
                var itemToDisplay by remember { mutableStateOf(3) }
                val statements = summary.statements
                // With 8 statements, 3 are shown first and remainingItems is 5, so nextCount is 3.
                // After one click 6 are shown, remainingItems is 2 and nextCount is 2. After the
                // next click all 8 show and the button disappears.
                val remainingItems = statements.size - itemToDisplay
                // At most three more statements are revealed per click
                val nextCount = remainingItems.takeIf { it < 3 } ?: 3
                if (isMoreLoaded.value) {
                    Column {
                        // take never returns more than the list holds, so two statements with
                        // itemToDisplay at 3 show both without error.
                        val itemsToShow = statements.take(itemToDisplay)
                        // Each statement, including the first, is preceded by a separator with
                        // 16dp vertical padding.
                        itemsToShow.forEach { statement ->
                            PageBackground(Modifier.padding(vertical = 16.dp))
                            RewardStats(
                                statConfigiso = summary.userCurrencyIso,
                                statement = statement
                            )
                        }
                    }

                    // The show-more button exists only while some statements are still hidden.
                    if (itemToDisplay < statements.size) {
                        PageBackground(Modifier.padding(vertical = 16.dp))

                        // The button text receives how many statements the next click reveals and
                        // the total count.
                        val buttonText = stringResource(
                            2132084736,
                            nextCount,
                            statements.size
                        )

                        SecondaryOutlinedIconButton(
                            icon = null,
                            modifier = buttonPadding,
                            text = buttonText,
                            onClick = {
                                itemToDisplay += nextCount
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Appends a bare colon with no space or locale handling, so "Label" becomes "Label:".
 */
fun appendColon(label: String): String {
    return label + ":"
}
