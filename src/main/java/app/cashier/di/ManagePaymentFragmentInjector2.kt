/*
 * Declares a single entry point for injecting a ManagePaymentFragment's dependencies.
 */
package app.cashier.di

import com.evdavio.feature.cashier.ui.views.fragments.ManagePaymentFragment

interface ManagePaymentFragmentInjector { fun injectManagePaymentFragment(fragment: ManagePaymentFragment) }
