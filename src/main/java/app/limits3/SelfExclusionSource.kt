/*
 * Supplies self-exclusion screen data to ParamSourceBase: content from the self-exclusion API,
 * cards from the shared portal API, and support cards as the secondary content, plus two
 * ActionRunnable values. No method reads its parameter, and each returns the API's Single or a new
 * object.
 */
package app.limits3

import app.casino.lobby.SelfExclusionCallback
import app.responsibility.SelfExclusionMapper
import channel.PortalSupportTransform
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import javax.inject.Inject
import io.reactivex.Single
import reactive.functions.ActionRunnable
import usecase.ParamSourceBase

class SelfExclusionSource @Inject constructor(
        private val sgpService: SaferGamblingPortalApiService,
        private val selfExclusionApi: SaferGamblingPortalApiService.SelfExclusion,
        private val supportApi: SaferGamblingPortalApiService.Support,
        val mapper: SelfExclusionMapper
) : ParamSourceBase<SelfExclusionContents, Void, SelfExclusionModel, SupportModel, ObreVoCardModel, SelfExclusionViewState>() {
    override fun getCards(p: Void?): Single<ObreVoCardModel> {
        return sgpService.getObreVoCards()
    }

    override fun getContent(p: Void?): Single<SelfExclusionModel> {
        return selfExclusionApi.getSelfExclusionContent()
    }

    override fun getFallback(p: Void?): ActionRunnable {
        // SelfExclusionCallback is returned directly as the ActionRunnable, without a wrapper, and
        // is handed this source.
        return SelfExclusionCallback(this, 16)
    }

    override fun getSecondaryContent(p: GetEventCouponsAndDescriptions.Params?): Single<SupportModel> {
        return supportApi.getSupportCards()
    }

    override fun getDefault(p: GetEventCouponsAndDescriptions.Params?): ActionRunnable {
        // PortalSupportTransform is also returned directly but, unlike getFallback, gets no
        // reference to this source.
        return PortalSupportTransform(15)
    }
}
