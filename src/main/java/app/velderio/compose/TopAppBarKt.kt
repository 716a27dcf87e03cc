/*
 * Holds placeholder top bar state and translations, plus a Scaffold wrapper with a fixed container
 * color.
 */
package app.velderio.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.home.topappbar.HomeTopAppBarTranslations
import app.home.topappbar.HomeTopAppBarUiState

/**
 * Created once as top-level values; every field is empty, false or zero.
 */
val placeholder = HomeTopAppBarUiState(
    title = "",
    userName = "",
    isUserBalanceVisible = false,
    hasReferAFriend = false,
    accountCurrencySymbol = 0,
    hasAccountsMenu = false,
)
val placeholderProvider = HomeTopAppBarTranslations()

@Composable
fun TopAppBar(
    topAppBar: @Composable () -> Unit,
    modifier: Modifier,
    content: @Composable (PaddingValues) -> Unit
) {
    // Scaffold passes content the padding that keeps it clear of the top bar, and the content must
    // apply it.
    Scaffold(
        modifier = modifier,
        topBar = topAppBar,
        containerColor = Color(0xFFF4F5F5),
        content = content
    )
}
