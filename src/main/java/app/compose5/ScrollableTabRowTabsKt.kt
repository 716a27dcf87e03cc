/*
 * Composes a list of tab items and gives each one its position through a composition local, so a
 * tab modifier can find its width slot without being passed an index.
 */
package app.compose5

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalDensity

// Index of the tab being composed inside tabs(); read by tabModifier when no index is given
val tabKeys: ProvidableCompositionLocal<Int> = compositionLocalOf(structuralEqualityPolicy()) { -1 }

@SuppressLint("ComposableNaming")
@Composable
fun ScrollableBvTabRowScope.tabs(tabs: List<Any?>, itemContent: @Composable TabScope.(Any?) -> Unit) {
    // One TabScopeImpl is shared by every item; only the provided index differs between them.
    val tabScopeImpl = TabScopeImpl(LocalDensity.current, tabWidths)
    tabs.forEachIndexed { index, tab ->
        CompositionLocalProvider(tabKeys provides index) {
            itemContent(tabScopeImpl, tab)
        }
    }
}
