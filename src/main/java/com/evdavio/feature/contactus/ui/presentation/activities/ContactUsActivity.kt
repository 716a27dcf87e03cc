/*
 * Hosts the contact-us flow in one activity that swaps three fragments in a single container,
 * driven by the ContactUsScreen that the presenter or a fragment asks for. On resume it sets
 * itself as the presenter's view and, while no translations are held, launches loadTranslations in
 * the presenter's scope. populateTranslations then stores the model, hands it to the current
 * fragment and picks the starting screen from the "cuap" intent extra. Each fragment that attaches
 * gets this activity as its callback and activity, plus any translations already loaded. Failures
 * show an inline error view whose retry button calls the presenter, together with an error
 * snackbar, and the view is detached from the presenter on pause.
 */
package com.evdavio.feature.contactus.ui.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.evdavio.bettingapp.ca.R
import com.evdavio.commons.presentation.views.activities.BaseActivity
import contactus.ContactUsScreen
import contactus.ContactUsView
import databinding.ActivityContactUsBinding
import di.ContactUsEntryPoint
import app.contactus.focus.BaseContactUsFragment as ContactUsBaseFragment
import com.evdavio.feature.contactus.ui.presentation.fragments.ContactUsFragment
import com.evdavio.feature.contactus.ui.presentation.fragments.RequestCallbackSuccessFragment as MyAccountPresenter
import com.evdavio.feature.contactus.ui.presentation.fragments.RequestCallbackFragment
import injection.Injector
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import mvp.presenterScope
import app.contactus.presenter.ContactUsPresenter
import snackbar.SnackbarHelper
import snackbar.SnackbarStyle
import account.domain.interactors.SecurityTranslations as TranslationStrings
import qa.ViewVisibilityUtils

class ContactUsActivity : BaseActivity(), ContactUsView, ContactUsBaseFragment.Callback {

    @Inject
    lateinit var presenter: ContactUsPresenter

    private lateinit var binding: ActivityContactUsBinding

    /**
     * Stays null until populateTranslations runs. onResume checks it for null to decide whether to
     * load translations, so once it is set, later resumes do not reload.
     */
    private var contactUsModel: TranslationStrings? = null

    /**
     * Both fields prevent repeated work: currentFragment stops a fragment of the same class from
     * being registered twice, and currentScreen turns showScreen into a no-op when the requested
     * screen is already shown.
     */
    private var currentFragment: ContactUsBaseFragment? = null
    private var currentScreen: ContactUsScreen? = null

    companion object {
        const val DEFAULT_INDEX = 0

        /** Opens the activity directly on the callback form (the "cuap" extra read in onCreate's flow). */
        fun startRequestCallback(context: Context, vararg flags: Int) {
            // With "rcp" under "cuap", populateTranslations opens REQUEST_A_CALLBACK, and pressing
            // back on that screen finishes the activity instead of returning to CONTACT_US.
            val intent = Intent(context, ContactUsActivity::class.java).putExtra("cuap", "rcp")
            flags.forEach { intent.addFlags(it) }
            context.startActivity(intent)
        }
    }

    private fun replaceFragment(fragment: ContactUsBaseFragment) {
        // Commits nothing when the current fragment has the same class; for example, asking for a
        // ContactUsFragment while one is current leaves the container as it is. currentFragment
        // itself is only updated in onAttachFragment.
        if (currentFragment == null || currentFragment?.javaClass != fragment.javaClass) {
            supportFragmentManager.commit {
                replace(R.id.fragment_layout, fragment)
            }
        }
    }

    override fun onErrorMessage(message: String?) {
        showError(message ?: getString(R.string.volley_error_default))
    }

    override fun onCallbackRequested() {
        showScreen(ContactUsScreen.REQUEST_A_CALLBACK_SUCCESS)
    }

    override fun onLoadFailed() {
        ViewVisibilityUtils.hide(binding.contactUsSpinner)
        showError(getString(R.string.volley_error_default))
    }

    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is ContactUsBaseFragment) {
            // Returns early when an instance of the same class is already current, leaving
            // currentFragment, the callback and the translations unchanged.
            if (currentFragment != null && currentFragment?.javaClass == fragment.javaClass) {
                return
            }
            currentFragment = fragment
            fragment.callback = this
            fragment.activity = this

            // Hands over translations that were loaded before this fragment attached; translations
            // that arrive later reach the fragment through populateTranslations.
            contactUsModel?.run {
                fragment.updateTranslations(this)
            }
        }
    }

    override fun onBackPressed() {
        // On the callback form, back returns to CONTACT_US unless the activity was started with
        // "rcp" under "cuap". Back on every other screen closes the activity.
        if (currentScreen == ContactUsScreen.REQUEST_A_CALLBACK) {
            when (intent?.extras?.getString("cuap")) {
                "rcp" -> finish()
                else -> showScreen(ContactUsScreen.CONTACT_US)
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.getEntryPoint(Injector.appComponent, ContactUsEntryPoint::class.java).inject(this)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Makes the toolbar up arrow behave the same as the back key.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        presenter.view = this
        // Skips the load when a model is already held, so a pause and resume does not fetch
        // translations again.
        if (contactUsModel == null) {
            presenter.presenterScope.launch {
                presenter.loadTranslations()
            }
        }
    }

    override fun populateTranslations(model: TranslationStrings) {
        ViewVisibilityUtils.hide(binding.contactUsError.errorView)
        contactUsModel = model
        currentFragment?.updateTranslations(model)
        when (intent?.extras?.getString("cuap")) {
            "rcp" -> showScreen(ContactUsScreen.REQUEST_A_CALLBACK)
            else -> showScreen(ContactUsScreen.CONTACT_US)
        }
    }

    private fun showError(message: String) {
        binding.contactUsError.errorText.text = message
        binding.contactUsError.retryButton.setOnClickListener { presenter.retry() }
        ViewVisibilityUtils.show(binding.contactUsError.errorView)

        val weakActivity = WeakReference<Context>(this)
        // A blank message such as "  " falls back to the default error string in the snackbar,
        // while the inline error text still shows the blank message.
        if (message.isBlank()) {
            SnackbarHelper.show(
                weakActivity.get(),
                getString(R.string.volley_error_default),
                SnackbarStyle.Type.ERROR,
                findViewById(android.R.id.content)
            )
        } else {
            SnackbarHelper.show(
                weakActivity.get(),
                message,
                SnackbarStyle.Type.ERROR,
                findViewById(android.R.id.content)
            )
        }
    }

    override fun showScreen(screen: ContactUsScreen) {
        // Hides the spinner even when the screen is unchanged and the next line returns early.
        ViewVisibilityUtils.hide(binding.contactUsSpinner)
        if (currentScreen == screen) return
        currentScreen = screen
        when (screen) {
            ContactUsScreen.CONTACT_US -> {
                val contactUsFragment = ContactUsFragment()
                // Each switch builds a new fragment with an empty arguments bundle; the success
                // fragment is given no bundle.
                contactUsFragment.arguments = Bundle()
                replaceFragment(contactUsFragment)
            }
            ContactUsScreen.REQUEST_A_CALLBACK -> {
                val contactUsCallbackFragment = RequestCallbackFragment()
                contactUsCallbackFragment.arguments = Bundle()
                replaceFragment(contactUsCallbackFragment)
            }
            ContactUsScreen.REQUEST_A_CALLBACK_SUCCESS -> {
                val contactUsCallbackSuccessFragment = MyAccountPresenter()
                replaceFragment(contactUsCallbackSuccessFragment)
            }
        }
    }
}
