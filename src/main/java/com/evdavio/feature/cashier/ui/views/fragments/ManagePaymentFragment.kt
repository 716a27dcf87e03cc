/*
 * Hosts a payment-management screen whose UI is Compose content driven by ManagePaymentViewModel.
 * onCreate injects the view-model factory and listens on the parent fragment manager for the
 * remove-dialog result. onViewCreated then sets an activity-level divider's visibility, adds a
 * menu provider, and observes navigation and error events. When the view is destroyed, the parent
 * fragment manager receives a result reporting it.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import screens.ScreenTracker.trackFragment
import app.cashier.ui2.CashierContent
import com.evdavio.feature.cashier.R as CashierR
import com.evdavio.feature.cashier.ui.viewmodel.ManagePaymentViewModel
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyNone
import app.livedata.extensions.observeViewLifecycle
import app.livedata.extensions.observeWith
import app.cashier.di.ManagePaymentFragmentInjector
import javax.inject.Inject
import casino.dao.DispatchLambda
import casino.dao.ResultDispatchLambda
import viewmodel.ViewModelFactory

class ManagePaymentFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory is only read on first access, so it must already be injected in onCreate or the
     * lateinit property throws.
     */
    internal val viewModel: ManagePaymentViewModel by viewModels { viewModelFactory }
    /**
     * Read once from a boolean resource on first access, then cached for this instance.
     */
    val visibleFlag by lazyNone {
        resources.getBoolean(
            CashierR.bool.cashier_bar_enabled,
        )
    }
    val closeAction: () -> Unit = { parentFragmentManager.popBackStack() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate so viewModelFactory is set before any later lifecycle
        // step touches viewModel.
        ComponentRegistry.getComponent(ManagePaymentFragmentInjector::class.java).injectManagePaymentFragment(
            fragment = this,
        )
        setupDeletePaymentResultListener()
    }

    private fun setupDeletePaymentResultListener() {
        // With this fragment as lifecycle owner, results arrive only while it is at least STARTED,
        // and the listener is removed on destroy.
        parentFragmentManager.setFragmentResultListener(
            REMOVE_DIALOG_REQUEST,
            this,
            DeletePaymentResultListener(this),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CashierContent(
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onDestroyView() {
        // Sent before super.onDestroyView; the bundle holds true under
        // MANAGE_PAYMENT_DESTROYED_KEY.
        parentFragmentManager.setFragmentResult(
            MANAGE_PAYMENT_FRAGMENT_REQUEST,
            bundleOf(
                MANAGE_PAYMENT_DESTROYED_KEY to true,
            ),
        )
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        trackFragment(3, this, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The divider lives in the host activity's layout, so a missing view yields null and is
        // skipped.
        val cashierBarDivider = requireActivity().findViewById<View?>(
            CashierR.id.cashier_bar_divider,
        )
        cashierBarDivider?.isVisible = visibleFlag

        // Bound to viewLifecycleOwner, so the menu provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(ManagePaymentMenuProvider(this), viewLifecycleOwner)

        observeViewLifecycle(viewModel.navigationEvent, DispatchLambda(this, 8)::invoke)
        observeWith(viewLifecycleOwner, viewModel.errorEvent, ResultDispatchLambda(this, 7)::invoke)
    }

    companion object {
        const val REMOVE_DIALOG_REQUEST = "REMOVE_DIALOG_REQUEST"
        const val MANAGE_PAYMENT_FRAGMENT_REQUEST = "ManagePaymentFragment_request_key"
        const val MANAGE_PAYMENT_DESTROYED_KEY = "destroyed"
    }
}
