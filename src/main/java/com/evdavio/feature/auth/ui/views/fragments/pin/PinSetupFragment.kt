/*
 * Runs a PIN setup or confirmation screen. The keypad, delete, skip and logout buttons feed a
 * SessionViewModel scoped to the hosting activity, so every fragment in that activity shares one
 * instance and its entered state. The header takes text from one of two sources, chosen by the
 * isConfirmation argument, and the activity finishes once the signed-in data becomes true.
 */
package com.evdavio.feature.auth.ui.views.fragments.pin

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import app.callbacks5.SessionViewModel
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.auth.ui.R
import com.evdavio.feature.auth.ui.databinding.FragmentPinCodeBinding
import app.di15.ComponentRegistry
import auth.injection.PinInjector
import javax.inject.Inject
import viewmodel.ViewModelFactory

class PinSetupFragment : BindingFragment<FragmentPinCodeBinding>(FragmentPinCodeBinding::inflate) {
    /**
     * This is read lazily on first use, after the arguments are attached. A missing bundle or key
     * means the first, non-confirmation step.
     */
    val confirmationLazy = lazy { arguments?.getBoolean("isConfirmation") ?: false }
    private val isConfirmation by confirmationLazy

    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var pinSetupVM: SessionViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ComponentRegistry.getComponent(PinInjector::class.java).injectPinSetup(this)
        // Using the activity scope rather than this fragment keeps the same view model across
        // fragments shown in that activity.
        pinSetupVM = ViewModelProvider(requireActivity(), viewModelFactory).get(
            SessionViewModel::class.java)

        // Clears bottomLayout and fills it with exactly four circles.
        binding.bottomLayout.removeAllViews()
        repeat(4) {
            val circle = layoutInflater.inflate(R.layout.pin_circle, binding.bottomLayout, false)
                ?: throw NullPointerException("rootView")
            binding.bottomLayout.addView(circle)
        }

        binding.firstButton.setOnClickListener { pinSetupVM.onDeleteClicked() }
        binding.skipButton.setOnClickListener { pinSetupVM.skip() }
        binding.logoutButton.setOnClickListener { pinSetupVM.logout() }
        // All ten buttons share one listener, which sends the tapped button's label as the digit.
        val keypadListener = View.OnClickListener { pinSetupVM.onDigitClicked((it as Button).text.toString()) }
        arrayOf(binding.button4, binding.button5, binding.button6, binding.button7, binding.button8, binding.button9, binding.button10, binding.button11, binding.button12, binding.button3).forEach {
            it.setOnClickListener(keypadListener)
        }
        with (pinSetupVM) {
            // The confirmation step listens to its own source
            val errorData = if (isConfirmation) errorLiveData else emailLiveData
            errorData.observe(viewLifecycleOwner, PinSetupObserver { error -> binding.headerText.text = error as? String })
            // Only a true value finishes the activity; false or null leaves the screen open.
            signedInLiveData.observe(viewLifecycleOwner, PinSetupObserver { signedIn -> if (signedIn == true) requireActivity().finish() })
        }

    }

    companion object {
        /**
         * Defaults to the first entry step; pass true for the confirmation step.
         */
        fun newInstance(confirm: Boolean = false): PinSetupFragment {
            val fragment = PinSetupFragment()
            val args = Bundle()
            args.putBoolean("isConfirmation", confirm)
            fragment.arguments = args
            return fragment
        }
    }
}
