/*
 * Renders a referral launch screen in Jetpack Compose from the RafLaunch held by
 * RafLaunchViewModel. RafScreen obtains the view model, collects its uiState and passes the value
 * to RafScreenContent. RafScreenContent supplies an error slot with a retry action and a loaded
 * slot that draws RafLaunchContent. That content is one LazyColumn with these parts, in order. It
 * starts with a header over a background image. Only when isReferralAllowed is true, it then adds
 * a section for each non-null field (activity, referrals, how-to video, FAQ, terms). It ends with
 * a jump-to-top button that scrolls the same LazyListState. Each section keeps its own expand
 * state with rememberSaveable, and the video section creates and releases its own player.
 */
@file:JvmName("RafLaunchScreenKt")

package app.raf.referrals

import app.theme3.asColor
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import bitmaps.decodeBase64Image
import buttons.LinkButton
import buttons.PrimaryButton
import buttons.SecondaryOutlinedButton
import cards.CardWithAction
import com.evdavio.core.compose.markdown.MarkdownText
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import com.evdavio.raf.R
import com.evdavio.raf.v2.data.model.RafLaunch
import com.evdavio.raf.v2.data.model.Referral
import com.evdavio.raf.v2.ui.RafLaunchViewModel
import app.di.ViewModelComponent
import images.AsyncImage
import kotlinx.coroutines.launch
import app.referral.RafLaunchState
import app.textfield.BodyText
import texts.Heading
import texts.Subheading
import app.theme2.LocalValueFactoryHolder

/**
 * Connects RafLaunchViewModel to the stateless content. The retry action calls
 * viewModel.onRefresh. The header's denied-card button calls viewModel.onContactUs. The referrals
 * see-all action reaches onSeeAllReferrals through the parameter named onRefresh.
 */
@Composable
fun RafScreen(
    onUpdateToolbarTitle: (title: String) -> Unit,
    onSeeAllReferrals: () -> Unit,
) {
    // The view model is built from the component alone, and its launch is loaded at once.
    val createViewModel: (ViewModelComponent, CreationExtras) -> ViewModel = { component, extras ->
        RafViewModelInitializer()(component, extras)
    }
    // The application context must implement DaggerViewModelComponentProvider; with any other
    // application class this cast throws ClassCastException the first time the screen is composed.
    val componentProvider = LocalContext.current.applicationContext as DaggerViewModelComponentProvider
    // The initializer lambda runs only when the current ViewModelStoreOwner holds no
    // RafLaunchViewModel yet, so the component builds one view model per owner, not one per
    // recomposition. The cast assumes the initializer returns that type.
    val viewModel = viewModel<RafLaunchViewModel> {
        createViewModel(componentProvider.viewModelComponent(), this) as RafLaunchViewModel
    }
    // Reading state.value below subscribes this composable, so each new uiState emission
    // recomposes the content with the new RafLaunchState.
    val state = viewModel.uiState.collectAsState()

    RafScreenContent(
        state = state.value,
        onTitleChange = onUpdateToolbarTitle,
        onRetry = viewModel::onRefresh,
        onRefer = viewModel::onContactUs,
        onRefresh = onSeeAllReferrals,
    )
}

/**
 * Takes the state and every action as parameters and holds no view model, so it can be composed
 * with any RafLaunchState.
 */
@Composable
fun RafScreenContent(
    state: RafLaunchState,
    onTitleChange: (String) -> Unit,
    onRetry: () -> Unit,
    onRefer: () -> Unit,
    onRefresh: () -> Unit,
) {
    VTheme {
        // ScreenStateContainer receives two slots. The error slot shows FullScreenError, using the
        // slot's value as the header and onRetry as the retry action. The loaded slot receives the
        // RafLaunch and draws the scrolling content.
        ScreenStateContainer(
            state = state,
            onError = { FullScreenError(header = it, onRetry = onRetry) },
            onLoaded = {
                RafLaunchContent(
                    launch = it,
                    onRefer = onRefer,
                    onRefresh = onRefresh,
                )
            },
        )
    }
}

