/*
 * Provides a second set of lazy list item lambdas that draw the same blocks: a screen, centered
 * banner text and the footer.
 */
package app.ui.offers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.Footer

// Shared content for the items of the offers list.
object ItemComposablesAlt {

    val screenItem: @Composable LazyItemScope.() -> Unit = {
        Screen()
    }

    val centeredBannerTextItem: @Composable LazyItemScope.() -> Unit = {
        CenteredBannerText()
    }

    /**
     * Same Screen content as screenItem, for another position in the list.
     */
    val secondScreenItem: @Composable LazyItemScope.() -> Unit = {
        Screen()
    }

    val footerItem: @Composable LazyItemScope.() -> Unit = {
        Footer.render()
    }
}
