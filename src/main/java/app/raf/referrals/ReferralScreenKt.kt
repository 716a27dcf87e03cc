/*
 * Draws one referral entry for a list: a clickable header with a chevron, greeting, optional
 * registration date and status badge, and an animated details area underneath. ReferralScreen gets
 * a RafReferralListItemViewModel keyed by the referral id from the Dagger component on the
 * application context. It collects that model's uiState and hands it to the stateless
 * ReferralItem, with onToggleExpand as the header's click handler. When expanded, a shimmer shows
 * while loading, and otherwise ReferralDetailsContent stacks the sign-up bonus, a progress section
 * and the rebate activity list. That list is capped by an integer resource, and a link opens a
 * dialog with every entry.
 */
@file:JvmName("ReferralScreenKt")

package app.raf.referrals

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.referral.ReferralState
import app.theme.RafColors as ColorScheme
import app.ui.widgets.ShimmerBrush.shimmerBrush as defaultShimmerTheme
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import holders.ViewModelProviderHolder as ViewModelComponent
import com.evdavio.raf.v2.data.model.Referral
import com.evdavio.raf.v2.data.model.ReferralDetails
import com.evdavio.raf.v2.data.model.ReferralStatus
import com.evdavio.raf.v2.ui.RafReferralListItemViewModel
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.ShimmerBounds

/**
 * Holds no state of its own: expansion, loading and details all come from state, and a click only
 * calls onToggleExpand, so the caller decides what expanding means.
 */
@Composable
fun ReferralItem(
    modifier: Modifier,
    state: ReferralState,
    onToggleExpand: () -> Unit = {}
) {
    Column(
        modifier = modifier.testTag("raf2_referral"),
        horizontalAlignment = Alignment.Start,
    ) {
        // clickable comes before padding in the chain, so the touch target and ripple include the
        // 16dp padding, not just the row's content.
        ReferralExpandRow(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onToggleExpand)
                .padding(16.dp),
            state.referral,
            state.isExpanded,
        )

        // The non-scoped variant is used on purpose, not the ColumnScope one
        androidx.compose.animation.AnimatedVisibility(visible = state.isExpanded) {
            // Copied to a local val so the null check in the when below smart-casts it to non-null
            // for ReferralDetailsContent; a property read on another class would not smart-cast.
            val details = state.details
            // Shadows the parameter on purpose: the caller's modifier stays on the outer Column,
            // and the details area gets its own full-width modifier with bottom padding.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)

            // isLoading is checked first, so the shimmer wins even if details are already present;
            // with neither loading nor details, the expanded area is empty.
            when {
                state.isLoading -> ReferralDetailsShimmer(modifier = modifier)
                details != null -> ReferralDetailsContent(modifier = modifier, details = details)
                else -> Unit
            }
        }
    }
}

@Composable
fun ReferralExpandRow(
    modifier: Modifier,
    referral: Referral,
    expanded: Boolean
) {
    Row(
        modifier = modifier.testTag("raf2_referral_expandRow"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The chevron only reflects the expanded flag; the whole row, not the chevron, handles the
        // click.
        RafUiComponents.expandChevron(expanded = expanded)

        // weight(1f) gives this column all width left over after the chevron and badge, which
        // pushes the badge to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = referral.greeting,
                modifier = Modifier.testTag("raf2_referral_greeting")
            )

            // An empty registeredDate hides the line entirely rather than formatting the resource
            // with a blank date.
            if (referral.registeredDate.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.raf2ReferralDetailsRegisteredAt, referral.registeredDate),
                    modifier = Modifier.testTag("raf2_referral_registeredAt")
                )
            }
        }

        // Sits last, after the weighted column, so it stays at the end edge however long the
        // greeting is.
        ReferralStatusBadge(status = referral.status)
    }
}

@Composable
fun ReferralScreen(modifier: Modifier, referral: Referral) {
    // viewModel() can't be resolved in previews, so the item is shown without one there
    val isInPreview = LocalInspectionMode.current
    if (isInPreview) {
        ReferralItem(modifier = modifier, state = ReferralState(referral = referral))
        return
    }

    // The CreationExtras argument is ignored; the component's factory builds the view model from
    // the referral alone.
    val createViewModel = { component: ViewModelComponent, _: CreationExtras ->
        component.rafReferralListItemViewModelFactory().create(referral)
    }
    // The application class must implement DaggerViewModelComponentProvider, or this cast throws
    // at runtime.
    val componentProvider = LocalContext.current.applicationContext as DaggerViewModelComponentProvider
    // key = referral.id gives each referral its own instance in the current ViewModelStoreOwner.
    // The initializer runs only when no model exists for that key, so a later Referral with the
    // same id reuses the first one's view model and ignores the new object.
    val referralListItemViewModel: RafReferralListItemViewModel =
        viewModel(key = referral.id) {
            createViewModel(componentProvider.getViewModelComponent(), this)
        }
    // Each new uiState emission recomposes ReferralItem with the new state.
    val state by referralListItemViewModel.uiState.collectAsState()

    ReferralItem(modifier = modifier, state = state, onToggleExpand = referralListItemViewModel::onToggleExpand)
}

