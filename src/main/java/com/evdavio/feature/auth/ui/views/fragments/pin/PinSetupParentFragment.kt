/*
 * Hosts a two-step PIN setup flow in a ViewPager2 whose swiping is turned off, so the page changes
 * only when code reacts to events from the activity-scoped SessionViewModel. onCreateView builds
 * the pager and keeps a reference to it. onViewCreated restores the saved step, injects
 * dependencies, obtains the shared view model, seeds its flags from the fragment arguments and
 * subscribes to its events. A logout event finishes the activity, a logged-in value moves to the
 * second step and a login event returns to the first. Back presses are swallowed for as long as
 * the view exists.
 */
package com.evdavio.feature.auth.ui.views.fragments.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.callbacks5.SessionViewModel
import app.di15.ComponentRegistry
import app.vallavex.LeakWatchedFragment
import auth.injection.PinInjector
import colors.ColorResolver
import androidx.viewpager2.adapter.FragmentStateAdapter as BaseFragmentStateAdapter
import javax.inject.Inject
import viewmodel.ViewModelFactory

class PinSetupParentFragment : LeakWatchedFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var pinSetupVM: SessionViewModel

    lateinit var viewPager: ViewPager2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ViewPager2(requireContext()).apply {
        // With swiping off, the user cannot move between steps by hand; only the observers
        // registered in onViewCreated change the page.
        isUserInputEnabled = false
        adapter = StepPagerAdapter(this@PinSetupParentFragment)
        setBackgroundColor(ColorResolver.getColor(context, R.color.backgroundAuthViews))
        // Kept so onSaveInstanceState and the observers can reach the pager; because it is
        // lateinit, reading it before onCreateView throws.
        viewPager = this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the page index, for example 1 while on the second step, so onViewCreated can
        // restore it.
        outState.putInt(CURRENT_STEP, viewPager.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // Passing false jumps to the saved page without a scroll animation; getInt gives 0
            // when the key is absent.
            viewPager.setCurrentItem(savedInstanceState.getInt(CURRENT_STEP), false)
        }
        // Must run before the next line, because viewModelFactory is lateinit and is read there.
        ComponentRegistry.component(PinInjector::class.java).injectPinSetupParent(this)
        // Using the activity as owner means every fragment that asks the same activity gets this
        // same SessionViewModel instance.
        pinSetupVM = ViewModelProvider(requireActivity(), viewModelFactory).get(SessionViewModel::class.java)
        // requireArguments throws if the fragment was created without newInstance.
        pinSetupVM.isBusy = requireArguments().getBoolean(INITIAL_SETUP)
        pinSetupVM.signedInState.value = true

        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        pinSetupVM.logoutEvents.observe(viewLifecycleOwner, Observer(::onLogout))
        pinSetupVM.loggedInLiveData.observe(viewLifecycleOwner, Observer(::onLoggedIn))
        pinSetupVM.loginEvents.observe(viewLifecycleOwner, Observer(::onLoginResult))
        pinSetupVM.biometricsOffer.observe(viewLifecycleOwner, Observer(app.ui.offers.DispatchingFunction(this, 2)::invoke))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackCallback(true))
    }

    private fun onLogout(event: Any?) {
        requireActivity().finish()
    }

    private fun onLoggedIn(loggedIn: Any?) {
        // Index 1 is the PinSetupFragment created with true in StepPagerAdapter.
        viewPager.currentItem = 1
    }

    private fun onLoginResult(result: Any?) {
        viewPager.currentItem = 0
    }

    // Consumes back presses so the PIN setup steps cannot be left with the back button.
    private class BackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            // do nothing
        }
    }

    private class StepPagerAdapter(fragment: PinSetupParentFragment) : BaseFragmentStateAdapter(fragment) {
        /**
         * The order matters: the observers assume index 0 is newInstance(false) and index 1 is
         * newInstance(true).
         */
        private val fragments = arrayOf(PinSetupFragment.newInstance(false), PinSetupFragment.newInstance(true))

        override fun createFragment(position: Int): Fragment = fragments[position]

        override fun getItemCount() = fragments.size
    }

    companion object {
        private const val CURRENT_STEP = "step"
        private const val INITIAL_SETUP = "INITIAL_SETUP"

        /**
         * Always create through this factory, since onViewCreated reads INITIAL_SETUP with
         * requireArguments.
         */
        fun newInstance(initialSetup: Boolean) = PinSetupParentFragment().apply {
            arguments = bundleOf(INITIAL_SETUP to initialSetup)
        }
    }
}
