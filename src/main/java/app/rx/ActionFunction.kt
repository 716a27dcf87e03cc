/*
 * Wraps a stored target and a selector into a no-argument function, and each call runs the case
 * the selector picks against that target. Some cases trigger navigation or callbacks. Others
 * return objects, such as a view-model factory, an adapter, an activity-scoped view model or a new
 * CasinoComponent. Every call of the default case builds a new CasinoComponent with a fresh
 * CasinoModule and TypeEqualityCheckerV7.
 */
package app.rx

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.auth.web.WebLoginFragment
import app.codec.TypeEqualityCheckerV7
import app.di.providers.CasinoModule
import app.parcel2.CallToActionHolder
import app.view.mobile.CountryPrefixAdapter
import app.widget3.CasinoComponent
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.core.view.mobile.dialogs.SelectMobileNumberPrefixDialog
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import com.evdavio.feature.sow.ui.AdditionalPageEvent
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import com.evdavio.rdl.RDLSettingsRowFragment
import com.evdavio.rdl.RdlViewModel
import androidx.compose.runtime.MutableState
import velderio.di2.VelderioModule

class ActionFunction(private val target: Any?, private val selector: Int) : () -> Any? {

    /**
     * A single callback maps to selector 0. The result, when invoked, passes that callback the CTA
     * message for the documents page, which is how the docs link in TranslationLinks reports
     * clicks.
     */
    constructor(function: (Any?) -> Any?) : this(function, 0)

    override fun invoke(): Any? = when (selector) {
        0 -> (target as (CallToActionHolder) -> Unit).invoke(StaticPagesDetailCta.toCtaMessage(slug = "documents_we_may_require"))
        1 -> {
            (target as MutableState<Boolean>).value = false
            Unit
        }
        2 -> (target as EventLevelFragment).viewModelFactory
        // The adapter holds a reference bound to this dialog's onCountrySelected, so selections go
        // back to that same dialog instance.
        3 -> CountryPrefixAdapter((target as SelectMobileNumberPrefixDialog)::onCountrySelected)
        4 -> {
            val fragment = target as WebLoginFragment
            val factory = fragment.authService
            // The provider is owned by the activity, not the fragment. The fragment therefore
            // receives the AuthenticationViewModel already stored for that activity, or creates
            // one with authService.
            ViewModelProvider(
                fragment.requireActivity(),
                factory
            ).get(AuthenticationViewModel::class.java)
        }
        5 -> {
            (target as NavController).navigateUp()
            Unit
        }
        6 -> {
            val fragment = target as RDLSettingsRowFragment.SettingsDialogFragment
            val factory = fragment.viewModelFactory
            // As in case 4, the RdlViewModel is scoped to the hosting activity and shared with
            // anything else that asks it for one.
            ViewModelProvider(
                fragment.requireActivity(),
                factory
            ).get(RdlViewModel::class.java)
        }
        // Tells the callback that the main page's additional option is now true.
        7 -> (target as (AdditionalPageEvent) -> Unit).invoke(AdditionalPageEvent.MainPageAdditionalOptionChanged(true))
        else -> CasinoComponent(
            CasinoModule(),
            TypeEqualityCheckerV7(),
            (target as VelderioModule).appComponent
        )
    }
}
