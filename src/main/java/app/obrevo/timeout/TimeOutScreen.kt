/*
 * Renders a time-out screen from a view model's state and sends every user action back to it as a
 * TimeOutEvent. TimeOutHost gets the view model, collects its state flow and requests the first
 * load once. It passes the loading and error flags to LoadingContent, with a full-size shimmer box
 * for the loading case and TimeOutContent for the loaded case. TimeOutContent keeps no screen
 * logic of its own apart from one arrow-rotation flag. Which sections, buttons and dialogs appear
 * is read from TimeOutState, so changing behaviour usually means changing the view model, not this
 * file.
 */
@file:JvmName("TimeOutScreen")

package app.obrevo.timeout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.content3.FeatureComparison
import app.compose.content3.PeriodCard as TimeOutContentSection
import app.di15.ComponentRegistry
import app.obrevo.di.TimeOutInjector
import com.evdavio.feature.obrevo.R
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutComposeViewModel
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutEvent
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutState
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import components.IconBox
import components.LoadingContent
import designsystem.ActionButton
import com.valentinilk.shimmer.defaultShimmerTheme as shimmerTheme
import dialogs.ConfirmationDialog
import app.dialog.SuccessDialog
import androidx.compose.material.Text as MaterialText

/**
 * The default view model is built through the viewModel factory, so the lambda runs only when no
 * TimeOutComposeViewModel is stored yet for the current owner. The cast throws if the component
 * registered under TimeOutInjector is of another type.
 */
@Composable
fun TimeOutHost(
    viewModel: TimeOutComposeViewModel = viewModel { (ComponentRegistry.getComponent(TimeOutInjector::class.java) as TimeOutInjector).getTimeOutViewModel() },
    onError: () -> Unit
) {
    // Collection follows the lifecycle and stops below the started state, and each new state value
    // recomposes both the loading wrapper and the content.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The shimmer is remembered, so its animation keeps running across recompositions instead of
    // restarting each time state changes.
    val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.View, theme = shimmerTheme)

    // The key is a constant, so LoadInitialData is sent once each time the host enters composition
    // and is not re-sent on recomposition.
    LaunchedEffect("") {
        viewModel.onEvent(TimeOutEvent.LoadInitialData)
    }

    LoadingContent(
        isLoading = state.isLoading,
        isError = state.isError,
        onError = { onError() },
        shimmerContent = {
            Box(modifier = Modifier.fillMaxSize().shimmer(shimmer))
        },
        content = {
            TimeOutContent(
                state = state,
                onEvent = viewModel::onEvent
            )
        }
    )
}

/**
 * Stateless apart from the arrow flag, so it can be driven with any TimeOutState and an event
 * recorder.
 */
