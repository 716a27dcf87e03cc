/*
 * Holds two composable lambdas: one shows SportNavHost, and the other wraps that same route lambda
 * in ThemedContainer.
 */
package app.compose.icons

import androidx.compose.runtime.Composable
import app.ui.widgets.ThemedContainer

object ComposableSingletons {
  val routeComposable: @Composable () -> Unit =
    {
        SportNavHost()
    }

  val scaffoldComposable: @Composable () -> Unit =
    {
        ThemedContainer {
            routeComposable()
        }
    }
}
