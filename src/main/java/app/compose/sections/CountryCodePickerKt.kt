/*
 * Builds a full-screen country code picker in Compose. CountryCodeList keeps the search text in
 * remembered state, filters the given items by it, and shows a Scaffold with a back-button top
 * bar, a search field and a lazy list of rows. Typing in SearchField writes back into that state,
 * which recomposes the list with a new filter. Tapping a row passes its item to onItemSelected.
 * Colors are read from LocalValueFactoryHolder's current value.
 */
@file:JvmName("CountryCodePickerKt")

package app.compose.sections

import app.theme3.asColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.textfield.AnnotatedText
import app.textfield.OutlinedTextFieldWithDefaults
import app.textfield.StyledText
import app.textfield.Text as TextComposable
import app.theme2.LocalValueFactoryHolder
import signup.ui.CountryFlag

/**
 * Lays out the flag, title and subtitle left to right, 8dp apart. The caller's modifier gets the
 * padding, so a clickable modifier covers the padded area too.
 */
@Composable
fun TitleWithSubtitle(
    isoCode: String,
    title: String,
    subtitle: String,
    modifier: Modifier
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This end padding adds to the Row's 8dp spacing, so the gap between the flag and the
        // title is 16dp.
        CountryFlag(
            modifier = Modifier.padding(end = 8.dp),
            isoCode = isoCode
        )
        TextComposable(
            text = title,
            color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor()
        )
        AnnotatedText(
            text = subtitle,
            color = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor()
        )
    }
}

@Composable
fun LetterIcon(
    modifier: Modifier,
    letter: Char
) {
    // The letter is converted to a String before uppercasing, so 'b' is shown as "B".
    StyledText(
        text = letter.toString().uppercase(),
        modifier = modifier,
        color = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor()
    )
}

@Composable
fun BackButton(
    onBack: () -> Unit
) {
    // The test tag lets UI tests find the back button. The icon has no content description.
    IconButton(
        onClick = { onBack() },
        modifier = Modifier.testTag("bvTopAppBarTestTags_backButton")
    ) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
}

@Composable
fun SearchField(
    query: String,
    label: String,
    onQueryChange: (String) -> Unit
) {
    OutlinedTextFieldWithDefaults(
        text = query,
        labelText = label,
        leadingContent = {
            Icon(Icons.Filled.Search, contentDescription = null)
        },
        trailingContent = {
            // Offer a way to clear the query once something was typed
            if (query.isNotEmpty()) {
                // Clearing goes through onQueryChange with an empty string, so the owner's state
                // resets the text. The button shows only while the query is non-empty.
                SearchClearButton(onClick = { onQueryChange("") })
            }
        },
        onValueChange = { onQueryChange(it) }
    )
}

@Composable
fun SearchClearButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(24.dp)
    ) {
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
internal fun CountryCodeList(
    countryCodes: List<CountryCodeSelectorItem>,
    modifier: Modifier = Modifier,
    searchLabel: String = "",
    onBackPressed: () -> Unit = {},
    onItemSelected: (CountryCodeSelectorItem) -> Unit
) {
    // Plain remember keeps the query only while this composable stays in composition. The filter
    // below runs again on every recomposition. A blank query keeps every item. Otherwise an item
    // matches when the lowercased query is a substring of its lowercased isoCode or displayName;
    // for example, "de" matches isoCode "DE" and also displayName "Sweden".
    val searchQuery = remember { mutableStateOf("") }

    // Filter items based on the search text
    val filteredItems = countryCodes.filter { item ->
        searchQuery.value.isBlank() ||
                item.isoCode.lowercase().contains(searchQuery.value.lowercase()) ||
                item.displayName.lowercase().contains(searchQuery.value.lowercase())
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(onBackPressed)
        },
        containerColor = LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor()
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            SearchField(
                query = searchQuery.value,
                label = searchLabel,
                onQueryChange = { searchQuery.value = it }
            )
            LazyColumn {
                // Each row shows the display name as its title and the ISO code both as the flag
                // key and as the subtitle. A tap passes the whole item to onItemSelected.
                items(filteredItems) { item ->
                    TitleWithSubtitle(
                        isoCode = item.isoCode,
                        title = item.displayName,
                        subtitle = item.isoCode,
                        modifier = Modifier.clickable { onItemSelected(item) }
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(onBack: () -> Unit) {
    // The theme value is read once and used for both bar colors.
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current
    // The title text is fixed as "Country code". Copying the default colors overrides only the
    // container and title colors and keeps the rest.
    TopAppBar(
        title = { Text("Country code") },
        navigationIcon = {
            BackButton(onBack)
        },
        colors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = colorScheme.surfacePrimary.asColor(),
            titleContentColor = colorScheme.onSurfacePrimary.asColor()
        )
    )
}
