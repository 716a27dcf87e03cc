/*
 * Keeps one shared lambda that renders FooterView as lazy item content.
 */
package app.shimmer

import account.ui.FooterView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ZoneFooterHolder {
    val footerComposable: @Composable LazyItemScope.() -> Unit = { FooterView() }
}