@Composable
internal fun ReferralDetailsContent(modifier: Modifier, details: ReferralDetails) {
    Column(
        modifier = modifier.testTag("raf2_referralDetails"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Always shown, unlike the progress and rebate sections below it.
        RebateItem(
            Modifier
                .testTag("raf2_referralDetails_signupBonus")
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            name = stringResource(R.string.raf2ReferralDetailsSignUpBonus),
            amount = details.signUpBonusAmount
        )

        // A null progress skips the section completely, including the expired banner, since
        // isSignUpBonusExpired is only read inside ProgressSection.
        details.progress?.let { progress ->
            ProgressSection(modifier = Modifier.fillMaxWidth(), isExpired = details.isSignUpBonusExpired, progress = progress)
        }

        // An empty rebate list leaves out the whole section, title included.
        if (details.rebateActivityItems.isNotEmpty()) {
            RebateActivitySection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                list = details.rebateActivityItems
            )
        }
    }
}

@Composable
private fun ReferralDetailsShimmer(modifier: Modifier) {
    // One shimmer instance is shared by every placeholder below, so they play a single animation;
    // ShimmerBounds.Window measures the sweep against the window rather than each placeholder.
    val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window, theme = defaultShimmerTheme)
    Column(
        modifier = modifier.testTag("raf2_referralDetails_shimmer"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Seven fixed-size bars; their number and heights do not depend on the referral's data.
        RafUiComponents.shimmerPlaceholder(
            shimmer = shimmer,
            modifier = Modifier.fillMaxWidth().height(16.dp).padding(horizontal = 16.dp)
        )
        RafUiComponents.shimmerPlaceholder(
            shimmer = shimmer,
            modifier = Modifier.fillMaxWidth().height(40.dp).padding(start = 16.dp)
        )
        RafUiComponents.shimmerPlaceholder(
            shimmer = shimmer,
            modifier = Modifier.fillMaxWidth().height(24.dp).padding(start = 16.dp)
        )
        RafUiComponents.shimmerPlaceholder(
            shimmer = shimmer,
            modifier = Modifier.size(width = 100.dp, height = 16.dp).padding(start = 16.dp)
        )
        RafUiComponents.shimmerPlaceholder(
            shimmer = shimmer,
            modifier = Modifier.fillMaxWidth().height(16.dp).padding(horizontal = 16.dp)
        )
        RafUiComponents.shimmerPlaceholder(
            shimmer = shimmer,
            modifier = Modifier.fillMaxWidth().height(16.dp).padding(horizontal = 16.dp)
        )
        RafUiComponents.shimmerPlaceholder(
            shimmer = shimmer,
            modifier = Modifier.fillMaxWidth().height(16.dp).padding(horizontal = 16.dp)
        )
    }
}

@Composable
fun ProgressSection(modifier: Modifier, isExpired: Boolean, progress: ReferralDetails.Progress) {
    // The expired branch ignores progress entirely and shows only the alert banner in place of the
    // steps and bar.
    if (isExpired) {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // Padding before background insets the red box 16dp from the edges; the second padding
            // then spaces the icon and text inside it.
            Row(
                modifier = Modifier
                    .testTag("raf2_referralDetails_progress_expired")
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(color = ColorScheme.current.error, shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_alert),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = ColorScheme.current.onError)

                Text(stringResource(R.string.raf2ReferralDetailsExpiredTitle))
            }
        }
    } else {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start
        ) {
            // horizontalScroll lets many steps overflow sideways instead of being squeezed;
            // rememberScrollState keeps the scroll offset across recompositions.
            Row(
                modifier = Modifier
                    .testTag("raf2_referralDetails_progress_steps")
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Steps are drawn in list order, each as a separate chip.
                progress.steps.forEach { step -> ProgressStep(step) }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The indicator reads progress as a fraction from 0 to 1, so a percent of 0.5
                // fills half the bar.
                LinearProgressIndicator(
                    progress = progress.percent,
                    modifier = Modifier
                        .testTag("raf2_referralDetails_progress_bar")
                        .fillMaxWidth()
                        .height(4.dp),
                    color = ColorScheme.current.primary,
                    strokeCap = StrokeCap.Round
                )
                // totalSteps picks the plural form, and completedSteps then totalSteps fill the
                // placeholders; for 2 of 3 completed, the form for 3 is chosen and formatted with
                // 2 and 3.
                Text(
                    text = pluralStringResource(
                        R.plurals.raf2ReferralDetailsBonusProgressRationale,
                        progress.totalSteps,
                        progress.completedSteps,
                        progress.totalSteps
                    ),
                    modifier = Modifier.testTag("raf2_referralDetails_progress_rationale")
                )
            }
        }
    }
}

