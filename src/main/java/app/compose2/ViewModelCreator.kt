/*
 * Builds a WalletListViewModel from the component's factory with the stored wallet list arguments
 * and starts its first refresh before returning it; the creation extras are not read.
 */
package app.compose2

import androidx.lifecycle.viewmodel.CreationExtras
import app.offers.state.WalletListArguments
import offers.ui.viewmodel.WalletListViewModel
import app.velderio.di.VelderioComponent

class ViewModelCreator(
	@JvmField val `$provider`: WalletListArguments,
) : (VelderioComponent, CreationExtras) -> WalletListViewModel {
	override fun invoke(component: VelderioComponent, extras: CreationExtras): WalletListViewModel {
		val worker = component.getWalletListViewModelFactory().create(`$provider`)
		worker.onRefresh()
		return worker
	}
}
