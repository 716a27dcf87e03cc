/*
 * Builds what PanicButtonFragment needs from one Retrofit. inject fills the fragment's view-model
 * factory and view delegate. The factory's single provider creates the view model and both API
 * services only when it is asked.
 */
package nw

import com.evdavio.apiclient.data.services.account.PanicButtonApiService
import com.evdavio.apiclient.data.services.account.TranslationApiService
import com.evdavio.feature.panicbutton.ui.views.PanicButtonFragment
import lw.PanicButtonViewModel
import qw.PanicButtonViewDelegate
import retrofit2.Retrofit
import viewmodel.ViewModelFactory
import javax.inject.Provider

/** Injects PanicButtonFragment: its view-model factory (PanicButtonViewModel over the app's Retrofit) and view delegate. */
class PanicButtonComponent(private val retrofit: Retrofit) {

    fun inject(fragment: PanicButtonFragment) {
        // The lambda runs on every get(), so each view model it makes gets new service proxies
        // from retrofit.create.
        val provider = Provider<androidx.lifecycle.ViewModel> {
            PanicButtonViewModel(retrofit.create(PanicButtonApiService::class.java), retrofit.create(TranslationApiService::class.java))
        }
        // The factory's map has one key, PanicButtonViewModel's class, so that is the only view
        // model it can supply.
        fragment.viewModelFactory = ViewModelFactory(mapOf(PanicButtonViewModel::class.java to provider))
        fragment.viewDelegate = PanicButtonViewDelegate()
    }
}
