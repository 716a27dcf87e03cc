/*
 * Builds the offer details view model from the component's factory using the held arguments. It
 * triggers one refresh before returning the view model, so loading starts as soon as it is
 * created.
 */
package offers.ui

import androidx.lifecycle.viewmodel.CreationExtras
import app.offers.state.OfferDetailsArguments
import app.velderio.di.VelderioComponent
import offers.ui.viewmodel.OfferDetailsViewModel

internal class PellaDexViewModelProvider(private val pellaDexArguments: OfferDetailsArguments) :
    (VelderioComponent, CreationExtras) -> OfferDetailsViewModel {
    override fun invoke(
        component: VelderioComponent,
        extras: CreationExtras,
    ): OfferDetailsViewModel {
        component.offerDetailsViewModelFactory().create(pellaDexArguments).run {
            onRefresh()
            return this
        }
    }
}
