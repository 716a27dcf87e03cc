/*
 * Injection component contract that inherits ViewModelFactoryProvider and adds an accessor
 * returning a CtcCasinoViewModel.
 */
package cashier.di

import kd.CtcCasinoViewModel
import app.session2.ViewModelFactoryProvider

interface PaymentsComponent : ViewModelFactoryProvider {
    fun getCtcCasinoViewModel(): CtcCasinoViewModel
}
