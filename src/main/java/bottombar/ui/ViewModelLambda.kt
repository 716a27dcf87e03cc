/*
 * Adapts a two-argument view model creator into a one-argument function of creation extras alone,
 * filling the first argument from the result provider.
 */
package bottombar.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.evdavio.di.AppComponent2 as AppComponent
import app.session2.ResultProvider

class ViewModelLambda<T : ViewModel>(
    val provider: ResultProvider,
    val creator: (AppComponent, CreationExtras) -> T
) : (CreationExtras) -> T {
    /**
     * provider.result is read on every call, not when this object is built.
     */
    override fun invoke(extras: CreationExtras): T {
        return creator(provider.result, extras)
    }
}
