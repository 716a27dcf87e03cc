/*
 * Renders a support screen. ObreVoScreen gets a GamblingSupportViewModel, collects its state and
 * passes the loading, error and loaded branches to LoadingSwitch. While loading, a shimmer
 * placeholder of three fixed rows is shown. Once loaded, ObreVoContent lists one titled card per
 * entry in state.portalSupportCards, followed by a contact-us footer. Taps on a card's contact
 * details and on the footer go back to the view model as GamblingSupportEvent values.
 */
@file:JvmName("ObreVoComposables")

package app.composables

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.deeplink.AppDependencies
import app.di15.ComponentRegistry
import app.lazylist.LoadingSwitch
import app.obrevo.di.GamblingSupportComponent
import app.obrevo.di.GamblingSupportInjector2
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.feature.obrevo.domain.data.repository.GamblingSupportRepositoryImpl
import obrevo.usecase.GetSupportCardsUseCase
import app.lazylist.ShadowedBox
import app.theme.PortalColors
import app.ui.widgets.ContactUsFooter
import app.ui.widgets.ShimmerBrush
import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCard
import com.evdavio.feature.obrevo.R
import com.evdavio.feature.obrevo.ui.viewmodels.GamblingSupportEvent
import com.evdavio.feature.obrevo.ui.viewmodels.GamblingSupportState
import com.evdavio.feature.obrevo.ui.viewmodels.GamblingSupportViewModel
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * Padding, spacing and the card corner radius all follow cardPadding (PortalCardsKt.kt). sectionSpacing
 * is an alias of it, so changing it moves all of them together.
 */
private val sectionSpacing = cardPadding
/**
 * Space above each card title in SupportCardContent; contentPadding below reuses the same value.
 */
private val largePadding = 25.dp
private val dividerHeight = 2.dp
/**
 * Height of the shimmer block that stands in for a support card body.
 */
private val supportShimmerHeight = 160.dp
/**
 * Width given to the shimmer bar that stands in for a card title.
 */
private val shimmerWidth = 150.dp
/**
 * Used as the height of the shimmer title bar, so it follows largePadding.
 */
private val contentPadding = largePadding

private val portalSupportCards: List<PortalSupportCard> =
    listOf(
        PortalSupportCard(
            name = "Portal 1",
            contactDetails = "Contact 1",
            description =
                "Sed ut perspiciatis unde omnis iste natus error sit voluptatem accusantium doloremque  ",
        ),

        PortalSupportCard(
            name = "Portal 2",
            contactDetails = "Contact 2",
            description =
                "Sed ut perspiciatis unde omnis iste natus error sit voluptatem accusantium doloremque  ",
        ),
        PortalSupportCard(
            name = "Portal 2",
            contactDetails = "Contact 2",
            description =
                "Sed ut perspiciatis unde omnis iste natus error sit voluptatem accusantium doloremque  ",
        ),
        PortalSupportCard(
            name = "Portal 3",
            contactDetails = "Contact 3",
            description =
                "Sed ut perspiciatis unde omnis iste natus error sit voluptatem accusantium doloremque  ",
        ),
    PortalSupportCard(
            name = "Portal 4",
            contactDetails = "Contact 4",
            description =
                "Sed ut perspicacity unde omnis iste natus error sit voluptatem accusantium doloremque  ",
        ),
    )

/**
 * Builds the view model from the portal's component (its Retrofit and notifier) and the
 * application's call-to-action registry.
 */
private fun createGamblingSupportViewModel(): GamblingSupportViewModel {
    // The as cast throws ClassCastException if the object registered under
    // GamblingSupportInjector2 is not a GamblingSupportComponent.
    val component = ComponentRegistry.getComponent(GamblingSupportInjector2::class.java) as GamblingSupportComponent
    // Retrofit generates an implementation of the SupportCards service interface from the
    // component's configured Retrofit instance.
    val service = component.dependencies.retrofit().create(SaferGamblingPortalApiService.SupportCards::class.java)
    // The use case wraps a repository built on that service; the feature store comes from the
    // portal component, while the data store comes from the application-wide AppDependencies
    // component.
    return GamblingSupportViewModel(
        GetSupportCardsUseCase(GamblingSupportRepositoryImpl(service)),
        component.dependencies.getFeatureStore(),
        ComponentRegistry.getComponent(AppDependencies::class.java).dataStore,
    )
}

/**
 * The default argument uses viewModel with a factory, so createGamblingSupportViewModel runs only
 * when the current ViewModelStoreOwner holds no instance yet; recompositions and configuration
 * changes reuse the existing one.
 */
