/*
 * Watches the account state for changes in logged-in status and turns each change that passes the
 * filter into landing-page models. Every model is published to the presenter's landing-page state.
 */
package app.mainpresenter

import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

import peldadex.AccountLoggedInFlow
import peldadex.BooleanFilterFlow
import peldadex.flatMapLatestSuspendLambda
import peldadex.OpenLandingPageFlow

class LandingPageCheck(private val presenter: MainActivityPresenter) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun run() {
        val landingPageDependencies = presenter.landingPageDependencies
        val loggedInFlow = AccountLoggedInFlow(landingPageDependencies.accountManager.stateFlow)
            .distinctUntilChanged()
        val landingPageFlow = BooleanFilterFlow(loggedInFlow)
            .transformLatest(flatMapLatestSuspendLambda(landingPageDependencies))
        OpenLandingPageFlow(landingPageFlow)
            .flowOn(landingPageDependencies.ioDispatcher)
            .collect(LandingPageCollector(presenter))
    }

    class LandingPageCollector(private val presenter: MainActivityPresenter) : FlowCollector<OpenLandingPageModel> {
        override suspend fun emit(value: OpenLandingPageModel) {
            presenter.landingPageState.value = value
        }
    }
}
