package app.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.clicks.MultiCaseFunction

/**
 * The graph builder is remembered per controller, so recomposition rebuilds it only when the
 * controller instance changes.
 */
@Composable
fun SportNavHost() {
    val navController = rememberNavController()
    // Case 8 of the shared function builds the navigation graph for this controller
    val navGraphBuilderBuilder = remember(navController) { MultiCaseFunction(navController, 8) }

    NavHost(
        navController = navController,
        startDestination = "sport/{sportId}",
        builder = navGraphBuilderBuilder
    )
}