/**
 * Lays out the loaded launch as one scrolling list. The header and the jump-to-top button are
 * always present. Every other section needs isReferralAllowed to be true and its own field to be
 * non-null, so a launch with referrals denied shows only the header and the button.
 */
@Composable
fun RafLaunchContent(
    launch: RafLaunch,
    onRefer: () -> Unit = {},
    onRefresh: () -> Unit = {},
) {
    // The same LazyListState drives this LazyColumn and is handed to JumpToTop, which lets that
    // button scroll this list back to its first item.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
    ) {
        item {
            Header(
                modifier = Modifier.fillMaxWidth(),
                launch = launch,
                onClick = onRefer,
            )
        }
        // A null section field adds no item. For example, a launch with referrals allowed and only
        // faq non-null yields three items: header, FAQ section and jump-to-top.
        if (launch.isReferralAllowed) {
            // The two track sections get explicit keys, so their saved state, such as
            // ActivitySummary's expanded flag, stays tied to the section and not to its position
            // when other items appear or vanish.
            launch.trackActivity?.let { trackActivity ->
                item(key = "track_activity") {
                    ActivitySummary(modifier = Modifier, activity = trackActivity)
                }
            }
            launch.trackReferrals?.let { trackReferrals ->
                item(key = "track_referrals") {
                    ReferralsSection(modifier = Modifier, referrals = trackReferrals, onClick = onRefresh)
                }
            }
            launch.howToRefer?.let { howToRefer ->
                item {
                    HowToReferVideo(modifier = Modifier, refer = howToRefer)
                }
            }
            launch.faq?.let { faq ->
                item {
                    FaqSection(modifier = Modifier, faq = faq)
                }
            }
            // The divider and the terms section share one item, so the divider appears only when
            // terms exist and scrolls together with them.
            launch.termsAndConditions?.let { termsAndConditions ->
                item {
                    Divider(color = LocalValueFactoryHolder.localValueFactory.current.borderDefault.asColor())
                    TermsAndConditionsSection(modifier = Modifier, termsAndConditions = termsAndConditions)
                }
            }
        }
        item {
            JumpToTop(modifier = Modifier.fillMaxWidth(), state = listState)
        }
    }
}

/**
 * Shows the invite QR code by decoding a Base64 string into a bitmap. The decoding runs inside
 * composition with no remember, so it repeats whenever this composable recomposes.
 */
@Composable
fun InviteQrCode(
    modifier: Modifier,
    qrBase64: String,
) {
    // LocalInspectionMode is true only in tooling previews. The placeholder there joins 101 copies
    // of QR with spaces, because the range 0..100 is inclusive, so the text fills roughly the area
    // the code would take.
    if (LocalInspectionMode.current) {
        // Previews cannot decode the image, so a placeholder text is shown instead
        Text(
            modifier = modifier,
            text = (0..100).joinToString(" ") { "QR" },
            color = Color.LightGray,
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Center,
        )
    } else {
        // Only this real image carries the raf2_inviteCard_qr test tag; the preview placeholder
        // has none.
        Image(
            bitmap = qrBase64.decodeBase64Image().asImageBitmap(),
            contentDescription = "QR",
            modifier = modifier.testTag("raf2_inviteCard_qr"),
        )
    }
}

/**
 * Shown in the header instead of the invite card when referrals are not allowed. It is a single
 * primary button labelled with launch.referralDenied, and its click travels through
 * RafLaunchContent's onRefer to viewModel.onContactUs.
 */
@Composable
fun InviteDeniedCard(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Surface(
        modifier = modifier.testTag("raf2_inviteDeniedCard"),
        shape = RoundedCornerShape(16.dp),
        color = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor(),
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PrimaryButton(
                onClick = onClick,
                text = text,
            )
        }
    }
}

/**
 * Shows one FriendInvite as a title, a QR code, a description and the link, with buttons to copy
 * or share the link. The clipboard manager and context are read here, during composition, because
 * composition locals cannot be read inside the click lambdas.
 */
