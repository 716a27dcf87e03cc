/*
 * Builds one object per get(), chosen by featureId. Id 0 wraps the delegate's ClipboardWriter in a
 * CopyLinkHolder. Id 1 returns the delegate's SowNavigator, and id 2 wraps a HomeViewModel in
 * CasinoHomeViewModel. Any other id returns a CtcRepositoryImpl2. Each call asks the delegate
 * again.
 */
package sharing

import dagger.internal.Factory
import app.jalvedor.di2.ServiceFactory2
import app.casino.factory.CasinoHomeViewModelFactory
import app.di.factories.AccountWidgetFactory
import app.di.ApiServiceFactory
import app.share.ClipboardWriter
import torvedor.SowNavigator
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeViewModel
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import renbelor.repository.CtcRepositoryImpl2

class FeatureFactory(
    private val delegate: Factory<*>,
    private val featureId: Int,
) : Factory<Any> {

    /**
     * The owner argument is dropped and only delegate and featureId are kept.
     */
    constructor(owner: Any?, delegate: Factory<*>, featureId: Int) : this(delegate, featureId)

    /**
     * The delegate must be the factory type that matches the id, or the cast throws
     * ClassCastException.
     */
    override fun get(): Any =
        when (featureId) {
            0 ->
                CopyLinkHolder(
                    (delegate as AccountWidgetFactory).get() as ClipboardWriter
                )
            1 ->
                (delegate as ServiceFactory2).get() as SowNavigator
            2 ->
                CasinoHomeViewModel(
                    (delegate as CasinoHomeViewModelFactory).get() as HomeViewModel
                )
            else ->
                (delegate as ApiServiceFactory).get() as CtcRepositoryImpl2
        }
}
