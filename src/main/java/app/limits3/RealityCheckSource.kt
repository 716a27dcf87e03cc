/*
 * Supplies reality-check screen data to ParamSourceBase: content from the reality-check API, and
 * cards and translations from the shared portal API. It also builds two ActionRunnable values from
 * KeyParserHandler and FunctionAdapter. No method reads its parameter, whether Void or
 * GetEventCouponsAndDescriptions.Params.
 */
package app.limits3

import app.callbacks5.FunctionAdapter
import app.responsibility.RealityCheckMapper
import app.tasks3.KeyParserHandler
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import javax.inject.Inject
import io.reactivex.Single
import reactive.functions.ActionRunnable
import usecase.ParamSourceBase

class RealityCheckSource @Inject constructor(
        private val sgpApi: SaferGamblingPortalApiService,
        private val realityCheckApi: SaferGamblingPortalApiService.RealityCheck,
        val mapper: RealityCheckMapper,
) : ParamSourceBase<RealityCheckContents, Void, RealityCheckModel, TranslationsModel,
        ObreVoCardModel, RealityCheckViewState>() {
    override fun getSecondaryContent(p: GetEventCouponsAndDescriptions.Params?): Single<TranslationsModel> {
        return sgpApi.translations()
    }

    override fun getCards(p: Void?): Single<ObreVoCardModel> {
        return sgpApi.getObreVoCards()

    }

    override fun getContent(p: Void?): Single<RealityCheckModel> {
        return realityCheckApi.getRealityCheck()
    }

    override fun getDefault(p: GetEventCouponsAndDescriptions.Params?): ActionRunnable {
        // Wraps the handler in a new ActionRunnable that passes both arguments to the handler's
        // apply.
        return KeyParserHandler(9).let { h -> ActionRunnable { a, b -> h.apply(a, b) } }
    }

    override fun getFallback(p: Void?): ActionRunnable {
        // Hands this source itself to the adapter, then wraps the adapter's apply in an
        // ActionRunnable the same way getDefault does.
        return FunctionAdapter(this, 14).let { f -> ActionRunnable { a, b -> f.apply(a, b) } }
    }
}
