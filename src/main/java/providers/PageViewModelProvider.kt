package providers

import com.evdavio.rdl.RDLViewModel
import dagger.internal.Factory
import javax.inject.Provider
import rdl.LimitStateProvider
import rdl.LimitStateUseCase

/**
 * The RDL page's view model (com.evdavio.rdl.RdlComponent's view-model map): a new RDLViewModel on each get, reading
 * the limits through [getDepositLimit]'s use case and setting them through [setDepositLimit]'s. [id] is the binding's
 * number in the component.
 */
class PageViewModelProvider(
    private val getDepositLimit: Provider<*>,
    private val setDepositLimit: Provider<*>,
    val id: Int,
) : Factory<RDLViewModel> {
    override fun get(): RDLViewModel =
        RDLViewModel(getDepositLimit.get() as LimitStateProvider, setDepositLimit.get() as LimitStateUseCase)
}
