/*
 * Renders the cancellable-withdrawal screen from the view model's content state: a loading
 * spinner, an error with retry, or a list of withdrawal cards. GPayContent picks the branch. A
 * non-empty list goes to GPayList and an empty one to EmptyPlaceholder. Each card's button passes
 * that row's transactionId back to the view model's onGPay, and the error view's retry calls
 * viewModel.retry.
 */
@file:JvmName("GPayScreens")

package app.cashier.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cashier.options.CancellableWithdrawalsRowItemModel
import app.cashier.options.ViewState
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import app.textfield.Text
import app.textfield.renderString
import app.ui.button.ButtonPaddings
import app.ui.button.SecondaryTextButton
import app.ui.widgets.ContentScaffold
import app.ui.widgets.SadCloudError
import app.ui.widgets.SpacerLarge
import app.ui.widgets.SpacerMedium
import app.ui.widgets.SpacerSmall
import com.evdavio.feature.cashier.ui.viewmodel.CancellableWithdrawalViewModel

@Composable
fun GPayContent(viewModel: CancellableWithdrawalViewModel) {
    // The themed background and 16dp padding wrap every state, and children are pinned to the top
    // centre, so the list starts at the top.
    Box(
        modifier = Modifier
            .background(
                LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor()
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Reading value here subscribes this scope to content, so each new ViewState that is
        // emitted recomposes the branch below.
        val viewState = viewModel.content.collectAsState().value
        // Any ViewState other than these three draws nothing inside the box.
        when (viewState) {
            is ViewState.Loading -> LoadingIndicator()
            is ViewState.Content -> GPayListOrEmpty(
                models = viewState.list,
                onItemClick = viewModel::onGPay,
            )

            is ViewState.Error -> ErrorState(viewState.message, viewModel::retry)
            else -> Unit
        }
    }
}

@Composable
fun EmptyPlaceholder() {
    ContentScaffold(
        modifier = Modifier.padding(8.dp)
    ) {
        with(this) {
            CancellableWithdrawalsEmpty()
        }
    }
}

@Composable
fun GPayList(
    models: List<CancellableWithdrawalsRowItemModel>,
    onItemClick: (String) -> Unit,
) {
    LazyColumn {
        // Each row model becomes one padded card. No key is given, so rows are identified by their
        // position in the list.
        items(
            items = models,
        ) { item ->
            ContentScaffold(
                modifier = Modifier.padding(8.dp),
            ) {
                GPayItem(item, onItemClick)
            }
        }
    }
}

@Composable
fun GPayItem(
    item: CancellableWithdrawalsRowItemModel,
    onItemClick: (String) -> Unit
) {
    // Card content is stacked and centred horizontally in this order: amount, data, title line,
    // then the cancel button.
    Column(
        modifier = Modifier.fillMaxWidth(1f).padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = item.money)
        SpacerMedium()
        item.data.renderString()
        SpacerSmall()
        // The title is the formatted string resource, with the row's name and transactionId filled
        // in as its two arguments, in that order.
        stringResource(R.string.cancellable_withdrawal_title, item.name, item.transactionId).renderString()
        SpacerLarge()
        SecondaryTextButton(
            text = stringResource(R.string.cancel_via_gpay),
            contentPadding = ButtonPaddings.largePadding,
            onClick = remember(onItemClick, item) { { onItemClick(item.transactionId) } }
        )
    }
}

@Composable
fun GPayListOrEmpty(models: List<CancellableWithdrawalsRowItemModel>, onItemClick: (String) -> Unit) {
    // An empty list shows the placeholder card instead of an empty LazyColumn.
    if (models.isEmpty()) {
        EmptyPlaceholder()
    } else {
        GPayList(models = models, onItemClick)
    }
}

@Composable
fun ErrorState(message: String?, onRetry: () -> Unit) {
    // The error view fills the available space and is centred, unlike the top-aligned loading and
    // list states.
    Box(
        modifier = Modifier.fillMaxSize(1f),
        contentAlignment = Alignment.Center,
    ) {
        SadCloudError(message = message, onRetry = onRetry)
    }
}

