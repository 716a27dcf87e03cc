/*
 * Lets the user choose a two-factor method, while Get2FAMethodsPresenter fetches the available
 * methods. The presenter is injected in onCreate, receives this fragment as its view in onResume
 * and is detached in onPause, so it holds the view only while the fragment is resumed.
 * onViewCreated wires both buttons, sets the initial hidden and loading state, and starts the
 * get2FAMethods request with the presenter's callback.
 */
package app.account.twofactor

import android.os.Bundle
import android.view.View
import app.auth.web.FragmentClickListener
import app.auth.web.ViewClickListener
import app.di15.ComponentRegistry
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.registration.phone.Get2FAMethodsPresenter
import app.ui.binding3.ConstraintScreenBinding
import auth.injection.TwoFactorInjector
import javax.inject.Inject

class MethodChoiceFragment : BaseTwoFaFragment<ConstraintScreenBinding>(MethodChoiceBindingInflater),
    MethodChoiceView {

    @Inject
    lateinit var presenter: Get2FAMethodsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentRegistry.getComponent(TwoFactorInjector::class.java).injectMethodChoice(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.view = this
    }

    override fun onPause() {
        super.onPause()
        presenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            secondaryButton.setOnClickListener(FragmentClickListener(this@MethodChoiceFragment, 1))
            primaryButton.setOnClickListener(ViewClickListener(this@MethodChoiceFragment, 1))
        }

        // These calls go to this fragment directly, as presenter.view is assigned in onResume.
        // Android calls onViewCreated before onResume.
        hideSmsGroup()
        // Both groups start hidden with progress showing, so no method appears until showSmsGroup
        // or showTotpGroup is called.
        hideTotpGroup()
        showProgress()
        val callback = presenter.Get2FAMethodsCallback()
        // The request runs again each time the view is recreated, not once per fragment.
        presenter.get2FAMethods.execute(callback, null)
    }

    override fun hideProgress() {
        binding.progressBar.makeGone()
    }

    /**
     * secondGroup is this screen's TOTP group; firstGroup is its SMS group.
     */
    override fun showTotpGroup() {
        binding.secondGroup.makeVisible()
    }

    override fun hideTotpGroup() {
        binding.secondGroup.makeGone()
    }

    override fun showSmsGroup() {
        binding.firstGroup.makeVisible()
    }

    override fun hideSmsGroup() {
        binding.firstGroup.makeGone()
    }

    override fun showProgress() {
        binding.progressBar.makeVisible()
    }
}
