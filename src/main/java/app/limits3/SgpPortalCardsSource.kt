/*
 * Supplies portal cards as SourceBase's primary value and translations as its secondary, both from
 * the shared portal API, with a PortalCardsCallback built around this source as the default. The
 * parameter is ignored.
 */
package app.limits3

import app.callbacks.PortalCardsCallback
import app.responsibility.TranslationLookup
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import javax.inject.Inject
import reactive.functions.ActionRunnable
import io.reactivex.Single
import usecase.SourceBase

class SgpPortalCardsSource @Inject constructor(
    private val sgpApi: SaferGamblingPortalApiService,
    val mapper: TranslationLookup
) : SourceBase<ObreVoCardModel, TranslationsModel, ObreVoCardModel, Void?>() {

    override fun getPrimary(p: Void?): Single<ObreVoCardModel> {
        return sgpApi.getObreVoCards()
    }

    override fun getSecondary(p: Void?): Single<TranslationsModel> {
        return sgpApi.translations()
    }

    override fun getDefaultValue(p: Void?): ActionRunnable {
        return PortalCardsCallback(this, 14)
    }
}