@Composable
fun InviteCard(
    modifier: Modifier,
    invite: RafLaunch.FriendInvite,
) {
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    Surface(
        modifier = modifier.testTag("raf2_inviteCard"),
        shape = RoundedCornerShape(16.dp),
        color = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Subheading(
                text = invite.title,
                modifier = Modifier.testTag("raf2_inviteCard_title"),
                textAlign = TextAlign.Center,
            )
            InviteQrCode(
                qrBase64 = invite.qrBase64,
                modifier = Modifier
                    .size(160.dp)
                    .padding(top = 16.dp),
            )
            BodyText(
                text = invite.description,
                modifier = Modifier
                    .testTag("raf2_inviteCard_description")
                    .padding(top = 16.dp),
                textAlign = TextAlign.Center,
            )
            Subheading(
                text = invite.link,
                modifier = Modifier
                    .testTag("raf2_inviteCard_link")
                    .padding(top = 8.dp),
                textAlign = TextAlign.Center,
            )
            Row(
                modifier = Modifier
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Copy writes the plain link to the clipboard as an AnnotatedString with no
                // styling.
                LinkButton(
                    modifier = Modifier.testTag("raf2_inviteCard_linkCopy"),
                    text = stringResource(R.string.raf_copy_link),
                    onClick = { clipboard.setText(AnnotatedString(invite.link)) },
                )
                // Share sends the link as text/plain through ACTION_SEND, wrapped in a system
                // chooser with a null title so the user picks the receiving app.
                PrimaryButton(
                    modifier = Modifier
                        .testTag("raf2_inviteCard_linkShare")
                        .padding(start = 8.dp),
                    text = stringResource(R.string.raf_share_link),
                    onClick = {
                        val intent = Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, invite.link)
                        context.startActivity(Intent.createChooser(intent, null))
                    },
                )
            }
        }
    }
}

/**
 * Places the launch content over a 400dp-high background image. The Box stacks the Column on top
 * of the image, and the top paddings below decide how far down the content starts.
 */
@Composable
fun Header(
    modifier: Modifier,
    launch: RafLaunch,
    onClick: () -> Unit,
) {
    Box(modifier = modifier.testTag("raf2_header")) {
        AsyncImage(
            url = launch.backgroundImageUrl,
            modifier = Modifier
                .testTag("raf2_header_image")
                .fillMaxWidth()
                .height(400.dp),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            // Allowed launches show the steps and then the invite card, each only when present; an
            // empty steps list or a null friendInvite simply leaves that part out. Denied launches
            // show only the denied card.
            if (launch.isReferralAllowed) {
                if (launch.steps.isNotEmpty()) {
                    // The 100dp top padding starts the steps over the image. When the steps are
                    // empty, the invite card keeps only its own 16dp top padding and sits near the
                    // top of the image.
                    HeaderSteps(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 100.dp),
                        steps = launch.steps,
                    )
                }
                launch.friendInvite?.let { friendInvite ->
                    InviteCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 16.dp, end = 8.dp),
                        invite = friendInvite,
                    )
                }
            } else {
                // The 160dp top padding pushes the lone denied card down over the image, which
                // spans the first 400dp.
                InviteDeniedCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 160.dp, end = 8.dp),
                    text = launch.referralDenied,
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * Draws a 16dp icon, a title and a description on one row. The title also serves as the icon's
 * content description. Only the title has start padding, so the description sits directly after
 * it.
 */
@Composable
fun IconTextRow(
    modifier: Modifier,
    iconRes: Int,
    title: String,
    description: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = title,
            modifier = Modifier.size(16.dp),
        )
        Subheading(
            text = title,
            modifier = Modifier.padding(start = 8.dp),
        )
        BodyText(text = description)
    }
}

