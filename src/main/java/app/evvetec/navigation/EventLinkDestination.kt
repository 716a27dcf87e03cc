/*
 * Navigation destination content that reads the event link from the back-stack arguments and shows
 * the full-size event screen for it.
 */
package app.evvetec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.eventdetail.EventScreen
import app.rx.ActionFunction

/**
 * `event/{eventLink}` destination content: shows the event screen for the `eventLink` argument.
 */
internal class EventLinkDestination(
    private val linkHandler: ActionFunction,
) {
    @Composable
    operator fun invoke(composableScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Both non-null assertions throw if the entry has no arguments bundle or the bundle lacks
        // an eventLink string.
        val eventLink = backStackEntry.arguments!!.getString("eventLink")!!
        // The injected handler is used as the event screen's navigate-up action.
        EventScreen(
            eventLink = eventLink,
            navigateUp = linkHandler,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
