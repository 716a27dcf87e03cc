/*
 * Renders a screen of tappable portal cards whose data comes from a view model. PortalCardList
 * builds or reuses a PortalViewModel, collects its portalCards state and hands the list down to
 * PortalCardsColumn. PortalCardsColumn shows a shimmering placeholder while the list is empty.
 * Otherwise it shows one PortalCard per item and a PortalFooter after the last one. Card taps
 * report the item's card value to onItemClick, and footer taps go to onFooterClick. PortalCardList
 * routes both to the view model and also forwards any string extra it is given.
 */
@file:JvmName("PortalCardsKt")

package app.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.obrevo.ui.views.data.PortalCardItem
import com.evdavio.feature.obrevo.ui.viewmodels.PortalViewModel
import com.evdavio.feature.obrevo.ui.viewmodels.onFooterClick
import com.evdavio.feature.obrevo.ui.viewmodels.onItemClick
import com.evdavio.feature.obrevo.ui.viewmodels.onStringExtra
import com.evdavio.feature.obrevo.domain.data.repository.PortalCardRepositoryImpl
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.core.api.API
import androidx.lifecycle.ViewModelProvider
import app.limits3.PortalCardUseCase
import app.ui.lambdas.TopAppBar
import app.ui.widgets.ShimmerBrush
import cta.CtaProcessorRegistry
import java.lang.ref.WeakReference
import org.koin.java.KoinJavaComponent
import toast.ToastSnackbarNotifier
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * Used for the list's side padding, the gap above and inside each card, the title-to-card spacing
 * and the footer padding, so changing it moves all of these together.
 */
val cardPadding = 16.dp
/**
 * Used only as the corner radius of the card and placeholder shapes, not as padding.
 */
val titlePadding = cardPadding
val smallSpacing = 8.dp
val shimmerPadding = 46.dp
val shimmerHeight = 82.dp

/**
 * The 46dp spacer is square, but in this Start-aligned column only its height matters: it pushes
 * the 82dp bar down. The bar's animation comes from the shimmer passed in.
 */
@Composable
fun ShimmerPlaceholder(shimmerInstance: Shimmer) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(
            shimmerPadding
        ))
        // The surface has no content; it exists only as a rounded, placeholder-coloured shape for
        // the shimmer modifier to animate.
        Surface(
            modifier = Modifier
                .height(
                    shimmerHeight
                )
                .shimmer(shimmerInstance)
                .fillMaxWidth(),
            shape = RoundedCornerShape(titlePadding),
            color = Theme.colorScheme.placeholderColor
        ) { }
    }
}

/**
 * The opt-in is needed for the Material Surface overload that takes onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PortalCard(item: PortalCardItem, onClick: (SaferGamblingCard) -> Unit) {
    // With top padding plus spacedBy, each card gets 16dp above its title and 16dp between the
    // title and the surface.
    Column(
        modifier = Modifier
            .padding(top = cardPadding),
        verticalArrangement = Arrangement.spacedBy(cardPadding),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.title,
            modifier = Modifier.fillMaxWidth()
        )
        // The whole surface is the touch target, and it reports only item.card, not the full item.
        Surface(
            color = Theme.colorScheme.cardColor,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(titlePadding),
            onClick = {
                onClick(item.card)
            }
        ) {
            Row(
                modifier = Modifier.padding(cardPadding).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(smallSpacing)
            ) {
                CardIcon(icon = item.icon)
                // Weight 1f gives the description whatever width the icon and chevron leave. Long
                // text then wraps instead of pushing the chevron off the row.
                Text(
                    text = item.description,
                    modifier = Modifier.weight(1f)
                )
                Image(
                    painter = painterResource(id = R.drawable.sg_chevron),
                    contentDescription = "sg_chevron",
                    colorFilter = ColorFilter.tint(Theme.colorScheme.iconTint)
                )
            }
        }
    }
}

/**
 * The default argument uses viewModel(), which returns the instance already scoped to the current
 * owner. The factory's initializer therefore runs only when no instance exists yet. Passing a
 * viewModel argument skips this construction entirely.
 */
@Composable
fun PortalCardList(
    stringExtra: () -> String?,
    onBackPressed: () -> Unit,
    viewModel: PortalViewModel = viewModel(factory = viewModelFactory {
        initializer {
            // The cards come from the portal API; the navigator is the app's one (Koin).
            PortalViewModel(
                PortalCardUseCase(PortalCardRepositoryImpl(API.retrofit.create(SaferGamblingPortalApiService.ObreVo::class.java))),
                KoinJavaComponent.get(CtaProcessorRegistry::class.java),
                ToastSnackbarNotifier(WeakReference(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])),
            )
        }
    })
) {
    // This state is read here, so each new list emitted by portalCards recomposes PortalCardList
    // itself.
    val cardItems by viewModel.portalCards.collectAsState()

    PortalCardsColumn(cardItems,
        onItemClick = {
            viewModel.onItemClick(it)
        },
        onFooterClick = {
            viewModel.onFooterClick()
        },
        onBackPressed = onBackPressed
    )

    // Runs on every composition while an extra is present
    stringExtra()?.let {
        viewModel.onStringExtra(it)
    }
}

@Composable
fun PortalCardsColumn(
    cardItems: List<PortalCardItem>,
    onItemClick: (SaferGamblingCard) -> Unit,
    onFooterClick: () -> Unit,
    onBackPressed: () -> Unit
) {
    // The shimmer is remembered above the LazyColumn so the placeholder item reuses one instance.
    // It is created even when cards are present.
    val shimmerInstance = rememberShimmer(ShimmerBounds.Window, ShimmerBrush.shimmerBrush)
    TopAppBar(
        title = stringResource(R.string.sg_hub_title),
        onBackPressed = onBackPressed
    ) {
        LazyColumn(
            modifier = Modifier.padding(start = cardPadding,
                end = cardPadding)
        ) {
            // An empty list is treated as still loading; there is no separate empty state, so an
            // empty result keeps showing the placeholder.
            if (cardItems.isNotEmpty()) {
                // Items are addressed by index without keys. For 3 items, the footer is composed
                // inside the slot for index 2, so it scrolls with the last card.
                items(cardItems.size) { index ->
                    val item = cardItems[index]
                    PortalCard(item, onItemClick)
                    if (index == cardItems.lastIndex) {
                        PortalFooter(onFooterClick = {
                            onFooterClick()
                        })
                    }
                }
            } else {
                item {
                    ShimmerPlaceholder(shimmerInstance)
                }
            }
        }
    }
}

/**
 * Padding is applied before clickable, so the 16dp margin around the texts is not part of the
 * touch area.
 */
@Composable
fun PortalFooter(onFooterClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(cardPadding)
            .fillMaxWidth()
            .clickable {
                onFooterClick()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.sg_hub_footer_text)
        )
        Spacer(modifier = Modifier.width(5.dp))
        // Only this second text carries the link colour, marking the call to action within the
        // centred row.
        Text(
            text = stringResource(id = R.string.sg_hub_footer_cta),
            color = Theme.colorScheme.linkColor
        )
    }
}