@Composable
fun TimeOutContent(
    state: TimeOutState,
    onEvent: (TimeOutEvent) -> Unit
) {
    // Only drives the rotation of the "how does it work" arrow icon.
    var expanded by remember { mutableStateOf(false) }
    // Toggling the flag animates the rotation from its current angle toward 0 or 180 degrees, so a
    // quick second tap reverses the turn partway.
    val animateState by animateFloatAsState(if (expanded) 180f else 0f, label = "animateState")

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        // The banner image and the period section below are mutually exclusive: the banner appears
        // only when contentVisible is false, and the period section only when it is true.
        if (!state.contentVisible) {
            Image(
                painter = painterResource(R.drawable.bg_timeout_banner),
                contentDescription = "Banner_bg",
                modifier = Modifier
                    .height(50.dp)
                    .testTag("Timeout_Countdown")
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }

        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The label joins two string resources with one space, so the status text always
            // follows the shared status prefix.
            val label = stringResource(R.string.status) + " " + stringResource(state.statusResource)
            Text(
                text = label,
                modifier = Modifier
                    .padding(smallPadding)
                    .testTag("Timeout_Status_title")
            )
            // The selected period line is added only when the view model flags it; statusInfo is
            // appended as plain text after the resource prefix.
            if (state.statusInfoVisible) {
                Text(
                    text = stringResource(R.string.timeout_selected_period) + " " + state.statusInfo,
                    modifier = Modifier
                        .padding(smallPadding)
                        .testTag("Selected_Period_title")
                )
            }

            Column(horizontalAlignment = Alignment.Start) {
                if (state.contentVisible) {
                    // The period section gets the same padding, the banner height constant, the
                    // whole state and the event callback, so its actions also go through the view
                    // model.
                    TimeOutContentSection(smallPadding, bannerHeight, state, onEvent)
                }

                Text(
                    text = state.featuresAvailableTitle,
                    modifier = Modifier.padding(smallPadding)
                )
                // Both feature lists come straight from state, and the title above is plain text
                // from state rather than a resource.
                FeatureComparison(
                    enabledFeatures = state.featuresAvailable,
                    disabledFeatures = state.featuresUnavailable
                )

                // SpaceBetween pushes the label to the start and the arrow icon to the end of the
                // row.
                Row(
                    modifier = Modifier
                        .padding(smallPadding)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(stringResource(R.string.exclude_reality_check))
                    IconBox(modifier = Modifier.size(20.dp)) {
                        Icon(
                            imageVector = Icons.Filled.KeyboardArrowDown,
                            contentDescription = "show_how_does_it_work",
                            modifier = Modifier
                                .clickable {
                                    // The arrow's rotation follows this local flag, while the text
                                    // below follows state.isHowItWorksSectionVisible, so they agree only
                                    // if ShowHowDoesItWorkSection flips that state flag each time.
                                    expanded = !expanded
                                    onEvent(TimeOutEvent.ShowHowDoesItWorkSection)
                                }
                                .rotate(animateState)
                                .testTag("How_Does_it_Work_Icon")
                        )
                    }
                }
            }

            // The description's visibility comes from the view model's flag, not from the local
            // expanded flag. Entering fades in while expanding, and leaving fades out while
            // shrinking.
            AnimatedVisibility(
                visible = state.isHowItWorksSectionVisible,
                modifier = Modifier.testTag("How_Does_It_Work_Visibility"),
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                MaterialText(
                    text = state.howDoesItWorkDescription,
                    modifier = Modifier
                        .padding(smallPadding)
                        .testTag("How_Does_It_Work_TEXT")
                )
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(smallPadding)
            )
            Spacer(modifier = Modifier.height(smallPadding))
            // The view model decides whether the button is enabled. Tapping it only asks for the
            // confirmation dialog and does not start the time-out itself.
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = state.setTimeOutButtonText,
                enabled = state.requestButtonEnabled,
                onClick = {
                    onEvent(TimeOutEvent.ShowConfirmationDialog)
                }
            )
        }

        // The dialog reads confirmationValues at positions 0 to 3, so the view model must supply
        // at least four entries whenever it sets isConfirmDialogVisible.
        if (state.isConfirmDialogVisible) {
            val values = state.confirmationValues
            // Dismissing sends the same event as the main button, so closing the dialog depends on
            // how the view model handles ShowConfirmationDialog. Only onConfirm sends
            // ConfirmTimeOut.
            ConfirmationDialog(
                title = values[0],
                message = values[1],
                confirmText = values[2],
                dismissText = values[3],
                onConfirm = { onEvent(TimeOutEvent.ConfirmTimeOut) },
                onDismiss = { onEvent(TimeOutEvent.ShowConfirmationDialog) }
            )
        }

        // Both the dialog click and the primary button send the same dismiss event, so either one
        // closes the success dialog.
        if (state.successDialogVisible) {
            SuccessDialog(
                title = state.timeOutSuccessDialogTitle,
                subtitle = "",
                onClick = { onEvent(TimeOutEvent.DismissSuccessfulTimeOutDialog) },
                description = stringResource(R.string.timeout_success_button),
                onPrimaryClick = { onEvent(TimeOutEvent.DismissSuccessfulTimeOutDialog) }
            )
        }
    }
}

/**
 * Shared spacing for text, the row, the divider, the spacer and the period section.
 */
val smallPadding: Dp = 10.dp
/**
 * Passed only to the period section. The banner image above sets its own height rather than using
 * this value.
 */
val bannerHeight: Dp = 60.dp
