/*
 * Wraps a composable lambda so it can be invoked as an object.
 */
package app.lazylist

import androidx.compose.runtime.Composable

class ContentWrapper(val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        content()
    }
}