@Composable
fun ObreVoScreen(
    viewModel: GamblingSupportViewModel =
        viewModel(factory = viewModelFactory { initializer { createGamblingSupportViewModel() } }),
) {
    // Each new value of the view model's state flow triggers recomposition, which switches
    // LoadingSwitch between its branches.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // A single remembered shimmer is shared by every placeholder surface, so all of them animate
    // in step. ShimmerBounds.View limits the effect to each view's own bounds.
    val shimmerInstance =
        rememberShimmer(
            shimmerBounds = ShimmerBounds.View,
            theme = ShimmerBrush.shimmerBrush,
        )

    LoadingSwitch(
        loading = state.isLoading,
        error = state.error,
        onRetry = { (context as? Activity)?.recreate() },
        contentOnLoading = { ObreVoShimmerPlaceholder(shimmerInstance) },
        contentAfterLoading = {
            ObreVoContent(
                state = state,
                onNavigateToContactUs = { viewModel.onEvent(GamblingSupportEvent.LaunchContactUs) },
                onNavigateToSupportSite = { email -> viewModel.onEvent(GamblingSupportEvent.navigateToSupportSite(email)) },
            )
        },
    )
}

/**
 * JvmName only changes the name seen from the JVM; Kotlin callers still use
 * ObreVoShimmerPlaceholder.
 */
@Composable
@JvmName("ShimmerPlaceholder")
fun ObreVoShimmerPlaceholder(shimmerInstance: Shimmer) {
    LazyColumn(
        modifier =
            Modifier.padding(
                all = cardPadding,
            ),
    ) {
        // Always three placeholder rows, whatever number of cards later loads.
        items(3) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This inset is added to the LazyColumn's own cardPadding, so placeholders sit
                // further in than the loaded cards.
                Spacer(
                    modifier = Modifier.width(sectionSpacing),
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(
                        modifier = Modifier.height(sectionSpacing),
                    )
                    // Modifier order matters: the end padding is applied inside the 150dp width,
                    // so the drawn bar is narrower than shimmerWidth by cardPadding.
                    Surface(
                        color = colorResource(id = R.color.white_inverse),
                        modifier =
                            Modifier
                                .width(shimmerWidth)
                                .padding(end = cardPadding)
                                .height(contentPadding)
                                .shimmer(shimmerInstance),
                    ) {}

                    Spacer(
                        modifier = Modifier.height(sectionSpacing),
                    )

                    // Placeholder for the support card
                    Surface(
                        color = colorResource(id = R.color.white_inverse),
                        shape = RoundedCornerShape(cardPadding),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(end = cardPadding)
                                .height(supportShimmerHeight)
                                .shimmer(shimmerInstance),
                    ) {}

                    Spacer(
                        modifier = Modifier.height(sectionSpacing),
                    )
                }
            }
        }
    }
}

@Composable
private fun ObreVoContent(
    state: GamblingSupportState,
    onNavigateToContactUs: () -> Unit,
    onNavigateToSupportSite: (String) -> Unit,
) {
    LazyColumn(
        modifier =
            Modifier.padding(
                cardPadding,
            ),
    ) {
        // Cards are rendered by index in state order; with an empty list, only the footer item
        // appears.
        items(
            count = state.portalSupportCards.size,
            itemContent = { index ->
                SupportCardContent(
                    portalSupportCard = state.portalSupportCards[index],
                    onNavigateToSupportSite = onNavigateToSupportSite,
                )
            },
        )
        // The footer is a single trailing item, so it scrolls in after the last card instead of
        // staying pinned.
        item {
            Spacer(Modifier.height(cardPadding))
            ContactUsFooter(
                onNavigateToContactUs = onNavigateToContactUs,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(cardPadding))
        }
    }
}

@Composable
private fun SupportCardContent(
    portalSupportCard: PortalSupportCard,
    onNavigateToSupportSite: (String) -> Unit,
) {
    // SupportCardContent has no layout container of its own, so the spacer, title and card are
    // emitted straight into the calling lazy item.
    Spacer(
        modifier = Modifier.height(largePadding),
    )
    // Card title, drawn with the portal's card title font size and kept cardPadding above the card
    // body.
    Text(
        text = portalSupportCard.name,
        style =
            TextStyle(
                color = colorResource(id = R.color.textColorPrimary_50),
                fontSize = PortalColors.cardTitleFontSize,
            ),
        modifier = Modifier.padding(bottom = cardPadding),
    )
    SupportCardItem(portalSupportCard, onNavigateToSupportSite)
}

@Composable
private fun SupportCardItem(
    portalSupportCard: PortalSupportCard,
    onNavigateToSupportSite: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with fillMaxWidth, so the shadowed card always spans the
    // available width.
    ShadowedBox(
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(modifier = Modifier.padding(cardPadding)) {
            Text(text = portalSupportCard.description)
            // Only the contact details line is clickable; tapping it passes that same text to
            // onNavigateToSupportSite.
            Text(
                text = portalSupportCard.contactDetails,
                modifier = Modifier.clickable { onNavigateToSupportSite(portalSupportCard.contactDetails) },
            )
        }
    }
}
