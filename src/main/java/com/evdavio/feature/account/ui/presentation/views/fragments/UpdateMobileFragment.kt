/*
 * Lets the user change the account's mobile number and shows whether SMS two-factor authentication
 * is active. onCreateView inflates the layout and builds SettingsViewConfiguration from it, and
 * onViewCreated injects dependencies. On each resume the fragment becomes the presenter's view,
 * wires the save button and shows loading while it requests the allowed countries. Results come
 * back through updateCountries, showUserInfo, showInvalidMobileMessage, showSuccessMessage and
 * showErrorMessage. Tapping save disables the button; error paths re-enable it, and success opens
 * a dialog whose OK leaves the screen and posts a ResultEvent.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.ui.hideFragmentKeyboard
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.core.view.mobile.MobileNumberInputLayout
import com.evdavio.feature.account.domain.events.ResultEvent
import com.evdavio.feature.account.ui.presentation.presenters.UpdateMobilePresenter
import com.evdavio.feature.account.ui.presentation.views.SettingsViewConfiguration
import account.di.UpdateMobileComponent
import javax.inject.Inject

class UpdateMobileFragment : AccountBaseFragment(), UpdateMobileView {

    @Inject
    lateinit var presenter: UpdateMobilePresenter

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsViewConfiguration: SettingsViewConfiguration

    val mobileNumber: MobileNumberInputLayout by lazyFindFragmentView(R.id.mobile_number_layout)
    private val saveButton: Button by lazyFindFragmentView(R.id.save_button)
    private val twoFAStatusEnabled: TextView by lazyFindFragmentView(R.id.two_fa_status_enabled)
    private val twoFAStatusDisabled: TextView by lazyFindFragmentView(R.id.two_fa_status_disabled)

    private fun injectDependencies() {
        val updateMobileComponent = ComponentRegistry.getComponent(UpdateMobileComponent::class.java)
        accountManager = updateMobileComponent.provide().getAccountManagerProxy()
        customNotification = updateMobileComponent.provide().getNavigator()
        updateMobileComponent.injectUpdateMobile(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View? = inflater.inflate(R.layout.fragment_update_mobile, container, false)
        // inflate with attachToRoot false returns the inflated root, so the !! holds for this
        // layout.
        settingsViewConfiguration = SettingsViewConfiguration(view!!)
        return view
    }

    override fun onPause() {
        super.onPause()
        presenter.detach()
        hideFragmentKeyboard()
    }

    override fun onResume() {
        super.onResume()
        presenter.view = this
        saveButton.setOnClickListener {
            saveButton.isEnabled = false
            // Sends whatever number the input layout holds at tap time. No local validation
            // happens first; an invalid number comes back through showInvalidMobileMessage.
            presenter.sendMobilePhoneLimit(mobileNumber.mobileNumber)
        }
        requestDataFromServer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injectDependencies()
        initViews(this.view, customNotification, bus, ImageLoader.Default.newInstance(this))
    }

    override fun requestDataFromServer() {
        // presenter.view was set just before in onResume, so this block runs. If the view were
        // null, neither loading nor the request would happen.
        presenter.view?.let {
            it.showLoading()
            presenter.getAllowedCountries()
        }
    }

    override fun showErrorMessage(message: String) {
        saveButton.isEnabled = true
        super.showErrorMessage(message)
    }

    override fun showInfoMessage(message: String) {
        hideFragmentKeyboard()
        val okString = getString(R.string.general_ok)
        val dialog = DefaultNotificationDialog.newInstance(message, okString) as DefaultNotificationDialog
        dialog.setListener(object : DefaultNotificationDialog.DefaultNotificationDialogListener {
            override fun onPositiveClick() {
                // If the fragment is detached, the back stack is not popped, but the ResultEvent is still posted.
                fragmentManager?.popBackStack()
                presenter.bus.post(ResultEvent())
            }
        })
        // requireFragmentManager throws IllegalStateException if the fragment is no longer
        // attached when the dialog is shown.
        dialog.show(requireFragmentManager(), "dialog")
    }

    override fun showInvalidMobileMessage() {
        saveButton.isEnabled = true
        // Shows a fixed error resource through showErrorMessage.
        val message = getString(R.string.error_code_1010)
        showErrorMessage(message)
    }

    override fun showSuccessMessage() {
        val message = getString(R.string.general_success)
        // Routed through showInfoMessage, so dismissing it with OK leaves the screen and posts
        // ResultEvent.
        showInfoMessage(message)
    }

    override fun showUserInfo(mobileNumber: String, isSms2faActive: Boolean) {
        this.mobileNumber.mobileNumber = mobileNumber

        // Exactly one of the two status labels is visible after this call.
        if (isSms2faActive) {
            makeVisible(twoFAStatusEnabled)
            makeGone(twoFAStatusDisabled)
        } else {
            makeGone(twoFAStatusEnabled)
            makeVisible(twoFAStatusDisabled)
        }
    }

    override fun updateCountries(countries: List<String>) {
        MobileNumberInputLayout.applyCountries(mobileNumber, countries)
    }
}
