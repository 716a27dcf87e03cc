/*
 * Screen shown once an account is created. It takes its toolbar, back handling and account-state
 * saving from BaseAccountActivity, and gets its ViewModel through the injected factory. Three
 * LiveData streams drive it. salaryRequired replaces this screen with the occupation dialog,
 * salaryRequiredEvent shows a snackbar, and loading hides the root view. Only while the activity
 * is started does it listen on the bus, where each OfferSlugRoute opens an offer detail fragment
 * on the back stack. Leaving the welcome offer list posts a deposit call-to-action and finishes.
 */
package com.evdavio.feature.account.ui.presentation.activities

import account.di.RegistrationAccountCreatedComponent
import app.account.viewmodels.RegistrationAccountCreatedViewModel
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.views.AccountCreatedView
import com.evdavio.feature.offers.ui.views.fragments.detail.OfferDetailsComposeFragment
import com.evdavio.feature.offers.ui.views.fragments.welcomeoffers.WelcomeOfferListComposeFragment
import com.google.android.material.snackbar.Snackbar
import app.parcel2.CallToActionHolder
import app.di15.ComponentRegistry
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import app.offers.OfferSlugRoute
import viewmodel.ViewModelFactory

class RegistrationAccountCreatedActivity : BaseAccountActivity(), AccountCreatedView {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: RegistrationAccountCreatedViewModel
    var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentWithToolbar(R.layout.activity_registration_account_created)
        rootView = findViewById(R.id.rootView)
        // With false, the base onBackPressed defers to the default handling, so back pops the
        // offer detail fragments added by openDetailFragment.
        finishOnBack = false
        val registrationAccountCreatedComponent = ComponentRegistry[RegistrationAccountCreatedComponent::class.java]
        // Injection must come before the next line, because reading the unset lateinit
        // viewModelFactory would throw.
        registrationAccountCreatedComponent.injectRegistrationAccountCreated(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[RegistrationAccountCreatedViewModel::class.java]

        // The toolbar is looked up again to set its title, and is then installed again as the
        // action bar.
        findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(R.string.registration_account_created_title)
            this@RegistrationAccountCreatedActivity.setSupportActionBar(this)
        }
        viewModel.salaryRequired.observe(
            this, Observer {
                if (it) {
                    // The dialog activity is started and this one finishes, so this screen is not
                    // left underneath it.
                    startActivity(Intent(this@RegistrationAccountCreatedActivity, KYCOccupationSalaryDialogActivity::class.java))
                    finish()
                }
            }
        )
        viewModel.salaryRequiredEvent.observe(
            this,
            Observer {
                // No snackbar is shown if the layout has no R.id.rootView, because rootView is
                // then null.
                rootView?.let { view -> Snackbar.make(view, R.string.occupation_salary_required, Snackbar.LENGTH_LONG).show() }
            }
        )
        viewModel.loading.observe(
            this,
            Observer {
                // INVISIBLE hides the content while loading but keeps its layout space.
                rootView?.visibility = if (it) View.INVISIBLE else View.VISIBLE
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means OfferSlugRoute events are
        // handled only while the screen is started.
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    /**
     * Adds the detail on top of whatever is in the container, with an unnamed back-stack entry, so
     * a back press removes it again.
     */
    override fun openDetailFragment(slug: String, offerId: String) {
        supportFragmentManager.commit {
            add(
                R.id.account_created_container,
                OfferDetailsComposeFragment.newInstance(slug, offerId, true),
                null,
            )
            addToBackStack(null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentById(R.id.account_created_container)
            is WelcomeOfferListComposeFragment
        ) {
            // When the welcome offer list is showing, navigation to the DEPOSIT account section is
            // handed over through the bus before the activity finishes.
            bus.postSticky(CallToActionHolder(CashierCta.NavigateToAccountSection("DEPOSIT", null)))
            finish()
        }
        super.onBackPressed()
    }

    @Subscribe
    fun onEvent(event: OfferSlugRoute) {
        // Only the slug is taken from the event, so an empty offer id is passed.
        openDetailFragment(event.slug, "")
    }

    companion object {
        const val INITIAL_MODE = 0
    }
}
