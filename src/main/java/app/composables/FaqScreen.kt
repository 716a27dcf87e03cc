/*
 * Shows an FAQ screen driven by the state of a ProblemCheckListViewModel. FaqScreen reads the view
 * model's uiState and hands it to LoadingSwitch. LoadingSwitch shows a shimmer skeleton while
 * loading, offers a retry that recreates the activity on error, and otherwise shows
 * ProblemCheckListContent. ProblemCheckListContent unpacks the loaded card into FaqContent.
 * FaqContent lists the questions with dividers, then a card holding the description and a back
 * button, then a contact-us footer. The spacing values declared at the top are shared by the real
 * layout and the skeleton.
 */
package app.composables

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.lazylist.LoadingSwitch
import app.lazylist.ShadowedBox
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import app.theme.PortalColors
import app.ui.button.PrimaryButton as BigPrimaryButton
import app.ui.widgets.ContactUsFooter
import app.ui.widgets.ShimmerBrush.shimmerBrush
import com.evdavio.feature.obrevo.R
import com.evdavio.feature.obrevo.ui.viewmodels.ProblemCheckListState
import com.evdavio.feature.obrevo.ui.viewmodels.ProblemCheckListViewModel
import app.di8.FunctionDispatcher
import com.evdavio.apiclient.data.models.account.byKeyCode
import com.evdavio.core.navigation.model.ContactUsCta
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * sectionSpacing is private, so bottomPadding carries the same 25.dp value outside it; the
 * skeleton uses bottomPadding as the height of each placeholder bar.
 */
val itemSpacing = 10.dp
val horizontalPadding = 16.dp
private val sectionSpacing = 25.dp
val bottomPadding = sectionSpacing
val itemPadding = 24.dp

/**
 * Stateless layout: every string and callback comes from the caller, so it can be driven without a
 * view model.
 */
@Composable
fun FaqContent(
    text: String,
    buttonText: String,
    questions: List<String>,
    onBackPressed: () -> Unit,
    onNavigateToContactUs: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier.padding with a single value pads all four sides by 16.dp, not only left and
        // right.
        LazyColumn(modifier = Modifier.padding(horizontalPadding)) {
            // One row per question; an empty list emits no rows, and the trailing card and footer
            // still show.
            items(questions.size) { index ->
                Text(
                    text = questions[index],
                    modifier = Modifier.padding(
                        top = itemPadding,
                        bottom = itemPadding,
                    ),
                    style = TextStyle(
                        color = colorResource(R.color.ui__main_color__text_variant__main),
                        fontSize = PortalColors.textSize
                    )
                )

                // Divider between questions, none after the last one
                if (index < questions.lastIndex) {
                    // A 1.dp-high full-width spacer with a background colour draws the divider;
                    // with three questions, dividers follow indexes 0 and 1 only, since lastIndex
                    // is 2.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(
                                color = colorResource(R.color.ui__frame__line__main)
                            )
                    )
                }
            }

            // The card and footer sit in a single trailing item, so they scroll with the questions
            // instead of staying fixed.
            item {
                ShadowedBox(
                    modifier = Modifier.fillMaxWidth(),
                    offsetX = 0.dp,
                    offsetY = 0.dp,
                    spread = 0.dp,
                    blurRadius = 0.dp,
                    shadowCornerRadius = 0.dp,
                    cornerRadius = 0.dp,
                    content = {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = text,
                                modifier = Modifier.padding(horizontalPadding),
                                style = TextStyle(
                                    fontSize = PortalColors.textSize,
                                )
                            )
                            // The primary button reuses onBackPressed, so tapping it leaves the
                            // screen the same way the back action does.
                            BigPrimaryButton(
                                onClick = onBackPressed,
                                modifier = Modifier.padding(bottom = itemSpacing),
                                content = {
                                    Text(
                                        text = buttonText,
                                        style = TextStyle(
                                            color = colorResource(R.color.ui__main_text_on__main)
                                        ),
                                        textAlign = TextAlign.Center
                                    )
                                }
                            )
                        }
                    }
                )

                // Separates the card from the footer by itemSpacing, 10.dp.
                Spacer(modifier = Modifier.height(itemSpacing))
                ContactUsFooter(
                    modifier = Modifier.fillMaxWidth(),
                    onNavigateToContactUs = onNavigateToContactUs
                )
            }
        }
    }
}

/**
 * The default view model comes from the viewModel factory lambda, which runs only when the current
 * owner has no stored instance yet; callers can pass their own instance instead.
 */
@Composable
internal fun FaqScreen(
    viewModel: ProblemCheckListViewModel = viewModel { FunctionDispatcher(1)(Unit) as ProblemCheckListViewModel },
    onBackPressed: () -> Unit,
) {
    // The state is read once per composition and passed whole to LoadingSwitch and the content.
    val uiState = viewModel.uiState.value
    val context = LocalContext.current
    // One remembered shimmer with window bounds is shared by every placeholder bar, so all bars
    // animate together and the animation survives recomposition.
    val shimmerInstance = rememberShimmer(shimmerBounds = ShimmerBounds.Window, theme = shimmerBrush)
    // Retry recreates the hosting activity only when the context is an Activity; in any other
    // context the retry does nothing.
    LoadingSwitch(
        loading = uiState.isLoading,
        error = uiState.error,
        onRetry = { (context as? Activity)?.recreate() },
        contentOnLoading = { FaqShimmerPlaceholder(shimmerInstance = shimmerInstance) },
        contentAfterLoading = { ProblemCheckListContent(uiState, onBackPressed, viewModel) }
    )
}

/**
 * JvmName changes only the name seen from the JVM side; Kotlin callers still use
 * FaqShimmerPlaceholder.
 */
@Composable
@JvmName("ShimmerPlaceholder")
fun FaqShimmerPlaceholder(shimmerInstance: Shimmer) {
    LazyColumn(modifier = Modifier.padding(horizontalPadding)) {
        // Always ten placeholder rows, whatever number of questions is later loaded.
        items(10) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each skeleton row is indented on the left by sectionSpacing, 25.dp.
                Spacer(modifier = Modifier.width(sectionSpacing))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The bar spans the row minus 16.dp at the end and is 25.dp tall; it is filled
                    // with the theme's skeletonBase colour, with the shared shimmer drawn over it.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = horizontalPadding)
                            .height(bottomPadding)
                            .shimmer(shimmerInstance),
                        color = LocalValueFactoryHolder.localValueFactory.current.skeletonBase.asColor()
                    ) {}
                    // The 25.dp gap under each 25.dp bar makes every skeleton row 50.dp tall.
                    Spacer(modifier = Modifier.height(sectionSpacing))
                }
            }
        }
    }
}

/**
 * The loaded check list: the card's questions, its description and button text; contact us goes
 * through the view model's navigator. Nothing shows before the card has loaded.
 */
@Composable
fun ProblemCheckListContent(
    state: ProblemCheckListState,
    onBackPressed: () -> Unit,
    viewModel: ProblemCheckListViewModel,
) {
    val card = state.data ?: return
    // A missing "button" translation yields an empty string, so the button still renders with no
    // label rather than failing.
    FaqContent(
        text = card.portalCard.description,
        buttonText = card.translations.byKeyCode("button").orEmpty(),
        questions = card.problemCheckList.questions,
        onBackPressed = onBackPressed,
        onNavigateToContactUs = { viewModel.navigator.processCta(ContactUsCta.LaunchContactUs()) },
    )
}
