/*
 * Sticky header item that shows SearchField bound to the text held in letterState, together with
 * the query.
 */
package app.compose.sections

import androidx.compose.runtime.Composer
import casino.dao.LambdaDispatcher
import lazylist.LazyItemScope
import androidx.compose.runtime.MutableState

internal class StickyLetterHeaderContent(
    val letterState: MutableState<String>,
    val query: String
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int): Unit {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The state is read during composition, so any write to letterState recomposes this
            // header with the new text.
            val value = letterState.value
            composer.K(-611194441)
            var onValueChange = composer.rememberedValue()
            // No keys are checked, so the change handler is created once. It keeps the letterState
            // it was given for the life of this composition.
            if (onValueChange === Composer.Empty) {
                onValueChange = LambdaDispatcher(letterState, 10)
                composer.updateRememberedValue(onValueChange)
            }
            composer.E()
            SearchField(
                384,
                composer,
                value,
                query,
                onValueChange as (String) -> Unit
            )
        }
    }
}
