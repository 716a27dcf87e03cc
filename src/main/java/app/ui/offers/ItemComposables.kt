/*
 * Holds composable lambdas for lazy list items, each drawing one fixed block: a screen, centered
 * banner text, or the footer.
 */
package app.ui.offers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.Footer

// Shared content for the items of the offers list.
object ItemComposables {

    val screenItem: @Composable LazyItemScope.() -> Unit = {
        Screen()
    }

    val centeredBannerTextItem: @Composable LazyItemScope.() -> Unit = {
        CenteredBannerText()
    }

    /**
     * Draws the same Screen content as screenItem, for a second list position.
     */
    val secondScreenItem: @Composable LazyItemScope.() -> Unit = {
        Screen()
    }

    val footerItem: @Composable LazyItemScope.() -> Unit = {
        Footer.render()
    }
}
