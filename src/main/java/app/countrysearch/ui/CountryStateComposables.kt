/*
 * Builds the country-state picker UI. CountryStateSelector keeps the search text in remembered
 * state and filters the given states by it on every recomposition. It hands the filtered list, the
 * full list and the mutable search state to SearchScreenContent inside a Scaffold whose top bar is
 * CountryStateTopBar. The other composables are building blocks: a clickable row that reports a
 * state code, an uppercase letter header, a close-icon back button, a search field and a small
 * clear button. Their colors are read from LocalValueFactoryHolder's current factory when they
 * compose.
 */
package app.countrysearch.ui

import app.theme3.asColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.signup.entities.SignUpCountryStateEntity
import app.textfield.HeaderText
import app.textfield.LabelText
import app.textfield.OutlinedTextFieldWithDefaults
import app.theme2.LocalValueFactoryHolder
import java.util.Locale

/**
 * Each row reports its stateCode to onClick, not the name it displays.
 */
@Composable
fun CountryStateItem(
    modifier: Modifier,
    stateCode: String,
    name: String,
    onClick: (String) -> Unit
) {
    // clickable comes before padding, so taps on the padded area around the label also count.
    Row(
        modifier = modifier
            .clickable { onClick(stateCode) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        LabelText(
            text = name,
            color = LocalValueFactoryHolder.localValueFactory.current.onSurfacePrimary.asColor()
        )
    }
}

@Composable
fun LetterHeader(modifier: Modifier, letter: Char) {
    // Locale.ROOT keeps the uppercase mapping independent of the device language, so a lowercase i
    // never turns into a dotted capital.
    HeaderText(
        text = letter.toString().uppercase(Locale.ROOT),
        modifier = modifier,
        color = LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor()
    )
}

@Composable
fun TopAppBarBackButton(onClick: () -> Unit) {
    IconButton(
        onClick = { onClick() },
        modifier = Modifier.testTag("bvTopAppBarTestTags_backButton")
    ) {
        // The icon has no content description of its own, and tests locate the button by its test
        // tag instead.
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
fun SearchField(query: String, label: String, onQueryChange: (String) -> Unit) {
    // The field is fully controlled: it shows query as given, and each edit goes back through
    // onQueryChange, which the trailing SearchSuggestions also receives.
    OutlinedTextFieldWithDefaults(
        text = query,
        onValueChange = onQueryChange,
        labelText = label,
        leadingContent = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
        trailingContent = {
            SearchSuggestions(query, onQueryChange)
        }
    )
}

@Composable
fun CloseIconButton(onClick: () -> Unit) {
    // Fixes the button at 24dp square.
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(24.dp)
    ) {
        Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
    }
}

@Composable
fun CountryStateSelector(
    modifier: Modifier = Modifier,
    query: String = "",
    states: List<SignUpCountryStateEntity>,
    onDismiss: () -> Unit = {},
    onItemSelected: (String) -> Unit
) {
    // remember keeps the search text across recompositions, and any write to it recomposes this
    // function and reruns the filter.
    val searchValue = remember { mutableStateOf("") }

    // A blank search keeps every state
    val filteredStates = states.filter {
        val search = searchValue.value
        // Matching is a case-sensitive substring test on either field: for isoCode "CA" and
        // description "California", the search "Cal" matches but "cal" does not.
        search.isBlank() || it.isoCode.contains(search) || it.description.contains(search)
    }

    Scaffold(
        modifier = modifier,
        topBar = { CountryStateTopBar(onDismiss) },
        containerColor = LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor()
    ) {
        // The filtered result is copied into an ArrayList. The unfiltered states and the search
        // state go along too, so the content can both read and change the search.
        SearchScreenContent(it, query, ArrayList(filteredStates), states, onItemSelected, searchValue)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryStateTopBar(
    onBackClick: () -> Unit
) {
    TopAppBar(
        title = { StatusText() },
        navigationIcon = {
            TopAppBarBackButton(onBackClick)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = LocalValueFactoryHolder.localValueFactory.current.surfacePrimary.asColor(),
            titleContentColor = LocalValueFactoryHolder.localValueFactory.current.headerContent.asColor()
        )
    )
}