@Composable
private fun RebateActivitySection(modifier: Modifier, list: List<ReferralDetails.RebateActivityItem>) {
    // Held with remember, so the dialog flag lives only while this section is composed; collapsing
    // the referral drops it and resets it to false.
    var showMoreDialog by remember { mutableStateOf(false) }
    // Read from resources on each composition; this limit decides both how many rows show inline
    // and whether the link appears.
    val maxNumberOfEntries = LocalContext.current.resources.getInteger(R.integer.raf2MaxNumberOfReferralRebateActivityItem)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.raf2ReferralDetailsRebateActivityTitle),
            modifier = Modifier.testTag("raf2_referralDetails_rebateActivity_title")
        )

        // With 5 items and a limit of 3, only the first 3 rows show here.
        list.take(maxNumberOfEntries).forEach { item ->
            RebateItem(
                modifier = Modifier.fillMaxWidth(),
                name = item.name,
                amount = item.accumulatedAmount
            )
        }

        // Only shown when items were cut off; with 5 items and a limit of 3 the link appears, with
        // exactly 3 it does not.
        if (list.size > maxNumberOfEntries) {
            Text(
                text = stringResource(R.string.more),
                modifier = Modifier
                    .testTag("raf2_referralDetails_rebateActivity_showMore")
                    .align(Alignment.End)
                    .clickable(onClick = { showMoreDialog = !showMoreDialog }),
                color = ColorScheme.current.link,
                textAlign = TextAlign.End
            )
        }
    }

    // The dialog is declared outside the Column, and because it opens in its own window, its place
    // in this layout does not affect where it shows.
    if (showMoreDialog) {
        RebateActivityDialog(list, onClose = { showMoreDialog = false })
    }
}

/**
 * Lists every rebate activity, not just the ones hidden by the inline limit.
 */
@Composable
private fun RebateActivityDialog(rebateActivities: List<ReferralDetails.RebateActivityItem>, onClose: () -> Unit) {
    // Dismissing the dialog calls onClose, which clears showMoreDialog so the next composition
    // removes it.
    RafUiComponents.dismissableDialog(onDismissRequest = onClose) {
        Surface(
            modifier = Modifier
                .testTag("raf2_referralDetails_rebateActivity_dialog")
                .fillMaxWidth()
                .padding(8.dp),
            shape = RoundedCornerShape(8.dp),
            color = ColorScheme.current.background,
            elevation = 2.dp
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.raf2ReferralDetailsRebateActivityTitle),
                    modifier = Modifier.testTag("raf2_referralDetails_rebateActivity_title")
                )
                rebateActivities.forEach { item ->
                    RebateItem(
                        modifier = Modifier.fillMaxWidth(),
                        name = item.name,
                        amount = item.accumulatedAmount
                    )
                }
            }
        }
    }
}

@Composable
fun ProgressStep(step: ReferralDetails.Progress.Step) {
    val iconSize = 18.dp
    // Only COMPLETED gets the success color for both the border and the icon tint; every other
    // status falls back to onSurface.
    val (borderColor, tint) = when (step.status) {
        ReferralDetails.Progress.Step.Status.COMPLETED ->
            ColorScheme.current.success to ColorScheme.current.success
        else ->
            ColorScheme.current.onSurface to ColorScheme.current.onSurface
    }

    // The Box stacks the label chip and the icon, so the icon can sit over the chip's start edge.
    Box {
        // The start padding is half the 18dp icon, 9dp, so the icon aligned at CenterStart is
        // centered right on the chip's left border.
        Surface(
            modifier = Modifier
                .testTag("raf2_referralDetails_progress_steps")
                .align(Alignment.CenterEnd)
                .padding(start = iconSize / 2),
            shape = RoundedCornerShape(16.dp),
            color = ColorScheme.current.background,
            border = BorderStroke(1.dp, borderColor),
            elevation = 4.dp
        ) {
            Text(
                text = step.name,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }

        // The status icon overlaps the start edge of the step label
        Icon(
            painter = painterResource(id = R.drawable.ico_selected_item),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .background(ColorScheme.current.background, CircleShape)
                .align(Alignment.CenterStart),
            tint = tint
        )
    }
}

/**
 * Takes the amount as a ready-made string and does no formatting of its own.
 */
@Composable
internal fun RebateItem(
    modifier: Modifier,
    name: String,
    amount: String
) {
    // SpaceBetween pushes the name to the start and the amount to the end of the full-width row.
    Row(
        modifier = modifier.testTag("raf2_referralDetails_rebateActivity_item"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(name)
        Text(amount)
    }
}

@Composable
private fun ReferralStatusBadge(status: ReferralStatus) {
    // Used as an expression without an else branch, so this when must cover every ReferralStatus
    // constant; adding one without a branch here stops compilation.
    val (labelId, statusColor) = when (status) {
        ReferralStatus.ACTIVE ->
            R.string.raf2ReferralDetailsStatusActive to ColorScheme.current.statusActive
        ReferralStatus.EXPIRED ->
            R.string.raf2ReferralDetailsStatusExpired to ColorScheme.current.statusExpired
    }

    // The status color fills the badge background, and the text always uses onPrimary on top of
    // it.
    Text(
        text = stringResource(id = labelId),
        modifier = Modifier
            .testTag("raf2_referral_status")
            .background(statusColor, RoundedCornerShape(2.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = ColorScheme.current.onPrimary
    )
}
