/*
 * Holds a lazy list item lambda that renders the shared Footer.
 */
package offers.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.Footer

internal object OfferDetailsComposables {

    val footerItem: @Composable LazyItemScope.() -> Unit = {
        Footer.render()
    }
}