@Composable
fun HeaderSteps(
    modifier: Modifier,
    steps: List<RafLaunch.Step>,
) {
    // Steps scroll horizontally with 8dp of padding at each edge and 8dp gaps between cards.
    LazyRow(
        modifier = modifier.testTag("raf2_header_steps"),
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        itemsIndexed(steps) { index, step ->
            Surface(
                shape = RoundedCornerShape(16.dp),
                color = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor(),
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Numbers come from list position, not from the step data: the first step
                    // shows 1 and the third shows 3.
                    Subheading(text = "${index + 1}")
                    Column(
                        modifier = Modifier.padding(start = 16.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A null title leaves only the description in the card.
                        step.title?.let { title ->
                            Heading(text = title)
                        }
                        BodyText(text = step.description)
                    }
                }
            }
        }
    }
}

/**
 * Track-activity section, collapsed at first. rememberSaveable keeps the flag across configuration
 * changes and while the item is scrolled out of the LazyColumn.
 */
@Composable
fun ActivitySummary(
    modifier: Modifier,
    activity: RafLaunch.TrackActivity,
) {
    val expanded = rememberSaveable {
        mutableStateOf(false)
    }
    Column(
        modifier = modifier.testTag("raf2_summary"),
        horizontalAlignment = Alignment.Start,
    ) {
        // clickable comes before padding in the chain, so the whole padded row is the tap target
        // that flips the flag.
        Row(
            modifier = Modifier
                .testTag("raf2_summary_title")
                .fillMaxWidth()
                .clickable { expanded.value = !expanded.value }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Heading(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.raf_track_my_activity),
            )
            ChevronVertical(expanded = expanded.value)
        }
        // The card is composed only while expanded, and AnimatedVisibility animates both its
        // appearance and its removal.
        AnimatedVisibility(expanded.value) {
            ActivitySummaryCard(
                activity = activity,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
            )
        }
    }
}

/**
 * Renders only the activity title inside a rounded card with the primary surface colour.
 */
@Composable
fun ActivitySummaryCard(
    modifier: Modifier,
    activity: RafLaunch.TrackActivity,
) {
    Surface(
        modifier = modifier.testTag("raf2_summary_card"),
        shape = RoundedCornerShape(16.dp),
        color = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor(),
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            Heading(
                text = activity.title
            )
        }
    }
}

/**
 * Referrals section: a title, then a card holding an image and one row per referral.
 * isMoreReferralsAvailable is passed to the card as the enabled flag of its see-all action, which
 * calls onClick.
 */
@Composable
fun ReferralsSection(
    modifier: Modifier,
    referrals: RafLaunch.TrackReferrals,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.testTag("raf2_referrals"),
        horizontalAlignment = Alignment.Start,
    ) {
        Heading(
            text = referrals.title,
            modifier = Modifier
                .testTag("raf2_referrals_title")
                .padding(16.dp),
        )
        // The gradient comes before the padding in the modifier chain, so it also fills the padded
        // area; it runs from brandPrimary on the left to brandDark on the right.
        CardWithAction(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.horizontalGradient(
                        listOf(LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor(), LocalValueFactoryHolder.localValueFactory.current.brandDark.asColor())
                    )
                )
                .padding(horizontal = 8.dp, vertical = 16.dp),
            actionText = stringResource(R.string.raf_see_all_referrals_button),
            isActionEnabled = referrals.isMoreReferralsAvailable,
            onAction = onClick,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_raf_all_referrals_icon),
                contentDescription = null,
                modifier = Modifier
                    .testTag("raf2_referrals_image")
                    .fillMaxWidth()
                    .height(144.dp),
                contentScale = ContentScale.Crop,
            )
            // Dividers go only between rows. With three referrals lastIndex is 2, so dividers
            // follow rows 0 and 1. An empty list gives lastIndex -1 and no rows, which leaves only
            // the image.
            val lastIndex = referrals.referrals.lastIndex
            referrals.referrals.forEachIndexed { index, referral: Referral ->
                ReferralScreen(
                    modifier = Modifier
                        .fillMaxWidth(),
                    referral = referral,
                )
                if (index != lastIndex) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        color = LocalValueFactoryHolder.localValueFactory.current.borderDefault.asColor(),
                    )
                }
            }
        }
    }
}

