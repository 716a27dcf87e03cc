package renbelor.zone.contract

import app.session2.ViewModelFactoryProvider
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorViewModel

interface RenbeLorZoneView : ViewModelFactoryProvider {
	/**
	 * Returns the factory used to create RenbeLorViewModel.
	 */
	fun getPresenter(): RenbeLorViewModel.ViewModelFactory
}
