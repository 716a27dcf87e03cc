/*
 * Trailing slot of the search field that shows a close icon only while the query has text.
 */
package app.compose.sections

import androidx.compose.runtime.Composer
import com.evdavio.feature.sow.ui.SowFlagSupplier

internal class SearchClearButton(
    val query: String,
    val onQueryChange: (String) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (query.length > 0) {
            composer.K(-456996906)
            // The click handler is keyed on onQueryChange alone. The query text is not passed into
            // it, so typing does not rebuild it.
            val invalid = composer.changed(onQueryChange)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = SowFlagSupplier(
                    onQueryChange,
                    1
                )
                composer.updateRememberedValue(onClick)
            }
            composer.E()
            CloseIcon(0, composer, onClick as () -> Unit)
        }
    }
}
