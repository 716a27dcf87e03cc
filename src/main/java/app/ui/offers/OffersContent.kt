/*
 * Builds the Compose UI for a welcome-offers screen. OffersScreen gets its view model through the
 * application's component provider and collects its state. It then either calls its close callback
 * or passes the state and view-model callbacks to OffersScaffold, which wraps OffersScreenContent
 * in a themed container. OffersList renders a lazy column with a greeting title first, one card
 * per offer, and a deposit button last. Each offer card holds an opt-in button and a ribbon label
 * placed over its top end.
 */
@file:JvmName("OffersContent")

package app.ui.offers

import app.theme3.asColor
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import com.evdavio.feature.offers.data.model.Offer
import com.evdavio.feature.offers.ui.R
import app.ui.button.PrimaryTextButton
import cards.OfferCard
import offers2.WelcomeOfferList
import app.theme2.LocalValueFactoryHolder
import app.textfield.SecondaryText
import offers.ui.viewmodel.WelcomeOfferListViewModel
import app.offers.state.WelcomeOfferListViewState
import app.ui.widgets.ThemedContainer

@Composable
internal fun DepositWithoutBonusButton(
    onClick: () -> Unit
) {
    // The border and brand colors come from the value factory supplied by the composition local.
    val valueFactory = LocalValueFactoryHolder.localValueFactory.current
    // Modifier order matters here: the outer 8dp padding lies outside both the click area and the
    // border, so taps in that margin do nothing. The inner 16dp padding sits inside the border and
    // spaces the text from the outline.
    SecondaryText(
        text = stringResource(R.string.offer_detail_deposit_button),
        modifier = Modifier
            .testTag("offers_depositWithoutBonusButton")
            .fillMaxWidth()
            .padding(8.dp)
            .clickable(onClick = onClick)
            .border(1.dp, valueFactory.borderDefault.asColor(), RoundedCornerShape(8.dp))
            .padding(16.dp),
        color = valueFactory.brandPrimary.asColor(),
        textAlign = TextAlign.Center,
    )
}

@Composable
fun OfferListItem(
    offer: Offer,
    onClick: () -> Unit,
    onOptIn: () -> Unit
) {

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {

        // Only the card's top link and the ribbon's top and end links position these two children
        // within the full-width parent.
        val (cardRef, ribbonRef) = createRefs()
        // Clickable comes after the 8dp padding, so the padded margin around the card is not
        // tappable.
        OfferCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .constrainAs(cardRef) {
                    top.linkTo(parent.top)
                }
                .clickable(onClick = onClick),
            imageLink = offer.imageLink,
            contentDescription = "",
            backgroundColor = Color.Unspecified,
            contentColor = Color.Unspecified,
            badge = "",
            title = offer.title,
            summary = offer.summary,
            content = {
                PrimaryTextButton(
                    onClick = onOptIn,
                    text = stringResource(R.string.offers_optIn),
                    modifier = Modifier
                        .widthIn(min = 150.dp)
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
                )
            }
        )
        // The ribbon overlaps the card's top end corner
        RibbonLabel(
            modifier = Modifier.constrainAs(ribbonRef) {
                // The card's visible edge sits 8dp in from the parent because of its padding. The
                // ribbon's top is therefore 16dp below the card's top, and its end pokes 4dp past
                // the card's end edge.
                top.linkTo(parent.top, margin = 24.dp)
                end.linkTo(parent.end, margin = 4.dp)
            },
            text = offer.ribbon
        )
    }
}

@Composable
fun OffersTitle(
    greetingUserName: String,
    hasOffers: Boolean
) {
    // A blank or whitespace-only name renders nothing at all, not even the no-offers message.
    if (greetingUserName.isBlank()) return
    // With offers, the greeting takes only the user name. Without offers, the message is formatted
    // with the app name first and the user name second.
    val text = if (hasOffers) {
        stringResource(R.string.greetings_user, greetingUserName)
    } else {
        stringResource(R.string.no_offers, stringResource(R.string.app_name_common), greetingUserName)
    }

    SecondaryText(
        modifier = Modifier
            .testTag("offers_title")
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp),
        text = text,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun OffersScaffold(
    state: WelcomeOfferListViewState,
    onBack: () -> Unit,
    onChange: (Offer) -> Unit,
    onSubmit: (Offer) -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The callbacks are passed under different names: onSubmit becomes onOfferDismissed, onChange
    // becomes onOfferSelected, onBack becomes onRefresh, onCancel becomes onPrimaryAction, and
    // onConfirm becomes onSecondaryAction.
    ThemedContainer {
        OffersScreenContent(
            uiState = state,
            onOfferDismissed = onSubmit,
            onOfferSelected = onChange,
            onRefresh = onBack,
            onPrimaryAction = onCancel,
            onSecondaryAction = onConfirm
        )
    }
}

@Composable
internal fun OffersList(
    list: WelcomeOfferList,
    onOfferClick: (Offer) -> Unit,
    onOfferSecondary: (Offer) -> Unit,
    onDeposit: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor()),
    ) {
        // The title is passed whether any offers exist, so an empty list shows the no-offers text.
        item {
            OffersTitle(list.greetingUserName, list.offers.isNotEmpty())
        }
        // Keying by id ties item state to the offer rather than its position. Ids must be unique
        // within the list, because LazyColumn rejects duplicate keys.
        items(list.offers, key = Offer::id) { offer ->
            OfferListItem(offer, { onOfferClick(offer) }, { onOfferSecondary(offer) })
        }
        // The deposit button is always the last item, even when there are zero offers.
        item {
            DepositWithoutBonusButton(onDeposit)
        }
    }
}

@Composable
fun OffersScreen(onClose: () -> Unit) {
    val context: Context = LocalContext.current
    // This cast requires the application class to implement the provider; otherwise it throws
    // ClassCastException.
    val componentProvider = context.applicationContext as DaggerViewModelComponentProvider
    // The factory lambda runs only when no instance exists for the current ViewModelStoreOwner;
    // after that, the stored view model is reused.
    val viewModel: WelcomeOfferListViewModel = viewModel {
        componentProvider.offersViewModel()
    }
    // State collection pauses while the lifecycle is below STARTED.
    val state: WelcomeOfferListViewState by viewModel.state.collectAsStateWithLifecycle()

    // The screen closes itself instead of rendering once the state asks for it
    if (state.isCloseSelf) {
        // onClose is invoked during composition, so it runs on each recomposition that sees
        // isCloseSelf true.
        onClose()
    } else {
        // onChange, onCancel and onConfirm receive objects built from the view model where
        // function types are expected. onSubmit and onBack are bound method references.
        OffersScaffold(
            state = state,
            onChange = OfferSelectedReference(viewModel),
            onSubmit = viewModel::onOfferOptIn,
            onCancel = ResetStateRef(viewModel),
            onConfirm = SendEventRef(viewModel),
            onBack = viewModel::onRefresh,
        )
    }
}
