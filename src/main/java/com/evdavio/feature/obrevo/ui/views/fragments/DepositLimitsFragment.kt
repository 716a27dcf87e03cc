/*
 * Shows the deposit history as Compose content inside the fragment's inflated binding layout,
 * passing a callback that closes the hosting activity.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import android.os.Bundle
import android.view.View
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.obrevo.ui.databinding.FragmentDepositLimitsBinding
import app.composables.HistoryForType
import app.content.model.EvveTecType

class DepositLimitsFragment : BindingFragment<FragmentDepositLimitsBinding>(FragmentDepositLimitsBinding::inflate) {

    companion object {
        fun newInstance(): DepositLimitsFragment {
            return DepositLimitsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            // The safe call turns the callback into a no-op if the fragment is no longer attached
            // to an activity when it fires.
            HistoryForType(EvveTecType.DEPOSIT, { activity?.finish() })
        }
    }
}
