package app.contactus.focus

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.vallavex.LeakWatchedFragment
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.contactus.ui.presentation.activities.ContactUsActivity
import account.domain.interactors.SecurityTranslations
import app.di.component.AppComponent
import app.di15.ComponentRegistry
import contactus.di.ContactUsComponent

/**
 * Subclasses get accountManager and bus injected before their initViews runs.
 */
abstract class BaseContactUsFragment : LeakWatchedFragment() {

    lateinit var accountManager: AccountManagerProxy
    lateinit var bus: Bus
    lateinit var activity: ContactUsActivity
    /** Set by the host activity when the fragment attaches. */
    lateinit var callback: Callback
    @JvmField
    var model: SecurityTranslations? = null

    open fun injectDependencies() {
        // With no host activity, injection is skipped and accountManager and bus stay
        // uninitialised, so reading them then throws.
        getActivity()?.let {
            val contactUsComponent = ComponentRegistry.getComponent(ContactUsComponent::class.java) as ContactUsComponent
            // The component is asked again for each dependency.
            accountManager = (contactUsComponent.provide() as AppComponent).getAccountManagerProxy()
            bus = (contactUsComponent.provide() as AppComponent).getBus()
        }
    }

    open fun setModel(model: SecurityTranslations) {
        this.model = model
    }

    /** The host hands over its translations here (when they arrive, or at attach if cached). */
    fun updateTranslations(model: SecurityTranslations) = setModel(model)

    /**
     * Final so subclasses cannot reorder the steps: injection must come before initViews.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        injectDependencies()
        initViews()
    }

    abstract fun initViews()

    /**
     * Does nothing when the fragment has no activity.
     */
    fun setTitle(title: String){
        getActivity()?.findViewById<Toolbar>(R.id.contactUsToolbar)?.title = title
    }

    /** What a contact-us fragment reports back to its host activity. */
    interface Callback {
        fun onErrorMessage(message: String?)
        fun onCallbackRequested()
    }
}
