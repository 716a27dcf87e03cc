/*
 * Shows a wallet balance screen driven by a WalletListViewModel. BalanceScreen gets the view model
 * from the application's view-model component, collects its state, and passes that state with
 * three view-model callbacks to BalanceContent. BalanceContent holds no view model: it wraps the
 * body in ThemedContainer and a swipe-to-refresh box whose indicator follows state.isLoading, and
 * lets RefreshBoxContent choose the body.
 */
package app.compose2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.ViewModelComponent
import app.offers.state.WalletListArguments
import app.offers.state.WalletListViewState
import offers.ui.viewmodel.WalletListViewModel
import app.ui.widgets.SwipeToRefreshBox
import app.ui.widgets.ThemedContainer
import com.evdavio.core.di.component.DaggerViewModelComponentProvider

@Composable
fun BalanceScreen(
    args: WalletListArguments
) {
    // The CreationExtras argument is ignored, and args is captured from the composable's
    // parameter.
    val factory: (ViewModelComponent, CreationExtras) -> WalletListViewModel = { component, _ ->
        // Refreshed once before it is returned, as the compiled form of this lambda (ViewModelCreator) does.
        component.walletListViewModelFactory().create(args).also { it.onRefresh() }
    }
    // The view model is built through the view-model component that the application provides
    val componentProvider = LocalContext.current.applicationContext as DaggerViewModelComponentProvider
    // The initializer runs only when no WalletListViewModel is stored yet for the current owner.
    // So the factory and its refresh run once per owner, not on every recomposition, and a later
    // change of args does not rebuild the view model.
    val viewModel: WalletListViewModel = viewModel {
        factory(componentProvider.viewModelComponent(), this)
    }

    // Recomposes whenever the view model's StateFlow emits a new state.
    val state by viewModel.state.collectAsState()

    BalanceContent(
        state = state,
        onRefresh = { viewModel.onRefresh() },
        onBackToPlay = { viewModel.onBackToPlay() },
        onNavigateToAllWallets = { viewModel.onNavigateToAllWallets() }
    )
}

@Composable
fun BalanceContent(
    state: WalletListViewState,
    onRefresh: () -> Unit,
    onBackToPlay: () -> Unit,
    onNavigateToAllWallets: () -> Unit
) {
    ThemedContainer {
        SwipeToRefreshBox(
            modifier = Modifier
                .padding(top = 52.dp)
                .fillMaxSize(),
            refreshing = state.isLoading,
            onRefresh = onRefresh,
            indicatorOffset = dimensionResource(2131166624)
        ) {
            // RefreshBoxContent uses loadingAction for both the retry content and the error
            // banner. It passes errorAction to WalletScreen's click and itemAction to the sync
            // click of the missing-default-wallet section.
            RefreshBoxContent(
                state = state,
                loadingAction = onRefresh,
                errorAction =  onBackToPlay,
                itemAction = onNavigateToAllWallets
            )
        }

    }
}
