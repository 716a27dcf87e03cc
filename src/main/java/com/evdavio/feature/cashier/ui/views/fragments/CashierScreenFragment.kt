/*
 * Hosts a Compose screen: the fragment injects its view-model factory from the registered
 * component when it is created, then returns a ComposeView that renders GPayContent with the
 * CancellableWithdrawalViewModel.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.cashier.di.CashierFragmentInjector
import app.cashier.ui2.GPayContent
import app.di15.ComponentRegistry
import app.vallavex.LeakWatchedFragment
import com.evdavio.feature.cashier.ui.viewmodel.CancellableWithdrawalViewModel
import javax.inject.Inject
import viewmodel.ViewModelFactory

class CashierScreenFragment : LeakWatchedFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by viewModels<CancellableWithdrawalViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onCreateView, because the viewModels delegate uses
        // viewModelFactory when viewModel is first read, and an unset lateinit would throw at that
        // point.
        ComponentRegistry.getComponent(CashierFragmentInjector::class.java).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { GPayContent(viewModel) }
        }
    }
}
