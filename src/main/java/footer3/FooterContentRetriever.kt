/*
 * Pushes footer state from the presenter's use case into its view: each emitted model's links,
 * regulatory text, sponsor logos and partner logos go to the matching view callback.
 */
package footer3

import footer.model.FooterModel
import kotlinx.coroutines.flow.FlowCollector

internal class FooterContentRetriever(private val presenter: FooterPresenter) {

    suspend fun retrieve() {
        presenter.flowFooterUseCase.flowState.collect(Collector(presenter))
    }

    private class Collector(private val presenter: FooterPresenter) : FlowCollector<FooterModel> {

        override suspend fun emit(value: FooterModel) {
            presenter.run {
                // Models emitted while the view is detached are dropped, not queued.
                if (isAttached()) {
                    view.run {
                        onActionList(value.footerLinks)
                        onTitle(value.regulatoryText)
                        onOffersList(value.sponsorLogos)
                        onContentList(value.partnerLogos)
                    }
                }
            }
        }
    }
}
