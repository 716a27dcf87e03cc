/*
 * Renders a wallet list as one full-screen scrolling column: a sticky header with the bonus
 * balance and an optional game button, one card per wallet, and a trailing item taken from
 * WalletComposables. Each card stacks an image header with the balance and an optional time-left
 * badge, then the title, the description, an optional wager progress bar and a terms section. The
 * terms section opens and closes through its own remembered state. The colours set here are read
 * from LocalValueFactoryHolder.localValueFactory during composition, so these functions must be
 * called inside a composition that provides it.
 */
package app.compose2

import app.theme3.asColor
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import badge.BadgeAnchor
import app.compose.StatusBadge
import app.ui.button.PrimaryTextButton as PrimaryButton
import com.evdavio.core.compose.markdown.MarkdownText
import com.evdavio.feature.offers.data.model.Wallet
import image.RemoteImage
import offers2.WalletList
import app.theme2.LocalValueFactoryHolder
import app.textfield.BodyText
import app.textfield.HeadlineText
import app.textfield.TitleText

/**
 * Only the header's game button uses onClick. The default lambda does nothing, so leaving it out
 * gives a button that has no effect.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WalletScreen(
    content: WalletList,
    onClick: () -> Unit = {}
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor())
    ) {
        // Declared first, so the header stays pinned at the top above the cards.
        stickyHeader {
            ReferenceSection(
                modifier = Modifier.fillMaxWidth(),
                title = content.bonusBalance,
                game = content.game,
                onClick = onClick
            )
        }
        // Wallet::id is used as the item key so that Compose keeps each card's remembered state,
        // such as whether its terms are open, with the same wallet when the list changes. Ids must
        // be unique within content.items, because LazyColumn rejects duplicate keys.
        items(content.items, key = Wallet::id) { wallet ->
            WalletCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                wallet = wallet
            )
        }
        // The site's footer comes last, as in the compiled form of this list (WalletListLambda kind 0).
        item(content = WalletComposables.headerItem)
    }
}

/**
 * The title row shows a string resource, a space and then the title, so a bonusBalance of "50"
 * appears after that label. The game button row is added only when game is non-null.
 */
@Composable
fun ReferenceSection(
    modifier: Modifier,
    title: String,
    game: WalletList.Game?,
    onClick: () -> Unit
) {
    Column(modifier = modifier) {
        TitleText(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalValueFactoryHolder.localValueFactory.current.marketHeaderBackground.asColor())
                .padding(8.dp),
            text = "${stringResource(2132084662)} $title",
            color = LocalValueFactoryHolder.localValueFactory.current.headerContent.asColor(),
            textAlign = TextAlign.Center
        )

        // A null game leaves out the button completely, and the header shrinks to just the title
        // row.
        game?.let { game ->
            PrimaryButton(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor())
                    .padding(8.dp),
                color = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryBackground,
                text = buildString {
                    // The label starts with a string resource. The game name goes on a second line
                    // only when it has non-whitespace characters, so a blank name gives the
                    // resource text alone.
                    append(stringResource(2132084658))
                    if (game.name.isNotBlank())
                        append("\n${game.name}")
                }
            )
        }
    }
}

/**
 * Lays out one wallet as a rounded card whose children are centred and spaced 8dp apart. Optional
 * parts such as the wager bar and the badge take no space when they are absent.
 */
@Composable
fun WalletCard(
    modifier: Modifier,
    wallet: Wallet
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = LocalValueFactoryHolder.localValueFactory.current.fixtureCardBackground.asColor()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // Header
            WalletBalanceHeader(
                modifier = Modifier.fillMaxWidth(),
                title = wallet.imageUrl,
                subtitle = wallet.balance,
                extra = wallet.timeLeft
            )

            TitleText(
                text = wallet.title,
                modifier = Modifier.padding(horizontal = 8.dp),
                textAlign = TextAlign.Center
            )
            BodyText(
                text = wallet.description,
                modifier = Modifier.padding(horizontal = 8.dp),
                textAlign = TextAlign.Center
            )

            // A null wager leaves out the progress block, so the description is followed directly
            // by the terms section.
            wallet.wager?.let {
                WagerProgress(
                    wager = it
                )
            }

            // The card always gets a terms section. When termsAndConditions is null, it falls back
            // to a single placeholder line.
            ExpandableTermsSection(
                modifier = Modifier.fillMaxWidth(),
                title = wallet.reference,
                terms = wallet.termsAndConditions
            )
        }
    }
}

/**
 * Formats a string resource with remainingAmount and draws a determinate bar 200dp wide. The
 * progress value is passed as it is and is read as a fraction of the track: 0.25 fills a quarter
 * of it, about 50dp.
 */
