/*
 * Builds a view model by handing the owner's current result and the creation extras to the given
 * factory.
 */
package app.ui.offers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.evdavio.di.AppComponent2
import app.session2.ResultProvider

class ViewModelCreator(
    private val owner: ResultProvider,
    private val factory: Function2<AppComponent2, CreationExtras, ViewModel>
) : Function1<CreationExtras, ViewModel> {
    override fun invoke(extras: CreationExtras): ViewModel {
        // The result is read on each call rather than at construction, so the latest value is
        // used.
        val response = owner.result
        return factory(response, extras)
    }
}
