/*
 * Declares a single-method injector for CashierScreenFragment, separate from the wider cashier
 * component.
 */
package app.cashier.di

import com.evdavio.feature.cashier.ui.views.fragments.CashierScreenFragment

interface CashierFragmentInjector {
    fun inject(fragment: CashierScreenFragment)
}
