/*
 * Builds the update-mobile screen's presenter on each get(), taking one part from each of five
 * untyped providers and casting it to the type the presenter's constructor expects.
 */
package account.presenter.async

import account.auth.AllowedCountriesAction
import account.domain.interactors.GetAccountDetailsUseCase
import account.domain.interactors.PostMobileNumberUseCase
import account.registration.api.PhoneNumberVerificationService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.presenters.UpdateMobilePresenter
import dagger.internal.Factory
import javax.inject.Provider

/** The update-mobile screen's presenter (account.di.UpdateMobileComponentImpl), from the providers of its parts. */
class PresenterProvider(
    private val accountDetails: Provider<*>,
    private val postMobileNumber: Provider<*>,
    private val allowedCountries: Provider<*>,
    private val checkMobileNumber: Provider<*>,
    private val bus: Provider<*>,
) : Factory<UpdateMobilePresenter> {
    /**
     * Every call asks all five providers again, so whether parts are shared depends on the
     * providers; a provider that yields another type fails here with a ClassCastException.
     */
    override fun get(): UpdateMobilePresenter = UpdateMobilePresenter(
        accountDetails.get() as GetAccountDetailsUseCase,
        postMobileNumber.get() as PostMobileNumberUseCase,
        allowedCountries.get() as AllowedCountriesAction,
        checkMobileNumber.get() as PhoneNumberVerificationService,
        bus.get() as Bus,
    )
}
