/*
 * Walks the KYC address flow in KYCUpdateAddressActivity under Robolectric: the current address is
 * shown, the update form is edited and sent, and a second visit shows and confirms the saved
 * values. setUp puts a token from BackendLogin into Config and registers, in ComponentRegistry, a
 * factory that returns the KycAddressComponent made here. The fragments get the account manager
 * and a ViewModelFactory from it, each view-model class mapped to a provider over a
 * PersonalDetailsRepositoryImpl. Views are found by id and searched recursively for text and input
 * views, while until() runs the main looper as replies arrive; tearDown removes the registration
 * and shuts the server down.
 */
package com.evdavio.feature.account.ui.presentation.activities

import account.di.KycAddressComponent
import account.domain.interactors.AccountRepositoryInteractor
import account.domain.interactors.AccountRepositoryUseCase
import account.domain.interactors.RepositoryHolder
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import app.account.viewmodels.KycCurrentAddressViewModel
import app.account.viewmodels.KycUpdateAddressViewModel
import app.auth.usecases.BackendLogin
import app.di10.AppComponent
import app.di15.ComponentFactory
import app.di15.ComponentRegistry
import com.evdavio.apiclient.data.services.account.PersonalDetailsService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.core.api.Config
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.feature.account.R
import com.evdavio.feature.account.domain.data.repository.PersonalDetailsRepositoryImpl
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment_MembersInjector
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCCurrentAddressFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCCurrentAddressFragment_MembersInjector
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCUpdateAddressFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCUpdateAddressFragment_MembersInjector
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import viewmodel.ViewModelFactory

/**
 * Job 52 (KYC address): KYCUpdateAddressActivity with its current-address, update and success
 * fragments, over the app's view models and personal-details repository against the backend
 * stand-in. The KYC address component is the one piece made here: the app's AddressComponentImpl
 * waits on merged provider classes that are left out of the build.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class KYCUpdateAddressActivityTest {
    private lateinit var backend: BackendLogin

    private val component = object : KycAddressComponent {
        // Throws if called; the two address fragments do not need it.
        override fun provide(): AppComponent = error("not used by the KYC address screens")

        // Builds a new repository and ViewModelFactory on each call, so each fragment gets its
        // own, both going through API.retrofit.
        private fun factory(): ViewModelFactory {
            val repository = PersonalDetailsRepositoryImpl(API.retrofit.create(PersonalDetailsService::class.java))
            return ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                KycCurrentAddressViewModel::class.java to Provider { KycCurrentAddressViewModel(RepositoryHolder(repository), AccountRepositoryUseCase(repository)) },
                KycUpdateAddressViewModel::class.java to Provider { KycUpdateAddressViewModel(RepositoryHolder(repository), AccountRepositoryInteractor(repository)) },
            ))
        }

        // The account manager goes in through the base fragment's injector and the view-model
        // factory through the fragment's own.
        override fun injectKycCurrentAddress(currentAddressFragment: KYCCurrentAddressFragment) {
            AccountBaseFragment_MembersInjector.injectAccountManager(currentAddressFragment, AccountManagerProxy.getInstance())
            KYCCurrentAddressFragment_MembersInjector.injectViewModelFactory(currentAddressFragment, factory())
        }

        override fun injectKycUpdateAddress(updateAddressFragment: KYCUpdateAddressFragment) {
            AccountBaseFragment_MembersInjector.injectAccountManager(updateAddressFragment, AccountManagerProxy.getInstance())
            KYCUpdateAddressFragment_MembersInjector.injectViewModelFactory(updateAddressFragment, factory())
        }
    }

    @Before
    fun setUp() {
        backend = BackendLogin()
        // The token is in Config before any activity opens and the screens start loading the
        // address.
        Config.updateToken(backend.token("testuser", "Passw0rd!"))
        // Keyed by the component interface; removed in tearDown so no later test finds it.
        ComponentRegistry.factories[KycAddressComponent::class.java] = ComponentFactory(KycAddressComponent::class.java) { component }
    }

    @After
    fun tearDown() {
        ComponentRegistry.factories.remove(KycAddressComponent::class.java)
        backend.stub.shutdown()
    }

    /** Lets the main looper run until the condition holds (the app's calls answer on OkHttp's threads). */
    private fun until(condition: () -> Boolean) {
        // Unlike a plain wait, this throws IllegalStateException("timed out") once 10 seconds pass
        // without the condition holding.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Collects TextView contents depth-first; views that are neither TextViews nor groups add
     * nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Returns the views of the given type in tree order; a matching view is not searched further
     * inside.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    private fun open() = Robolectric.buildActivity(KYCUpdateAddressActivity::class.java).setup().get()

    @Test
    fun currentAddressIsShownThenUpdatedAndConfirmed() {
        val activity = open()
        val rows = activity.findViewById<ViewGroup>(R.id.addressRecyclerView)
        // Waits until the address rows are bound from the loaded details.
        until { rows.childCount > 0 }
        assertTrue(rows.texts().containsAll(listOf("First name", "Test")))
        assertEquals("Is this still your address?", activity.findViewById<TextView>(R.id.address_update_title).text.toString())

        // Update: the form holds the same details; a mandatory field left empty is flagged, then
        // the new names are sent.
        activity.findViewById<View>(R.id.update_button).performClick()
        // The ?. calls cover the time before the update fragment, and its recyclerView, is shown.
        until { activity.findViewById<ViewGroup>(R.id.recyclerView)?.all(CustomTextInputView::class.java)?.isNotEmpty() == true }
        val inputs = activity.findViewById<ViewGroup>(R.id.recyclerView).all(CustomTextInputView::class.java)
        // Fields are picked by their prefilled values: "Test" in the first name and "User" in the
        // last name.
        val firstName = inputs.first { it.text == "Test" }
        firstName.setText("")
        // The required-field message is read from the input's own subviews right after clearing
        // it, without running the looper.
        assertTrue(firstName.texts().contains("This field is required"))
        firstName.setText("Alice")
        inputs.first { it.text == "User" }.setText("Moss")
        activity.findViewById<View>(R.id.textViewConfirm).performClick()
        // Waits for the success fragment's text in the container.
        until { activity.findViewById<ViewGroup>(R.id.fragment_container_view).texts().contains("Details updated") }

        // A new visit shows what was saved, and "correct" confirms it.
        val again = open()
        // The second activity loads the address again, so the new names show that the update was
        // stored.
        val shown = again.findViewById<ViewGroup>(R.id.addressRecyclerView)
        until { shown.childCount > 0 }
        assertTrue(shown.texts().containsAll(listOf("Alice", "Moss")))
        again.findViewById<View>(R.id.correct_button).performClick()
        // "Thank you" appears under screens_root after the confirmation.
        until { again.findViewById<ViewGroup>(R.id.screens_root).texts().contains("Thank you") }
    }
}
