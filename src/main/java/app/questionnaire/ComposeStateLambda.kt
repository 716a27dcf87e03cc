/*
 * Holds one captured value and acts on its argument according to kind, so one class can serve as
 * several list and state callbacks.
 */
package app.questionnaire

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import entries.EntryKey
import entries.KeyedEntry

class ComposeStateLambda(
    private val captured: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {
    // Kind 0 gives the item content type, kind 1 stores a configuration copy, any other kind compares keys.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                (captured as java.util.ArrayList<*>).get((it as Number).toInt())
                // The element read here is dropped and null is returned, but an index outside the
                // list still throws.
                return null
            }
            1 -> {
                // The copy gives the stored state its own object, unaffected by later changes to
                // the one passed in.
                val configuration = Configuration(it as Configuration)
                (captured as MutableState<Configuration>).value = configuration
                return Unit
            }
            else -> return (it as KeyedEntry).key == captured as EntryKey
        }
    }
}
