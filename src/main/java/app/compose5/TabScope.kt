/*
 * Lets tab content get a modifier that reports its width by index.
 */
package app.compose5

import androidx.compose.ui.Modifier

interface TabScope {
    fun tabModifier(modifier: Modifier.Companion, index: Int?): Modifier
}
