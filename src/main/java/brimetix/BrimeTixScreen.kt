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
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun BrimeTixScreen(
        state: BrimeTixViewModel.UiState,
        title: String,
        onQueryChanged: (String) -> Unit,
        onItemSelected: (BrimeTixItem) -> Unit,
        modifier: Modifier = Modifier,
        contentTitle: String?,
        onBackClick: () -> Unit = {}
) {
    // The scaffold's inset padding is applied first, then a fixed 16dp content padding.
    BvScaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                        title = title,
                        onBackClick = onBackClick)
            },
            containerColor = BasicTheme.colorScheme.screenBackgroundColor) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).padding(16.dp)) {
            // The sticky header keeps the search bar pinned while the results scroll under it.
            stickyHeader {
                SearchBar(query = state.query, title = contentTitle, onQueryChanged = onQueryChanged)
            }
            item { Spacer(modifier = Modifier.height(32.dp)) }
            items(state.results) { item ->
                BrimeTixItemRow(
                        item = item,
                        modifier = modifier,
                        onItemSelected = onItemSelected)
            }
        }
    }
}

@Composable
private fun SearchBar(query: String,
                      title: String?,
                      onQueryChanged: (String) -> Unit) {
    // The caller owns the query text. Each edit is only reported through onQueryChanged and shows
    // once state.query changes.
    BvTextField(
        value = query,
        placeholder = title,
        leadingIcon = {
            Icon(
                    painter = painterResource(id = R.drawable.magnifying_glass),
                    contentDescription = null)
        },
        trailingIcon = {
            if (query.isNotEmpty()) {
                // Clearing goes through the same callback as typing, with an empty query.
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
    IconButton(
            onClick = { onClick() },
            modifier = Modifier.testTag(BvTopAppBarTestTags.backButton)) {
        Icon(painter = painterResource(id = R.drawable.icon_close), contentDescription = null)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(title: String, onBackClick: () -> Unit) {
    // Here the title is a composable lambda, so this call resolves to Material3 TopAppBar and not
    // to this wrapper.
    TopAppBar(
            title = {
                Text(
                    text = title,
                    color = BasicTheme.colorScheme.searchViewHeaderTextColor
                )
            },
            navigationIcon = { BackButton(onBackClick) },
            colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = BasicTheme.colorScheme.topBarBackgroundColor,
                    scrolledContainerColor = BasicTheme.colorScheme.topBarScrolledBackgroundColor))
}
