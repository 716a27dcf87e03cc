package peldadex

import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Every upstream value switches to the repository's landing page flow.
internal fun flatMapLatestSuspendLambda(outer: LandingPageDependencies): suspend FlowCollector<OpenLandingPageModel>.(Boolean) -> Unit = {
    emitAll(outer.landingPageRepository.flowLandingPage())
}
