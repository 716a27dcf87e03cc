/*
 * Renders a searchable country picker: the countries are sorted with the United States first,
 * filtered on each recomposition by the search text, then grouped under letter headers in a lazy
 * list. CountrySelectionScreen owns the query state and passes it to SearchField, whose clear
 * button resets it to empty. Tapping a CountryRow hands that country to onItemSelected. The bar,
 * rows and headers take their colors from the value factory in LocalValueFactoryHolder.
 */
package signup.country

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
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import app.signup.entities.SignUpCountryEntity
import signup.ui.CountryFlag
import app.textfield.SelectableTextField
import app.textfield.BodyText
import app.textfield.HeaderText
import app.theme2.LocalValueFactoryHolder

@Composable
fun CountrySelectionScreen(
    title: String,
    countries: List<SignUpCountryEntity>,
    modifier: Modifier = Modifier,
    selectedCountry: String = "",
    onBack: () -> Unit = {},
    onItemSelected: (SignUpCountryEntity) -> Unit
) {
    // The United States is listed first, the rest alphabetically
    val sortedCountries = remember {
        // compareBy orders false before true, so the entry with isoCode "US" (key false) leads and
        // everything else is ordered by description; e.g. Spain, United States, Austria becomes
        // United States, Austria, Spain. remember has no keys, so this sorts the list passed on
        // the first composition.
        countries.sortedWith(compareBy({ it.isoCode != "US" }, { it.description }))
    }

    // Survives recomposition; each change recomposes the screen and re-runs the filter, which is a
    // case-sensitive substring test on isoCode or description, so "Spa" matches Spain but "spa"
    // does not.
    val searchQuery = remember { mutableStateOf("") }

    // A blank query keeps every country
    val filteredCountries = sortedCountries.filter { country ->
        searchQuery.value.isBlank() ||
            country.isoCode.contains(searchQuery.value) ||
            country.description.contains(searchQuery.value)
    }

    Scaffold(
        modifier = modifier,
        topBar = { TopBar(title = title, onBack = onBack) },
        containerColor = LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor()
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // The hint serves as both label and placeholder, and every keystroke is written
            // straight into searchQuery.
            SearchField(
                query = searchQuery.value,
                hint = "Search",
                onQueryChange = { searchQuery.value = it }
            )
            LazyColumn {
                // groupBy keeps keys in order of first appearance, so the group for the US entry's
                // first letter comes first and gathers every country sharing that letter, while
                // the other groups follow the sorted order. A country with an empty description
                // falls under a blank ' ' header.
                filteredCountries.groupBy { it.description.firstOrNull() ?: ' ' }.forEach { (letter, group) ->
                    item {
                        // One header item per group; LetterHeader uppercases the letter.
                        LetterHeader(Modifier.padding(horizontal = 16.dp), letter)
                    }
                    // clickable is applied before CountryRow adds its padding, so the padded area
                    // is tappable too.
                    items(group) { country ->
                        CountryRow(
                            modifier = Modifier.clickable { onItemSelected(country) },
                            title = country.isoCode,
                            subtitle = country.description
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: String, onBack: () -> Unit) {
    // Read once per composition: surfacePrimary fills the bar and headerContent colors the title.
    val colors = LocalValueFactoryHolder.localValueFactory.current

    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = { BackButton(onBack) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colors.surfacePrimary.asColor(),
            titleContentColor = colors.headerContent.asColor()
        )
    )
}

@Composable
fun BackButton(onBack: () -> Unit) {
    IconButton(
        onClick = { onBack() },
        modifier = Modifier.testTag("bvTopAppBarTestTags_backButton")
    ) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

@Composable
fun CountryRow(modifier: Modifier, title: String, subtitle: String) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The flag is looked up from the ISO code received as title; only the subtitle is shown as
        // text.
        CountryFlag(isoCode = title)
        BodyText(
            text = subtitle,
            color = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor()
        )
    }
}

@Composable
fun LetterHeader(modifier: Modifier, letter: Char) {
    HeaderText(
        text = letter.toString().uppercase(),
        modifier = modifier,
        color = LocalValueFactoryHolder.localValueFactory.current.marketHeaderContent.asColor()
    )
}

@Composable
fun ClearSearchButton(onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.size(24.dp)) {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
}

@Composable
fun SearchField(query: String, hint: String, onQueryChange: (String) -> Unit) {
    SelectableTextField(
        modifier = Modifier, label = hint,
        value = query,
        placeholder = hint,
        leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
        trailingIcon = {
            if (query.isNotEmpty()) {
                // Clearing goes through onQueryChange, so the caller's query becomes empty and
                // this button is gone on the next composition.
                ClearSearchButton(onClick = { onQueryChange("") })
            }
        },
        onValueChange = { onQueryChange(it) }
    )
}
