package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Sets a value on the node that [composer] is emitting, as a layout's update block does. */
object ComposeUpdater {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }
}
