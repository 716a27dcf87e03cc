/*
 * Shows the code-sent screen and drives SmsRegistrationPresenter. onCreate gets TwoFactorInjector
 * from ComponentRegistry, takes an account manager proxy from it and injects the presenter.
 * onCreateView inflates error_view, makes this fragment the presenter's view and fills the title.
 * Every onResume shows loading through the presenter's view and runs smsService with a
 * CountriesCallback. onResult and showErrorMessage hide or show the same error TextView.
 */
package app.account.twofactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.listeners2.SettingsClickHandler
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.registration.phone.SmsRegistrationPresenter
import app.di15.ComponentRegistry
import auth.injection.TwoFactorInjector
import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject

class ErrorMessageFragment : LegacyTwoFaFragment() {

    @Inject
    lateinit var presenter: SmsRegistrationPresenter

    var accountManager: AccountManagerProxy? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = ComponentRegistry.getComponent(TwoFactorInjector::class.java)
        accountManager = component.provide().getAccountManagerProxy()
        component.injectErrorMessage(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.error_view, container, false)
        // This must be set before onResume reads presenter.view, and onCreateView always runs
        // first.
        presenter.view = this
        view.findViewById<TextView>(R.id.title).text =
            getString(R.string.two_fa_code_sent_to_phone_number, getString(R.string.your_phone))
        return view
    }

    override fun onResume() {
        super.onResume()
        presenter.view.showLoading()
        val callback = presenter.CountriesCallback()
        // This runs on each resume, not only the first, so returning to the screen repeats the
        // request.
        presenter.smsService.execute(callback, null as Void?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the safe call, no listener is set and nothing throws when the fragment has no view.
        this.view?.findViewById<Button>(R.id.back2sportbook_btn)
            ?.setOnClickListener(SettingsClickHandler(this, 2))
    }

    override fun onResult() {
        view?.findViewById<TextView>(R.id.error)?.apply {
            makeGone()
        }
    }

    /**
     * A null message still makes the error view visible, with empty text.
     */
    override fun showErrorMessage(message: String?) {
        view?.findViewById<TextView>(R.id.error)?.apply {
            makeVisible()
            text = message
        }
    }
}
