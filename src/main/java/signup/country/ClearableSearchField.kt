/*
 * Composable content for the search field's trailing slot. When the query is non-empty, it shows a
 * navigation icon whose click runs a SelectionAction built from onValueChange. When the query is
 * empty, nothing is drawn.
 */
package signup.country

import androidx.compose.runtime.Composer
import signup.ui.SelectionAction

internal class ClearableSearchField(
    val query: String,
    val onValueChange: (String) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else if (query.length > 0) {
            composer.K(1584654029)
            val onValueChange = onValueChange
            val callbackChanged = composer.J(onValueChange)
            var onclicklistener = composer.v()
            // A new SelectionAction is created and stored with composer.n only when
            // callbackChanged is true or the stored value equals the empty marker; otherwise the
            // value from composer.v() is passed on unchanged.
            if (callbackChanged || onclicklistener == Composer.a.getEmpty()) {
                onclicklistener = SelectionAction(onValueChange, 1)
                composer.n(onclicklistener)
            }
            composer.E()
            CountrySelectionComponents.NavigationIcon(0, composer, onclicklistener as () -> Unit)
        }
    }
}