/**
 * Plays the how-to video in a Media3 PlayerView hosted through AndroidView. The ExoPlayer is
 * remembered, so each entry of this composable into composition creates exactly one player.
 */
@Composable
fun HowToReferVideo(
    modifier: Modifier,
    refer: RafLaunch.HowToRefer,
) {
    val context = LocalContext.current
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build()
    }
    // The player is released when the video leaves composition, as the list scrolls or the screen closes.
    DisposableEffect(exoPlayer) {
        onDispose { exoPlayer.release() }
    }
    Column(
        modifier = modifier.testTag("raf2_howToRefer"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Heading(
            text = refer.videoTitle,
            modifier = Modifier
                .testTag("raf2_howToRefer_title")
                .padding(horizontal = 16.dp),
        )
        // factory builds the PlayerView from the Android context, and update attaches the
        // remembered player and loads refer.videoUrl. update runs after creation and can run again
        // on recomposition, each time resetting the media item and calling prepare. playWhenReady
        // keeps its default value, so nothing here starts playback on its own.
        AndroidView(
            factory = ::PlayerView,
            modifier = Modifier
                .testTag("raf2_howToRefer_videoPlayer")
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            update = { playerView ->
                playerView.player = exoPlayer
                exoPlayer.setMediaItem(MediaItem.fromUri(refer.videoUrl))
                exoPlayer.prepare()
            },
        )
    }
}

/**
 * Lists the FAQ items under a title. Only the last item receives isLast = true, which tells it to
 * drop its trailing divider.
 */
@Composable
fun FaqSection(
    modifier: Modifier,
    faq: RafLaunch.Faq,
) {
    Column(
        modifier = modifier.testTag("raf2_faq"),
        horizontalAlignment = Alignment.Start,
    ) {
        Heading(
            text = faq.title,
            modifier = Modifier
                .testTag("raf2_faq_title")
                .padding(horizontal = 16.dp),
        )
        val lastIndex = faq.items.lastIndex
        faq.items.forEachIndexed { index, item ->
            FaqItem(
                modifier = Modifier
                    .fillMaxWidth(),
                item = item,
                isLast = index == lastIndex,
            )
        }
    }
}

/**
 * One question with a collapsible answer rendered by HtmlText. The divider under the question
 * shows only while the item is collapsed and not last, so an open answer and the final item have
 * no line below them.
 */
@Composable
fun FaqItem(
    modifier: Modifier,
    item: RafLaunch.Faq.Item,
    isLast: Boolean,
) {
    // Previews start expanded so the answer is visible
    val inspectionMode = LocalInspectionMode.current
    // The initial value matters only on the first composition; after that, rememberSaveable
    // restores the saved flag instead.
    val expanded = rememberSaveable {
        mutableStateOf(inspectionMode)
    }
    Column(
        modifier = modifier.testTag("raf2_faq_item"),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .testTag("raf2_faq_item_expandRow")
                .fillMaxWidth()
                .clickable { expanded.value = !expanded.value }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Subheading(
                modifier = Modifier
                    .testTag("raf2_faq_item_question")
                    .weight(1f),
                text = item.question,
            )
            ChevronVertical(expanded = expanded.value)
        }
        AnimatedVisibility(expanded.value) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                shape = RoundedCornerShape(16.dp),
                color = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor(),
            ) {
                HtmlText(
                    html = item.answer,
                    modifier = Modifier.padding(16.dp),
                )
            }
        }
        // Example: with three items, items 0 and 1 show a divider while collapsed, and item 2
        // never does.
        AnimatedVisibility(!expanded.value && !isLast) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = LocalValueFactoryHolder.localValueFactory.current.borderDefault.asColor(),
            )
        }
    }
}

/**
 * Terms section whose card switches between a 220dp collapsed preview and the full markdown text.
 */
