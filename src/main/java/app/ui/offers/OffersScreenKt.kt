/*
 * Builds the offers screen and connects it to its view model. OffersRoute gets an
 * OfferListViewModel through an initializer that passes the application's component and the
 * creation extras to OffersViewModelFactory. It collects the view model's state and registers a
 * ResumeRefreshObserver on the current lifecycle. It then hands remembered view model callbacks to
 * OffersContent, which wraps OffersScreen in ThemedContainer. OffersList lays out a banner, a
 * pinned filter bar and keyed offer rows.
 */
package app.ui.offers

import app.theme3.asColor
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdavio.feature.offers.data.model.Offer
import com.evdavio.feature.offers.data.model.OfferFilter
import app.session2.ResultProvider
import offers2.OfferList
import app.offers.state.NavTarget
import app.offers.state.OfferListArguments
import app.offers.state.OfferListViewState
import offers.ui.viewmodel.OfferListViewModel
import app.theme2.LocalValueFactoryHolder
import app.ui.widgets.ThemedContainer

@Composable
internal fun OffersContent(state: OfferListViewState, onRetry: () -> Unit, onFilterChange: (OfferFilter) -> Unit, onOfferClick: (Offer) -> Unit, onItemAction: (NavTarget) -> Unit) {
    ThemedContainer {
        OffersScreen(state, onRetry, onFilterChange, onOfferClick, onItemAction)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun OffersList(offerList: OfferList, onFilterChange: (OfferFilter) -> Unit, onOfferClick: (Offer) -> Unit, onItemAction: (NavTarget) -> Unit) {
    // The background colour is read from the theme's current value factory on each composition.
    LazyColumn(modifier = Modifier.fillMaxSize().background(LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor())) {
        item {
            // The banner is an ordinary item, so it scrolls away and the filter header then pins
            // to the top.
            BannerSection(offerList.banner, onItemAction)
        }
        // The sticky header keeps the filter bar visible while the offers scroll beneath it.
        stickyHeader {
            FilterBar(Modifier.fillMaxWidth(), offerList.filters, onFilterChange)
        }
        // Keying rows by id keeps each row's state tied to its offer across reorders. LazyColumn
        // rejects duplicate keys, so offer ids must be unique.
        items(offerList.offers, key = Offer::id) { offer ->
            showOffer(Modifier.fillMaxWidth(), offer, onOfferClick)
        }
    }
}

@Composable
internal fun OffersRoute(args: OfferListArguments) {
    // The factory is rebuilt only when the arguments change.
    val viewModelFactory = remember(args) {
        OffersViewModelFactory(args)
    }
    // The application object supplies the component the view model is built from.
    val resultProvider = LocalContext.current.applicationContext as ResultProvider
    // Composing this route without a ViewModelStoreOwner in scope fails here with this message.
    val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // The lambda runs only when the store has no OfferListViewModel yet. It therefore reads the
    // component at creation time, not on every composition.
    val initializer: CreationExtras.() -> OfferListViewModel = remember(resultProvider, viewModelFactory) {
        {
            val velderioComponent = resultProvider.result
            viewModelFactory.invoke(velderioComponent, this)
        }
    }
    val viewModelFactoryBuilder = InitializerViewModelFactoryBuilder().apply {
        addInitializer(OfferListViewModel::class, initializer)
    }
    val creationCallback = viewModelFactoryBuilder.build()
    // Uses the owner's default creation extras when it offers them, otherwise empty extras.
    val factory = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    // With a null key the store holds one instance per class. Later compositions get the same view
    // model back, and the initializer is not called again.
    val viewModel = viewModel(OfferListViewModel::class, viewModelStoreOwner, null, creationCallback, factory)
    // State is collected only while the lifecycle is at least STARTED, and `state` recomposes the
    // screen on each emission.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Observes the screen's lifecycle for as long as the owner stays the same.
    DisposableEffect(lifecycleOwner) {
        val observer = ResumeRefreshObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Returning the handle as the effect result removes the observer when the owner changes or
        // the route leaves composition. Without it, observers would pile up on the lifecycle.
        LifecycleObserverHandle(lifecycleOwner, observer)
    }
    // The remembered method references keep the same identity across recompositions, so child
    // composables do not see new lambdas each time.
    val onRetry = remember(viewModel) {
        viewModel::onRefresh
    }
    val onFilterChange = remember(viewModel) {
        viewModel::onFilterSelected
    }
    val onOfferClick = remember(viewModel) {
        viewModel::onOfferSelected
    }
    val onItemAction = remember(viewModel) {
        viewModel::onBannerSelected
    }
    OffersContent(state, onRetry, onFilterChange, onOfferClick, onItemAction)
}
