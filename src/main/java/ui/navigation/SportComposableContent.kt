/*
 * Renders the competition-level screen for a navigation destination. It takes the sport id from
 * the back-stack entry's arguments and passes the shared repository and navigator through
 * unchanged.
 */
package ui.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.actions.TaggedInvoker
import app.callbacks5.ActionFunction
import app.content.ComposableContent4
import app.di4.CompetitionLevelScreen
import app.scope.ComposableScope
import androidx.compose.foundation.layout.fillMaxSize

class SportComposableContent(
    val repository: TaggedInvoker,
    val navigator: ActionFunction
) : ComposableContent4 {
    override fun invoke(scope: ComposableScope, entry: NavBackStackEntry, composer: Composer, changed: Int): Any {
        // Throws if the entry has no arguments, and Bundle.getLong gives 0 when sportId is
        // missing.
        val sportId: Long = entry.arguments!!.getLong("sportId")
        val modifier = Modifier.fillMaxSize(1.0F)
        CompetitionLevelScreen(sportId, repository, navigator, modifier, composer, 3072)
        return Unit
    }
}
