/*
 * Holds the shared secondary button row content as the footer's help button content.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ContactUsFooterLambdas {
  val helpButtonContent: @Composable RowScope.() -> Unit = secondaryButtonContent
}
