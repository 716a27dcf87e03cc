/*
 * Hand-built injector that gives SessionInfoFragment a view-model factory able to build
 * SessionInfoViewModel from the held Retrofit.
 */
package sessioninfo

import com.evdavio.apiclient.data.services.account.SessionDetails
import com.evdavio.feature.sessioninfo.SessionInfoFragment
import retrofit2.Retrofit
import viewmodel.ViewModelFactory
import javax.inject.Provider

/** Injects SessionInfoFragment's view-model factory (SessionInfoViewModel over the app's Retrofit). */
class SessionInfoComponent(private val retrofit: Retrofit) {

    fun inject(fragment: SessionInfoFragment) {
        // The SessionDetails service is created inside the provider, so a new one comes with each
        // view model built, not once per inject.
        val provider = Provider<androidx.lifecycle.ViewModel> { SessionInfoViewModel(retrofit.create(SessionDetails::class.java)) }
        fragment.vmFactory = ViewModelFactory(mapOf(SessionInfoViewModel::class.java to provider))
    }
}