@Composable
fun WagerProgress(
    wager: Wallet.Wager
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        BodyText(
            text = stringResource(2132084657, wager.remainingAmount),
            textAlign = TextAlign.Center
        )
        LinearProgressIndicator(
            progress = wager.progress,
            modifier = Modifier
                .padding(top = 4.dp)
                .size(width = 200.dp, height = 8.dp),
            color = LocalValueFactoryHolder.localValueFactory.current.progressIndicator.asColor(),
            backgroundColor = LocalValueFactoryHolder.localValueFactory.current.tabIndicatorTrack.asColor(),
            strokeCap = StrokeCap.Round
        )
    }
}

/**
 * Has two layouts. A null terms value gives a plain reference line. Otherwise it draws a toggle
 * row with a rotating chevron and markdown that shows or hides below it.
 */
@Composable
fun ExpandableTermsSection(
    modifier: Modifier,
    title: String,
    terms: Wallet.TermsAndConditions?,
) {
    // Without terms, the text and colour match the right-hand label of the expandable layout, but
    // there is no toggle.
    if (terms == null) {
        Row(modifier = modifier.padding(8.dp)) {
            BodyText(
                text = "${stringResource(2132084652)} $title",
                color = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor()
            )
        }
    } else {
        // The starting value comes from terms.isExpanded only when this state is first created.
        // Because remember has no key, later changes to isExpanded for the same slot do not reset
        // it, and the value is created again if the item leaves and rejoins the composition.
        var expanded by remember { mutableStateOf(terms.isExpanded) }
        // Animates the rotation between 0 and 180 degrees, so the chevron flips over while the
        // terms are open and turns back when they close.
        val iconRotation by animateFloatAsState(
            targetValue = if (expanded) 180f else 0f,
            label = "chevron rotation degrees",
        )

        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only this inner row handles taps. Tapping the reference label on the right does
                // not toggle the terms.
                Row(
                    modifier = Modifier
                        .clickable { expanded = !expanded }
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    TitleText(
                        text = stringResource(2132084655),
                        color = LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor()
                    )
                    Image(
                        painter = painterResource(2131231848),
                        contentDescription = null,
                        modifier = Modifier.rotate(iconRotation),
                    )
                }
                // SpaceBetween places this label against the row's end, across from the clickable
                // toggle.
                BodyText(
                    modifier = Modifier.padding(8.dp),
                    text = "${stringResource(2132084652)} $title",
                    color = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor(),
                )
            }

            // The scope-free overload is used on purpose instead of ColumnScope.AnimatedVisibility
            androidx.compose.animation.AnimatedVisibility(visible = expanded) {
                // The markdown enters composition only while expanded is true. AnimatedVisibility
                // runs its enter and exit transitions when the chevron row is tapped.
                MarkdownText(
                    markdownText = terms.markdownText,
                    modifier = Modifier.padding(
                        start = 8.dp,
                        end = 8.dp,
                        bottom = 8.dp
                    )
                )
            }
        }
    }
}

/**
 * The title parameter is used as an image URL, and WalletCard passes wallet.imageUrl into it.
 * Subtitle becomes the large centred headline, and extra controls the badge.
 */
@Composable
fun WalletBalanceHeader(
    modifier: Modifier,
    title: String,
    subtitle: String,
    extra: String
) {
    Column(
        modifier = modifier
    ) {
        RemoteImage(
            url = title,
            modifier = Modifier.fillMaxWidth().height(64.dp)
        )

        // The badge appears only when extra has non-whitespace characters. It is placed at the end
        // edge and is anchored at its bottom.
        if (extra.isNotBlank()) {
            StatusBadge(
                modifier = Modifier.align(Alignment.End)
                    .padding(end = 8.dp),
                anchor = BadgeAnchor.BOTTOM,
                label = extra,
                backgroundColor = LocalValueFactoryHolder.localValueFactory.current.badgeBackground.asColor(),
                contentColor = LocalValueFactoryHolder.localValueFactory.current.badgeContent.asColor()
            )
        }

        // When there is no badge, an 8dp top padding keeps the headline away from the image. When
        // the badge is shown, it already fills that gap, so the padding is zero.
        HeadlineText(
            text = subtitle,
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(top = if (extra.isBlank()) 8.dp else 0.dp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws an empty surface with the same 16dp shape and background colour as WalletCard, inset by
 * 8dp on each side.
 */
@Composable
fun LoadingIndicator() {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        color = LocalValueFactoryHolder.localValueFactory.current.fixtureCardBackground.asColor(),
        content = {}
    )
}
