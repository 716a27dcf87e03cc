/*
 * Renders the cashier payment screen from a view model's UI state. CashierContent collects uiState
 * and picks one of three branches: a centered spinner while loading, an error with a retry
 * handler, or the payment list. ListOrEmpty shows a placeholder card for an empty list and
 * otherwise a card holding a lazy column. CardItem lays out one payment as an image, text and
 * clickable icons, with handlers built from the same kind of (ConfigurationPayment, PaymentAction)
 * callback. Handlers and the list builder are wrapped in remember and keyed on their inputs.
 */
package app.cashier.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cashier.model.ConfigurationPayment
import app.cashier.options.SolutionState
import app.offers.compose.ActionDispatcher
import app.textfield.BodyText
import app.theme2.LocalValueFactoryHolder
import app.ui.widgets.BvCard
import app.ui.widgets.ImageLoaders.glideImage
import app.ui.widgets.SadCloudError
import androidx.compose.material3.Icon
import app.cashier.ui2.TransactionComposables.transactionContentLambda
import app.theme3.asColor
import androidx.compose.foundation.lazy.LazyListScope
import com.evdavio.feature.cashier.ui.viewmodel.ManagePaymentViewModel

@Composable
fun ListOrEmpty(list: List<ConfigurationPayment>, function: (ConfigurationPayment, PaymentAction) -> Unit) = if (list.isEmpty())
    Placeholder()
else
    CardList(list, function)

/**
 * Loading state
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The box fills all available space, so the spinner sits in the middle of that area.
        CircularProgressIndicator(color = colorResource(2131107015))
    }
}

/**
 * Card shown when there are no payment entries.
 */
@Composable
fun Placeholder() {
    // Unlike the CardList card, this one fills the available size, so the empty state covers the
    // whole area; its body is the shared transactionContentLambda.
    BvCard(modifier = Modifier.padding(8.dp).fillMaxSize(), content = transactionContentLambda)
}

@Composable
fun CardList(list: List<ConfigurationPayment>, function: (ConfigurationPayment, PaymentAction) -> Unit) =
    BvCard(
        modifier = Modifier.padding(8.dp)
    ) {
        // Keyed on both list and function, so the LazyListScope builder is created again only when
        // either changes and is reused on other recompositions.
        val onItem = remember(list, function) {
            DispatchFunction1(0, list, function) as (LazyListScope) -> Unit
        }

        LazyColumn(content = onItem)
    }

@Composable
fun CardItem(payment: ConfigurationPayment, function: (ConfigurationPayment, PaymentAction) -> Unit) =
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // A null iconUrl becomes an empty string rather than skipping the image.
        glideImage(
            payment.iconUrl ?: "",
            Modifier.height(35.dp).width(60.dp).padding(8.dp)
        )
        // Weight 1 with fill true gives the text all remaining row width, pushing the icons to the
        // end of the row.
        BodyText(
            payment.displayText ?: "",
            Modifier.weight(1.0f, true).padding(8.dp),
        )

        // The first icon appears only when payment.data is non-null; the icon after it is always
        // shown.
        if (payment.data != null)
            Icon(
                painterResource(2131232079),
                stringResource(2132083375),
                Modifier.size(44.dp).padding(8.dp).clickable(
                    onClick = remember(function, payment) {
                        ActionFunction0(function, payment) as () -> Unit
                    }
                ),
            )
        Icon(
            painterResource(2131232545),
            stringResource(2132083360),
            Modifier.size(44.dp).padding(8.dp).clickable(
                onClick = remember(function, payment) {
                    PermissionAction(0, function, payment) as () -> Unit
                }
            ),
        )
    }

@Composable
fun ErrorMessage(
    message: String?,
    function: () -> Unit
) = Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = androidx.compose.ui.Alignment.Center
) {
    SadCloudError(
        onRetry = function,
        message = message
    )
}

@Composable
internal fun CashierContent(viewModel: ManagePaymentViewModel) {
    Box(
        modifier = Modifier.background(LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor()).padding(8.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // collectAsState subscribes to the state, so each new value triggers recomposition and a
        // fresh branch choice below.
        val value = viewModel.uiState.collectAsState().value
        when (value) {
            is SolutionState.LoadingState -> LoadingIndicator()

            is SolutionState.ErrorState -> {
                val message = value.message
                // Keyed only on viewModel, so the retry handler keeps the same instance while the
                // error message changes.
                val onClick = remember(viewModel) { FactoryLambda(viewModel, 0) as () -> Unit }
                ErrorMessage(message, onClick)
            }

            is SolutionState.ContentState -> {
                val list = value.list
                // Built once per view model and passed through ListOrEmpty, matching the callback
                // type those composables expect.
                val onItem = remember(viewModel) { ActionDispatcher(viewModel) as (ConfigurationPayment, PaymentAction) -> Unit }
                ListOrEmpty(list, onItem)
            }
        }
    }
}
