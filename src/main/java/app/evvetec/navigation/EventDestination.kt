package app.evvetec.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.rx.ActionFunction

/** The `event/{eventLink}` destination: the event screen of the link, whose up action is [navigateUp]. */
fun NavGraphBuilder.eventDestination(navigateUp: ActionFunction) {
    composable("event/{eventLink}") { EventLinkDestination(navigateUp)(this, it) }
}
