/*
 * Compose screen for searching and picking an entry from a result list. BrimeTixDestination reads
 * navigation arguments into the view model, collects its state and passes it to BrimeTixScreen.
 * BrimeTixScreen draws a top bar, a pinned search field and one list entry per result. Typing and
 * item taps go back to the view model through its onQueryChanged and onAddressItemClicked methods.
 * Once state reports a retrieved address, the destination hands that map to onResult.
 */
package brimetix

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.textfield.SelectableTextField
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

/**
 * Layout is driven entirely by state: query feeds the search field, and the size of results
 * decides how many entries follow.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun BrimeTixScreen(
        state: BrimeTixScreenViewModel.UiState,
        title: String,
        onQueryChanged: (String) -> Unit,
        onItemSelected: (BrimeTixItem) -> Unit,
        modifier: Modifier = Modifier,
        contentTitle: String?,
        onBackClick: () -> Unit = {}
) {
    Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                        title = title,
                        onBackClick = onBackClick)
            },
            containerColor = LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor()) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).padding(16.dp)) {
            // stickyHeader is an experimental foundation API, which is why the opt-in above is
            // needed; it keeps the search field pinned while the results scroll under it.
            stickyHeader {
                SearchBar(query = state.query, title = contentTitle, onQueryChanged = onQueryChanged)
            }
            item { Spacer(modifier = Modifier.height(32.dp)) }
            // Adds one entry per result, each given its index and the full list; with no results,
            // only the search field and the spacer show.
            items(state.results.size) { index ->
                AddressItemList(
                        index = index, items = state.results,
                        modifier = modifier,
                        onItemClick = onItemSelected)
            }
        }
    }
}

@Composable
private fun SearchBar(query: String,
                      title: String?,
                      onQueryChanged: (String) -> Unit) {
    // A null title gives an empty label and a null placeholder.
    SelectableTextField(
        modifier = Modifier, label = title.orEmpty(),
        value = query,
        placeholder = title,
        leadingIcon = {
            Icon(
                    painter = painterResource(id = R.drawable.magnifying_glass),
                    contentDescription = null)
        },
        trailingIcon = {
            if (query.isNotEmpty()) {
                ClearIconButton { onQueryChanged("") }
            }
        },
        onValueChange = { onQueryChanged(it) })
}

@Composable
private fun ClearIconButton(onClick: () -> Unit) {
    IconButton(
            onClick = onClick,
            modifier = Modifier.size(24.dp)) {
        Icon(painter = painterResource(id = R.drawable.circle_icon), contentDescription = null)
    }
}

@Composable
private fun BackButton(onClick: () -> Unit) {
    // The test tag lets UI tests find the back button; the icon has no content description.
    IconButton(
            onClick = { onClick() },
            modifier = Modifier.testTag("bvTopAppBarTestTags_backButton")) {
        Icon(painter = painterResource(id = R.drawable.icon_close), contentDescription = null)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopAppBar(title: String, onBackClick: () -> Unit) {
    // This call resolves to the Material3 TopAppBar, not this wrapper, because its composable
    // title, navigationIcon and colors arguments do not fit the wrapper's String and callback
    // parameters. The container and scrolled colors are the same, so the bar keeps one color when
    // content scrolls.
    TopAppBar(
            title = {
                Text(
                    text = title,
                    color = LocalValueFactoryHolder.localValueFactory.current.headerContent.asColor()
                )
            },
            navigationIcon = { BackButton(onBackClick) },
            colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor(),
                    scrolledContainerColor = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor()))
}

/**
 * Navigation entry point for the screen: the factory builds the view model, onResult receives the
 * retrieved address map, and onDone runs when back is pressed.
 */
class BrimeTixDestination(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val onResult: (Map<String, String>) -> Unit,
    private val onDone: () -> Unit,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Missing arguments fall back to empty strings, and both values are written into the view
        // model on every composition before its state is read.
        val registrationId = entry.arguments?.getString("registrationId") ?: ""
        val countryIso = entry.arguments?.getString("countryIso") ?: ""
        // viewModel returns the same instance across recompositions for the current
        // ViewModelStoreOwner, so the query and results persist.
        val viewModel = viewModel<BrimeTixScreenViewModel>(factory = viewModelFactory)
        viewModel.country = registrationId
        viewModel.locale = countryIso
        val uiState by viewModel.uiStateFlowReadOnly.collectAsState()

        // This check runs in an effect keyed on the flag and the address, so onResult is called
        // once for each retrieved address rather than on every recomposition.
        LaunchedEffect(uiState.hasAddressBeenRetrieved, uiState.retrievedAddress) {
            if (uiState.hasAddressBeenRetrieved) {
                onResult(uiState.retrievedAddress)
            }
        }
        BrimeTixScreen(
            title = "Address finder",
            state = uiState,
            onQueryChanged = viewModel::onQueryChanged,
            onItemSelected = viewModel::onAddressItemClicked,
            contentTitle = "Start typing your Address or Post Code",
            onBackClick = onDone,
        )
    }
}
