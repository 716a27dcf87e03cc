/*
 * Shows a user's account details (name, birth date, username, phone, email, nationality, address,
 * occupation and salary), with verification status for phone and email, and forwards the screen's
 * taps to an injected presenter. Dependencies are wired in onViewCreated. Each onResume then binds
 * the fragment to the presenter, sets the click listeners and asks for the account again, and
 * onPause detaches it. The presenter reports back through the AccountDetailsView callbacks, which
 * fill the views and toggle their visibility.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import account.presenter.async.AccountDetailsPresenter
import account.presenter.async.getAccount
import account.presenter.async.launchResumePhoneVerification
import account.presenter.async.onEditAddressClicked
import account.presenter.async.onUpdateMobileClicked
import account.presenter.async.showContactUs
import account.presenter.async.showEditPhoneNumber
import account.di.AccountDetailsComponent
import account.details.AccountDetails2
import account.details.OccupationAndSalaryDetails
import account.format.PriceRangeFormatter
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setStartDrawable
import app.livedata.extensions.setTextColorRes
import app.livedata.extensions.updateVisibility
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import javax.inject.Inject

/**
 * Implements AccountDetailsView so the presenter can push data and visibility changes into this
 * fragment while it is bound, between onResume and onPause.
 */
class AccountDetailsFragment : AccountBaseFragment(),
    AccountDetailsView {

    /**
     * Views are bound through property delegates keyed by resource id. They are first read in
     * onResume or in later callbacks, after onCreateView has inflated the layout.
     */
    private val firstName by lazyFindFragmentView<TextView>(2131428675)
    private val surname by lazyFindFragmentView<TextView>(2131430557)
    private val dob by lazyFindFragmentView<TextView>(2131428377)
    private val username by lazyFindFragmentView<TextView>(2131430917)
    private val mobile by lazyFindFragmentView<TextView>(R.id.tv_phone_number_value)
    private val twoFAStatus by lazyFindFragmentView<TextView>(2131430884)
    private val verifyMobileButton by lazyFindFragmentView<Button>(R.id.btn_verify_phone_number)
    private val verifyEmailButton by lazyFindFragmentView<Button>(R.id.btn_verify_email)
    private val editMobile by lazyFindFragmentView<TextView>(R.id.tv_edit_phone_number)
    private val mobileVerificationStatus by lazyFindFragmentView<TextView>(R.id.tv_status_phone_number)
    private val cvNationality by lazyFindFragmentView<View>(R.id.layout_nationality)
    private val tvNationalityValue by lazyFindFragmentView<TextView>(R.id.tv_nationality)
    private val email by lazyFindFragmentView<TextView>(2131428412)
    private val emailVerificationStatus by lazyFindFragmentView<TextView>(2131428413)
    private val editAddress by lazyFindFragmentView<TextView>(2131428404)
    private val address by lazyFindFragmentView<TextView>(2131427534)
    private val country by lazyFindFragmentView<TextView>(2131428238)
    private val contactUs by lazyFindFragmentView<TextView>(R.id.tv_contact_us)

    /**
     * The occupation and salary card, its two values and its edit control. The card and the edit
     * control change visibility only through the two toggle callbacks at the end.
     */
    private val occupationAndSalaryCardView by lazyFindFragmentView<View>(R.id.cardView)
    private val occupationValueView by lazyFindFragmentView<TextView>(R.id.switch_occupation_value)
    private val occupationAndSalaryEditView by lazyFindFragmentView<TextView>(R.id.edit_occupation_and_salary)
    private val salaryValueView by lazyFindFragmentView<TextView>(R.id.switch_salary_value)

    /**
     * Filled by injectAccountDetails inside injectDependencies, so it cannot be used before
     * onViewCreated has run.
     */
    @Inject
    lateinit var presenter: AccountDetailsPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViews: it assigns customNotification, which is passed on next, and
        // it injects the presenter used from onResume.
        injectDependencies()
        initViews(
            this.view,
            customNotification,
            bus,
            ImageLoader.Default.newInstance(this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Binds the view first so that every presenter call below, including the data request, has
        // a view to report to. It is paired with detach in onPause.
        presenter.setView(this)

        presenter.showEditPhoneNumber()
        // Listeners are reassigned on every resume, each replacing the previous one. A tap resumes
        // an in-progress phone verification if the presenter reports one, and otherwise starts the
        // update-mobile flow.
        editMobile.setOnClickListener {
            if (presenter.isVerificationInProgress()) {
                presenter.launchResumePhoneVerification()
            } else {
                presenter.onUpdateMobileClicked()
            }
        }

        verifyMobileButton.setOnClickListener {
            // Hides itself at once so it can't be tapped again while verification starts. It
            // reappears only when showUserInfo sees an unverified number. The displayed number is
            // trimmed first, so " 12345 " is sent as "12345".
            verifyMobileButton.makeInvisible()
            presenter.startVerificationMobileNumber(mobile.text.toString().trim())
        }

        verifyEmailButton.setOnClickListener {
            // Same pattern for email: the button hides on tap and is shown again only by
            // showUserInfo while the email is still unverified.
            verifyEmailButton.makeInvisible()
            presenter.startEmailVerification()
        }

        contactUs.setOnClickListener {
            presenter.showContactUs()
        }

        editAddress.setOnClickListener {
            // The loading indicator is raised before handing off to the address edit flow.
            presenter.showLoading()
            presenter.onEditAddressClicked()
        }

        occupationAndSalaryEditView.setOnClickListener {
            presenter.onEditOccupationAndSalary()
        }

        // Runs last, after the view is bound and the listeners are set, so the account is fetched
        // again on every return to this screen.
        requestDataFromServer()
    }

    override fun onPause() {
        super.onPause()
        // Releases the view bound in onResume; the next onResume binds it again.
        presenter.detach()
    }

    override fun showInfoMessage(message: String) {
        // The title is always the email-verification-sent string, whatever message is passed. The
        // dialog has a single OK button and no negative action.
        DefaultNotificationDialog.newInstance(
            messageText = message,
            buttonPositiveText = getString(R.string.ok),
            title = getString(R.string.my_details_email_verification_sent_title),
            type = DefaultNotificationDialog.DialogType.INFO,
            showNegativeCta = false
        ).show(requireFragmentManager(), "dialog")
    }

    override fun requestDataFromServer() {
        // showLoading comes before getAccount so the indicator is already up while the account
        // loads.
        presenter.showLoading()
        presenter.getAccount()
    }

    override fun showUserInfo(userInfo: AccountDetails2) {
        firstName.text = userInfo.firstName
        surname.text = userInfo.lastName
        dob.text = userInfo.dateOfBirth
        username.text = userInfo.username

        val phoneNumber = userInfo.mobilePhone
        mobile.text = phoneNumber.value
        // Set to activated on every call, whatever the verification state.
        verifyMobileButton.isActivated = true
        // When verified, the status text, colour and icon switch to the verified set and the
        // verify button hides. When not verified, they switch to the not-verified set and the
        // button shows again.
        if (phoneNumber.isVerified) {
            mobileVerificationStatus.setText(R.string.verified)
            mobileVerificationStatus.setTextColorRes(2131107561)
            mobileVerificationStatus.setStartDrawable(R.drawable.ic_icon_info_verified)
            verifyMobileButton.makeInvisible()
        } else {
            mobileVerificationStatus.setText(R.string.not_verified)
            mobileVerificationStatus.setTextColorRes(2131107556)
            mobileVerificationStatus.setStartDrawable(R.drawable.ic_icon_info_revoked)
            verifyMobileButton.makeVisible()
        }
        // The two-factor label is shown only while SMS two-factor is active for this number, and
        // hidden otherwise.
        twoFAStatus.updateVisibility(phoneNumber.isSms2faActive, keepOriginalVisibility = false)

        val natValue = userInfo.nationality
        // A null, empty or whitespace-only nationality leaves the row and its text as they were.
        // Only a non-blank value makes the row visible and fills it.
        if (!natValue.isNullOrBlank()) {
            cvNationality.makeVisible()
            tvNationalityValue.text = natValue
        }

        val emailValue = userInfo.email
        email.text = emailValue.value
        // Mirrors the phone branch, using the same colours and icons for verified and unverified.
        if (emailValue.isVerified) {
            emailVerificationStatus.setText(R.string.verified)
            emailVerificationStatus.setTextColorRes(2131107561)
            emailVerificationStatus.setStartDrawable(R.drawable.ic_icon_info_verified)
            verifyEmailButton.makeInvisible()
        } else {
            emailVerificationStatus.setText(R.string.not_verified)
            emailVerificationStatus.setTextColorRes(2131107556)
            emailVerificationStatus.setStartDrawable(R.drawable.ic_icon_info_revoked)
            verifyEmailButton.makeVisible()
        }

        val currentAddress = userInfo.address
        address.text = currentAddress.value
        country.text = currentAddress.country
    }

    override fun onEditPhoneNumberVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden edit control takes no layout space.
        editMobile.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun injectDependencies() {
        // accountManager and customNotification are taken from the component's provider before
        // injectAccountDetails fills the injected fields such as presenter.
        // showOccupationAndSalary later reads accountManager.
        ComponentRegistry.getComponent(AccountDetailsComponent::class.java).run {
            accountManager = provide().getAccountManagerProxy()
            customNotification = provide().getNavigator()
            injectAccountDetails(this@AccountDetailsFragment)
        }
    }

    override fun showOccupationAndSalary(oas: OccupationAndSalaryDetails?) {
        // A null oas, occupation or salary sets the matching text to null, which clears it. The
        // salary range is formatted in the account's current currency, read from accountManager at
        // call time.
        occupationValueView.text = oas?.occupation?.description
        salaryValueView.text = oas?.salary?.let {
            PriceRangeFormatter.formatPriceRange(range = it, currency = accountManager.getCurrentState().account.currency)
        }
    }

    /**
     * Called by the presenter to show or hide the whole occupation and salary card. The edit
     * control has its own toggle below.
     */
    override fun toggleOccupationAndSalary(show: Boolean) {
        occupationAndSalaryCardView.updateVisibility(
            show,
            keepOriginalVisibility = false
        )
    }

    override fun toggleOccupationAndSalaryEditButton(show: Boolean) {
        occupationAndSalaryEditView.updateVisibility(
            show,
            keepOriginalVisibility = false
        )
    }
}
