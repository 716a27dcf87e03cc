/*
 * Shows a blocked-PIN screen with a message, four PIN circles, a keypad, a logout button and a
 * tries-left count, and forwards each tap to an AccountStateViewModel scoped to this fragment. An
 * optional blocked call to action in the arguments is handed to a StorageViewModel, whose login
 * and logout events are relayed; without one, the back button is swallowed. The hosting activity
 * learns the block is over through PinBlockActionListener, either from the navigate event or when
 * the logged-in state turns true, which is rechecked on each resume.
 */
package com.evdavio.feature.auth.ui.views.fragments.pin

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.callbacks5.AccountStateViewModel
import app.callbacks5.StorageViewModel
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.auth.ui.R
import com.evdavio.feature.auth.ui.databinding.FragmentPinCodeBinding
import app.cta3.AccountCta
import app.di15.ComponentRegistry
import auth.injection.PinInjector
import javax.inject.Inject
import viewmodel.ViewModelFactory

class PinBlockFragment : BindingFragment<FragmentPinCodeBinding>(FragmentPinCodeBinding::inflate) {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: AccountStateViewModel
    /**
     * This stays null unless a blocked call to action was supplied, so the observers on it below
     * are only attached in that case.
     */
    var ctaViewModel: StorageViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before viewModelFactory is read on the next line, or the lateinit
        // property throws.
        ComponentRegistry.getComponent(PinInjector::class.java).injectPinBlock(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AccountStateViewModel::class.java)

        // A missing entry and an entry of another type both give null here, as does the null that
        // newInstance stores when no cta is given.
        val ctaBlocked = requireArguments().getParcelable<Parcelable>("CTA") as? AccountCta.CtaBlocked
        if (ctaBlocked != null) {
            ctaViewModel = ViewModelProvider(this, viewModelFactory).get(StorageViewModel::class.java)
            ctaViewModel?.setCtaEvent(ctaBlocked)
        } else {
            // Without a call to action the blocked screen cannot be left with back
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {}
                }
            )
        }

        binding.headerText.setText(requireArguments().getString("PIN_BLOCK_MESSAGE"))
        binding.logoutButton.isVisible = true
        binding.skipButton.isVisible = false
        binding.triesLeft.isVisible = true
        binding.bottomLayout.removeAllViews()
        // Replaces whatever the layout puts in bottomLayout with exactly four circles, inflated
        // unattached so that addView attaches each one once.
        repeat(4) {
            binding.bottomLayout.addView(layoutInflater.inflate(R.layout.pin_circle, binding.bottomLayout, false))
        }

        binding.firstButton.setOnClickListener {
            viewModel.onDeleteClicked()
        }
        binding.logoutButton.setOnClickListener {
            viewModel.logout()
        }
        // Each of the ten keypad buttons sends its own label text as the digit, so the label is
        // exactly what the view model receives.
        val keypadListener = View.OnClickListener { viewModel.onDigitClicked((it as Button).text.toString()) }
        arrayOf(binding.button4, binding.button5, binding.button6, binding.button7, binding.button8, binding.button9, binding.button10, binding.button11, binding.button12, binding.button3).forEach {
            it.setOnClickListener(keypadListener)
        }
        with (viewModel) {
            email.observe(viewLifecycleOwner, PinBlockObserver { email -> binding.logoutButton.contentDescription = email as? String })
            logoutEvent.observe(viewLifecycleOwner, PinBlockObserver { requireActivity().finish() })
            navigateEvent.observe(viewLifecycleOwner, PinBlockObserver { (activity as? PinBlockActionListener)?.onBlockAcknowledged() })
            // A null count sets null text, which the TextView shows as empty.
            retryCount.observe(viewLifecycleOwner, PinBlockObserver { count -> binding.triesLeft.text = count?.toString() })
            // A value that is not a String becomes null, which clears the header.
            errorEvent.observe(viewLifecycleOwner, PinBlockObserver { error -> binding.headerText.text = error as? String })
            loggedIn.observe(viewLifecycleOwner, PinBlockObserver { loggedIn -> if (loggedIn == true) (activity as? PinBlockActionListener)?.onBlockAcknowledged() })
        }
        ctaViewModel?.logoutEvents?.observe(viewLifecycleOwner, PinBlockObserver { viewModel.logout() })
        ctaViewModel?.loginEvents?.observe(viewLifecycleOwner, PinBlockObserver { (activity as? PinBlockActionListener)?.onBlockAcknowledged() })
    }

    override fun onResume() {
        super.onResume()
        // Rechecking on each resume lets a login that happened elsewhere fire the loggedIn
        // observer and leave the block.
        viewModel.updateIsLoggedInState(requireContext())
    }

    interface PinBlockActionListener {
        fun onBlockAcknowledged()
    }

    companion object {
        /**
         * The message becomes the header text. A null cta is still put into the bundle and is read
         * back as null, which disables back.
         */
        fun newInstance(message: String, cta: AccountCta.CtaBlocked? = null): PinBlockFragment =
            PinBlockFragment().apply {
                arguments = bundleOf("PIN_BLOCK_MESSAGE" to message, "CTA" to cta)
            }
    }

}