@Composable
fun TermsAndConditionsSection(
    modifier: Modifier,
    termsAndConditions: RafLaunch.TermsAndConditions,
) {
    Column(
        modifier = modifier.testTag("raf2_termsAndConditions"),
        horizontalAlignment = Alignment.Start,
    ) {
        Heading(
            text = termsAndConditions.title,
            modifier = Modifier
                .testTag("raf2_termsAndConditions_title")
                .padding(horizontal = 16.dp),
        )
        // animateContentSize comes before the padding, so the change between 220dp and full height
        // is animated on the padded card.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 8.dp),
            shape = RoundedCornerShape(16.dp),
            color = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor(),
        ) {
            // The flag lives inside the Surface content and is saveable. It starts collapsed and
            // is restored after configuration changes, and each branch's onClick sets it to the
            // opposite value.
            val expanded = rememberSaveable {
                mutableStateOf(false)
            }
            if (expanded.value) {
                termsAndConditionsExpanded(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = termsAndConditions.markdownText,
                    onClick = { expanded.value = false },
                )
            } else {
                termsAndConditionsCollapsed(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp),
                    text = termsAndConditions.markdownText,
                    onClick = { expanded.value = true },
                )
            }
        }
    }
}

/**
 * Fixed-height preview of the terms. The text starts at the top, a gradient box over the bottom
 * half (110dp of the 220dp the caller gives) fades it into the surface colour, and an expand
 * button sits at the bottom end. Children draw in declaration order, so the fade covers the text
 * and the button covers both.
 */
@Composable
fun termsAndConditionsCollapsed(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        MarkdownText(
            text,
            Modifier
                .testTag("raf2_termsAndConditions_text")
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )
        // Fades the lower half of the truncated text into the card colour
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.5f)
                .align(Alignment.BottomStart)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor())
                    )
                ),
        )
        // expanded = true here only selects the drawable inside ExpandToggleButton; the click
        // still calls onClick, which the section uses to expand the card.
        ExpandToggleButton(
            modifier = Modifier
                .testTag("raf2_termsAndConditions_expand")
                .padding(16.dp)
                .align(Alignment.BottomEnd),
            expanded = true,
            onClick = onClick,
        )
    }
}

/**
 * Full terms text with a collapse button aligned to the end below it, 16dp apart. The height is
 * set by the content.
 */
@Composable
fun termsAndConditionsExpanded(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        MarkdownText(text, Modifier.testTag("raf2_termsAndConditions_text"))
        ExpandToggleButton(
            modifier = Modifier
                .testTag("raf2_termsAndConditions_collapse")
                .align(Alignment.End),
            expanded = false,
            onClick = onClick,
        )
    }
}

/**
 * Circular 32dp toggle: expanded selects ic_chevron_circular_up_24, and otherwise
 * ic_chevron_circular_down_24 is used. Shadow and background come before clickable and the 4dp
 * padding, so the whole circle is the tap target and the icon is inset inside it.
 */
@Composable
fun ExpandToggleButton(
    modifier: Modifier,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painter = painterResource(id = if (expanded) R.drawable.ic_chevron_circular_up_24 else R.drawable.ic_chevron_circular_down_24),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .shadow(2.dp, CircleShape)
                .background(LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor(), CircleShape)
                .clickable(onClick = onClick)
                .padding(4.dp),
            tint = LocalValueFactoryHolder.localValueFactory.current.onSurfacePrimary.asColor(),
        )
    }
}

/**
 * Button that animates the given LazyListState back to its first item. It affects only the list
 * that owns that state.
 */
@Composable
fun JumpToTop(
    modifier: Modifier,
    state: LazyListState
) {
    // animateScrollToItem suspends, so the click launches it in a scope tied to this composition;
    // that scope is cancelled, stopping the scroll, if the button leaves composition.
    val scope = rememberCoroutineScope()
    Box(
        modifier = modifier
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        SecondaryOutlinedButton(
            modifier = Modifier
                .testTag("raf2_jumpTop")
                .align(Alignment.CenterEnd),
            onClick = {
                scope.launch {
                    state.animateScrollToItem(0)
                }
            }
        ) {
            Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
        }
    }
}
